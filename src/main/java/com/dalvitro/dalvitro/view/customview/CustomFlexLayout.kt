/*
 * Shows filter chips in a Flexbox and tracks which child indexes are selected. addAllView inflates
 * one chip per entry, paints it red or gray from its hasSelected flag and records preselected
 * indexes in currentSelected. Each chip's click listener calls onItemClick with the index it was
 * given. onItemClick repaints chips and updates currentSelected according to isSingleClick, so
 * setClickModel should be called before chips are added or clicked. Selection is kept as child
 * indexes, so it stays valid only while chips are appended and never removed or reordered.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.FilterSelectionEntity
import com.google.android.flexbox.FlexboxLayout

class CustomFlexLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int=0) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Counts chips added by addAllView. It grows by num on every addAllView call.
     */
    var childSize: Int = 0
    var isSingleClick= true//true单选
    /**
     * Child indexes of the selected chips, shared by addAllView, onItemClick, getSelectItems and
     * clearSelectAll.
     */
    var currentSelected= ArrayList<Int>()

    fun setClickModel(singleClick: Boolean) {
        isSingleClick = singleClick
    }
    /**
     * Reads the first num entries of selections, so num must not exceed its size. New chips are
     * numbered from the current childCount: with 3 chips present and num 2, the new chips get
     * positions 3 and 4. When lp is null, each chip is added with the layout's default params.
     */
    fun addAllView(selections:List<FilterSelectionEntity>,num: Int,lp:LayoutParams?) { ;
        childSize+=num
        val base = childCount
        for (i in 1..num) {
            // The click listener below captures this value, so it must equal the index addView
            // gives the chip; that holds because each chip is appended at the end.
            val position = base + i - 1
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.view_filter_selection, null)
            inflate.findViewById<Button>(R.id.bt_filter_selection).text=selections[(i - 1)].label
            inflate.findViewById<Button>(R.id.bt_filter_selection).setOnClickListener {

                onItemClick(position)
            }
            if (selections[(i-1)].hasSelected){
                inflate.findViewById<Button>(R.id.bt_filter_selection).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_rectangle_red))
                inflate.findViewById<Button>(R.id.bt_filter_selection).setTextColor(resources.getColor(R.color.white))
                // In single mode each preselected entry replaces the list, so only the last entry
                // with hasSelected stays recorded, though every such chip is painted red.
                if (isSingleClick) {
                    currentSelected.clear()
                    currentSelected.add(position)
                }
                else{
                    if (!currentSelected.contains(position)){
                        currentSelected.add(position)
                    }
                }
            }
           else{
                inflate.findViewById<Button>(R.id.bt_filter_selection).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_rectangle_gray_bound))
                inflate.findViewById<Button>(R.id.bt_filter_selection).setTextColor(resources.getColor(R.color.color_999999))
                // An unselected entry drops any index already recorded at this position.
                if (currentSelected.contains(position)){
                    currentSelected.remove(position)
                }
            }
            if (lp==null){
                addView(inflate)
            }
            else{
                addView(inflate,lp)
            }
        }

    }

    private fun onItemClick(position: Int) {
        // Single mode: paints the tapped chip red and every other chip gray, then makes position
        // the only recorded selection.
        if (isSingleClick){//单选
            for (i in 0..<(childCount)){
                val child = getChildAt(i)
                if (position==i){
                    child.findViewById<Button>(R.id.bt_filter_selection).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_rectangle_red))
                    child.findViewById<Button>(R.id.bt_filter_selection).setTextColor(resources.getColor(R.color.white))
                }else{
                    child.findViewById<Button>(R.id.bt_filter_selection).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_rectangle_gray_bound))
                    child.findViewById<Button>(R.id.bt_filter_selection).setTextColor(resources.getColor(R.color.color_999999))
                }
                currentSelected.clear()
                currentSelected.add(position)
            }

        }
        else{//多选
             // Multi mode toggles: the chip is painted red first and turned back to gray if its
             // index was already recorded, so a second tap deselects it.
             val child = getChildAt(position)
             child.findViewById<Button>(R.id.bt_filter_selection).setBackgroundResource(R.drawable.bg_rectangle_red)
             child.findViewById<Button>(R.id.bt_filter_selection).setTextColor(resources.getColor(R.color.white))
            if (currentSelected.contains(position)){
                currentSelected.remove(position)
                child.findViewById<Button>(R.id.bt_filter_selection).setBackgroundResource(R.drawable.bg_rectangle_gray_bound)
                child.findViewById<Button>(R.id.bt_filter_selection).setTextColor(resources.getColor(R.color.color_999999))
            }else{
                currentSelected.add(position)
            }
        }
    }
    /**
     * Returns the live list, not a copy, so a caller that changes it changes this view's selection
     * state.
     */
    fun getSelectItems():ArrayList<Int>{
        return currentSelected
    }
    fun clearSelectAll(){
         if (currentSelected.size==0) return
         // Single mode repaints only the first recorded index, while multi mode repaints every
         // recorded index; both then empty the list.
         if (isSingleClick){
             val position=currentSelected[0]
             val child = getChildAt(position)
             child.findViewById<Button>(R.id.bt_filter_selection).setBackgroundResource(R.drawable.bg_rectangle_gray_bound)
             child.findViewById<Button>(R.id.bt_filter_selection).setTextColor(resources.getColor(R.color.color_999999))
         }
        else{
            for (it in currentSelected){
                val child = getChildAt(it)
                child.findViewById<Button>(R.id.bt_filter_selection).setBackgroundResource(R.drawable.bg_rectangle_gray_bound)
                child.findViewById<Button>(R.id.bt_filter_selection).setTextColor(resources.getColor(R.color.color_999999))
             }
         }
        currentSelected.clear()
    }
}
