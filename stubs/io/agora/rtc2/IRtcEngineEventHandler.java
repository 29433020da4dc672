/*
 * Stand-in for the RTC video SDK's event handler: the callbacks the call screen overrides, all
 * no-ops here. The stand-in engine calls them off the main thread, as the real SDK does.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int totalDuration;
    }

    public static class LocalVideoStreamState {
        public static final int LOCAL_VIDEO_STREAM_STATE_STOPPED = 0;
        public static final int LOCAL_VIDEO_STREAM_STATE_CAPTURING = 1;
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
    }
}
