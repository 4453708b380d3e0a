package com.renvalio.location.di;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.Filter;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.configuration.CountryCode;
import com.renvalio.di.ActivityScope;
import com.renvalio.location.R;
import com.renvalio.location.api.ValidationExpressionProvider;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.data.autocomplete.GooglePlacesSuggestionSource;
import com.renvalio.location.data.autocomplete.SuggestionFilter;
import com.renvalio.location.data.autocomplete.SuggestionSource;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

/**
 * Builds the address-autocomplete pieces for one activity: an adapter, the filter that feeds it,
 * the callback the filter reports to, and the Google Places suggestion source. The adapter and
 * filter depend on each other. The adapter receives the filter as a Lazy, which lets the graph be
 * built without a construction-time cycle. Because both are activity-scoped, the adapter and
 * filter resolved inside one component refer to each other. The callback is looked up from a
 * fragment in the activity's layout each time it is requested.
 */
@Module
public class ChooseAddressActivityModule {

    @ActivityScope
    @Provides
    ChooseAddressAutocompleteAdapter provideAutocompleteAdapter(
            Activity activity,
            Lazy<Filter> filter) {
        // The filter is not built here; it is created on the adapter's first Lazy.get() call,
        // which lets the filter itself take this adapter as a constructor argument.
        return new ChooseAddressAutocompleteAdapter(activity, filter);
    }

    /**
     * Activity-scoped, so within one component the filter is built once. It receives the same
     * adapter that holds it lazily, and reports to the callback found when the filter is created.
     */
    @ActivityScope
    @Provides
    Filter provideSuggestionFilter(
            ChooseAddressAutocompleteAdapter adapter,
            ChooseAddressAutocompleteAdapter.Callback autoCompleteCallback,
            Resources resources,
            SuggestionSource suggestionSource,
            RecentSearchManager recentSearchManager,
            ValidationExpressionProvider validationExpressionProvider,
            SuggestionSourceChecker suggestionSourceChecker,
            LocationInputConfiguration locationInputConfiguration) {

        return new SuggestionFilter(resources,
                suggestionSource,
                recentSearchManager,
                adapter,
                autoCompleteCallback,
                validationExpressionProvider,
                suggestionSourceChecker,
                locationInputConfiguration
        );
    }

    /**
     * Not activity-scoped, so the fragment lookup runs again for each injection and sees whatever
     * fragment is attached at that moment.
     */
    @Provides
    ChooseAddressAutocompleteAdapter.Callback provideAutocompleteAdapterCallback(final Activity activity) {
        final ChooseAddressAutocompleteAdapter.Callback callbackFromActivity;
        // Only AppCompatActivity gives access to the support fragment manager; a plain Activity
        // falls through to NO_OP. A fragment at that id that does not implement Callback makes the
        // cast throw ClassCastException, while an absent fragment casts as null.
        if (activity instanceof AppCompatActivity) {
            callbackFromActivity = (ChooseAddressAutocompleteAdapter.Callback)
                    ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.auto_complete_search_box);
        } else {
            callbackFromActivity = null;
        }

        // A layout without the search-box fragment yields NO_OP here rather than null.
        return (callbackFromActivity != null) ? callbackFromActivity : ChooseAddressAutocompleteAdapter.Callback.NO_OP;
    }

    @ActivityScope
    @Provides
    SuggestionSource provideGooglePlacesSuggestionSource(
            final Resources resources,
            final CountryCode countryCode,
            final Lazy<GooglePlaces> googlePlaces) {
        // googlePlaces.get() runs immediately, so the GooglePlaces instance is created when the
        // suggestion source is first requested.
        return new GooglePlacesSuggestionSource(resources, googlePlaces.get(), countryCode);
    }
}
