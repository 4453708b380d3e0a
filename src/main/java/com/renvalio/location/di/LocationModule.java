package com.renvalio.location.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.renvalio.configuration.CountryCode;
import com.renvalio.di.ActivityScope;
import com.renvalio.di.ViewModelKey;
import com.renvalio.error.Boom;
import com.renvalio.location.R;
import com.renvalio.location.api.geo.repository.GeolocationRepository;
import com.renvalio.location.api.places.repository.GooglePlacesRepository;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.network.api.GeolocatorClient;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.GooglePlacesClient;
import com.renvalio.location.ui.autocomplete.ChooseAddressViewModel;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.validation.IntlLocationValidator;
import com.renvalio.location.validation.LocationSearchAddressValidator;
import com.renvalio.location.validation.LocationValidator;
import com.renvalio.location.validation.RecentSearchValidator;
import com.renvalio.location.validation.UkLocationValidator;
import com.renvalio.location.widget.input.configuration.ConfigurationFactory;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;
import com.renvalio.utilities.api.google.GoogleApiBundle;
import com.renvalio.utilities.api.google.GoogleApiClientUtil;
import com.renvalio.utilities.api.google.PlayServicesApi;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.system.SystemPromptLauncher;
import com.renvalio.utilities.ui.Keyboard;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.util.Set;

@Module
public abstract class LocationModule {

    /**
     * Marked nullable, which lets this provider return null without Dagger's null check failing.
     */
    @ActivityScope
    @Provides
    @Nullable
    static GoogleApiClient.Builder createGoogleApiClientBuilder(
            Activity activity,
            @PlayServicesApi Set<GoogleApiBundle> bundles) {
        return GoogleApiClientUtil.createBuilder(activity, bundles);
    }

    @ActivityScope
    @Provides
    static SafeGoogleApiClient createSafeGoogleApiClient(
            Activity activity,
            @Nullable GoogleApiClient.Builder builder,
            SystemPromptLauncher systemPromptLauncher) {
        // The builder argument may be null and is passed through unchanged; the activity is paired
        // with the process-wide GoogleApiAvailability instance.
        return new SafeGoogleApiClient(
                activity,
                GoogleApiAvailability.getInstance(),
                builder);
    }

    @PlayServicesApi
    @Provides
    @IntoSet
    static GoogleApiBundle createAppIndexApiBundle() {
        return GoogleApiBundle.create(AppIndex.API);
    }

    @Provides
    static Boom createBoom(Application application) {
        return Boom.with(application);
    }

    @Provides
    static Geolocator provideGeolocator(GeolocationRepository geolocatorRepository) {
        return new GeolocatorClient(geolocatorRepository);
    }

    @Provides
    static GooglePlaces provideGooglePlaces(GooglePlacesRepository googlePlacesRepository) {
        return new GooglePlacesClient(googlePlacesRepository);
    }

    @Provides
    static Keyboard provideKeyboard(final Activity activity) {
        // Looks up the input method service on the Activity at each injection, since this binding
        // is unscoped.
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return new Keyboard(inputMethodManager);
    }

    @PlayServicesApi
    @Provides
    @IntoSet
    static GoogleApiBundle createLocationServicesApiBundle() {
        return GoogleApiBundle.create(LocationServices.API);
    }

    @Provides
    static LocationInputConfiguration provideLocationInputConfiguration(
            final ConfigurationFactory configurationFactory,
            final CountryCode countryCode) {
        return configurationFactory.getConfiguration(countryCode);
    }

    @Provides
    static LocationSearchAddressValidator provideLocationSearchAddressValidator(final RecentSearchManager recentSearchManager) {
        return new LocationSearchAddressValidator(recentSearchManager);
    }

    /**
     * Three-way choice by country. UK gets UkLocationValidator, DK and NO get
     * IntlLocationValidator, and every other code gets RecentSearchValidator with the
     * intl_validation_enter_location message. For example, DK fails the UK test, hits case DK,
     * falls through to NO's return and yields new IntlLocationValidator(DK).
     */
    @Provides
    static LocationValidator provideLocationValidator(final CountryCode countryCode, final RecentSearchManager recentSearchManager) {
        if(CountryCode.UK == countryCode) {
            return new UkLocationValidator();
        } else {
            // A null countryCode fails the UK identity check and then makes this switch throw
            // NullPointerException.
            switch (countryCode) {
                case DK:
                case NO:
                    return new IntlLocationValidator(countryCode);
                default:
                    return new RecentSearchValidator(recentSearchManager, countryCode, R.string.intl_validation_enter_location);
            }
        }
    }

    /**
     * Adds ChooseAddressViewModel to the ViewModel map under its class key.
     */
    @ViewModelKey(ChooseAddressViewModel.class)
    @Binds
    @IntoMap
    protected abstract ViewModel bindViewModel(ChooseAddressViewModel viewModel);

    /**
     * Any Context request in this component receives the Activity itself, not the Application.
     */
    @Binds
    protected abstract Context bindActivityContext(Activity activity);

    /**
     * SuggestionSourceChecker requests, including the one made for the suggestion filter, are
     * served by ProductionSuggestionSourceChecker.
     */
    @Binds
    protected abstract SuggestionSourceChecker bindSuggestionSourceChecker(ProductionSuggestionSourceChecker productionSuggestionSourceChecker);
}
