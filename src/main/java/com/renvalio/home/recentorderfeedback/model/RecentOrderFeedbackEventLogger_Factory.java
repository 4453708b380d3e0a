/*
 * Builds RecentOrderFeedbackEventLogger instances for Dagger. get() takes one EventLogger and one
 * CoroutineContexts from the stored providers and passes them to newInstance, which calls the
 * constructor. The static create wraps two providers in a factory. The static newInstance builds a
 * logger from values the caller already holds.
 */
package com.renvalio.home.recentorderfeedback.model;

import com.renvalio.analytics.EventLogger;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentOrderFeedbackEventLogger_Factory implements Factory<RecentOrderFeedbackEventLogger> {
    private final Provider<EventLogger> loggerProvider;

    private final Provider<CoroutineContexts> contextsProvider;

    public RecentOrderFeedbackEventLogger_Factory(Provider<EventLogger> loggerProvider,
                                                  Provider<CoroutineContexts> contextsProvider) {
        this.loggerProvider = loggerProvider;
        this.contextsProvider = contextsProvider;
    }

    @Override
    public RecentOrderFeedbackEventLogger get() {
        // Constructs a new logger on every call. The providers are queried in argument order,
        // logger first and then contexts.
        return newInstance(loggerProvider.get(), contextsProvider.get());
    }

    public static RecentOrderFeedbackEventLogger_Factory create(
            Provider<EventLogger> loggerProvider,
            Provider<CoroutineContexts> contextsProvider) {
        return new RecentOrderFeedbackEventLogger_Factory(loggerProvider, contextsProvider);
    }

    public static RecentOrderFeedbackEventLogger newInstance(EventLogger logger,
                                                             CoroutineContexts contexts) {
        return new RecentOrderFeedbackEventLogger(logger, contexts);
    }
}
