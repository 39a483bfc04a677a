/*
 * Hooks a RecyclerView so that the visible positions are read from a linear or staggered grid
 * manager once after the first layout pass and again each time scrolling returns to idle.
 * Positions not seen before are recorded in a set and then passed to the listener.
 */
package com.dalvitro.dalvitro.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Reports each row of the list once, when it is first seen after the list settles: onExposure per
 * row, then onUpload with the rows of that pass.
 */
class RVItemExposureListener(private val recyclerView: RecyclerView, private val listener: IOnExposureListener?) {

    interface IOnExposureListener {
        fun onExposure(position: Int)
        fun onUpload(exposureList: MutableList<Int>): Boolean
    }

    /**
     * Positions already reported. It is never cleared, so a row scrolled back into view is not
     * reported again, and neither is a new item that later takes a reported position.
     */
    private val exposed = HashSet<Int>()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) report()
            }
        })
        // post runs report after the views are laid out, so rows visible before any scroll are
        // counted too.
        recyclerView.post { report() }
    }

    private fun report() {
        // GridLayoutManager is covered as a subclass of LinearLayoutManager, and other managers
        // report nothing. An empty list yields -1..-1, which the filter drops.
        val range = when (val manager = recyclerView.layoutManager) {
            is LinearLayoutManager -> manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> (manager.findFirstVisibleItemPositions(null).minOrNull() ?: -1)..
                    (manager.findLastVisibleItemPositions(null).maxOrNull() ?: -1)
            else -> return
        }
        // exposed.add is false for a repeat, so visible 3..7 after 0..5 were reported gives [6,
        // 7].
        val list = range.filter { it >= 0 && exposed.add(it) }.toMutableList()
        list.forEach { listener?.onExposure(it) }
        // onUpload's Boolean result is not used.
        if (list.isNotEmpty()) listener?.onUpload(list)
    }
}
