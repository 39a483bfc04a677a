package com.dalvitro.dalvitro.listener


interface RVItemExposureListener {
    fun onExposure(position: Int)
    fun onUpload(exposureList: MutableList<Int>): Boolean
}
