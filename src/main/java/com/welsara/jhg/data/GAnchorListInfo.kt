/*
 * Holds an optional list of GAnchorInfo records, which is null until set.
 */
package com.welsara.jhg.data

class GAnchorListInfo(
    var records: List<GAnchorInfo>? = null,


)
