/*
 * Gathers shared constants in one interface: request codes for storage, camera and audio
 * permission prompts, numeric result codes, and nested groups of string keys (PREF, KEY, BURYCODE,
 * LIVE_DATA_BUS) plus relative server paths (HTTP_URL). Every field of an interface is implicitly
 * public, static and final, and each nested interface is implicitly public and static, so callers
 * read values as MConstants.PREF.TOKEN without any instance. Each value is a compile-time
 * constant, including the paths built with + from endString. The compiler therefore copies it into
 * every class that uses it, and a changed value reaches those classes only when they are
 * recompiled. Nothing here runs; only the values matter.
 */
package com.dorratia.common.utils;

public interface MConstants {

    /**
     * The three request codes differ from one another, so whoever receives a code back can tell
     * which of the storage, camera or audio requests it answers.
     */
    int APPLY_STORAGE_PERMISSIONS_CODE = 1;
    int APPLY_CAMERA_PERMISSIONS_CODE = 2;
    int APPLY_AUDIO_PERMISSIONS_CODE = 3;


    /**
     * SUCCESS, TOKEN_INVALID and SERVICE_ERROR reuse the HTTP status numbers 200, 401 and 502,
     * while NETWORK_ERROR (9998) and NOT_DATA (9999) lie above the 100 to 599 status range, so
     * those two can never equal a status a server sends.
     */
    int SUCCESS=200;
    int TOKEN_INVALID=401;
    int NETWORK_ERROR = 9998; // 网络连接错误&空
    int SERVICE_ERROR = 502; // 服务异常
    /**
     * Keep every code in this block distinct: a switch using two equal constants as case labels
     * fails to compile, and an if-else chain would quietly take whichever equal code it tests
     * first.
     */
    int NOT_DATA = 9999;


    /**
     * Callers see only the string values, so a constant can be renamed freely, but changing a
     * value makes it a different key, and anything already saved under the old string would no
     * longer be reached through it.
     */
    interface PREF {
        String ALL_URL = "all_url";
        String IS_LOGIN = "pref_is_login";
        String IS_FIRST_LOGIN = "pref_is_first_login";
        String TOKEN = "pref_access_token";
        String PHONE_NUMBER = "pref_phone_number";
        String VIDEO_CHAT_ID = "pref_video_chat_id";
        String VIDEO_READ_MOMENT_ID = "pref_read_moment_id";
        String GIFT_STATE = "pref_gift_state";
        /**
         * The constant names and their values differ here: DEEPCHAT_DEVICEID holds
         * "pref_duyaya_device_id", so a text search for the value will not turn up the constant
         * name.
         */
        String DEEPCHAT_DEVICEID = "pref_duyaya_device_id";
        String DEEPCHAT_USERID = "pref_duyaya_user_id";
        /**
         * From BASE_API_URL on, values drop the pref_ prefix used above, and some, like the two
         * LOAD_DEVICE keys, are camelCase, so no single prefix finds every key in this group.
         */
        String BASE_API_URL = "base_api_url";
        String BASE_H5_URL = "base_h5_url";
        String SHOW_MOBILE_NET_TIPS = "show_mobile_net_tips";
        String LOAD_DEVICE_STATUS = "setLoadDeviceStatus";
        String LOAD_DEVICE_ACTIVITE_STATUS = "setLoadDeviceActiviteStatus";
        String APP_START_STATUS = "appStartStatus";
        /**
         * Named in lower camel case unlike its neighbours, yet as an interface field it is still a
         * public static final constant.
         */
        String firstDuyayaTab = "first_duyaya_tab";
        String USER_FREE_ADS = "user_free_ads";
        String USER_FREE_ADS_TIME = "user_free_ads_time";
        String USER = "user_info";
        String SYSTEMPARAM = "user_systemparam";
        String SERCH_LIST = "serch_list";
        String SYSTEM_DIALOG= "system_dialog";
        /**
         * IS_FRISH_REGISTER holds "isRegisterLogin" and ISREGISTERSENDIMOND holds
         * "isRegisterSenDimond", so names and values do not map one to one; find uses through the
         * constants, not the text.
         */
        String IS_FRISH_LOGIN = "isFrishLogin";
        String IS_FRISH_OPEN_APP = "isFrishOpenApp";
        String IS_FRISH_REGISTER = "isRegisterLogin";
        String ISREGISTERSENDIMOND = "isRegisterSenDimond";
        /**
         * The ordinary and VIP event dates use separate strings, so each is its own key and
         * writing one never replaces the other.
         */
        String LAST_EVENT_DATE = "lastEventDate";
        String LAST_EVENT_VIP_SING_DATE = "lastVipSingEventDate";
        /**
         * Each key from here to APP_OPEN_PAY_PAGE_COUNT must stay unique within PREF, because two
         * constants holding one string would address the same entry.
         */
        String APP_WALLET_INFO = "app_wallet_info";
        String APP_SUB_INFO = "app_sub_info";
        String APP_vip_sigin_INFO = "app_vip_sigin_info";
        String APP_sigin_INFO = "app_sigin_info";
        String APP_Banner_INFO = "app_banner_info";
        String APP_GIFT_INFO = "app_gift_info";
        String APP_HOMELIST_INFO = "app_homelist_info";
        String APP_PAY_MATHOD_INFO = "app_pay_mathod_info";
        String APP_PAY_VIP_MATHOD_INFO = "app_pay_vip_mathod_info";
        String APP_OPEN_PAY_PAGE_COUNT = "app_open_pay_page_count";
        /**
         * Its value "environment" carries no app_ prefix, unlike the keys just above it.
         */
        String APP_ENVIRONMENT = "environment";

    }


    interface KEY{
        String Url = "url";
        /**
         * ISFIXED holds "mIsFixed" and TOOLBARTEXTCOLOR stays upper case while the other values
         * are lower case; Java strings compare case-sensitively, so the exact spelling of each
         * value is what matters.
         */
        String ISFIXED = "mIsFixed";
        String TOOLBARTEXTCOLOR = "TOOLBARTEXTCOLOR";
        String TOOLBARDARKMODE = "toolbardarkmode";
        String TOOLBARBACKBTNIMGID = "toolbarbackbtnimgid";

    }


    /**
     * Every value begins with "app_honey_"; the rest mostly follows the constant's words in lower
     * case, with the exceptions noted below.
     */
    interface BURYCODE{
        String EVENT_LOGIN_IN = "app_honey_login_in";
        String EVENT_LOGIN_BT = "app_honey_login_bt";
        String EVENT_LOGIN_REGISTRANTION_SUCCESS = "app_honey_login_registrantion_success";
        String EVENT_LOGIN_REGISTRANTION_FAIL = "app_honey_login_registrantion_fail";
        String EVENT_REGISTRATION_SUCCESS = "app_honey_registration_success";
        String EVENT_LOGIN_SUCCESS = "app_honey_login_success";
        /**
         * EVEN_ and EVENT_ names follow the same value format; the shorter prefix changes only the
         * Java name, not the string.
         */
        String EVEN_USERINFO_IN = "app_honey_userinfo_in";
        String EVEN_USERINFO_BT = "app_honey_userinfo_bt";
        String EVEN_ONE_MAIN_IN = "app_honey_one_main_in";
        String EVEN_EVERY_MAIN_IN = "app_honey_every_main_in";
        String EVENT_VIDEO_IN = "app_honey_video_in";
        String EVENT_VIDEO02_IN = "app_honey_video02_in";
        String EVENT_VIDEO_RESULTS_IN = "app_honey_video_results_in";
        String EVENT_WALLET_IN = "app_honey_wallet_in";
        String EVENT_WALLET_BT = "app_honey_wallet_bt";
        String EVENT_WALLET_DIALOG_IN = "app_honey_wallet_dialog_in";
        String EVENT_WALLET_DIALOG_BT = "app_honey_wallet_dialog_bt";
        String EVENT_WALLET_PAY_IN = "app_honey_wallet_pay_in";
        /**
         * Holds "app_honey_wallet_bt_", which differs from EVENT_WALLET_BT only by its trailing
         * underscore, so the two are distinct event names.
         */
        String EVENT_WALLET_BT_ = "app_honey_wallet_bt_";
        String EVENT_VIP_IN = "app_honey_vip_in";
        String EVENT_VIP_BT = "app_honey_vip_bt";
        String EVENT_UNSUBSCRIBE_BT = "app_honey_unsubscribe_bt";
        String EVENT_WALLET_PAY_BT = "app_honey_wallet_pay_bt";
        String EVENT_WALLET_SUCCESS = "app_honey_wallet_success";
        String EVENT_WALLET_GOOGLE_CALLBACKS_SUCCESS = "app_honey_wallet_google_callbacks_success";
        String EVENT_WALLET_GOOGLE_CALLBACKS_FAIL = "app_honey_wallet_google_callbacks_fail";
        /**
         * Its value contains "_pay", which the constant name lacks, so it does not follow the
         * name-to-value pattern of the rest.
         */
        String EVENT_SUBSCRIBE_SUCCESS = "app_honey_subscribe_pay_success";
    }



    //livedatabus用到的key
    interface LIVE_DATA_BUS{
        /**
         * Bus keys whose values mix lower-case names such as "jump_myvipactivity" with upper-case
         * ones such as "JUMP_TYPE_AIBM"; strings compare case-sensitively, so a key must be used
         * exactly as declared, best through the constant.
         */
        String JUMP_MYVIPACTIVITY="jump_myvipactivity";
        String JUMP_EDITACTIVITY="jump_EditActivity";
        String JUMP_MATCHCARDSACTIVITY="jump_MatchCardsActivity";
        String JUMP_VIDEOACTIVITY2="jump_VideoActivity2";
        String JUMP_FEEDBACKCOMMENTSACTIVITY2="jump_FeedbackCommentsActivity2";
        String JUMP_FEEDBACKCOMMENTSACTIVITY="jump_FeedbackCommentsActivity";
        String JUMP_VIDEOACTIVITY="jump_VideoActivity";
        String JUMP_MYWALLETACTIVITY="jump_MyWalletActivity";
        String JUMP_USERINFOACTIVITY="jump_userinfoActivity";
        String ALL_MESSAGE_READ="all_message_read";
        String JUMP_TYPE_TOKEN_INVILADATED="jump_type_token_inviladated";
        String JUMP_TYPE_TO_FIVE="jump_type_to_five";
        String JUMP_TYPE_TO_REFRESH_UNREAD_COUNT="jump_type_to_refresh_unread_count";
        String JUMP_TYPE_MAIN_TAB_INDEX="jump_type_main_tab_index";
        String JUMP_TYPE_REFRESH_ALBUMIMAGE="jump_type_refresh_albumimage";
        String JUMP_TYPE_TO_MOMENTFRAGMENT_ITEM="jump_type_to_momentfragment_item";
        String JUMP_TYPE_REFRESH_PAGE="jump_type_refresh_page";
        String JUMP_TYPE_REFRESH_DIAMOND="jump_type_refresh_diamond";
        /**
         * JUMP_TYPE_WALLETDIALOG_02 and JUMP_TYPE_WALLETDIALOG further down differ by the _02
         * suffix and are separate keys.
         */
        String JUMP_TYPE_WALLETDIALOG_02="jump_type_walletdialog_02";
        String SEND_GIFT_EVENT="send_gift_event";
        String JUMP_TYPE_TO_SEND_GIFT="jump_type_to_send_gift";
        String JUMP_TYPE_GET_GIFT="jump_type_get_gift";
        String JUMP_TYPE_VIDEO_CANCEL="jump_type_video_cancel";
        String JUMP_TYPE_VIDEO_CHAT_MSG="jump_type_video_chat_msg";
        String JUMP_TYPE_RECHARGE_SUCCESS="jump_type_recharge_success";
        String JUMP_TYPE_WALLETDIALOG="jump_type_walletdialog";
        String JUMP_TYPE_ASK_GIFT="jump_type_ask_gift";
        String JUMP_TYPE_VIDEO_CHAT_MSG_SEND="jump_type_video_chat_msg_send";
        String JUMP_TYPE_REFRESH_NEW_PEOPLE_DIALOG="jump_type_refresh_new_people_dialog";
        String JUMP_TYPE_TO_CHATTIP="jump_type_to_chattip";
        String JUMP_TYPE_START_VIDEO="jump_type_start_video";
        String JUMP_TYPE_NOTIFICATION="jump_type_notification";
        String JUMP_TYPE_TO_CONVERSATION="jump_type_to_conversation";
        /**
         * Like JUMP_TYPE_REFRESH_PAGE and JUMP_TYPE_REFRESH_PAGE03, this is a separate string, so
         * each of the three names its own key.
         */
        String JUMP_TYPE_REFRESH_PAGE02="jump_type_refresh_page02";
        String JUMP_TYPE_REFRESH_CONVERSATIONACTIVITY="jump_type_refresh_conversationactivity";
        String JUMP_TYPE_REFRESH_PAGE03="jump_type_refresh_page03";
        /**
         * From here values are mostly written in upper case, matching their constant names,
         * whereas the keys above are lower case.
         */
        String JUMP_TYPE_ANCHORMESSAGE="JUMP_TYPE_ANCHORMESSAGE";
        String JUMP_TYPE_AIBM="JUMP_TYPE_AIBM";
        String JUMP_TYPE_AIBM_STOP="JUMP_TYPE_AIBM_STOP";
        String JUMP_TYPE_All_ABI_STARTS="JUMP_TYPE_All_ABI_STARTS";
        String JUMP_TYPE_All_ABI_STOP="JUMP_TYPE_All_ABI_STOP";
        String JUMP_TYPE_FIRSTCHANGER="JUMP_TYPE_FIRSTCHANGER";
        String JUMP_TYPE_START_MACHING="jump_type_start_maching";
        String JUMP_TYPE_REFRESH_BADGE="JUMP_TYPE_REFRESH_BADGE";
        String JUMP_TYPE_USER_INFO="JUMP_TYPE_USER_INFO";
        String DIMISS_CALL_DIALOG="dimiss_call_dialog";
        String JUMP_TYPE_GIFT_REFREE="JUMP_TYPE_GIFT_REFREE";
        String JUMP_TYPE_BANNERLIST_REFREE="JUMP_TYPE_BANNERLIST_REFREE";
        String UP_REGISTER_DATA="UP_REGISTER_DATA";
        String TOKEN_OVERDUE="TOKEN_OVERDUE";
        String TO_WEBACTIVIY="TO_WEBACTIVIY";
        String INTIMACY_PAGE="INTIMACY_PAGE";
        /**
         * HOME_PAGE's value is lower case, unlike the upper-case values just above it.
         */
        String HOME_PAGE="home_page";
    }







    /**
     * Paths only: none holds a scheme or host, so each must be joined to a base address before it
     * can be requested.
     */
    interface HTTP_URL {
        /**
         * Appended as the last segment of most paths, e.g. get_captcha becomes
         * "/account/api/v1/sms/sendcode/mxtv"; because the concatenation happens at compile time,
         * editing endString changes every such path at once.
         */
        String endString = "mxtv";
        /**
         * Service segments; the paths below spell these segments out as text instead of using the
         * constants, so editing one of these five values changes no path.
         */
        String imString = "/luckmm";
        String userString = "/adebuk";
        String orderString = "/ojksms";
        String upString ="/soucle";
        String aibString ="/apubas";

        /**
         * Starts with /account, a segment none of the five service constants above holds.
         */
        String get_captcha = "/account/api/v1/sms/sendcode/"+endString;
        /**
         * thirdToken, login and sys_param share /adebuk/auth/ and differ only in the segment that
         * follows it.
         */
        String thirdToken = "/adebuk/auth/third/token/"+endString;
        String login = "/adebuk/auth/token/"+endString;
        String sys_param = "/adebuk/auth/sys/param/"+endString;
        /**
         * The only path here that starts with the upString segment.
         */
        String upload_picture = "/soucle/resource/upload/"+endString;
        String modifyChildInfo = "/adebuk/user/update/new";
        String query_label_list = "/adebuk/user/label/list/"+endString;
        String query_user_label= "/adebuk/user/label/save/"+endString;
        /**
         * The discover lists, the country list and anchor_push_script all sit under
         * /luckmm/anchor/ and differ only in the segments after it, such as recommend/ or
         * major/list/.
         */
        String query_discover_homelist01= "/luckmm/anchor/recommend/"+endString;
        String query_discover_homelist02 = "/luckmm/anchor/popular/"+endString;
        String query_discover_homelist03= "/luckmm/anchor/follow/"+endString;
        String query_discover_homelist_country= "/luckmm/anchor/major/list/"+endString;
        String query_discover_homelist04 = "/luckmm/anchor/new/"+endString;
        String anchor_push_script = "/luckmm/anchor/push/script/"+endString;
        //主播详情
        String get_personal_center = "/luckmm/anchor/detail/"+endString;
        //查询用户信息
        String query_user_detail = "/adebuk/user/detail/"+endString;
        //关注标记
        String follow_flag = "/adebuk/user/follow/flag/"+endString;

        //购买照片/视频
        String user_buy_photo = "/luckmm/anchorFile/buy/"+endString;
        //查询主播是否上播
        String player_check = "/luckmm/video/player/check/"+endString;
        //关注
        String user_set_follow = "/adebuk/user/follow/"+endString;
        //取消关注
        String user_set_unfollow = "/adebuk/user/unfollow/"+endString;
        //礼物列表
        String get_gift_list = "/luckmm/gift/list/anchor/"+endString;
        /**
         * Shares /luckmm/gift/list/ with get_gift_list but lacks its anchor/ segment, so it
         * resolves to a different path.
         */
        String get_gift_list_detail = "/luckmm/gift/list/"+endString;
        //拉黑列表
        String black_list = "/adebuk/user/black/list/"+endString;
        //移除拉黑列表
        String remove_black_list = "/adebuk/user/black/remove/"+endString;
        //拉黑
        String user_set_black = "/adebuk/user/black/"+endString;
        //查询视频是否可以接通
        String get_video_player = "/luckmm/video/player/"+endString;
        //赠送礼物
        String send_gift = "/luckmm/gift/give/"+endString;
        //意见反馈
        String publish_feedback = "/adebuk/user/feedback/"+endString;
        //用户举报
        String publish_report = "/adebuk/user/report/"+endString;
        //用户举报列表
        String publish_report_list = "/adebuk/user/report/list/"+endString;

        /**
         * Video paths share /luckmm/video/; get_video_push and get_video_push_cancel differ only
         * by the added cancel/ segment.
         */
        String get_video_channel = "/luckmm/video/channel/"+endString;
        String get_video_token = "/luckmm/video/rtc/token/"+endString;
        String get_video_deduct = "/luckmm/video/deduct/"+endString;
        String get_video_push = "/luckmm/video/push/"+endString;
        String evaluate_label_need = "/luckmm/video/evaluate/label/need/"+endString;
        String get_video_push_cancel = "/luckmm/video/push/cancel/"+endString;
        String query_call_anchor = "/luckmm/video/status/"+endString;
        String get_video_call_time = "/luckmm/video/call/time/"+endString;
        String get_video_like = "/luckmm/video/like/"+endString;
        /**
         * Sits under /adebuk/auth/, beside the token and parameter paths above.
         */
        String cancellation = "/adebuk/auth/cancellation/"+endString;
        /**
         * Shares /luckmm/lottery/ with the LOTTERY_ paths declared further down.
         */
        String turntable_list = "/luckmm/lottery/turntable/list/"+endString;
        String get_search_list = "/luckmm/anchor/search/list/"+endString;
        String user_simple = "/adebuk/user/simple/"+endString;
        String subtract_pay_msg = "losauths/user/pay/msg/"+endString;
        //来电主播
        String query_call_incoming_anchor = "/luckmm/video/incoming/anchor/"+endString;
        //随机来电主播
        String query_call_random_anchor = "/luckmm/video/random/anchor/"+endString;
        //消息系统token
        String rongcloud_token = "/luckmm/message/rongcloud/token/"+endString;
        //翻译token
        String rongcloud_token_translate= "/luckmm/message/rongcloud/translate/token/"+endString;

        /**
         * The three order paths share /ojksms/order/; user_wallet_add_order_new differs from
         * user_wallet_add_order only by the extra new/ segment before endString.
         */
        String user_wallet_check_order = "/ojksms/order/pay/check/"+endString;
        String user_wallet_add_order = "/ojksms/order/save/"+endString;
        String user_wallet_add_order_new = "/ojksms/order/save/new/"+endString;
        //历史余额
        String get_history_list = "/adebuk/diamond/record/page/"+endString;
        //关注列表
        String get_follow_list = "/adebuk/user/follows/"+endString;
        //粉丝列表
        String get_fans_list = "/adebuk/user/fans/"+endString;
        //查询用户通话记录
        String get_history_call_list = "/luckmm/video/history/list/"+endString;
        //查询用户卡券列表
        String get_card_list = "/luckmm/user/card/list/"+endString;
        //签到天数列表
        String user_signIn_list = "/adebuk/user/signIn/list/"+endString;
        //获取地区列表
        String user_countryTabList = "/adebuk/user/countryTabList/"+endString;
        //vip签到天数
        String user_vip_signIn_list = "/adebuk/user/vip/days/"+endString;
        //签到
        String user_signIn = "/adebuk/user/signIn/"+endString;
        //普通用户签到
        String user_signIn_success ="/adebuk/user/signIn/major/"+endString;
        //vip签到
        String user_signIn_vip_success = "/adebuk/user/vip/add/diamond/"+endString;
        //详情页接口
        String call_detail_data = "/luckmm/anchor/video/detail/"+endString;
        //抽奖
        String LOTTERY_SAVE_URL = "/luckmm/lottery/save/"+endString;
        //抽奖购买钻石购买列表
        String LOTTERY_BUY_LIST_URL = "/luckmm/lottery/buy/list/"+endString;
        //抽奖购买钻石购买类型申请
        String LOTTERY_BUY_SIZE_URL = "/luckmm/lottery/buy/size/"+endString;
        //抽奖记录列表
        String LOTTERY_RECORD_LIST_URL = "/luckmm/lottery/record/list/"+endString;
        //我的背包列表
        String BAG_LIST_URL = "/adebuk/user/bag/list/"+endString;
        //获取卡券列表
        String CARD_LIST_URL = "/luckmm/user/card/list/"+endString;
        //获取支付方式列表
        String PAY_METHOD_LIST_URL = "/ojksms/order/pay/method/list/"+endString;
        //获取Google商品列表
        String GOOGLE_PRODUCT_LIST_URL = "/ojksms/order/price/"+endString;
        //获取Google商品订阅列表
        String GOOGLE_PRODUCT_SUB_LIST_URL = "/ojksms/order/price/sub/"+endString;
        //获取脚本配置列表
        String AIB_CONFIG_LIST_URL = "/apubas/user/script/config/list/"+endString;
        //获取脚本配置
        String AIB_CONFIG_URL = "/apubas/user/script/config/"+endString;
        //上报用户AIB推送状态
        String USER_AIB_PUSH_STATUS_URL = "/apubas/user/push/status/"+endString;
        //用户拒绝电话计数
        String AIB_REJECT_COUNT_URL = "/apubas/user/reject/aib/"+endString;
        //推送条件数据
        String PUSH_AIB_CONDITION_URL = "/apubas/user/push/condition/data/"+endString;
        //挂电话
        String HANGUP_AIB_CALL_URL = "/apubas/user/hangup/other/aib/"+endString;
        //上报脚本数据
        String PUSH_SCRIPT_URL = "/apubas/user/push/script/data/"+endString;
        //swipe列表
        String query_discover_homelist_swipe= "/luckmm/anchor/swipe/list/"+endString;
        //上传aib数据到服务端
        String PUSH_SCRIPT_DATA ="/apubas/user/aib/upload/data/"+endString;
        //其他应用安装情况
        String OTHER_APP_INTALLS ="/adebuk/other/app/intalls/"+endString;
        //随机主播列表
        String ANCHOR_RANDOM_SPINNER ="/luckmm/anchor/random/spinner/list/"+endString;
        //添加随机视频
        String Random_Video_Add ="/luckmm/anchor/random/video/add/"+endString;
        //banner list
        String Banner_All_List = "/apubas/banner/all/list/"+endString;
        //记录打招呼数据
        String Greet_Record = "/apubas/greet/record/add/"+endString;
        //打招呼列表
        String Greet_List = "/apubas/greet/list/"+endString;
        //上传打招呼推送消息
        String Greet_Push_Msg = "/apubas/greet/upload/push/msg/"+endString;
    }


}
