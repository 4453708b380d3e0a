/*
 * Creates RecentOrderFeedbackViewModel instances for Dagger by taking a
 * RecentOrderFeedbackEventLogger from the stored provider and passing it to the constructor.
 * create wraps a provider in a factory, and newInstance builds a view model from a logger already
 * in hand.
 */
package com.renvalio.home.recentorderfeedback.viewmodel;

import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentOrderFeedbackViewModel_Factory implements Factory<RecentOrderFeedbackViewModel> {
    private final Provider<RecentOrderFeedbackEventLogger> loggerProvider;

    public RecentOrderFeedbackViewModel_Factory(
            Provider<RecentOrderFeedbackEventLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public RecentOrderFeedbackViewModel get() {
        // A new view model is constructed on every call, even if the provider hands back the same
        // logger.
        return newInstance(loggerProvider.get());
    }

    public static RecentOrderFeedbackViewModel_Factory create(
            Provider<RecentOrderFeedbackEventLogger> loggerProvider) {
        return new RecentOrderFeedbackViewModel_Factory(loggerProvider);
    }

    public static RecentOrderFeedbackViewModel newInstance(RecentOrderFeedbackEventLogger logger) {
        return new RecentOrderFeedbackViewModel(logger);
    }
}
