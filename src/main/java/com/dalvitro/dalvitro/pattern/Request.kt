package com.dalvitro.dalvitro.pattern

/**
 * Hands the two buttons of a dialog to the current request state.
 */
class Request {
    @set:JvmName("assignState")
    var state: RequestState? = null

    fun setState(state: RequestState?) {
        this.state = state
    }

    fun firstClick() {
        state?.firstClick()
    }

    fun secondClick() {
        state?.secondClick()
    }
}
