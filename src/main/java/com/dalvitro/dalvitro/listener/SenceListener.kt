package com.dalvitro.dalvitro.listener

/**
 * Hears the position of a list row shown for the first time (for exposure tracking).
 */
fun interface SenceListener {
    fun sence(position: Int)
}
