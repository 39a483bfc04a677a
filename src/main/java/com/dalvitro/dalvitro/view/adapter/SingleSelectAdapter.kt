/*
 * Shows a list of NormalDictionary entries, each as a text row with a flag image loaded by
 * GlideApp from a URL built from the entry's value. Only one row is marked selected, tracked by
 * selPosition. A tap records the old selection in previousPosition, moves selPosition to the
 * tapped row, rebinds the old row so it clears its selected state, and then reports the new
 * position to the registered OnCurrencyClickListener.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.garrivan.domain.entity.NormalDictionary

class SingleSelectAdapter(var mCurrencyList: MutableList<NormalDictionary>, var context: Context?) :
    RecyclerView.Adapter<SingleSelectAdapter.CurrencyViewHolder>() {

    var onClickListener: SingleSelectAdapter.OnCurrencyClickListener? = null

    fun setOnCurrencyClickListener(onClickListener: OnCurrencyClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Starts at -1, meaning no earlier selection.
     */
    var previousPosition = -1

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selPosition = 0;


    override fun getItemCount(): Int {
        if (mCurrencyList == null) {
            return 0
        }
        return mCurrencyList!!.size
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {


        holder.currency.text = mCurrencyList!![position].value
        // Rebinding a row re-evaluates this check, which is how a previously selected row loses
        // its highlight.
        holder.itemView.isSelected = holder!!.layoutPosition == selPosition
        // If context is null, the !! throws, the catch logs the error and the row keeps no flag.
        try {
            GlideApp.with(context!!)
                .load(
                    UrlMapper.IMAGE_BASE_URL +
                            "/site/ninimour/flags" + "/flag-${mCurrencyList!![position].value}.png"
                )
                .into(holder.itemView.findViewById<ImageView>(R.id.imageView5))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.itemView.setOnClickListener {

            holder.itemView.isSelected = true

            // Example: selPosition 2 and row 5 tapped gives previousPosition 2 and selPosition 5,
            // so row 2 rebinds unselected.
            previousPosition = selPosition
            selPosition = holder!!.layoutPosition
            notifyItemChanged(previousPosition)

            onClickListener?.currencyClick(selPosition)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_single_select, parent, false)
        return CurrencyViewHolder(inflate)
    }

    inner class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currency: TextView = itemView.findViewById(R.id.tv_currency)
    }

    companion object {
        const val TAG = "SingleSelectAdapter"
    }

    interface OnCurrencyClickListener {
        fun currencyClick(position: Int)
    }
}
