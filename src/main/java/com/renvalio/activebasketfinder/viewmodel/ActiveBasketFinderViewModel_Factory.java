/*
 * Assembles ActiveBasketFinderViewModel from eight use-case objects, each of a distinct type. The
 * constructor and create only store the eight providers. get() resolves all eight and forwards
 * them to newInstance, which calls the view model constructor. Nothing is cached here, so each
 * get() yields a new view model, and whether its use cases are shared depends on how their own
 * providers are bound.
 */
package com.renvalio.activebasketfinder.viewmodel;

import com.renvalio.activebasketfinder.model.ClearActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.DismissActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.NavigateToMenuScreenUseCase;
import com.renvalio.activebasketfinder.model.OpenActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.ReShowActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.ShowActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.UpdateActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.ViewActiveBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveBasketFinderViewModel_Factory implements Factory<ActiveBasketFinderViewModel> {
  /**
   * Each provider field is final and set once in the constructor, so the set of dependencies is
   * fixed for the factory's lifetime.
   */
  private final Provider<ShowActiveBasketUseCase> showActiveBasketUseCaseProvider;

  private final Provider<OpenActiveBasketUseCase> openActiveBasketUseCaseProvider;

  private final Provider<NavigateToMenuScreenUseCase> navigateToMenuScreenUseCaseProvider;

  private final Provider<ClearActiveBasketUseCase> clearActiveBasketUseCaseProvider;

  private final Provider<DismissActiveBasketUseCase> dismissActiveBasketUseCaseProvider;

  private final Provider<ReShowActiveBasketUseCase> reShowActiveBasketUseCaseProvider;

  private final Provider<UpdateActiveBasketUseCase> updateActiveBasketUseCaseProvider;

  private final Provider<ViewActiveBasketUseCase> viewActiveBasketUseCaseProvider;

  /**
   * Parameter order matches create and newInstance. Since all eight types differ, a swapped pair
   * fails to compile rather than wiring the wrong use case.
   */
  public ActiveBasketFinderViewModel_Factory(
      Provider<ShowActiveBasketUseCase> showActiveBasketUseCaseProvider,
      Provider<OpenActiveBasketUseCase> openActiveBasketUseCaseProvider,
      Provider<NavigateToMenuScreenUseCase> navigateToMenuScreenUseCaseProvider,
      Provider<ClearActiveBasketUseCase> clearActiveBasketUseCaseProvider,
      Provider<DismissActiveBasketUseCase> dismissActiveBasketUseCaseProvider,
      Provider<ReShowActiveBasketUseCase> reShowActiveBasketUseCaseProvider,
      Provider<UpdateActiveBasketUseCase> updateActiveBasketUseCaseProvider,
      Provider<ViewActiveBasketUseCase> viewActiveBasketUseCaseProvider) {
    // These are plain assignments and no provider is called during construction, so building the
    // factory cannot fail on a dependency that cannot be resolved.
    this.showActiveBasketUseCaseProvider = showActiveBasketUseCaseProvider;
    this.openActiveBasketUseCaseProvider = openActiveBasketUseCaseProvider;
    this.navigateToMenuScreenUseCaseProvider = navigateToMenuScreenUseCaseProvider;
    this.clearActiveBasketUseCaseProvider = clearActiveBasketUseCaseProvider;
    this.dismissActiveBasketUseCaseProvider = dismissActiveBasketUseCaseProvider;
    this.reShowActiveBasketUseCaseProvider = reShowActiveBasketUseCaseProvider;
    this.updateActiveBasketUseCaseProvider = updateActiveBasketUseCaseProvider;
    this.viewActiveBasketUseCaseProvider = viewActiveBasketUseCaseProvider;
  }

  @Override
  public ActiveBasketFinderViewModel get() {
    // All eight providers are read in parameter order before the constructor runs. If one provider
    // throws, no view model is built and the providers after it are not read. For example, if the
    // dismiss provider fails, show, open, navigate and clear have already resolved, while re-show,
    // update and view have not.
    return newInstance(showActiveBasketUseCaseProvider.get(), openActiveBasketUseCaseProvider.get(), navigateToMenuScreenUseCaseProvider.get(), clearActiveBasketUseCaseProvider.get(), dismissActiveBasketUseCaseProvider.get(), reShowActiveBasketUseCaseProvider.get(), updateActiveBasketUseCaseProvider.get(), viewActiveBasketUseCaseProvider.get());
  }

  /**
   * Static entry point that turns providers into a factory; it returns a new factory on every
   * call, unlike the holder-based singleton used for the view binder.
   */
  public static ActiveBasketFinderViewModel_Factory create(
      Provider<ShowActiveBasketUseCase> showActiveBasketUseCaseProvider,
      Provider<OpenActiveBasketUseCase> openActiveBasketUseCaseProvider,
      Provider<NavigateToMenuScreenUseCase> navigateToMenuScreenUseCaseProvider,
      Provider<ClearActiveBasketUseCase> clearActiveBasketUseCaseProvider,
      Provider<DismissActiveBasketUseCase> dismissActiveBasketUseCaseProvider,
      Provider<ReShowActiveBasketUseCase> reShowActiveBasketUseCaseProvider,
      Provider<UpdateActiveBasketUseCase> updateActiveBasketUseCaseProvider,
      Provider<ViewActiveBasketUseCase> viewActiveBasketUseCaseProvider) {
    return new ActiveBasketFinderViewModel_Factory(showActiveBasketUseCaseProvider, openActiveBasketUseCaseProvider, navigateToMenuScreenUseCaseProvider, clearActiveBasketUseCaseProvider, dismissActiveBasketUseCaseProvider, reShowActiveBasketUseCaseProvider, updateActiveBasketUseCaseProvider, viewActiveBasketUseCaseProvider);
  }

  /**
   * Builds the view model from ready objects with no provider lookup, the same construction get()
   * performs once it has resolved its providers.
   */
  public static ActiveBasketFinderViewModel newInstance(
      ShowActiveBasketUseCase showActiveBasketUseCase,
      OpenActiveBasketUseCase openActiveBasketUseCase,
      NavigateToMenuScreenUseCase navigateToMenuScreenUseCase,
      ClearActiveBasketUseCase clearActiveBasketUseCase,
      DismissActiveBasketUseCase dismissActiveBasketUseCase,
      ReShowActiveBasketUseCase reShowActiveBasketUseCase,
      UpdateActiveBasketUseCase updateActiveBasketUseCase,
      ViewActiveBasketUseCase viewActiveBasketUseCase) {
    return new ActiveBasketFinderViewModel(showActiveBasketUseCase, openActiveBasketUseCase, navigateToMenuScreenUseCase, clearActiveBasketUseCase, dismissActiveBasketUseCase, reShowActiveBasketUseCase, updateActiveBasketUseCase, viewActiveBasketUseCase);
  }
}
