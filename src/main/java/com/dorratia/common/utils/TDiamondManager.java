/*
 * Holds the current user's diamond count and VIP flag as LiveData in a shared instance created on
 * first use, seeded by initDiamond from the user record that UserInfoManager parses from
 * preferences.
 */
package com.dorratia.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public class TDiamondManager {

    public static TDiamondManager manager;

    public static TDiamondManager diamondManager() {
        if (manager == null) {
            manager = new TDiamondManager();
        }
        return manager;
    }
    private final MutableLiveData<Integer> diamond = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isVip = new MutableLiveData<>();
    public int getDiamonds(){
        return diamond.getValue()!=null? diamond.getValue() :0;
    }

    @SuppressLint("CheckResult")
    public void initDiamond(Context context){
        // With no stored user the values become 0 and false, and UserInfoManager.user() also calls
        // Utils.logOut(); LiveData.setValue must run on the main thread.
        diamond.setValue(UserInfoManager.user() !=null ? UserInfoManager.user().getDiamond().intValue() :0);
        isVip.setValue(UserInfoManager.user() != null && "1".equals(UserInfoManager.user().getVipFlag()));
    }

    public MutableLiveData<Integer> getDiamond() {
        return diamond;
    }

    public MutableLiveData<Boolean> getIsVip() {
        return isVip;
    }
}
