/*
 * Groups three abstract selection states on BaseState: DefaultSelect (code 100, authorization read
 * from the session), SingleSelect (200, authorized) and MultipleSelect (400, unauthorized).
 */
package com.dalvitro.dalvitro.pattern

abstract class SelectStatus private constructor(
    override val code: Int, override val isAuthorized: Boolean
) : BaseState(code, isAuthorized) {

    abstract class DefaultSelect : BaseState.Default(100)

    /**
     * 选择点击
     */
    abstract class SingleSelect : BaseState.Authorized(200)

    /**
     * 多种规格同时选择时
     */
    abstract class MultipleSelect : BaseState.Unauthorized(400)

}
