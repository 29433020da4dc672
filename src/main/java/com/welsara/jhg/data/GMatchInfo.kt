/*
 * Carries a batch id, its anchor strings and heartbeat match settings; the numbers default to
 * zero.
 */
package com.welsara.jhg.data

data class GMatchInfo (
    var anchors: List<String>? = null,
    var batchId: String? = null,
    var heartbeatMatchPrice: Int = 0,
    var heartbeatMatchTimeOut: Int = 0,
    var heartbeatMatchWaitTime: Int = 0
)
