/*
 * Checks AdBaseRecyclerMoreAdapter's add and remove helpers over a plain mutable list. An observer
 * logs each change notice, and the test compares both the list the adapter edits in place and that
 * log. Out-of-range positions and equal but non-identical items leave the list untouched.
 */
package com.dorratia.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 22: the adapter's mutators change the list and send matching notices. */
@RunWith(RobolectricTestRunner::class)
class AdBaseRecyclerMoreAdapterTest {
    @Test fun mutatorsReportThePositionsTheyChanged() {
        val dup = Any()
        val items = mutableListOf<Any>("a", "b")
        val adapter = object : AdBaseRecyclerMoreAdapter<Any>(RuntimeEnvironment.getApplication(), items) {
            // No RecyclerView is attached, so no row is ever created; throwing makes any
            // unexpected creation fail the test.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        val log = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { log += "all" }
            override fun onItemRangeInserted(start: Int, count: Int) { log += "+$start,$count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { log += "-$start,$count" }
        })
        adapter.addItems(listOf(dup, dup))
        // Position 10 is past the end of the four-item list, and the logged +4,1 shows the item
        // appended at index 4.
        adapter.addItem("x", 10)
        adapter.addTopItems(listOf("t"))
        // Index 6 equals the list size after the top insert, so nothing is removed and no notice
        // is logged.
        adapter.removeInsertedItem(6)
        adapter.removeItem(String(charArrayOf('b'))) // equal but not the same object: kept
        assertEquals(listOf("t", "a", "b", dup, dup, "x"), items)
        // Both slots hold the same dup object, so both go, each at index 3, giving the two -3,1
        // entries.
        adapter.removeItem(dup)
        // Removing by position 0 drops t and logs a full change rather than a range notice.
        adapter.removeItem(0)
        assertEquals(listOf("+2,2", "+4,1", "+0,1", "-3,1", "-3,1", "all"), log)
        assertEquals(listOf<Any>("a", "b", "x"), items)
        assertEquals(3, adapter.itemCount)
        // Passing its own list back must keep a, b, x; a clear followed by addAll on that same
        // list object would empty it.
        adapter.updateItems(adapter.datas) // the adapter's own list, as getDatas gives it
        assertEquals(listOf<Any>("a", "b", "x"), items)
    }
}
