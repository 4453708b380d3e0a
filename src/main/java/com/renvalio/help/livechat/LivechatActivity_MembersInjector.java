/*
 * Fills four fields of an already created LivechatActivity: its view model factory, event logger,
 * live chat config and crash logger. create or the constructor keeps one provider per field.
 * injectMembers reads each provider once and hands the value to a static inject method that
 * assigns the matching field directly. Those static methods can also be called alone to set a
 * single field.
 */
package com.renvalio.help.livechat;

import com.renvalio.analytics.EventLogger;
import com.renvalio.help.livechat.config.LiveChatConfig;
import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LivechatActivity_MembersInjector implements MembersInjector<LivechatActivity> {
  private final Provider<LiveChatViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<LiveChatConfig> livechatChatConfigProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public LivechatActivity_MembersInjector(
      Provider<LiveChatViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<LiveChatConfig> livechatChatConfigProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.livechatChatConfigProvider = livechatChatConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<LivechatActivity> create(
      Provider<LiveChatViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<LiveChatConfig> livechatChatConfigProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new LivechatActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider, livechatChatConfigProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(LivechatActivity instance) {
    // Fields are set in this order, each from its own provider call. If a provider throws, the
    // fields before it are already set and the ones after it keep their earlier values. A null
    // instance fails with NullPointerException at the first assignment, after the first provider
    // has already been called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectLivechatChatConfig(instance, livechatChatConfigProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * Because this class assigns the field directly, the field must stay non-private and in this
   * package. The annotation string names the field and has to be kept in step if the field is
   * renamed.
   */
  @InjectedFieldSignature("com.renvalio.help.livechat.LivechatActivity.viewModelFactory")
  public static void injectViewModelFactory(LivechatActivity instance,
      LiveChatViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.help.livechat.LivechatActivity.eventLogger")
  public static void injectEventLogger(LivechatActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.help.livechat.LivechatActivity.livechatChatConfig")
  public static void injectLivechatChatConfig(LivechatActivity instance,
      LiveChatConfig livechatChatConfig) {
    instance.livechatChatConfig = livechatChatConfig;
  }

  @InjectedFieldSignature("com.renvalio.help.livechat.LivechatActivity.crashLogger")
  public static void injectCrashLogger(LivechatActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
