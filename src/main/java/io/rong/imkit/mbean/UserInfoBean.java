/*
 * Carries a head file name and a nick name; the fields are public, so direct writes and the
 * setters reach the same storage.
 */
package io.rong.imkit.mbean;

public class UserInfoBean {
    public String getHeadFileName() {
        return headFileName;
    }

    public void setHeadFileName(String headFileName) {
        this.headFileName = headFileName;
    }

    public String headFileName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String nickName;
}
