/*
 * Draws system notice messages using one of three layouts, chosen by the notice's type string, and
 * puts the notice content into that layout's text view. Every MgMikChatNoticeMessage is accepted,
 * destruct or not. In conversation lists it appears as an uncolored "[System Notice]" summary.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welsara.jhg.R;

import io.rong.imkit.kparsemessage.MgMikChatNoticeMessage;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class MikChatNoticeMessageItemProvider extends BaseNotificationMessageItemProvider<MgMikChatNoticeMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_mikchat_notice_message_item, parent, false);

        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MgMikChatNoticeMessage data, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener) {
        ConstraintLayout type01 = holder.getView(R.id.type01);
        ConstraintLayout type02 = holder.getView(R.id.type02);
        ConstraintLayout type03 = holder.getView(R.id.type03);

        TextView content01 = holder.getView(R.id.content01);
        TextView content02 = holder.getView(R.id.content02);
        TextView content03 = holder.getView(R.id.content03);

        LinearLayout ll01 = holder.getView(R.id.ll01);
        LinearLayout ll02 = holder.getView(R.id.ll02);
        LinearLayout ll03 = holder.getView(R.id.ll03);
        LinearLayout ll03FB = holder.getView(R.id.ll03FB);
        // A Java switch on a String calls hashCode, so a null type throws NullPointerException.
        // All three layouts are hidden first, so a recycled holder keeps none from an earlier
        // bind; type "3" and unknown values then show none.
        type01.setVisibility(View.GONE);
        type02.setVisibility(View.GONE);
        type03.setVisibility(View.GONE);
        switch (data.type){
            case "0":
                type01.setVisibility(View.VISIBLE);
                content01.setText(data.content);
                break;
            case "1":
                type02.setVisibility(View.VISIBLE);
                content02.setText(data.content);
                break;
            case "2":
                type03.setVisibility(View.VISIBLE);
                content03.setText(data.content);
                break;
            case "3":
                break;
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Unlike the invite and video call providers, this check does not look at isDestruct.
        return messageContent instanceof MgMikChatNoticeMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MgMikChatNoticeMessage message) {
        // Returned without a color span, so this tag shows in the list's default text color.
        String name = "[System Notice]";

        SpannableString spannableString = new SpannableString(name);

        return spannableString;
    }
}
