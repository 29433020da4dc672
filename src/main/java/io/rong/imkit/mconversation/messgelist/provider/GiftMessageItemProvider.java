/*
 * Renders a sent gift message as a row with the gift name, quantity and image on a gift
 * background. Holders are inflated once and refilled on each bind, so every view state, including
 * the name's visibility, is set explicitly for each message. Only non-destruct
 * MgMikChatGiftMessage content is claimed, and the conversation list gets a fixed gift summary.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.welsara.jhg.R;

import io.rong.imkit.kparsemessage.MgMikChatGiftMessage;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GiftMessageItemProvider extends BaseMessageItemProvider<MgMikChatGiftMessage> {

    public GiftMessageItemProvider() {
        super();
        // Read state is shown for gift rows through the inherited config.
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_gift_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            ViewHolder holder,
            ViewHolder parentHolder,
            final MgMikChatGiftMessage message,
            final BnUiMessage uiMessage,
            int position,
            List<BnUiMessage> list,
            final IViewProviderListener<BnUiMessage> listener) {


        TextView giftName = holder.getView(R.id.giftName);
        ImageView gift = holder.getView(R.id.gift);
        TextView send = holder.getView(R.id.send);
        TextView giftNumber = holder.getView(R.id.giftNumber);
        giftName.setText(message.giftName);
        // The quantity shows with an x prefix; for example, a giveNum of 2 becomes x2.
        giftNumber.setText("x"+message.giveNum);
        // A null name hides the label; the else branch must restore it, because a reused holder
        // may still be GONE from an earlier message.
        if (message.giftName == null){
            giftName.setVisibility(View.GONE);
        }else {
            giftName.setVisibility(View.VISIBLE);
        }
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Glide loads giftUrl asynchronously into the gift image, using the holder's context.
        Glide.with(holder.getContext()).load(message.giftUrl).into(gift);

        boolean isSender =
                uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        // Both branches pick all_gift_bg, so sent and received gifts share one background on the
        // CL view.
        holder.setBackgroundRes(R.id.CL, isSender ? R.mipmap.all_gift_bg : R.mipmap.all_gift_bg);
    }

    /**
     * Aligns a view to the parent's end for senders and to its start for receivers by unsetting
     * the opposite constraint, then reapplies the params.
     */
    private void setDirection(View view,boolean isSender){
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isSender) {
            //右侧
            lp.startToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            //左侧
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        }
        view.setLayoutParams(lp);
    }


    @Override
    protected boolean onItemClick(
            ViewHolder holder,
            MgMikChatGiftMessage message,
            BnUiMessage uiMessage,
            int position,
            List<BnUiMessage> list,
            IViewProviderListener<BnUiMessage> listener) {
        // Every tap on the row is reported as not handled.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Destruct messages are left unclaimed even when the type matches.
        return messageContent instanceof MgMikChatGiftMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, MgMikChatGiftMessage message) {
        return new SpannableString(context.getString(R.string.rc_conversation_summary_content_gift));
    }

    @Override
    public boolean showBubble() {
        return false;
    }
}
