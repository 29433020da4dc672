/*
 * Renders an anchor chat message as a row whose send button starts a video-call check for that
 * anchor. The row is inflated once per holder and refilled on every bind, where the click handler
 * copies the anchor fields from the message into a record and compares the user's diamonds, free
 * calls and call cards against the video price. Sent and received rows differ only in bubble
 * drawable and text colour. Only non-destruct MgAnchorChatMessage content is claimed, and the
 * conversation list gets a fixed summary.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.dorratia.common.bean.AnchorItemBean;
import com.dorratia.common.bean.CallVideoBean;
import com.dorratia.common.utils.GsonUtil;
import com.dorratia.common.utils.TAppInfoManager;
import com.dorratia.common.utils.TDiamondManager;
import com.dorratia.common.utils.UserInfoManager;
import com.welsara.jhg.GCallManager;
import com.welsara.jhg.R;

import io.rong.imkit.kparsemessage.MgAnchorChatMessage;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 用于展示主播类型消息。
 *
 */
public class AnchorMessageItemProvider extends BaseMessageItemProvider<MgAnchorChatMessage> {

    public AnchorMessageItemProvider() {
        super();
        // Turns on read-state display in the inherited config for every row this provider renders.
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rc_anchor_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            ViewHolder holder,
            ViewHolder parentHolder,
            final MgAnchorChatMessage message,
            final BnUiMessage uiMessage,
            int position,
            List<BnUiMessage> list,
            final IViewProviderListener<BnUiMessage> listener) {

        TextView giftName = holder.getView(R.id.giftName);
        ImageView send = holder.getView(R.id.send);
        // The label is a fixed string resource and is not taken from the message.
        giftName.setText(holder.itemView.getContext().getString(R.string.rc_09));
        send.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnchorItemBean.RecordsDTO recordsDTO = new AnchorItemBean.RecordsDTO();
                        recordsDTO.setNickName(message.nickName);
                        recordsDTO.setHeadFileName(message.headFileName);
                        recordsDTO.setGroundFileName(message.headFileName);
                        recordsDTO.setCountry(message.country);
                        recordsDTO.setOnlineStatus(message.onlineStatus);
                        recordsDTO.setFollowFlag(message.followFlag);
                        // Long.parseLong throws NumberFormatException when anchorId is null or not
                        // a decimal number, and that exception escapes the click handler.
                        recordsDTO.setId(Long.parseLong(message.anchorId));
                        // The price comes from system parameters, the same value the affordability
                        // check below compares against.
                        recordsDTO.setVideoPrice(UserInfoManager.systemParam().getUserVideoPriceOther());
                        recordsDTO.setShowVideoUrl(message.videoUrl);
                            /*余额、免费次数和通话卡都不足时只记录触发来源*/
                            if (TDiamondManager.diamondManager().getDiamonds() < UserInfoManager.systemParam().getUserVideoPriceOther() &&
                                    UserInfoManager.user().getFreeVideoCall() <= 0 && UserInfoManager.user().getCardQuantity() <= 0) {
                                // All three conditions must hold for this branch: diamonds 50
                                // against a price of 60, with zero free calls and zero cards,
                                // records trigger 35; with one card, the else branch runs instead.
                                TAppInfoManager.Companion.orderTrigger = 35;
                            } else {
                            // The call details reuse the parsed anchor id and carry the whole
                            // record serialized to JSON by GsonUtil.
                            CallVideoBean callVideoBean = new CallVideoBean();
                            callVideoBean.id = Long.parseLong(message.anchorId);

                            callVideoBean.userRole = "1";
                            callVideoBean.sourceType = "1";
                            callVideoBean.sourcePage = "5";
                            callVideoBean.type = 1;
                            callVideoBean.beanstr = GsonUtil.GsonString(recordsDTO);
                            GCallManager.startVideo(message.anchorId, (LifecycleOwner) v.getContext());
                            }

                    }
                }
        );

        // Direction picks the look: sent rows get the right bubble with dark #333333 text, and
        // received rows get the left bubble with white text.
        boolean isSender =
                uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        holder.setBackgroundRes(R.id.CL, isSender ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        holder.setTextColor(R.id.rc_text, isSender ? Color.parseColor("#333333") : Color.parseColor("#FFFFFF"));
    }

    /**
     * Flips a view between sides by clearing one horizontal constraint and pinning the other to
     * the parent: senders align to the end and receivers to the start.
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
            MgAnchorChatMessage message,
            BnUiMessage uiMessage,
            int position,
            List<BnUiMessage> list,
            IViewProviderListener<BnUiMessage> listener) {
        // Every tap on the row is reported as not handled.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Messages flagged as destruct are never claimed, even when they are MgAnchorChatMessage.
        return messageContent instanceof MgAnchorChatMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, MgAnchorChatMessage message) {
        // The summary is the same string resource for every anchor message; the message content is
        // not read.
        return new SpannableString(
                context.getString(R.string.rc_conversation_summary_content_sight));
    }

    @Override
    public boolean showBubble() {
        // No generic bubble is drawn; bind sets the background on the CL view instead.
        return false;
    }
}
