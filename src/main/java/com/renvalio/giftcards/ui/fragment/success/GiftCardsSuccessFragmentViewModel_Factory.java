/*
 * Creates GiftCardsSuccessFragmentViewModel, which has no constructor arguments. get() and
 * newInstance both return a new view model on every call.
 */
package com.renvalio.giftcards.ui.fragment.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GiftCardsSuccessFragmentViewModel_Factory implements Factory<GiftCardsSuccessFragmentViewModel> {
  @Override
  public GiftCardsSuccessFragmentViewModel get() {
    return newInstance();
  }

  public static GiftCardsSuccessFragmentViewModel_Factory create() {
    // A single stateless factory is shared through the holder class. The JVM initializes its
    // static field the first time create() touches it, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardsSuccessFragmentViewModel newInstance() {
    return new GiftCardsSuccessFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final GiftCardsSuccessFragmentViewModel_Factory INSTANCE = new GiftCardsSuccessFragmentViewModel_Factory();
  }
}
