package com.dalvitro.dalvitro.view.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * The zip codes of the chosen city, one per row of the address wheel.
 */
class WheelCodeAdater(private val codes: List<String>) : WheelAdapter<String> {
    override fun getItemsCount(): Int = codes.size

    override fun getItem(index: Int): String = codes[index]

    override fun indexOf(o: String): Int = codes.indexOf(o)
}
