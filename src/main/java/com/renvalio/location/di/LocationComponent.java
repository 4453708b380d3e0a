package com.renvalio.location.di;

import android.app.Activity;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvalio.autogeolocate.LocateMeDialogFragment;
import com.renvalio.di.ActivityScope;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.DispatcherModule;
import com.renvalio.location.api.di.LocationApiModule;
import com.renvalio.location.api.di.LocationApiOverridableModule;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity;
import com.renvalio.location.ui.autocomplete.ChooseAddressFragment;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment;
import com.renvalio.location.ui.locationsearch.LocationSearchActivity;
import com.renvalio.location.ui.locationsearch.LocationSearchSuggestionsFragment;
import com.renvalio.location.ui.searchbox.LocationFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {
        AppComponent.class},
        modules = {LocationApiModule.class,
                LocationApiOverridableModule.class,
                LocationModule.class,
                LocationOverridableModule.class,
                ChooseAddressActivityModule.class,
                DispatcherModule.class
        })
public interface LocationComponent {


    void inject(ChooseAddressActivity chooseAddressActivity);
    void inject(LocationSearchActivity locationSearchActivity);
    void inject(LocationSearchSuggestionsFragment locationSearchSuggestionsFragment);
    void inject(ChooseAddressFragment chooseAddressFragment);
    void inject(StreetNumberDialogFragment streetNumberDialogFragment);
    void inject(LocateMeDialogFragment locateMeDialogFragment);
    void inject(LocationFragment locationFragment);
    // Exposes the Geolocator binding, which is unscoped, so each call returns a new
    // GeolocatorClient.
    Geolocator geoLocator();

    @Component.Builder
    interface Builder {
        @BindsInstance
        LocationComponent.Builder activity(Activity activity);

        @BindsInstance
        LocationComponent.Builder fragment(@Nullable Fragment fragment);

        @BindsInstance
        LocationComponent.Builder resources(Resources resources);

        /**
         * Supplies the component dependency; Dagger's generated build() requires it to be set.
         */
        LocationComponent.Builder appComponent(AppComponent appComponent);

        LocationComponent build();
    }
}
