/*
 * A user's profile page; AnchorFileListDTO is one file of an anchor's album.
 */
package com.dorratia.common.bean;

public class PersonalCenterBean {

    public static class AnchorFileListDTO {

        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
