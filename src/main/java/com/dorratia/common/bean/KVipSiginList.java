/*
 * Wraps a list of VipSiginBean records and gives both the wrapper and each record value-based
 * equality, hashing and text output. Two instances with the same contents therefore compare equal
 * and hash alike, so either can serve as a hash-set key. The wrapper's equals and hashCode
 * delegate to the list's own, so element order and element equality decide the result. records
 * starts as the shared immutable empty list, which throws UnsupportedOperationException on add, so
 * callers supply a list through setRecords.
 */
package com.dorratia.common.bean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class KVipSiginList implements Serializable {

    private List<VipSiginBean> records = Collections.emptyList();

    public List<VipSiginBean> getRecords() {
        return records;
    }

    public void setRecords(List<VipSiginBean> records) {
        this.records = records;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KVipSiginList that = (KVipSiginList) o;

        // setRecords accepts null, so equality treats two null lists as equal and a null list as
        // unequal to any list, including an empty one.
        return records != null ? records.equals(that.records) : that.records == null;
    }

    @Override
    public int hashCode() {
        // Uses 0 for a null list, which matches the hash of an empty List, so a null holder and an
        // empty holder hash alike while equals still tells them apart.
        return records != null ? records.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VipSiginList{" +
                "records=" + records +
                '}';
    }

    public static class VipSiginBean implements Serializable {
        private int days = 0;
        private String todayFlag = "";
        private int vipDiamonds = 0;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getTodayFlag() {
            return todayFlag;
        }

        public void setTodayFlag(String todayFlag) {
            this.todayFlag = todayFlag;
        }

        public int getVipDiamonds() {
            return vipDiamonds;
        }

        public void setVipDiamonds(int vipDiamonds) {
            this.vipDiamonds = vipDiamonds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            VipSiginBean that = (VipSiginBean) o;

            if (days != that.days) return false;
            if (vipDiamonds != that.vipDiamonds) return false;
            return todayFlag != null ? todayFlag.equals(that.todayFlag) : that.todayFlag == null;
        }

        @Override
        public int hashCode() {
            int result = days;
            // Combines the same three fields that equals compares, using the 31-multiplier scheme,
            // so equal beans always hash alike. For example, days 2, todayFlag null and
            // vipDiamonds 5 give 31*(31*2+0)+5 = 1927.
            result = 31 * result + (todayFlag != null ? todayFlag.hashCode() : 0);
            result = 31 * result + vipDiamonds;
            return result;
        }

        @Override
        public String toString() {
            return "VipSiginBean{" +
                    "days=" + days +
                    ", todayFlag='" + todayFlag + '\'' +
                    ", vipDiamonds=" + vipDiamonds +
                    '}';
        }
    }
}
