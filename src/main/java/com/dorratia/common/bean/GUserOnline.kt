/*
 * Lists user presence states with the integer codes that stand for them.
 */
package com.dorratia.common.bean

enum class GUserOnline(val type:Int) {

    //1是忙碌，2是在线，-1是离线
    Busy(1), Online(2), Online2(-1)

}
