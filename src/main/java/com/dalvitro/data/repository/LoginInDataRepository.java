/*
 * Implements the domain login repository by delegating to an AppApi service created once in the
 * constructor. Account creation forwards its fields unchanged, while login adds the Firebase
 * device token read from MMKV.
 */
package com.dalvitro.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.LoginInRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginInDataRepository implements LoginInRepository {

    private final AppApi appApi;

    @Inject
    public LoginInDataRepository(Context context) {
        this.appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<LoginInEntity>> createAccount(String email, String pwd, String firstname, String lastname, String telephone) {
        return appApi.createAccount(email, pwd, firstname, lastname, telephone);
    }

    @Override
    public Observable<BaseResponse<LoginInEntity>> loginIn(String user, String pwd) {
        // The device token goes first, and the last three arguments are always empty strings.
        return appApi.login(getFcmToken(), user, pwd, "", "", "");
    }

    private String getFcmToken() {
        String deviceToken = MmkvUtil.INSTANCE.decodeString("fireBaseToken", "");
        // If decodeString returns null or an empty value, the API receives an empty string
        // instead.
        return !TextUtils.isEmpty(deviceToken) ? deviceToken : "";
    }


}
