/*
 * Injects an AuthenticatorService with an AccountAuthenticator built from the parent
 * AppComponent's application. A caller gets a Builder from builder(), must supply both an
 * AppComponent and a Service, then calls build() and finally inject() on the service instance.
 * Each inject() call builds a fresh AccountAuthenticator, and nothing is cached between calls.
 */
package com.renvalio.authorization.ui.di;

import android.app.Service;

import com.renvalio.authorization.ui.platform.AccountAuthenticator;
import com.renvalio.authorization.ui.platform.AuthenticatorService;
import com.renvalio.authorization.ui.platform.AuthenticatorService_MembersInjector;
import com.renvalio.di.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAccountServiceComponent implements AccountServiceComponent {
  private final DaggerAccountServiceComponent component = this;

  private final AppComponent appComponent;

  private DaggerAccountServiceComponent(AppComponent appComponentParam, Service serviceParam) {
    this.appComponent = appComponentParam;
  }

  public static AccountServiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new authenticator on every call. checkNotNullFromComponent throws if the parent
   * component returns a null application, so the authenticator never receives null.
   */
  private AccountAuthenticator accountAuthenticator() {
    return new AccountAuthenticator(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private AuthenticatorService injectService(AuthenticatorService instance) {
    AuthenticatorService_MembersInjector.injectAccountAuth(instance, accountAuthenticator());
    return instance;
  }

  @Override
  public void inject(AuthenticatorService authenticatorService) {
    injectService(authenticatorService);
  }

  private static final class Builder implements AccountServiceComponent.Builder {
    private AppComponent appComponent;

    private Service service;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Setters reject null at once, so a missing dependency fails where it is passed in rather
      // than later during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AccountServiceComponent build() {
      // Each requirement is checked here, and a Builder whose setter was never called throws
      // IllegalStateException instead of producing a half-built component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountServiceComponent(appComponent, service);
    }
  }
}
