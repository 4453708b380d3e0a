/*
 * Bundles the view model's coroutine scope, basket products triple, free-item UI state and
 * navigation event into one data object and passes it to the free-item delegate.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.viewModelScope
import com.renvalio.menu.freeitem.SetupFreeItemDataUpdateDelegate

internal class FreeItemDelegateInvoker(private val delegate: SetupFreeItemDataUpdateDelegate, private val model: MenuViewModel) : () -> Unit {
  override fun invoke() {
    invokeDelegate()
  }

  fun invokeDelegate() {
    // The model's properties are read at each call, so the delegate gets their values as of that
    // moment.
    delegate.invoke(
      SetupFreeItemDataUpdateDelegate.DataFromMenuViewModel(
        model.viewModelScope,
        model.basketProductsTriple,
        model.menuFreeItemUiStateData,
        model.navigationEvent
      )
    )
  }
}
