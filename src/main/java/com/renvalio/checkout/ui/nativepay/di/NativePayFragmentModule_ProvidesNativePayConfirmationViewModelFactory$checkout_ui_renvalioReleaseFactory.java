/*
 * Builds a NativePayViewModelFactory by taking an Activity, a basket cache, a basket repository, a
 * consumer use case and a checkout repository from their Providers and passing them to
 * NativePayFragmentModule's shared INSTANCE. get() and the static provides method share one path.
 * get() resolves the five providers and hands them to the static method, which calls the module
 * and rejects a null result. create() and the constructor only store the providers, so nothing is
 * resolved until get() runs.
 */
package com.renvalio.checkout.ui.nativepay.di;

import android.app.Activity;

import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.checkout.api.repository.CheckoutRepository;
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModelFactory;
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentModule_ProvidesNativePayConfirmationViewModelFactory$checkout_ui_renvalioReleaseFactory implements Factory<NativePayViewModelFactory> {
  private final Provider<Activity> activityProvider;

  private final Provider<BasketCache> basketCacheProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<GetConsumerConsideringHttpErrorsUseCase> consumerUseCaseProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * Each Provider is stored with no null check. A null Provider shows up only when get()
   * dereferences it, as a NullPointerException.
   */
  public NativePayFragmentModule_ProvidesNativePayConfirmationViewModelFactory$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider, Provider<BasketCache> basketCacheProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetConsumerConsideringHttpErrorsUseCase> consumerUseCaseProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.consumerUseCaseProvider = consumerUseCaseProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public NativePayViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are asked in parameter order on
    // every call. Whether each get() returns fresh dependencies or shared ones depends on how each
    // provider is bound. If an earlier provider throws, the later ones are never asked and the
    // module is never called.
    return providesNativePayConfirmationViewModelFactory$checkout_ui_renvalioRelease(activityProvider.get(), basketCacheProvider.get(), basketRepositoryProvider.get(), consumerUseCaseProvider.get(), checkoutRepositoryProvider.get());
  }

  public static NativePayFragmentModule_ProvidesNativePayConfirmationViewModelFactory$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider, Provider<BasketCache> basketCacheProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetConsumerConsideringHttpErrorsUseCase> consumerUseCaseProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new NativePayFragmentModule_ProvidesNativePayConfirmationViewModelFactory$checkout_ui_renvalioReleaseFactory(activityProvider, basketCacheProvider, basketRepositoryProvider, consumerUseCaseProvider, checkoutRepositoryProvider);
  }

  public static NativePayViewModelFactory providesNativePayConfirmationViewModelFactory$checkout_ui_renvalioRelease(
      Activity activity, BasketCache basketCache, BasketRepository basketRepository,
      GetConsumerConsideringHttpErrorsUseCase consumerUseCase,
      CheckoutRepository checkoutRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns a null factory. The five inputs themselves are passed through without
    // any check.
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.providesNativePayConfirmationViewModelFactory$checkout_ui_renvalioRelease(activity, basketCache, basketRepository, consumerUseCase, checkoutRepository));
  }
}
