/*
 * Serializable holder pairing a Long anchorId, which may be null, with a String channelId, each
 * read and written through a plain getter and setter.
 */
package com.welsara.jhg.data;

import java.io.Serializable;

public class KVideoChannelBean implements Serializable {

    private Long anchorId;
    private String channelId;

    public Long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(Long anchorId) {
        this.anchorId = anchorId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
