package com.dalvitro.dalvitro.view.activity

/**
 * The device id (sUID) the server hands out for the address checks, kept for the process.
 */
class ChqSession private constructor() {
    private var suid: String? = null

    fun setSuid(suid: String?) {
        this.suid = suid
    }

    fun getSuid(): String? = suid

    companion object {
        private val chqCoutrySuid = ChqSession()

        @JvmStatic
        fun getChqCoutrySuid(): ChqSession = chqCoutrySuid
    }
}
