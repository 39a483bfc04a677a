/*
 * Abstract state with an integer code and an authorization flag. Default reads the flag from the
 * session's login state at construction, while Unauthorized and Authorized fix it to false and
 * true.
 */
package com.dalvitro.dalvitro.pattern

import com.dalvitro.dalvitro.view.BaseApplication

abstract class BaseState(open val code: Int, open val isAuthorized: Boolean) {

    abstract fun process()

    open class Default(code: Int) : BaseState(code, BaseApplication.getMessSession().hasLogin()) {

        override fun process() {
        }
    }

    abstract class Unauthorized(code: Int) : BaseState(code, false)

    abstract class Authorized(code: Int) : BaseState(code, true)

}
