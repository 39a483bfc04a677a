/*
 * Activity-scoped Dagger component injecting the contact-support and suggestion activities.
 * TicketModule binds nothing, so their dependencies must come from ApplicationComponent's exposed
 * methods or from @Inject constructors.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.TicketModule;
import com.dalvitro.dalvitro.view.activity.ContactSupportActivity;
import com.dalvitro.dalvitro.view.activity.SuggestionActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {TicketModule.class})
public interface TicketComponent {
    void inject(ContactSupportActivity activity);

    void inject(SuggestionActivity activity);
}
