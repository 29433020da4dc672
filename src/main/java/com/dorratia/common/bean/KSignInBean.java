/*
 * Holds a sign-in overview: todayFlag, defaulting to "0", plus a list of per-day entries, each of
 * which may carry a reward record. The list starts empty rather than null, so callers can iterate
 * it before any data is set. Each entry's display label comes from its index, which is not one of
 * the data fields and must be set with setIndex. The reward record's getSignInNum returns text,
 * while the entry's own getSignInNum returns an Integer.
 */
package com.dorratia.common.bean;

import java.util.ArrayList;
import java.util.List;

public class KSignInBean {
  private String todayFlag = "0";
  /**
   * Starts as an empty list; setUserSignIns replaces the list object with whatever is passed,
   * including null.
   */
  private List<UserSignInsDTO> userSignIns = new ArrayList<>();

  public String getTodayFlag() {
    return todayFlag;
  }

  public void setTodayFlag(String todayFlag) {
    this.todayFlag = todayFlag;
  }

  public List<UserSignInsDTO> getUserSignIns() {
    return userSignIns;
  }

  public void setUserSignIns(List<UserSignInsDTO> userSignIns) {
    this.userSignIns = userSignIns;
  }

  public static class UserSignInsDTO {
    private String createTime;
    private Long id;
    private String signFlag;
    /**
     * Position used only to build the label; it defaults to 0 when setIndex is never called.
     */
    private int index = 0;
    public String getCreateTime() {
      return createTime;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public Long getId() {
      return id;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public String getSignFlag() {
      return signFlag;
    }

    public void setSignFlag(String signFlag) {
      this.signFlag = signFlag;
    }

    public String getSignInDate() {
      // Turns the zero-based index into a one-based label: index 0 gives "1Day" and index 6 gives
      // "7Day". Every entry whose index was never set shows "1Day".
      return (index + 1) + "Day";
    }

    private Integer signInNum;

    public Integer getSignInNum() {
      return signInNum;
    }

    public void setSignInNum(Integer signInNum) {
      this.signInNum = signInNum;
    }

    private String updateTime;
    private Long userId;

    public String getUpdateTime() {
      return updateTime;
    }

    public void setUpdateTime(String updateTime) {
      this.updateTime = updateTime;
    }

    public Long getUserId() {
      return userId;
    }

    public void setUserId(Long userId) {
      this.userId = userId;
    }

    public int getIndex() {
      return index;
    }

    public void setIndex(int index) {
      this.index = index;
    }

    public UserSignInGiveDTO getUserSignInGive() {
      return userSignInGive;
    }

    public void setUserSignInGive(UserSignInGiveDTO userSignInGive) {
      this.userSignInGive = userSignInGive;
    }

    /**
     * Optional reward record for this entry; it is null until set.
     */
    private UserSignInGiveDTO userSignInGive;

    public static class UserSignInGiveDTO {
      private String createTime;
      private Long id;
      private Integer signInNum;
      private String signInType;
      private String signInUrl;
      private String signInValue;
      private String updateTime;

      public String getCreateTime() {
        return createTime;
      }

      public void setCreateTime(String createTime) {
        this.createTime = createTime;
      }

      public Long getId() {
        return id;
      }

      public void setId(Long id) {
        this.id = id;
      }

      public String getSignInNum() {
        // Converts the stored Integer to text; 3 becomes "3". A null count goes through
        // String.valueOf(Object) and becomes the four-letter text "null" rather than throwing.
        return String.valueOf(signInNum);
      }

      public void setSignInNum(Integer signInNum) {
        this.signInNum = signInNum;
      }

      public String getSignInType() {
        return signInType;
      }

      public void setSignInType(String signInType) {
        this.signInType = signInType;
      }

      public String getSignInUrl() {
        return signInUrl;
      }

      public void setSignInUrl(String signInUrl) {
        this.signInUrl = signInUrl;
      }

      public String getSignInValue() {
        return signInValue;
      }

      public void setSignInValue(String signInValue) {
        this.signInValue = signInValue;
      }

      public String getUpdateTime() {
        return updateTime;
      }

      public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
      }
    }
  }
}
