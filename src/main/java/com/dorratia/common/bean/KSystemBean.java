/*
 * Holds app-wide settings delivered as strings: prices, rates, free quotas, lottery and sport
 * values, discount limits, and feature switches. Almost every getter returns the stored text as
 * is, leaving parsing to callers. getUserVideoPrice and getUserVideoPriceOther instead parse to
 * int, and isCurrentDateInRange parses christmas_activity into a time window and compares it with
 * the current time. Only a few fields have defaults: both video prices "50", the VIP price "60",
 * the VIP discount limit, and empty strings for the activity and shop settings.
 */
package com.dorratia.common.bean;

import android.icu.text.SimpleDateFormat;

import java.text.ParseException;
import java.util.Date;

public class KSystemBean {

    private String messagePrice;

    private String randomMatchPrice;

    private String rechargeDiscountLimit;

    private String newUserRemain;

    private String extractBasic;

    private String lottery_10;

    /**
     * Stored as text but read back as an Integer through getUserVideoPrice; the "50" default
     * parses to 50.
     */
    private String userVideoPrice = "50";

    private String firstOfferPrice;

    private String rechargeDiscountNum;

    /**
     * These prices, rates, counts and times are unparsed strings with no defaults, so their
     * getters return null until set.
     */
    private String anchorPriceLeveD;

    private String videoCallFreeNum;

    private String privatePhotoRate;

    private String randomMatchFreeTime;

    private String faceLeaveTime;

    private String giftReward;

    private String extractRate;

    private String randomMatchRate;

    private String anchorPrivatePhoto;

    private String lottery_100;

    private String randomMatchFreeNum;

    private String faceUploadTime;

    private String giftRate;

    private String lottery_20;

    private String lottery_1;

    private String videoCallRate;

    private String sport_3;

    private String rechargeReward;

    private String freeTimeRate;

    private String payChannel;

    private String anchorPriceLevelB;

    private String sport_2;

    private String anchorPriceLevelC;

    private String sport_1;

    private String videoCallFreeTime;

    private String anchorPriceLevelE;

    /**
     * Parsed to a primitive int by getUserVideoPriceOther; the "50" default gives 50.
     */
    private String userVideoPriceOther = "50";

    private String adverRewardCount;

    /**
     * Kept exactly as text, sign and percent symbol included; no getter turns it into a number.
     */
    private String rechargeVipDiscountLimit = "-10%";

    private String rechargeFailCount;

    private String userVipPrice = "60";

    /**
     * Expected to hold two timestamps joined by ";", start first, each written as yyyy-MM-dd
     * HH:mm:ss, as read by isCurrentDateInRange.
     */
    private String christmas_activity = "";

    /**
     * Returned as raw text by its getter; this class does not parse its contents.
     */
    private String yomi_shop_config = "";
    // JoyPlay是否启用
    private boolean joyPlayEnable;

    public boolean isJoyPlayEnable() { return this.joyPlayEnable; }

    public void setJoyPlayEnable(boolean joyPlayEnable) { this.joyPlayEnable = joyPlayEnable; }

    // JoyPlay地址
    private String joyPlayUrl;

    public String getJoyPlayUrl() { return this.joyPlayUrl; }

    public void setJoyPlayUrl(String joyPlayUrl) { this.joyPlayUrl = joyPlayUrl; }


    public String getYomi_shop_config() {
        return yomi_shop_config;
    }

    public void setYomi_shop_config(String yomi_shop_config) {
        this.yomi_shop_config = yomi_shop_config;
    }

    public boolean isCurrentDateInRange() {
        // Pattern for both timestamps in christmas_activity; it is parsed with android.icu's
        // SimpleDateFormat, so both the text and the new Date() below use the device's default
        // time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // Splits the text on ";" twice, once per half; each half must parse completely under
            // the pattern. A parse failure, a missing half or no text at all gives false.
            Date startDate = dateFormat.parse(christmas_activity.split(";")[0]);
            Date endDate = dateFormat.parse(christmas_activity.split(";")[1]);
            Date currentDate = new Date();

            // Both ends are inclusive: a current time exactly equal to the start or the end still
            // counts as inside, because the tests are "not before" and "not after".
            return !currentDate.before(startDate) && !currentDate.after(endDate);
        } catch (ParseException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getChristmas_activity() {
        return christmas_activity;
    }

    public void setChristmas_activity(String christmas_activity) {
        this.christmas_activity = christmas_activity;
    }

    public String getUserVipPrice() {
        return userVipPrice;
    }

    public void setUserVipPrice(String userVipPrice) {
        this.userVipPrice = userVipPrice;
    }

    public String getRechargeFailCount() {
        return rechargeFailCount;
    }

    public void setRechargeFailCount(String rechargeFailCount) {
        this.rechargeFailCount = rechargeFailCount;
    }

    public String getRechargeVipDiscountLimit() {
        return rechargeVipDiscountLimit;
    }

    public void setRechargeVipDiscountLimit(String rechargeVipDiscountLimit) {
        this.rechargeVipDiscountLimit = rechargeVipDiscountLimit;
    }

    public String getAdverRewardCount() {
        return adverRewardCount;
    }

    public void setAdverRewardCount(String adverRewardCount) {
        this.adverRewardCount = adverRewardCount;
    }

    public int getUserVideoPriceOther() {
        // Converts on every call; text that is not a plain integer makes Integer.parseInt throw
        // NumberFormatException, and a null field does the same.
        return Integer.parseInt(userVideoPriceOther);
    }

    public void setUserVideoPriceOther(String userVideoPriceOther) {
        this.userVideoPriceOther = userVideoPriceOther;
    }


    public String getMessagePrice() {
        return messagePrice;
    }

    public void setMessagePrice(String messagePrice) {
        this.messagePrice = messagePrice;
    }

    public String getRandomMatchPrice() {
        return randomMatchPrice;
    }

    public void setRandomMatchPrice(String randomMatchPrice) {
        this.randomMatchPrice = randomMatchPrice;
    }

    public String getRechargeDiscountLimit() {
        return rechargeDiscountLimit;
    }

    public void setRechargeDiscountLimit(String rechargeDiscountLimit) {
        this.rechargeDiscountLimit = rechargeDiscountLimit;
    }

    public String getNewUserRemain() {
        return newUserRemain;
    }

    public void setNewUserRemain(String newUserRemain) {
        this.newUserRemain = newUserRemain;
    }

    public String getExtractBasic() {
        return extractBasic;
    }

    public void setExtractBasic(String extractBasic) {
        this.extractBasic = extractBasic;
    }

    public String getLottery_10() {
        return lottery_10;
    }

    public void setLottery_10(String lottery_10) {
        this.lottery_10 = lottery_10;
    }

    public Integer getUserVideoPrice() {
        // Same parse as getUserVideoPriceOther, but the result is boxed to Integer; the text is
        // parsed again on each call.
        return Integer.parseInt(userVideoPrice);
    }

    public void setUserVideoPrice(String userVideoPrice) {
        this.userVideoPrice = userVideoPrice;
    }

    public String getFirstOfferPrice() {
        return firstOfferPrice;
    }

    public void setFirstOfferPrice(String firstOfferPrice) {
        this.firstOfferPrice = firstOfferPrice;
    }

    public String getRechargeDiscountNum() {
        return rechargeDiscountNum;
    }

    public void setRechargeDiscountNum(String rechargeDiscountNum) {
        this.rechargeDiscountNum = rechargeDiscountNum;
    }

    public String getAnchorPriceLeveD() {
        return anchorPriceLeveD;
    }

    public void setAnchorPriceLeveD(String anchorPriceLeveD) {
        this.anchorPriceLeveD = anchorPriceLeveD;
    }

    public String getVideoCallFreeNum() {
        return videoCallFreeNum;
    }

    public void setVideoCallFreeNum(String videoCallFreeNum) {
        this.videoCallFreeNum = videoCallFreeNum;
    }

    public String getPrivatePhotoRate() {
        return privatePhotoRate;
    }

    public void setPrivatePhotoRate(String privatePhotoRate) {
        this.privatePhotoRate = privatePhotoRate;
    }

    public String getRandomMatchFreeTime() {
        return randomMatchFreeTime;
    }

    public void setRandomMatchFreeTime(String randomMatchFreeTime) {
        this.randomMatchFreeTime = randomMatchFreeTime;
    }

    public String getFaceLeaveTime() {
        return faceLeaveTime;
    }

    public void setFaceLeaveTime(String faceLeaveTime) {
        this.faceLeaveTime = faceLeaveTime;
    }

    public String getGiftReward() {
        return giftReward;
    }

    public void setGiftReward(String giftReward) {
        this.giftReward = giftReward;
    }

    public String getExtractRate() {
        return extractRate;
    }

    public void setExtractRate(String extractRate) {
        this.extractRate = extractRate;
    }

    public String getRandomMatchRate() {
        return randomMatchRate;
    }

    public void setRandomMatchRate(String randomMatchRate) {
        this.randomMatchRate = randomMatchRate;
    }

    public String getAnchorPrivatePhoto() {
        return anchorPrivatePhoto;
    }

    public void setAnchorPrivatePhoto(String anchorPrivatePhoto) {
        this.anchorPrivatePhoto = anchorPrivatePhoto;
    }

    /**
     * The lottery_* and sport_* values are separate strings with no defaults, and this class does
     * not relate them to one another.
     */
    public String getLottery_100() {
        return lottery_100;
    }

    public void setLottery_100(String lottery_100) {
        this.lottery_100 = lottery_100;
    }

    public String getRandomMatchFreeNum() {
        return randomMatchFreeNum;
    }

    public void setRandomMatchFreeNum(String randomMatchFreeNum) {
        this.randomMatchFreeNum = randomMatchFreeNum;
    }

    public String getFaceUploadTime() {
        return faceUploadTime;
    }

    public void setFaceUploadTime(String faceUploadTime) {
        this.faceUploadTime = faceUploadTime;
    }

    public String getGiftRate() {
        return giftRate;
    }

    public void setGiftRate(String giftRate) {
        this.giftRate = giftRate;
    }

    public String getLottery_20() {
        return lottery_20;
    }

    public void setLottery_20(String lottery_20) {
        this.lottery_20 = lottery_20;
    }

    public String getLottery_1() {
        return lottery_1;
    }

    public void setLottery_1(String lottery_1) {
        this.lottery_1 = lottery_1;
    }

    public String getVideoCallRate() {
        return videoCallRate;
    }

    public void setVideoCallRate(String videoCallRate) {
        this.videoCallRate = videoCallRate;
    }

    public String getSport_3() {
        return sport_3;
    }

    public void setSport_3(String sport_3) {
        this.sport_3 = sport_3;
    }

    public String getRechargeReward() {
        return rechargeReward;
    }

    public void setRechargeReward(String rechargeReward) {
        this.rechargeReward = rechargeReward;
    }

    public String getFreeTimeRate() {
        return freeTimeRate;
    }

    public void setFreeTimeRate(String freeTimeRate) {
        this.freeTimeRate = freeTimeRate;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * The anchor price level fields (B, C, LeveD and E) are independent strings with no defaults;
     * nothing here orders them or converts them to numbers.
     */
    public String getAnchorPriceLevelB() {
        return anchorPriceLevelB;
    }

    public void setAnchorPriceLevelB(String anchorPriceLevelB) {
        this.anchorPriceLevelB = anchorPriceLevelB;
    }

    public String getSport_2() {
        return sport_2;
    }

    public void setSport_2(String sport_2) {
        this.sport_2 = sport_2;
    }

    public String getAnchorPriceLevelC() {
        return anchorPriceLevelC;
    }

    public void setAnchorPriceLevelC(String anchorPriceLevelC) {
        this.anchorPriceLevelC = anchorPriceLevelC;
    }

    public String getSport_1() {
        return sport_1;
    }

    public void setSport_1(String sport_1) {
        this.sport_1 = sport_1;
    }

    public String getVideoCallFreeTime() {
        return videoCallFreeTime;
    }

    public void setVideoCallFreeTime(String videoCallFreeTime) {
        this.videoCallFreeTime = videoCallFreeTime;
    }

    public String getAnchorPriceLevelE() {
        return anchorPriceLevelE;
    }

    public void setAnchorPriceLevelE(String anchorPriceLevelE) {
        this.anchorPriceLevelE = anchorPriceLevelE;
    }
}
