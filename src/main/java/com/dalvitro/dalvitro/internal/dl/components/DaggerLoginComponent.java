/*
 * Builds the component that injects LoginBtfeelActivity with a CreateAccountUseCase. Each inject
 * runs the chain afresh: the parent's context builds a LoginInDataRepository, and LoginModule
 * turns it into the LoginInRepository the use case needs. The use case also receives the parent's
 * ThreadExecutor and PostExecutionThread. Only the parent ApplicationComponent is required;
 * LoginModule falls back to a default instance.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.LoginModule;
import com.dalvitro.dalvitro.internal.dl.modules.LoginModule_ProvideLoginRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity_MembersInjector;
import com.dalvitro.data.repository.LoginInDataRepository;
import com.garrivan.domain.interactor.CreateAccountUseCase;
import com.garrivan.domain.interactor.CreateAccountUseCase_Factory;
import com.garrivan.domain.repository.LoginInRepository;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LoginComponent build() {
      // LoginModule can be created without arguments, so it is optional. The parent component
      // cannot be created that way, and its absence throws IllegalStateException.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new LoginComponentImpl(loginModule, applicationComponent);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private final LoginModule loginModule;

    private final ApplicationComponent applicationComponent;

    private LoginComponentImpl(
        LoginModule loginModuleParam, ApplicationComponent applicationComponentParam) {
      this.loginModule = loginModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void inject(LoginBtfeelActivity loginBtfeelActivity) {
      injectLoginBtfeelActivity(loginBtfeelActivity);
    }

    private LoginInDataRepository loginInDataRepository() {
      return new LoginInDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    private LoginInRepository loginInRepository() {
      // Passes the freshly built data repository to the module's provider method; whatever
      // LoginInRepository it returns goes straight into the use case.
      return LoginModule_ProvideLoginRepositoryFactory.provideLoginRepository(loginModule, loginInDataRepository());
    }

    private CreateAccountUseCase createAccountUseCase() {
      // Each executor from the parent is null-checked; a null one throws NullPointerException
      // before the use case is created.
      return CreateAccountUseCase_Factory.newInstance(loginInRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private LoginBtfeelActivity injectLoginBtfeelActivity(LoginBtfeelActivity instance) {
      // A new use case is created on each inject call, so two activities never share one instance
      // through this component.
      LoginBtfeelActivity_MembersInjector.injectCreateAccountUseCase(instance, createAccountUseCase());
      return instance;
    }
  }
}
