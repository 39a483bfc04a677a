/*
 * Activity-scoped Dagger component whose only target is SearchActivity. ProductRepository is bound
 * through SearchModule and everything else comes from ApplicationComponent.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.SearchModule;
import com.dalvitro.dalvitro.view.activity.SearchActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {SearchModule.class})
public interface SearchActivityComponent {
    void inject(SearchActivity activity);
}
