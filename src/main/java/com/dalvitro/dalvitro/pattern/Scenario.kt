package com.dalvitro.dalvitro.pattern

/**
 * Runs whichever state it was last given.
 */
class Scenario {
    private var state: BaseState? = null

    fun setState(state: BaseState) {
        this.state = state
    }

    fun process() {
        state?.process()
    }
}
