/*
 * Carries one profile's values, mixing public fields that callers may set directly with private
 * fields reached only through getters and setters. The ten-argument constructor fills only the
 * public fields it names, so age, price, channelId, anchorRtcToken and all private fields keep
 * their defaults. Public Strings default to empty strings, except anchorId and price, which start
 * as "0", while age and the private Strings start as null. isFollow is the one value derived
 * rather than stored, and it is read from followFlag.
 */
package com.dorratia.common.bean;

import java.io.Serializable;

public class RandomBean implements Serializable {

    public String role = "";
    public String gender = "";
    public String headFileName = "";
    /**
     * anchorId and price are preset to "0" rather than empty, so parsing either one as a number on
     * a fresh bean yields 0 instead of throwing NumberFormatException.
     */
    public String anchorId = "0";
    public String videoUrl = "";
    public String nickName = "";
    public String type = "";
    public String country = "";
    /**
     * The only public String without a default, so getAge returns null until setAge runs, even
     * after the full constructor, which takes no age.
     */
    public String age;
    public int onlineStatus = 0;
    public int followFlag = 0;
    public String price = "0";
    public String channelId = "";
    public String anchorRtcToken = "";
    /**
     * A primitive int here, unlike the boxed Integer of the same name in KUserSimpleBean, so an
     * unset value reads 0 and never null.
     */
    private int videoPrice;
    private String groundFileName;
    private String showVideoUrl;
    private String coverVideoUrl;
    private String userCode;
    private int sourceType;

    public int getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(int sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * Declared after its accessors. Like isMatch below, it defaults to 0 or false, and neither
     * constructor sets it.
     */
    private int sourcePage;

    public boolean isMatch() {
        return isMatch;
    }

    public void setMatch(boolean match) {
        isMatch = match;
    }

    /**
     * Because the field itself is named isMatch, the accessor pair is isMatch() and
     * setMatch(boolean), and setMatch can assign without this since the parameter name differs.
     */
    private boolean isMatch;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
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

    /**
     * Leaves every field at its declared default, so callers fill in values through setters or the
     * public fields.
     */
    public RandomBean() {

    }

    /**
     * Assigns each parameter in order with no null or range checks, so passing null replaces an
     * empty-string default with null.
     */
    public RandomBean(String role, String gender, String headFileName, String anchorId, String videoUrl, String nickName, String type, String country, int onlineStatus, int followFlag) {
        this.role = role;
        this.gender = gender;
        this.headFileName = headFileName;
        this.anchorId = anchorId;
        this.videoUrl = videoUrl;
        this.nickName = nickName;
        this.type = type;
        this.country = country;
        this.onlineStatus = onlineStatus;
        this.followFlag = followFlag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getGroundFileName() {
        return groundFileName;
    }

    public void setGroundFileName(String groundFileName) {
        this.groundFileName = groundFileName;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeadFileName() {
        return headFileName;
    }

    public void setHeadFileName(String headFileName) {
        this.headFileName = headFileName;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAnchorRtcToken() {
        return anchorRtcToken;
    }

    public void setAnchorRtcToken(String anchorRtcToken) {
        this.anchorRtcToken = anchorRtcToken;
    }

    /**
     * True only when followFlag is exactly 1; 0, 2, -1 or any other value gives false.
     */
    public boolean isFollow() {
        return followFlag == 1;
    }
}
