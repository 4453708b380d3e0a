/*
 * Produces a ReorderUseCase by combining a ReorderRepository and a BasketCache through
 * ReorderModule.INSTANCE.provideReorderUseCase. Each get resolves both providers afresh and calls
 * the module again, so any reuse depends on how a caller wraps this factory.
 */
package com.renvalio.reorder.di;

import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.reorder.api.repository.ReorderRepository;
import com.renvalio.reorder.usecase.ReorderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderModule_ProvideReorderUseCaseFactory implements Factory<ReorderUseCase> {
  private final Provider<ReorderRepository> reorderRepositoryProvider;

  private final Provider<BasketCache> basketCacheProvider;

  public ReorderModule_ProvideReorderUseCaseFactory(
      Provider<ReorderRepository> reorderRepositoryProvider,
      Provider<BasketCache> basketCacheProvider) {
    this.reorderRepositoryProvider = reorderRepositoryProvider;
    this.basketCacheProvider = basketCacheProvider;
  }

  @Override
  public ReorderUseCase get() {
    // In the reorder component, resolving the repository triggers its own unscoped providers in
    // turn, down to the service and its Retrofit lookup.
    return provideReorderUseCase(reorderRepositoryProvider.get(), basketCacheProvider.get());
  }

  public static ReorderModule_ProvideReorderUseCaseFactory create(
      Provider<ReorderRepository> reorderRepositoryProvider,
      Provider<BasketCache> basketCacheProvider) {
    return new ReorderModule_ProvideReorderUseCaseFactory(reorderRepositoryProvider, basketCacheProvider);
  }

  public static ReorderUseCase provideReorderUseCase(ReorderRepository reorderRepository,
      BasketCache basketCache) {
    // A null use case from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ReorderModule.INSTANCE.provideReorderUseCase(reorderRepository, basketCache));
  }
}
