/*
 * Holds one message in process-wide memory, so one caller can store it with the setter and another
 * can read it later.
 */
package com.welsara.jhg.ui.utils

import io.rong.imkit.kparsemessage.MsgChatUnlockPrivacyInviteMessage

object GDataUtils {
    private var mImageInfo: MsgChatUnlockPrivacyInviteMessage? = null

    @JvmStatic
    fun setImagePreviewData(img: MsgChatUnlockPrivacyInviteMessage){
        mImageInfo = img
    }
    @JvmStatic
    fun getImagePreviewData(): MsgChatUnlockPrivacyInviteMessage?{
        return mImageInfo
    }


}
