/*
 * The cached list of payment methods.
 */
package com.dorratia.common.bean;

import java.util.List;

public class KPayMethodBeanList {

    /**
     * Stays null until setRecords runs. The given list is kept as it is, so changes made to it
     * later are visible through getRecords.
     */
    private List<PayMethodBean> records;

    public List<PayMethodBean> getRecords() {
        return records;
    }

    public void setRecords(List<PayMethodBean> records) {
        this.records = records;
    }

    public static class PayMethodBean {
    }
}
