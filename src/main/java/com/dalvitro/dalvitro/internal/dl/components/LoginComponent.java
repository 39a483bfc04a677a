/*
 * Declares the per-activity component that injects LoginBtfeelActivity, using LoginModule bindings
 * plus whatever ApplicationComponent exposes.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.LoginModule;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginBtfeelActivity loginBtfeelActivity);

}
