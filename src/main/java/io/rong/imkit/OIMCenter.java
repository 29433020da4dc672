/*
 * The kit's entry over the IM client. init sets the client up with the app key, registers the
 * project's message types and installs the one receive listener, which routes what arrives: an
 * anchor's join-heartbeat becomes the pending call (GIMManager.setCurrentVideo) and a RandomBean
 * for each OnImResponseListener; a text or ask-gift message from the anchor of the current call
 * goes to the video message interceptor, a single slot that the in-call chat view fills. Other
 * messages are only kept in their conversations. init also registers the conversation screen's
 * seven item providers, and an open conversation screen sees every received message first.
 */
package io.rong.imkit;

import android.app.Application;

import com.dorratia.common.bean.RandomBean;
import com.welsara.jhg.GCallManager;
import com.welsara.jhg.GIMManager;
import com.welsara.jhg.listener.OnImResponseListener;

import io.rong.imkit.kparsemessage.MgAnchorChatMessage;
import io.rong.imkit.kparsemessage.MgMikChatAskGiftMessage;
import io.rong.imkit.kparsemessage.MgMikChatGiftMessage;
import io.rong.imkit.kparsemessage.MgMikChatNoticeMessage;
import io.rong.imkit.kparsemessage.MgMikChatPrivateAlbumMessage;
import io.rong.imkit.kparsemessage.MikChatVideoCallMessage;
import io.rong.imkit.kparsemessage.MsgChatUnlockPrivacyInviteMessage;
import io.rong.imkit.kparsemessage.MsgMikChatHasJoinMessage;
import io.rong.imkit.kparsemessage.MsgMikChatJoinHeartBeatMessage;
import io.rong.imkit.mconversation.messgelist.provider.AnchorMessageItemProvider;
import io.rong.imkit.mconversation.messgelist.provider.AskGiftMessageItemProvider;
import io.rong.imkit.mconversation.messgelist.provider.GiftMessageItemProvider;
import io.rong.imkit.mconversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.mconversation.messgelist.provider.McUnlockPrivacyInviteProvider;
import io.rong.imkit.mconversation.messgelist.provider.MikChatNoticeMessageItemProvider;
import io.rong.imkit.mconversation.messgelist.provider.PrivateAlbumMessageItemProvider;
import io.rong.imkit.mconversation.messgelist.provider.VideoCallMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OIMCenter {
    private static final OIMCenter INSTANCE = new OIMCenter();

    private final List<OnImResponseListener> imResponseListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<IMessageProvider<?>> messageProviders = new CopyOnWriteArrayList<>();
    private final RongIMClient.OnReceiveMessageListener receiveListener = this::onReceived;
    private OVideoMessageInterceptor videoMessageInterceptor;

    public static OIMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Application app, String appKey, InitOption option) {
        RongIMClient.init(app, appKey, option);
        List<Class<? extends MessageContent>> types = Arrays.asList(
                MgAnchorChatMessage.class,
                MgMikChatAskGiftMessage.class,
                MgMikChatGiftMessage.class,
                MgMikChatNoticeMessage.class,
                MgMikChatPrivateAlbumMessage.class,
                MikChatVideoCallMessage.class,
                MsgChatUnlockPrivacyInviteMessage.class,
                MsgMikChatHasJoinMessage.class,
                MsgMikChatJoinHeartBeatMessage.class);
        RongIMClient.registerMessageType(types);
        // The message item providers of the conversation screen are registered here as well.
        if (INSTANCE.messageProviders.isEmpty()) {
            INSTANCE.messageProviders.addAll(Arrays.asList(
                    new AnchorMessageItemProvider(),
                    new AskGiftMessageItemProvider(),
                    new GiftMessageItemProvider(),
                    new McUnlockPrivacyInviteProvider(),
                    new MikChatNoticeMessageItemProvider(),
                    new PrivateAlbumMessageItemProvider(),
                    new VideoCallMessageItemProvider()));
        }
        RongIMClient.getInstance().addOnReceiveMessageListener(INSTANCE.receiveListener);
    }

    public void addImResponseListener(OnImResponseListener listener) {
        if (!imResponseListeners.contains(listener)) {
            imResponseListeners.add(listener);
        }
    }

    public void removeImResponseListener(OnImResponseListener listener) {
        imResponseListeners.remove(listener);
    }

    /**
     * The conversation screen's item providers; a message is drawn by the first that claims it.
     */
    public List<IMessageProvider<?>> getMessageProviders() {
        return messageProviders;
    }

    /**
     * Listeners that see every received message first, such as an open conversation screen.
     */
    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public void setVideoMessageInterceptor(OVideoMessageInterceptor interceptor) {
        videoMessageInterceptor = interceptor;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMediaMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    /**
     * Called on the main thread for every received message.
     */
    private void onReceived(Message message) {
        for (RongIMClient.OnReceiveMessageListener listener : receiveListeners) {
            listener.onReceived(message);
        }
        MessageContent content = message.getContent();
        if (content instanceof MsgMikChatJoinHeartBeatMessage) {
            MsgMikChatJoinHeartBeatMessage heartBeat = (MsgMikChatJoinHeartBeatMessage) content;
            GIMManager.setCurrentVideo(heartBeat);
            for (OnImResponseListener listener : imResponseListeners) {
                listener.onReceivedVideo(toRandomBean(heartBeat));
            }
            return;
        }
        OVideoMessageInterceptor interceptor = videoMessageInterceptor;
        if (interceptor == null || !message.getSenderUserId().equals(GCallManager.getVideoId())) {
            return;
        }
        if (content instanceof TextMessage) {
            interceptor.onReqMessage(content.getContent());
        } else if (content instanceof MgMikChatAskGiftMessage) {
            interceptor.onReqMessageV2((MgMikChatAskGiftMessage) content);
        }
    }

    private static RandomBean toRandomBean(MsgMikChatJoinHeartBeatMessage message) {
        RandomBean bean = new RandomBean();
        bean.anchorId = message.anchorId;
        bean.nickName = message.anchorNickName;
        bean.headFileName = message.anchorHeadFileName;
        bean.country = message.anchorCountry;
        bean.channelId = message.channelId;
        bean.anchorRtcToken = message.anchorRtcToken;
        bean.setUserCode(message.anchorCode);
        // 连接类型 1主动 2被动: the anchor joined the user's match.
        bean.type = "2";
        return bean;
    }
}
