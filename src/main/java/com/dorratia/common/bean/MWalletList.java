/*
 * Holds a list of WalletBean records alongside the int values current, pages, size and total and
 * the flags hitCount and searchCount, all serializable together. The outer class only stores what
 * it is given: it never computes or cross-checks those numbers against the list, so they stay
 * whatever the caller set, 0 and false by default. WalletBean keeps its values in public fields
 * that are read and written directly, with every String preset to an empty string and every number
 * to 0, so no field of a fresh bean is null. Its toString lists every field in declaration order.
 */
package com.dorratia.common.bean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class MWalletList implements Serializable {

    private int current = 0;
    private boolean hitCount = false;
    private int pages = 0;
    /**
     * Starts as the shared immutable empty list, so a holder that never had setRecords called
     * iterates as empty instead of throwing NullPointerException, but calling add on it throws
     * UnsupportedOperationException.
     */
    private List<WalletBean> records = Collections.emptyList();
    private boolean searchCount = false;
    private int size = 0;
    private int total = 0;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Boolean getters use the is prefix, so JavaBeans-style tools see these as the properties
     * hitCount and searchCount.
     */
    public boolean isHitCount() {
        return hitCount;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<WalletBean> getRecords() {
        return records;
    }

    public void setRecords(List<WalletBean> records) {
        this.records = records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Public mutable fields with no accessors. equals and hashCode are not overridden, so two
     * beans holding the same values compare unequal and hash by identity.
     */
    public static class WalletBean implements Serializable {
        /**
         * Every price-like value here is a String, while counts such as num, giveNum and dayNum
         * are ints, so any sum or comparison over prices must parse them first.
         */
        public String googlePrice = "";
        public String actualPrice = "";
        public String appleProductId = "";
        public String country = "";
        public String createTime = "";
        public int dayNum = 0;
        public String deviceType = "";
        public int giveNum = 0;
        public String googleProductId = "";
        public long id = 0;
        public int iosNum = 0;
        public String iosPrice = "";
        public String itemName = "";
        public String message = "";
        public int num = 0;
        public String packageName = "";
        public String price = "";
        public String priceType = "";
        public String productId = "";
        public int rateNum = 0;
        public String stripeId = "";
        public int subBehindNum = 0;
        public String subBehindPrice = "";
        public String updateTime = "";
        public String disType = "";
        public String discountInput = "";
        public String vipStr = "";
        public String vipStatus = "";
        public String currency = "";
        public String thirdActualPrice = "";
        public String thirdDiscountInput = "";
        public String activityPic = "";
        public int checkedPrice = 0;

        @Override
        public String toString() {
            // Builds the text by concatenation in declaration order. String fields are wrapped in
            // single quotes and numbers are left bare, so a fresh bean prints googlePrice='' and
            // id=0.
            return "WalletBean{" +
                    "googlePrice='" + googlePrice + '\'' +
                    ", actualPrice='" + actualPrice + '\'' +
                    ", appleProductId='" + appleProductId + '\'' +
                    ", country='" + country + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", dayNum=" + dayNum +
                    ", deviceType='" + deviceType + '\'' +
                    ", giveNum=" + giveNum +
                    ", googleProductId='" + googleProductId + '\'' +
                    ", id=" + id +
                    ", iosNum=" + iosNum +
                    ", iosPrice='" + iosPrice + '\'' +
                    ", itemName='" + itemName + '\'' +
                    ", message='" + message + '\'' +
                    ", num=" + num +
                    ", packageName='" + packageName + '\'' +
                    ", price='" + price + '\'' +
                    ", priceType='" + priceType + '\'' +
                    ", productId='" + productId + '\'' +
                    ", rateNum=" + rateNum +
                    ", stripeId='" + stripeId + '\'' +
                    ", subBehindNum=" + subBehindNum +
                    ", subBehindPrice='" + subBehindPrice + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", disType='" + disType + '\'' +
                    ", discountInput='" + discountInput + '\'' +
                    ", vipStr='" + vipStr + '\'' +
                    ", vipStatus='" + vipStatus + '\'' +
                    ", currency='" + currency + '\'' +
                    ", thirdActualPrice='" + thirdActualPrice + '\'' +
                    ", thirdDiscountInput='" + thirdDiscountInput + '\'' +
                    ", activityPic='" + activityPic + '\'' +
                    ", checkedPrice=" + checkedPrice +
                    '}';
        }
    }
}
