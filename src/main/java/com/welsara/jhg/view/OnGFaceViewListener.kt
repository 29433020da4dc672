/*
 * Callbacks an emoji panel fires to insert an emoji string or delete.
 */
package com.welsara.jhg.view

interface OnGFaceViewListener {
    /**
     * 添加 emo 表情
     * **/
    fun onAdd(emo: String)
    /**
     * 删除表情
     * **/
    fun onDel()
}
