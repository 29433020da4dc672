/*
 * Draws a video call record in the chat as an icon, a text and a bubble, all chosen from
 * videoStatus. The user's own messages always use the right-side bubble. Each bind logs the
 * message as JSON. Clicks do nothing and return false, and destruct call messages are rejected.
 * The conversation list shows a colored "[Video call]" tag.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsara.jhg.R;
import com.welsara.jhg.gxhttp.wrapper.utils.GsonUtil;
import com.welsara.jhg.utils.GLogUtil;

import io.rong.imkit.kparsemessage.MikChatVideoCallMessage;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class VideoCallMessageItemProvider extends BaseMessageItemProvider<MikChatVideoCallMessage> {

    public VideoCallMessageItemProvider() {
        // Only read state is turned on. The default content bubble stays on, unlike the invite
        // provider.
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_video_call_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MikChatVideoCallMessage message, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener) {
        TextView nr = holder.getView(R.id.nr);
        ImageView ivType = holder.getView(R.id.ivType);
        // The whole message is serialized with Gson on every bind, including binds while
        // scrolling.
        GLogUtil.log(  "bindMessageContentViewHolder", ":::" + GsonUtil.toJson(message));
        // When the layout has no ivType, the text and bubble are skipped as well, not only the
        // icon.
        if (ivType != null) {
            int bubbleRes;
            // Status "2" shows the duration after a full-width colon, for example "Duration："
            // followed by the duration value. Status "5" means rejected. Any other value, null
            // included, falls through to missed.
            if ("2".equals(message.videoStatus)) {//正常接听
                ivType.setImageResource(R.drawable.all_state1);
                nr.setText("Duration：" + message.duration);
                bubbleRes = R.drawable.rc_ic_bubble_left1;
            } else if ("5".equals(message.videoStatus)) {//拒绝
                ivType.setImageResource(R.drawable.all_state2);
                nr.setText("Reject Calls");
                bubbleRes = R.drawable.rc_ic_bubble_left2;
            } else {
                ivType.setImageResource(R.drawable.all_state3);//未接听
                nr.setText("Missed Calls");
                bubbleRes = R.drawable.rc_ic_bubble_left3;
            }

            // The direction alone picks the right bubble for sent messages, whatever the status.
            // Received messages use the status bubble, so a received status "5" call gets
            // rc_ic_bubble_left2.
            boolean isMe = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
            holder.setBackgroundRes(R.id.CL, isMe ? R.drawable.rc_ic_bubble_right : bubbleRes);
        }

    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MikChatVideoCallMessage message, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener) {

        // No action is taken on a tap.
        return false;

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Destruct video call messages return false and are left to other providers.
        if (messageContent instanceof MikChatVideoCallMessage) {
            if (messageContent.isDestruct()) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MikChatVideoCallMessage message) {
        String name = "[Video call]";
        SpannableString spannableString = new SpannableString(name);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#764ADD"));
        // The span colors all 12 characters of "[Video call]".
        spannableString.setSpan(colorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
