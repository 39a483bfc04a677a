/*
 * Dagger module binding UserRepository to UserDataRepository, unscoped. Its only constructor takes
 * a Context, so a component builder must be given an instance.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.data.repository.UserDataRepository;
import com.garrivan.domain.repository.UserRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class MeFragmentModule {
    private final Context context;

    public MeFragmentModule(Context context) {
        this.context = context;
    }

    @Provides
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }
}
