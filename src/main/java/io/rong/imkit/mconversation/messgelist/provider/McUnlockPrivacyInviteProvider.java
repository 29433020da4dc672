/*
 * Draws a chat row that invites the reader to unlock private content, choosing between two layouts
 * by the message's type field. Binding shows one of two containers and loads a blurred image with
 * Glide: the first-frame URL for type "2", the privacy URL otherwise. It then sets an icon, label
 * and background from the UI message's extra string: empty means Unlock, "1" means Unlocked and
 * "2" means Expired. A tap hands the message to GDataUtils and then starts GPreviewActivity.
 * Conversation lists show a colored "[Intimate Photo]" or "[Intimate Video]" tag as the summary.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorratia.common.view.RoundImageView;
import com.welsara.jhg.R;
import com.welsara.jhg.ui.activity.GPreviewActivity;
import com.welsara.jhg.ui.utils.GDataUtils;
import com.welsara.jhg.utils.ImageUtil;

import io.rong.imkit.kparsemessage.MsgChatUnlockPrivacyInviteMessage;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class McUnlockPrivacyInviteProvider extends BaseMessageItemProvider<MsgChatUnlockPrivacyInviteMessage> {


    /**
     * Changes the inherited mConfig so the base provider shows read state and drops its default
     * bubble, because this layout draws its own background on llqj.
     */
    public McUnlockPrivacyInviteProvider() {
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;//隐藏默认气泡

    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_privacy_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MsgChatUnlockPrivacyInviteMessage message, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener) {
        RelativeLayout rc_tp = holder.getView(R.id.rc_tp);
        RelativeLayout rc_sp = holder.getView(R.id.rc_sp);

        RoundImageView ivHead = holder.getView(R.id.ivHead);
        ImageView ivZt = holder.getView(R.id.ivZt);
        TextView tvZt  = holder.getView(R.id.tvZt);

        RoundImageView ivHead2 = holder.getView(R.id.ivHead2);
        ImageView ivZt2 = holder.getView(R.id.ivZt2);
        TextView tvZt2  = holder.getView(R.id.tvZt2);
        // Type "2" selects rc_sp and any other value, null included, selects rc_tp. Both
        // visibilities are set on every bind because a holder can be reused for a row of the other
        // type.
        if("2".equals(message.type))
        {
            rc_tp.setVisibility(View.GONE);
            rc_sp.setVisibility(View.VISIBLE);
        }
        else
        {
            rc_tp.setVisibility(View.VISIBLE);
            rc_sp.setVisibility(View.GONE);
        }
        holder.setBackgroundRes(R.id.llqj, R.drawable.bg_pr_bg4);
        if (message != null) {

            // The lock state comes from the UI message's extra, not from the message content. Any
            // value other than empty, "1" or "2" changes neither the icon nor the label, so they
            // keep whatever this holder last showed.
            String status = uiMessage.getExtra();
            if("2".equals(message.type))
            {
                // The blur transformation is wrapped in options. The placeholder shows while
                // loading, the error image shows on a failed load, and the fallback shows when the
                // URL is null.
                RequestOptions options = ImageUtil.transformationOptions(new BlurTransformation());
                options.placeholder(R.mipmap.all_default_bg_all) //图片加载出来前，显示的图片
                        .error(R.mipmap.all_error_bg_all) //图片加载失败后，显示的图片
                        .fallback(R.mipmap.all_default_bg_all);
                Glide.with(ivHead2.getContext())
                        .asBitmap()
                        .load(message.firstFrameImageUrl)
                        .apply(options)
                        .into(ivHead2);

                // Example: an extra of "1" gives the all_prive10 icon, the "Unlocked" label and
                // the bg_pr_bg3 background, while an empty extra gives all_prive30, "Unlock" and
                // bg_pr_bg1.
                if(TextUtils.isEmpty(status))
                {
                    ivZt2.setImageResource(R.drawable.all_prive30);
                    tvZt2.setText("Unlock");
                    tvZt2.setBackgroundResource(R.drawable.bg_pr_bg1);
                }
                else if("1".equals(status))
                {
                    ivZt2.setImageResource(R.drawable.all_prive10);
                    tvZt2.setText("Unlocked");
                    tvZt2.setBackgroundResource(R.drawable.bg_pr_bg3);
                }
                else if("2".equals(status))
                {
                    tvZt2.setText("Expired");
                    ivZt2.setImageResource(R.drawable.all_prive20);
                    tvZt2.setBackgroundResource(R.drawable.bg_pr_bg2);
                }
            }
            else
            {
                // Mirrors the type "2" branch, but loads privacyUrl into the first set of views
                // and uses the all_prive1/2/3 icons.
                RequestOptions options = ImageUtil.transformationOptions(new BlurTransformation());
                options.placeholder(R.mipmap.all_default_bg_all) //图片加载出来前，显示的图片
                        .error(R.mipmap.all_error_bg_all) //图片加载失败后，显示的图片
                        .fallback(R.mipmap.all_default_bg_all);
                Glide.with(ivHead.getContext())
                        .asBitmap()
                        .load(message.privacyUrl)
                        .apply(options)
                        .into(ivHead);

                if(TextUtils.isEmpty(status))
                {
                    ivZt.setImageResource(R.drawable.all_prive3);
                    tvZt.setText("Unlock");
                    tvZt.setBackgroundResource(R.drawable.bg_pr_bg1);
                }
                else if("1".equals(status))
                {
                    ivZt.setImageResource(R.drawable.all_prive1);
                    tvZt.setText("Unlocked");
                    tvZt.setBackgroundResource(R.drawable.bg_pr_bg3);
                }
                else if("2".equals(status))
                {
                    tvZt.setText("Expired");
                    ivZt.setImageResource(R.drawable.all_prive2);
                    tvZt.setBackgroundResource(R.drawable.bg_pr_bg2);
                }
            }

        }


    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MsgChatUnlockPrivacyInviteMessage message, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener) {
        // The preview data is set first because startUp takes no arguments, so this static
        // hand-off is the only way the message reaches the preview screen.
        GDataUtils.setImagePreviewData(message);
        GPreviewActivity.startUp();
        return false;
    }

    /**
     * Accepts only invite messages that are not marked destruct. Destruct invites return false and
     * are not drawn by this provider.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof MsgChatUnlockPrivacyInviteMessage) {
            if (messageContent.isDestruct()) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Defaults to the video tag and switches to the photo tag only for type "1". A null message,
     * type "2" or any other value yields "[Intimate Video]".
     */
    @Override
    public Spannable getSummarySpannable(Context context, MsgChatUnlockPrivacyInviteMessage message) {
        String name = "[Intimate Video]";

        if (message != null) {
            if("1".equals(message.type))
            {
                name =  "[Intimate Photo]";
            }
        }
        SpannableString spannableString = new SpannableString(name);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#764ADD"));
        // The span covers the whole tag, for example characters 0 to 16 of "[Intimate Photo]".
        spannableString.setSpan(colorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }




}
