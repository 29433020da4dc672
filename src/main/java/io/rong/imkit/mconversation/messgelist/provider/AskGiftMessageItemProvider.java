/*
 * Renders a gift-request message as a row showing the gift name, quantity and image. The layout is
 * inflated once per holder and refilled on each bind; unlike the other gift providers, bind sets
 * no direction-dependent background. Only non-destruct MgMikChatAskGiftMessage content is claimed,
 * and the conversation list shows a fixed gift summary.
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

import io.rong.imkit.kparsemessage.MgMikChatAskGiftMessage;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class AskGiftMessageItemProvider extends BaseMessageItemProvider<MgMikChatAskGiftMessage> {

    public AskGiftMessageItemProvider() {
        super();
        // Read state is shown for these rows through the inherited config.
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_ask_gift_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            ViewHolder holder,
            ViewHolder parentHolder,
            final MgMikChatAskGiftMessage message,
            final BnUiMessage uiMessage,
            int position,
            List<BnUiMessage> list,
            final IViewProviderListener<BnUiMessage> listener) {


        TextView giftName = holder.getView(R.id.giftName);
        TextView send = holder.getView(R.id.send);
        ImageView gift = holder.getView(R.id.gift01);
        TextView giftNumber = holder.getView(R.id.giftNumber);
        giftName.setText(message.giftName);
        // The quantity gets an x prefix, so a giveNum of 3 shows as x3.
        giftNumber.setText("x"+message.giveNum);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Glide is tied to the holder's context and loads giftUrl asynchronously into the gift01
        // image.
        Glide.with(holder.getContext()).load(message.giftUrl).into(gift);


    }
    /**
     * Moves a view to the end side for senders and to the start side for receivers by swapping
     * which horizontal constraint points at the parent.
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
            MgMikChatAskGiftMessage message,
            BnUiMessage uiMessage,
            int position,
            List<BnUiMessage> list,
            IViewProviderListener<BnUiMessage> listener) {
        // Taps on the row are reported as not handled.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Destruct messages are excluded even when their type matches.
        return messageContent instanceof MgMikChatAskGiftMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, MgMikChatAskGiftMessage message) {
        // The summary text is fixed, so every gift request reads the same in the conversation
        // list.
        return new SpannableString(context.getString(R.string.rc_conversation_summary_content_gift));
    }

    @Override
    public boolean showBubble() {
        // The bubble is turned off, so the inflated layout alone supplies the row's look.
        return false;
    }
}
