/*
 * Declares the app-wide object graph built from ApplicationModule and ApiModule. It injects base
 * activities, base fragments and MessageUtils, and exposes the context, both executors and AppApi
 * so that dependent components can reach them. @Singleton scopes these bindings to one instance
 * per component.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import android.content.Context;

import com.dalvitro.dalvitro.internal.dl.modules.ApiModule;
import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule;
import com.dalvitro.dalvitro.utils.MessageUtils;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.fragment.BaseFragment;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface ApplicationComponent {
  void inject(BaseActivity baseActivity);
  void inject(BaseFragment baseFragment);
  void inject(MessageUtils messageUtils);
  Context context();
  ThreadExecutor threadExecutor();
  PostExecutionThread postExecutionThread();
  AppApi api();
}
