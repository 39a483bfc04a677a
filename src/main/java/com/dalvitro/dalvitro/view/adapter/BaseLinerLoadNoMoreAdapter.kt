/*
 * Offers the same item plumbing and footer status API as the load-more adapter, but its row count
 * is exactly data.size. Because no bound position ever equals data.size, getItemViewType reports
 * every row as VIEW_TYPE_ITEM and subclasses create and bind all of them. The footer branches in
 * onCreateViewHolder and onBindViewHolder are reached only for a holder of type VIEW_TYPE_FOOTER.
 * setFooterStatus still records noMoreData for status 1 and changes footer views only once a
 * footer holder exists.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R

/**
 * 无加载更多的适配器
 */
abstract class BaseLinerLoadNoMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var noMoreData = false
    protected val VIEW_TYPE_FOOTER = -1
    protected val VIEW_TYPE_ITEM = -2
    var context: Context? = null

    //数据集合
    var data: List<T> = ArrayList()
    /**
     * Null until a footer holder is inflated; each status update goes through ?. calls, so while
     * it is null the views are left untouched.
     */
    private var footerViewHolder: FooterViewHolder? = null
    abstract fun onCreateItemViewHolder(
        context: Context?,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position:Int)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        context = parent.context
        val inflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_FOOTER) {
            val view = inflater.inflate(R.layout.view_load_footer, parent, false)
            viewHolder = FooterViewHolder(view)
            footerViewHolder = viewHolder
        } else {
            // Unlike the load-more adapter, the abstract method here returns a non-null holder, so
            // the result is used without a null check.
            viewHolder = onCreateItemViewHolder(context,inflater, parent, viewType)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            if (noMoreData) {
                this.setFooterStatus(1)
            }
        } else {
            onBindItemViewHolder(holder,position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) {
            VIEW_TYPE_FOOTER
        } else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // For 3 items this returns 3, so positions run 0..2 and the footer test position ==
        // data.size never matches during binding.
        return if (data.isEmpty()) 0 else data.size
    }


    /**
     * 内部类：FooterViewHolder
     */
    private inner class FooterViewHolder internal constructor(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)

    }



    /**
     * 方法：设置Footer状态
     * @param footer_status 0:加载中 1:无更多数据 2:加载完成
     */
    @Synchronized
    fun setFooterStatus(footer_status: Int) {
        // Status 1 is the only branch that writes noMoreData; 0 and 2 only toggle the progress bar
        // and text visibility.
        when (footer_status) {
            0 -> {
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                noMoreData = true
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
        }
    }


}
