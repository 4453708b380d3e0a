/*
 * Supplies FreeItemViewModelFactory objects to Dagger from four providers, one each for
 * InitFreeItem, SelectFreeItem, GetSelectedFreeItems and DomainFreeItemToFreeItemUiStateMapper.
 * The providers are stored at construction. get() reads each provider once, in the order the
 * constructor lists them, and newInstance forwards the four values unchanged.
 */
package com.renvalio.menu.viewmodel;

import com.renvalio.menu.freeitem.mapper.DomainFreeItemToFreeItemUiStateMapper;
import com.renvalio.menu.freeitem.resolver.GetSelectedFreeItems;
import com.renvalio.menu.freeitem.resolver.InitFreeItem;
import com.renvalio.menu.freeitem.resolver.SelectFreeItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeItemViewModelFactory_Factory implements Factory<FreeItemViewModelFactory> {
  /**
   * Each provider field is final and set once; none is checked for null, so a null provider fails
   * only when get() dereferences it.
   */
  private final Provider<InitFreeItem> initFreeItemProvider;

  private final Provider<SelectFreeItem> selectFreeItemProvider;

  private final Provider<GetSelectedFreeItems> getSelectedFreeItemsProvider;

  private final Provider<DomainFreeItemToFreeItemUiStateMapper> domainFreeItemToFreeItemUiStateMapperProvider;

  public FreeItemViewModelFactory_Factory(Provider<InitFreeItem> initFreeItemProvider,
      Provider<SelectFreeItem> selectFreeItemProvider,
      Provider<GetSelectedFreeItems> getSelectedFreeItemsProvider,
      Provider<DomainFreeItemToFreeItemUiStateMapper> domainFreeItemToFreeItemUiStateMapperProvider) {
    this.initFreeItemProvider = initFreeItemProvider;
    this.selectFreeItemProvider = selectFreeItemProvider;
    this.getSelectedFreeItemsProvider = getSelectedFreeItemsProvider;
    this.domainFreeItemToFreeItemUiStateMapperProvider = domainFreeItemToFreeItemUiStateMapperProvider;
  }

  /**
   * Takes the same parameters as the constructor and resolves nothing until get() is called.
   */
  public static FreeItemViewModelFactory_Factory create(Provider<InitFreeItem> initFreeItemProvider,
      Provider<SelectFreeItem> selectFreeItemProvider,
      Provider<GetSelectedFreeItems> getSelectedFreeItemsProvider,
      Provider<DomainFreeItemToFreeItemUiStateMapper> domainFreeItemToFreeItemUiStateMapperProvider) {
    return new FreeItemViewModelFactory_Factory(initFreeItemProvider, selectFreeItemProvider, getSelectedFreeItemsProvider, domainFreeItemToFreeItemUiStateMapperProvider);
  }

  /**
   * Takes resolved values in the FreeItemViewModelFactory constructor's order, so adding or
   * reordering a dependency there means changing this signature, the constructor above and get()
   * together.
   */
  public static FreeItemViewModelFactory newInstance(InitFreeItem initFreeItem,
      SelectFreeItem selectFreeItem, GetSelectedFreeItems getSelectedFreeItems,
      DomainFreeItemToFreeItemUiStateMapper domainFreeItemToFreeItemUiStateMapper) {
    return new FreeItemViewModelFactory(initFreeItem, selectFreeItem, getSelectedFreeItems, domainFreeItemToFreeItemUiStateMapper);
  }

  @Override
  public FreeItemViewModelFactory get() {
    // Providers are read left to right; if one throws, the later ones are not queried and no
    // factory is returned.
    return newInstance(initFreeItemProvider.get(), selectFreeItemProvider.get(), getSelectedFreeItemsProvider.get(), domainFreeItemToFreeItemUiStateMapperProvider.get());
  }
}
