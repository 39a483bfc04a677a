/*
 * Groups two abstract login states built on BaseState's nested classes: LoginState is authorized
 * with code 200, and LogOutState is unauthorized with code 400.
 */
package com.dalvitro.dalvitro.pattern

abstract class LoginStatus private constructor(
    override val code: Int, override val isAuthorized: Boolean
) : BaseState(code, isAuthorized) {

    /**
     * 登录成功
     */
    abstract class LoginState : BaseState.Authorized(200)

    /**
     * 登出
     */
    abstract class LogOutState : BaseState.Unauthorized(400)

}
