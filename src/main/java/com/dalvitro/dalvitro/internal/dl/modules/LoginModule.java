/*
 * Dagger module exposing LoginInDataRepository as the LoginInRepository interface. The binding is
 * unscoped, so each injection calls the provide method.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.LoginInDataRepository;
import com.garrivan.domain.repository.LoginInRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    @Provides
    LoginInRepository provideLoginRepository(LoginInDataRepository loginInDataRepository) {
        return loginInDataRepository;
    }
}
