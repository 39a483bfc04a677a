/*
 * Builds the TicketComponent, which injects ContactSupportActivity and SuggestionActivity, and
 * only an ApplicationComponent is required. The contact screen gets a presenter built over the
 * component's api() and also the api itself. The suggestion screen gets a new TicketDataRepository
 * over the application context.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.TicketModule;
import com.dalvitro.dalvitro.view.activity.ContactSupportActivity;
import com.dalvitro.dalvitro.view.activity.ContactSupportActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.SuggestionActivity;
import com.dalvitro.dalvitro.view.activity.SuggestionActivity_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ContactSupportPresenter;
import com.dalvitro.dalvitro.view.presenter.ContactSupportPresenter_Factory;
import com.dalvitro.data.repository.TicketDataRepository;

import dagger.internal.Preconditions;

public final class DaggerTicketComponent {
  private DaggerTicketComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder ticketModule(TicketModule ticketModule) {
      // The module is null-checked and then dropped; the built component never reads it, so
      // passing one changes nothing.
      Preconditions.checkNotNull(ticketModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public TicketComponent build() {
      // build throws IllegalStateException if applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new TicketComponentImpl(applicationComponent);
    }
  }

  private static final class TicketComponentImpl implements TicketComponent {
    private final ApplicationComponent applicationComponent;

    private final TicketComponentImpl ticketComponentImpl = this;

    private TicketComponentImpl(ApplicationComponent applicationComponentParam) {
      // The application component is the only dependency this implementation keeps.
      this.applicationComponent = applicationComponentParam;
    }

    private ContactSupportPresenter contactSupportPresenter() {
      // checkNotNullFromComponent throws NullPointerException if api() returns null.
      return ContactSupportPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()));
    }

    @Override
    public void inject(ContactSupportActivity activity) {
      injectContactSupportActivity(activity);
    }

    @Override
    public void inject(SuggestionActivity activity) {
      injectSuggestionActivity(activity);
    }

    private ContactSupportActivity injectContactSupportActivity(ContactSupportActivity instance) {
      ContactSupportActivity_MembersInjector.injectSupportPresenter(instance, contactSupportPresenter());
      // api() is called a second time here, once for the presenter and once for the activity's own
      // field; whether both get the same object depends on the application component.
      ContactSupportActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }

    private SuggestionActivity injectSuggestionActivity(SuggestionActivity instance) {
      // A new repository is built from the application context for each injection; nothing is
      // cached.
      SuggestionActivity_MembersInjector.injectTicketRepository(instance, new TicketDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
      return instance;
    }
  }
}
