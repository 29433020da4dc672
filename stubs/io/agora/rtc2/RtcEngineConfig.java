/*
 * Stand-in for the RTC video SDK's engine configuration (the served SDK ships Android-only native
 * libraries that cannot load here): the three fields the call screen sets.
 */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
