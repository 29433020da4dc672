/*
 * Plain public-field holder of an id, role, source, type and a raw string.
 */
package com.dorratia.common.bean;

public class CallVideoBean {

    public Long id;
    public String userRole;
    public String sourcePage;

    public int type;

    public String beanstr;

    public String sourceType;
}
