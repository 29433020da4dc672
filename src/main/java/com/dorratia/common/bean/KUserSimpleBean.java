/*
 * Holds one user's profile values as plain private fields, each with its own getter and setter,
 * and implements Serializable so an instance can pass through Java serialization as a whole. No
 * method reads or changes anything but its own field, so calls need no particular order, and every
 * String field is null until its setter runs.
 */
package com.dorratia.common.bean;

import java.io.Serializable;

public class KUserSimpleBean implements Serializable {

    private String age;
    private String country;
    private String followFlag;
    private String headFileName;
    /**
     * Primitive, so getId returns 0 before setId is called rather than null.
     */
    private long id;
    private String level;
    private String nickName;
    private int onlineStatus;
    private String role;
    /**
     * Boxed Integer, unlike the int fields, so it stays null until set, and unboxing
     * getVideoPrice() into an int before any setVideoPrice call throws NullPointerException.
     */
    private Integer videoPrice;
    private String showVideoUrl;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getShowVideoUrl() {
        return showVideoUrl;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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

    /**
     * Declared after the accessors that use them. Java field order does not affect access, and
     * both fields stay null until their setters run.
     */
    private String coverVideoUrl;
    private String userCode;
    public String getCountry() {
        return country;
    }
    public void setCountry(String country) {
        this.country = country;
    }

    public String getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    public String getHeadFileName() {
        return headFileName;
    }

    public void setHeadFileName(String headFileName) {
        this.headFileName = headFileName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Integer getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(Integer videoPrice) {
        this.videoPrice = videoPrice;
    }

}
