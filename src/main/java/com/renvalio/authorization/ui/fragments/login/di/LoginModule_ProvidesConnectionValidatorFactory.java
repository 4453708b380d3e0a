/*
 * Supplies the login connection result validator by asking the shared LoginModule object for one
 * and refusing a null result; the factory itself holds no state, so one instance serves every
 * caller.
 */
package com.renvalio.authorization.ui.fragments.login.di;

import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginModule_ProvidesConnectionValidatorFactory implements Factory<ConnectionResultValidator> {
  @Override
  public ConnectionResultValidator get() {
    return providesConnectionValidator();
  }

  public static LoginModule_ProvidesConnectionValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionResultValidator providesConnectionValidator() {
    // checkNotNullFromProvides throws if the module returns null, and the module is asked again on
    // every call.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.providesConnectionValidator());
  }

  // The holder class is initialized by the JVM on the first create() call, so the single factory
  // is built lazily and only once.
  private static final class InstanceHolder {
    private static final LoginModule_ProvidesConnectionValidatorFactory INSTANCE = new LoginModule_ProvidesConnectionValidatorFactory();
  }
}
