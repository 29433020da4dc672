/*
 * Keys of the outside services: the IM app keys of the test and live environments (chosen by
 * GThirdManager.initRoom) and the RTC app id.
 */
package com.welsara.jhg.utils

object GHttpConfig {
    const val RONG_APP_KEY_TEST = "im-app-key-test"
    const val RONG_APP_KEY = "im-app-key-live"
    const val AGORA_APP_ID = "rtc-app-id"
}
