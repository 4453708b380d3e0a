/*
 * Fills the viewModelFactory and picasso fields of an already constructed
 * RecentOrderFeedbackDialogFragment. injectMembers fetches one value from each stored provider and
 * passes it to a static inject method per field, which assigns the field directly. A component
 * that already holds the values can call those static methods without providers. The direct
 * assignment compiles only because both fields are accessible from this package.
 */
package com.renvalio.home.recentorderfeedback.view;

import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentOrderFeedbackDialogFragment_MembersInjector implements MembersInjector<RecentOrderFeedbackDialogFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<Picasso> picassoProvider;

    public RecentOrderFeedbackDialogFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<RecentOrderFeedbackDialogFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
        return new RecentOrderFeedbackDialogFragment_MembersInjector(viewModelFactoryProvider, picassoProvider);
    }

    @Override
    public void injectMembers(RecentOrderFeedbackDialogFragment instance) {
        // Fields are set in a fixed order, view-model factory before Picasso. Each call fetches
        // fresh values from the providers, so injecting the same fragment twice overwrites both
        // fields.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPicasso(instance, picassoProvider.get());
    }

    @InjectedFieldSignature("com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment.viewModelFactory")
    public static void injectViewModelFactory(RecentOrderFeedbackDialogFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment.picasso")
    public static void injectPicasso(RecentOrderFeedbackDialogFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
