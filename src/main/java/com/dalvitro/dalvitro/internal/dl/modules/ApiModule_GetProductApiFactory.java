/*
 * Dagger Factory for AppApi that runs ApiModule.getProductApi on every get and rejects a null
 * result.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.net.Api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetProductApiFactory implements Factory<AppApi> {
  private final ApiModule module;

  public ApiModule_GetProductApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AppApi get() {
    return getProductApi(module);
  }

  public static ApiModule_GetProductApiFactory create(ApiModule module) {
    return new ApiModule_GetProductApiFactory(module);
  }

  public static AppApi getProductApi(ApiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, since
    // the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.getProductApi());
  }
}
