/*
 * Provider for private album messages. It accepts any MgMikChatPrivateAlbumMessage and shows
 * "[PrivateAlbum]" as the summary. Binding looks up the album views and the hosting
 * FragmentActivity. Two helpers fill a single image from an album file with Glide, and move the
 * album row to the end side for the user's own messages or to the start side for others.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.dorratia.common.bean.PersonalCenterBean;
import com.welsara.jhg.R;

import io.rong.imkit.kparsemessage.MgMikChatPrivateAlbumMessage;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class PrivateAlbumMessageItemProvider extends BaseNotificationMessageItemProvider<MgMikChatPrivateAlbumMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_private_album_message_item, parent, false);

        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MgMikChatPrivateAlbumMessage data, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener) {
        LinearLayout LLAlbum = holder.getView(R.id.LLAlbum);
        ImageView album00 = holder.getView(R.id.album00);
        ImageView album01 = holder.getView(R.id.album01);
        ImageView album02 = holder.getView(R.id.album02);
        ImageView album03 = holder.getView(R.id.album03);
        TextView albumCount = holder.getView(R.id.albumCount);
        ConstraintLayout CLAlbum = holder.getView(R.id.CLAlbum);
        // This cast needs the holder's context to be a FragmentActivity, or it throws
        // ClassCastException.
        FragmentActivity activity = (FragmentActivity)holder.getContext();
    }

    /**
     * Glide.with on the activity ties the request to that activity's lifecycle. The chat
     * background drawable is shown until bean.getFileUrl() finishes loading.
     */
    private void setAlbumItem(ImageView album0,PersonalCenterBean.AnchorFileListDTO bean,FragmentActivity activity){
        Glide.with(activity).load(bean.getFileUrl()).placeholder(activity.getResources().getDrawable(R.drawable.chat_rc_conversation_fragment_bg_03)).into(album0);
    }

    /**
     * A sent message pins its end to the parent's end and clears its start, and a received message
     * does the reverse. The params must already be ConstraintLayout.LayoutParams, meaning the view
     * sits inside a ConstraintLayout.
     */
    private void setDirection(View LLAlbum,boolean isMineMsg){
        ConstraintLayout.LayoutParams AlbumParams = (ConstraintLayout.LayoutParams) LLAlbum.getLayoutParams();
        if(isMineMsg){
            AlbumParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            AlbumParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        }else {
            AlbumParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            AlbumParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        }
        // Setting the params again makes the view apply the changed constraints on the next layout
        // pass.
        LLAlbum.setLayoutParams(AlbumParams);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MgMikChatPrivateAlbumMessage;
    }

    /**
     * An uncolored tag, the same as the notice provider's.
     */
    @Override
    public Spannable getSummarySpannable(Context context, MgMikChatPrivateAlbumMessage message) {
        String name = "[PrivateAlbum]";

        SpannableString spannableString = new SpannableString(name);

        return spannableString;
    }
}
