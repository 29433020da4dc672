/*
 * A page of anchor records as cached for the home list; each record carries one anchor's card
 * values.
 */
package com.dorratia.common.bean;

import java.util.List;

/**
 * Holds one page of anchor records. The records list stays null until setRecords runs or a JSON
 * reader fills it, so callers must handle null as well as an empty list.
 */
public class AnchorItemBean {

    /**
     * The list passed to setRecords is stored as given, so later changes to it show through
     * getRecords.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * A field left unset keeps the Java default: 0 for the numbers and null for the strings. A
     * record that lacks a value therefore reads as 0 or null, not as an error.
     */
    public static class RecordsDTO {

        /**
         * long, so ids beyond the int range are held without overflow.
         */
        private long id;
        private String nickName;
        private String headFileName;
        private String groundFileName;
        private String country;
        /**
         * onlineStatus, followFlag and videoPrice are stored as plain ints. No setter checks their
         * range, so any int is accepted.
         */
        private int onlineStatus;
        private int followFlag;
        private int videoPrice;
        private String showVideoUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadFileName() {
            return headFileName;
        }

        public void setHeadFileName(String headFileName) {
            this.headFileName = headFileName;
        }

        public String getGroundFileName() {
            return groundFileName;
        }

        public void setGroundFileName(String groundFileName) {
            this.groundFileName = groundFileName;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(int followFlag) {
            this.followFlag = followFlag;
        }

        public int getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(int videoPrice) {
            this.videoPrice = videoPrice;
        }

        public String getShowVideoUrl() {
            return showVideoUrl;
        }

        public void setShowVideoUrl(String showVideoUrl) {
            this.showVideoUrl = showVideoUrl;
        }
    }
}
