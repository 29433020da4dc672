/*
 * Stand-in for the RTC video SDK's engine (the served SDK ships Android-only native libraries that
 * cannot load here). It sends no media: it keeps the engine's state (video, preview, canvases,
 * muted audio, local video, camera facing) and the channels of this process, so engines that join
 * the same channel see each other. Callbacks run on the engine's own thread, off the main thread,
 * as the real SDK's do.
 */
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    /** The channels of this process: channel id to the engines in it. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final List<RtcEngine> ENGINES = new ArrayList<>();

    private final RtcEngineConfig config;
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-callbacks");
        t.setDaemon(true);
        return t;
    });

    public boolean videoEnabled;
    public boolean previewing;
    public boolean audioMuted;
    public boolean localVideoEnabled = true;
    public boolean frontCamera = true;
    public int remoteSubscribeFallback;
    public VideoCanvas localCanvas;
    public final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    public String channel;
    public int uid;

    protected RtcEngine(RtcEngineConfig config) {
        this.config = config;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mEventHandler == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("engine needs an app id and an event handler");
        }
        RtcEngine engine = new RtcEngine(config);
        ENGINES.add(engine);
        return engine;
    }

    /** Releases every engine of this process: each leaves its channel and stops its callbacks. */
    public static synchronized void destroy() {
        for (RtcEngine engine : new ArrayList<>(ENGINES)) {
            engine.leaveChannel();
            engine.callbacks.shutdown();
        }
        ENGINES.clear();
    }

    /** The engines now in a channel (the RTC service's view of it). */
    public static synchronized List<RtcEngine> membersOf(String channel) {
        List<RtcEngine> members = CHANNELS.get(channel);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** The RTC service reports a connection change to everyone in a channel. */
    public static synchronized void reportConnectionState(String channel, int state, int reason) {
        for (RtcEngine engine : membersOf(channel)) {
            engine.post(() -> engine.config.mEventHandler.onConnectionStateChanged(state, reason));
        }
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        audioMuted = muted;
        return 0;
    }

    public int setRemoteSubscribeFallbackOption(int option) {
        remoteSubscribeFallback = option;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        int state = enabled ? IRtcEngineEventHandler.LocalVideoStreamState.LOCAL_VIDEO_STREAM_STATE_CAPTURING
                : IRtcEngineEventHandler.LocalVideoStreamState.LOCAL_VIDEO_STREAM_STATE_STOPPED;
        post(() -> config.mEventHandler.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, state, 0));
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty() || token == null || token.isEmpty()) return ERR_INVALID_ARGUMENT;
        List<RtcEngine> others;
        synchronized (RtcEngine.class) {
            if (channel != null) return ERR_JOIN_CHANNEL_REJECTED;
            channel = channelId;
            this.uid = uid;
            List<RtcEngine> members = CHANNELS.computeIfAbsent(channelId, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
        }
        post(() -> {
            config.mEventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, 0);
            config.mEventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            config.mEventHandler.onJoinChannelSuccess(channelId, uid, 0);
            for (RtcEngine other : others) config.mEventHandler.onUserJoined(other.uid, 0);
        });
        for (RtcEngine other : others) other.post(() -> other.config.mEventHandler.onUserJoined(uid, 0));
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        synchronized (RtcEngine.class) {
            if (channel == null) return 0;
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) CHANNELS.remove(channel);
            others = new ArrayList<>(members);
            channel = null;
        }
        remoteCanvases.clear();
        int me = uid;
        post(() -> config.mEventHandler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        for (RtcEngine other : others) other.post(() -> other.config.mEventHandler.onUserOffline(me, Constants.USER_OFFLINE_QUIT));
        return 0;
    }

    private void post(Runnable callback) {
        if (!callbacks.isShutdown()) callbacks.execute(callback);
    }
}
