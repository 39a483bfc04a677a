package com.dalvitro.dalvitro.view.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.garrivan.domain.entity.VariantEntity

class ProductAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var headBinding: ProductHeadViewBinding? = null
    internal var productViewModule: ProductViewModule? = null
    private var num = 1

    private var currentVariant: VariantEntity? = null

    /**
     * Validates the quantity typed for the current variant and clamps it
     * against the stock limits.
     */
    fun handlerNum(s: String?) {
        if (TextUtils.isEmpty(s)) {
            headBinding?.includeVariantSelect?.etProductQty?.setText("1")
            headBinding?.includeVariantSelect?.etProductQty?.setSelection(1)
            num = 1
            return
        }
        // Text that does not parse as an Int, including values beyond Int range, makes toInt
        // throw.
        val number = s!!.toInt()
        if(number == 0){
            headBinding?.includeVariantSelect?.etProductQty?.setText("1")
            headBinding?.includeVariantSelect?.etProductQty?.setSelection(1)
            num = 1
            return
        }
        num = number
        // With no variant selected, any non-zero value is kept unclamped.
        if (currentVariant == null) return

        //国内发货
        if (currentVariant!!.domesticDelivery.enabled) {
            if (num > currentVariant!!.domesticDelivery.inventory) {
                headBinding!!.includeVariantSelect.etProductQty.setText(currentVariant!!.domesticDelivery.inventory.toString())
                headBinding!!.includeVariantSelect.etProductQty.setSelection(headBinding!!.includeVariantSelect.etProductQty.text.length)
                headBinding!!.includeVariantSelect.tvNumLeft.text = "Only ${currentVariant!!.domesticDelivery.inventory} left"
                headBinding!!.includeVariantSelect.tvNumLeft.visibility = View.VISIBLE
            } else {
                headBinding!!.includeVariantSelect.tvNumLeft.visibility = View.GONE
            }
            return
        }

        //普通货
        if (productViewModule!!.productEntity.isAutoInventory && num > currentVariant!!.inventory) {
            headBinding!!.includeVariantSelect.etProductQty.setText(currentVariant!!.inventory.toString())
            headBinding!!.includeVariantSelect.etProductQty.setSelection(headBinding!!.includeVariantSelect.etProductQty.text.length)
            headBinding!!.includeVariantSelect.tvNumLeft.text = "Only ${currentVariant!!.inventory} left"
            headBinding!!.includeVariantSelect.tvNumLeft.visibility = View.VISIBLE
        }else{
            headBinding!!.includeVariantSelect.tvNumLeft.visibility = View.GONE
            if(num>10000){
                num = 10000
                headBinding!!.includeVariantSelect.etProductQty.setText("10000")
                // 5 is the length of "10000", so the cursor lands at the end.
                headBinding!!.includeVariantSelect.etProductQty.setSelection(5)
                return
            }
        }
        if(num<1){
            headBinding!!.includeVariantSelect.etProductQty.setText("1")
            headBinding!!.includeVariantSelect.etProductQty.setSelection(1)
        } else {
            headBinding!!.includeVariantSelect.etProductQty.setSelection(headBinding!!.includeVariantSelect.etProductQty.text.length)
        }
    }

    private fun desCount() {
        // Decrementing stops at 1, so the quantity never drops below it.
        if (num == 1) return
        num -= 1
        headBinding?.includeVariantSelect?.etProductQty?.setText(num.toString())
    }

    private fun addCount() {
        num += 1
        headBinding?.includeVariantSelect?.etProductQty?.setText(num.toString())
    }
}
