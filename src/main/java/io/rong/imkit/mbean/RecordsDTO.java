/*
 * Holds one record's profile, media and pricing fields as a serializable bean with plain getters
 * and setters, with no validation or defaults. The getUserId and setUserId accessors share storage
 * with userCode, so writing through either pair changes what both read.
 */
package io.rong.imkit.mbean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's members, and adding or
 * removing a field changes it. Every field is a String, Integer, Long or int, so instances
 * serialize without extra handling.
 */
public class RecordsDTO implements Serializable {
    private String age;
    private String showVideoUrl;
    private String coverVideoUrl;
    /**
     * Primitive int, so it defaults to 0 and can never be null, unlike the boxed videoPrice and
     * id.
     */
    private int onlineStatus;
    /**
     * Returns a boxed Integer that is null until set; unboxing that null to an int throws
     * NullPointerException.
     */
    public Integer getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(Integer videoPrice) {
        this.videoPrice = videoPrice;
    }

    private Integer videoPrice;
    private String country;
    private String followFlag;
    private String userCode;
    private String groundFileName;
    /**
     * Boxed Long, so it stays null until set rather than defaulting to 0.
     */
    private Long id;
    private String language;
    private String nickName;
    private String roomTitle;
    private String channelID;


    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getShowVideoUrl() {
        return showVideoUrl;
    }

    public void setShowVideoUrl(String showVideoUrl) {
        this.showVideoUrl = showVideoUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Fields declared between accessors behave the same as those at the top of the class; their
     * position has no effect.
     */
    private String duration;
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadFileName() {
        return headFileName;
    }

    public void setHeadFileName(String headFileName) {
        this.headFileName = headFileName;
    }

    private String headFileName;
    public String getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getGroundFileName() {
        return groundFileName;
    }

    public void setGroundFileName(String groundFileName) {
        this.groundFileName = groundFileName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    // userId is stored in the userCode field
    public String getUserId() {
        return userCode;
    }

    /**
     * Overwrites userCode rather than a separate field. For example, after setUserCode("u1"),
     * calling setUserId("u2") makes getUserCode() return "u2", and only one value is ever
     * serialized.
     */
    public void setUserId(String userId) {
        this.userCode = userId;
    }

}
