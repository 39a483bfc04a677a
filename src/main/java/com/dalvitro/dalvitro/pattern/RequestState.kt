/*
 * Abstract click-driven state holding a code and an authorization flag; subclasses implement
 * firstClick and secondClick, and Authorized passes its code through with the flag true.
 */
package com.dalvitro.dalvitro.pattern

abstract class RequestState private constructor(val code: Int, val isAuthorized: Boolean) {

    abstract fun firstClick()

    abstract fun secondClick()

    abstract class Unauthorized(code: Int) : RequestState(400, false)

    abstract class Authorized(code: Int) : RequestState(code, true)

}
