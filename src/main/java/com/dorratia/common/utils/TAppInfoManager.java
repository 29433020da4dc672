/*
 * Caches server lists as JSON in SharePreUtil and turns them back into typed lists, using GsonUtil
 * in both directions. Each getter reads one stored string, deserializes it into its wrapper bean
 * and returns that bean's records, or a new empty ArrayList when nothing usable is stored. Setters
 * either serialize a whole wrapper bean or, for anchors, payment methods and banners, wrap a bare
 * list in a fresh bean first. All cache access goes through static methods of the nested Companion
 * class, which use no instance state.
 */
package com.dorratia.common.utils;

import android.app.Activity;

import com.dorratia.common.bean.AnchorItemBean;
import com.dorratia.common.bean.BannerBeanList;
import com.dorratia.common.bean.KPayMethodBeanList;
import com.dorratia.common.bean.KSignInBean;
import com.dorratia.common.bean.KVipSiginList;
import com.dorratia.common.bean.MWalletList;

import java.util.ArrayList;
import java.util.List;

public class TAppInfoManager {
    private Activity activity;

    public TAppInfoManager(Activity activity) {
        this.activity = activity;
    }

    public static class Companion {

        /**
         * Returns the stored wallet records. An empty stored list and a value that deserializes to
         * null both come back as a new empty list, so callers cannot tell them apart.
         */
        public static List<MWalletList.WalletBean> getWalletInfo(){
            MWalletList walletList = GsonUtil.GsonToBean(SharePreUtil.getWalletInfo(),MWalletList.class);
            if(walletList != null && !walletList.getRecords().isEmpty()){
                return walletList.getRecords();
            }else {
                return new ArrayList<>();
            }
        }
        public static void setWalletInfo(MWalletList info){
            SharePreUtil.setWalletInfo(GsonUtil.GsonString(info));
        }

        /**
         * Sub info uses the same MWalletList type as the wallet but has its own preference key, so
         * the two caches never overwrite each other.
         */
        public static List<MWalletList.WalletBean> getSubInfo(){
            MWalletList subList = GsonUtil.GsonToBean(SharePreUtil.getSubInfo(),MWalletList.class);
            if(subList != null && !subList.getRecords().isEmpty()){
                return subList.getRecords();
            }else {
                return new ArrayList<>();
            }
        }
        public static void setSubInfo(MWalletList info){
            SharePreUtil.setSubInfo(GsonUtil.GsonString(info));
        }

        public static List<KVipSiginList.VipSiginBean> getVipSiginInfo(){
            KVipSiginList siginList = GsonUtil.GsonToBean(SharePreUtil.getVipSiginInfo(),KVipSiginList.class);
            if(siginList != null && !siginList.getRecords().isEmpty()){
                return siginList.getRecords();
            }else {
                return new ArrayList<>();
            }
        }
        public static void setVipSiginInfo(KVipSiginList info){
            SharePreUtil.setVipSiginInfo(GsonUtil.GsonString(info));
        }
        /**
         * Sign-in entries live in the userSignIns field instead of records, and this getter checks
         * that field for null before testing whether it is empty.
         */
        public static List<KSignInBean.UserSignInsDTO> getSiginInfo(){
            KSignInBean signList = GsonUtil.GsonToBean(SharePreUtil.getSiginInfo(),KSignInBean.class);
            if(signList != null && signList.getUserSignIns() != null && !signList.getUserSignIns().isEmpty()){
                return signList.getUserSignIns();
            }else {
                return new ArrayList<>();
            }
        }

        public static void setSiginInfo(KSignInBean info){
            SharePreUtil.setSiginInfo(GsonUtil.GsonString(info));
        }


        public static List<AnchorItemBean.RecordsDTO> getHomeAnchorListInfo(){
            AnchorItemBean subList = GsonUtil.GsonToBean(SharePreUtil.getHomeAnchorInfo(),AnchorItemBean.class);
            if(subList != null && subList.getRecords() != null && !subList.getRecords().isEmpty()){
                return subList.getRecords();
            }else {
                return new ArrayList<>();
            }
        }
        /**
         * Only the records are stored; every other field of AnchorItemBean keeps a new instance's
         * value, so reading back yields just the list. Passing null leaves records null, which the
         * getter reports as an empty list.
         */
        public static void setHomeAnchorListInfo(List<AnchorItemBean.RecordsDTO> info){
            AnchorItemBean list = new AnchorItemBean();
            list.setRecords(info);
            SharePreUtil.setHomeAnchorInfo(GsonUtil.GsonString(list));

        }


        public static List<KPayMethodBeanList.PayMethodBean> getPayMethodListInfo(){
            KPayMethodBeanList subList = GsonUtil.GsonToBean(SharePreUtil.getPayMethodInfo(),KPayMethodBeanList.class);
            if(subList != null && subList.getRecords() != null && !subList.getRecords().isEmpty()){
                return subList.getRecords();
            }else {
                return new ArrayList<>();
            }
        }
        /**
         * Regular and VIP payment methods share KPayMethodBeanList but are written under different
         * keys, so setting one leaves the other unchanged.
         */
        public static void setPayMethodListInfo(List<KPayMethodBeanList.PayMethodBean> info){
            KPayMethodBeanList list = new KPayMethodBeanList();
            list.setRecords(info);
            SharePreUtil.setPayMethodInfo(GsonUtil.GsonString(list));

        }

        public static List<KPayMethodBeanList.PayMethodBean> getPayVipMethodListInfo(){
            KPayMethodBeanList subList = GsonUtil.GsonToBean(SharePreUtil.getPayVipMethodInfo(),KPayMethodBeanList.class);
            if(subList != null && subList.getRecords() != null && !subList.getRecords().isEmpty()){
                return subList.getRecords();
            }else {
                return new ArrayList<>();
            }
        }
        public static void setPayVipMethodListInfo(List<KPayMethodBeanList.PayMethodBean> info){
            KPayMethodBeanList list = new KPayMethodBeanList();
            list.setRecords(info);
            SharePreUtil.setPayVipMethodInfo(GsonUtil.GsonString(list));

        }



        public static int orderTrigger = 23;

        public static List<BannerBeanList.BannerBean> getBannerAllList(){
            BannerBeanList bannerLists = GsonUtil.GsonToBean(SharePreUtil.getBannerInfo(),BannerBeanList.class);
            // Banners are checked for null records before the emptiness test, like anchors and
            // payment methods.
            if(bannerLists !=null && bannerLists.getRecords() != null && !bannerLists.getRecords().isEmpty()){
                return bannerLists.getRecords();
            }else {
                return new ArrayList<>();
            }
        }
        /**
         * Replaces the whole cached banner list in one committed write; nothing is merged with
         * earlier entries.
         */
        public static void setBannerAllList(List<BannerBeanList.BannerBean> info){
            BannerBeanList list = new BannerBeanList();
            list.setRecords(info);
            SharePreUtil.setBannerInfo(GsonUtil.GsonString(list));

        }
    }

}
