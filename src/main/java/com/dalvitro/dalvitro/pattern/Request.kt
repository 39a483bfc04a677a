package com.dalvitro.dalvitro.pattern

/**
 * Hands the two buttons of a dialog to the current request state.
 */
class Request {
    var state: RequestState? = null

    fun firstClick() {
        state?.firstClick()
    }

    fun secondClick() {
        state?.secondClick()
    }
}
