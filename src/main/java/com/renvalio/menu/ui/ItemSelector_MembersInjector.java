/*
 * Injects seven fields into an existing ItemSelector: two view-model factories, an item selector
 * binder, a buttons binder, an event logger, an image loader and a timer wrapper. The providers
 * are kept from construction and consulted only inside injectMembers. That method calls get on
 * each provider exactly once per call and passes the value to a public static setter that writes
 * one field. Any single field can therefore be set on its own without touching the other six.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ItemSelectorBinder;
import com.renvalio.menu.ui.util.TimerWrapper;
import com.renvalio.menu.viewmodel.ItemSelectorViewModelFactory;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ItemSelector_MembersInjector implements MembersInjector<ItemSelector> {
  /**
   * This provider supplies the ItemSelector-specific factory, while menuViewModelFactoryProvider
   * supplies a separate MenuViewModelFactory. Both factories end up on the same ItemSelector
   * instance.
   */
  private final Provider<ItemSelectorViewModelFactory> viewModelFactoryProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<ItemSelectorBinder> itemSelectorBinderProvider;

  private final Provider<ButtonsBinder> buttonsBinderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TimerWrapper> timerWrapperProvider;

  /**
   * The seven provider types are all distinct, so the compiler rejects any argument placed in the
   * wrong slot.
   */
  public ItemSelector_MembersInjector(
      Provider<ItemSelectorViewModelFactory> viewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ItemSelectorBinder> itemSelectorBinderProvider,
      Provider<ButtonsBinder> buttonsBinderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TimerWrapper> timerWrapperProvider) {
    // Storing the providers without calling get keeps construction free of side effects. Creating
    // the dependencies is deferred to each injectMembers call.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.itemSelectorBinderProvider = itemSelectorBinderProvider;
    this.buttonsBinderProvider = buttonsBinderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.timerWrapperProvider = timerWrapperProvider;
  }

  public static MembersInjector<ItemSelector> create(
      Provider<ItemSelectorViewModelFactory> viewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ItemSelectorBinder> itemSelectorBinderProvider,
      Provider<ButtonsBinder> buttonsBinderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TimerWrapper> timerWrapperProvider) {
    return new ItemSelector_MembersInjector(viewModelFactoryProvider, menuViewModelFactoryProvider, itemSelectorBinderProvider, buttonsBinderProvider, eventLoggerProvider, imageLoaderProvider, timerWrapperProvider);
  }

  @Override
  public void injectMembers(ItemSelector instance) {
    // Fields are filled in declaration order. For example, if eventLoggerProvider.get() throws,
    // both factories and both binders are set, while eventLogger, imageLoader and timerWrapper
    // keep their earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectItemSelectorBinder(instance, itemSelectorBinderProvider.get());
    injectButtonsBinder(instance, buttonsBinderProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // A second injectMembers call on the same instance fetches a new value from
    // timerWrapperProvider and replaces the one already held. Whether that value is a different
    // object depends on the provider.
    injectTimerWrapper(instance, timerWrapperProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.viewModelFactory")
  public static void injectViewModelFactory(ItemSelector instance,
      ItemSelectorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.menuViewModelFactory")
  public static void injectMenuViewModelFactory(ItemSelector instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.itemSelectorBinder")
  public static void injectItemSelectorBinder(ItemSelector instance,
      ItemSelectorBinder itemSelectorBinder) {
    instance.itemSelectorBinder = itemSelectorBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.buttonsBinder")
  public static void injectButtonsBinder(ItemSelector instance, ButtonsBinder buttonsBinder) {
    instance.buttonsBinder = buttonsBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.eventLogger")
  public static void injectEventLogger(ItemSelector instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.imageLoader")
  public static void injectImageLoader(ItemSelector instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.ItemSelector.timerWrapper")
  public static void injectTimerWrapper(ItemSelector instance, TimerWrapper timerWrapper) {
    // This is a direct write with no check, so a null from the provider is stored as is.
    instance.timerWrapper = timerWrapper;
  }
}
