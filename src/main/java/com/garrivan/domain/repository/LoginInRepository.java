/*
 * Contract for signing in and creating an account; both calls return an Observable of a
 * BaseResponse wrapping LoginInEntity, with birthday passed as a String.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * @function：登录、注册
 */
public interface LoginInRepository {

    Observable<BaseResponse<LoginInEntity>> loginIn(String username, String password);

    Observable<BaseResponse<LoginInEntity>> createAccount(String firstname, String lastname, String email, String password, String birthday);
}
