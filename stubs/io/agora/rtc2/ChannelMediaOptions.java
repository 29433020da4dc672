/*
 * Stand-in for the RTC video SDK's channel options: the profile and the client role of a join.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
}
