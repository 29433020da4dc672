/*
 * Stand-in for the RTC video SDK's constants: those the call screen names, plus the connection
 * states and reasons the stand-in reports.
 */
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int STREAM_FALLBACK_OPTION_AUDIO_ONLY = 2;

    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    public static final int USER_OFFLINE_QUIT = 0;

    public enum VideoSourceType { VIDEO_SOURCE_CAMERA_PRIMARY }
}
