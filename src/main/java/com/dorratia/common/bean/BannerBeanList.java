/*
 * The cached list of banners.
 */
package com.dorratia.common.bean;

import java.util.List;

public class BannerBeanList {

    /**
     * Stays null until setRecords runs. The list passed in is stored as given, so later changes to
     * it show here.
     */
    private List<BannerBean> records;

    public List<BannerBean> getRecords() {
        return records;
    }

    public void setRecords(List<BannerBean> records) {
        this.records = records;
    }

    public static class BannerBean {
    }
}
