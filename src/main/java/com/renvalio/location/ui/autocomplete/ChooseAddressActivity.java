/*
 * Hosts the address-choosing fragment declared in the layout, acting as its callback to show a
 * progress bar and hint text and to close with RESULT_OK or RESULT_CANCELED. onCreate builds or
 * reuses the LocationComponent, injects the tracker and source checker, then inflates the view and
 * sets the "powered by Google" label from the checker. The component is also handed to others
 * through getComponent().
 */
package com.renvalio.location.ui.autocomplete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.renvalio.di.AppComponent;
import com.renvalio.di.HasComponent;
import com.renvalio.location.ComponentOwner;
import com.renvalio.location.R;
import com.renvalio.location.databinding.ActivityChooseAddressBinding;
import com.renvalio.location.di.DaggerLocationComponent;
import com.renvalio.location.di.LocationComponent;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.utilities.formatting.Strings;

import javax.inject.Inject;

public class ChooseAddressActivity extends AppCompatActivity implements ChooseAddressFragment.ChooseAddressCallback,
                                                                        ComponentOwner<LocationComponent>
{
    public static final int CHOOSE_ADDRESS_ACTIVITY_REQUEST_CODE = 101;
    /**
     * Evaluates to 102, one above the plain choose-address request code.
     */
    public static final int CHOOSE_ADDRESS_FROM_POPULAR_CUISINES_REQUEST_CODE = CHOOSE_ADDRESS_ACTIVITY_REQUEST_CODE + 1;

    static
    {
        // Runs once when the class loads, before any instance's onCreate, so vector drawables from
        // resources work in the inflated layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Inject LocationEventTracker mLocationEventTracker;
    @Inject SuggestionSourceChecker mSourceChecker;

    private LocationComponent locationComponent;
    private ActivityChooseAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before updatePoweredByGoogleVisibility, which reads mSourceChecker; calling it
        // later would dereference a null field.
        injectDependencies();
        binding = ActivityChooseAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        updatePoweredByGoogleVisibility();

        // The fragment comes from the layout, so it exists only after setContentView; if it is
        // absent, no callback is registered and the activity's callback methods are not called by
        // it.
        ChooseAddressFragment chooseAddressFragment = (ChooseAddressFragment)getSupportFragmentManager().findFragmentById(R.id.auto_complete_search_box);
        if(chooseAddressFragment != null)
        {
            chooseAddressFragment.setChooseAddressCallback(this);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, so the fragment decides which codes
        // it handles.
        getSupportFragmentManager().findFragmentById(R.id.auto_complete_search_box).onActivityResult(requestCode, resultCode, data);
    }

    private void updatePoweredByGoogleVisibility()
    {
        binding.autoCompletePoweredByGoogle.setVisibility(mSourceChecker.isGooglePlaces() ? View.VISIBLE : View.GONE);
    }

    private void injectDependencies()
    {
        // A component set through setDiComponent before onCreate is kept and used for injection
        // instead of building a new one.
        if (locationComponent == null)
        {
            locationComponent = DaggerLocationComponent.builder()
                    .activity(this)
                    .resources(getResources())
                    .appComponent((AppComponent) ((HasComponent) getApplication()).getComponent())
                    .build();
        }
        locationComponent.inject(this);
    }

    protected int getLayoutResId()
    {
        return R.layout.activity_choose_address;
    }

    @Override
    public void onShowProgressIndicator(boolean show)
    {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchHint(String hint)
    {
        // Only a non-empty hint counts as "no suggestions" and is tracked; a null or empty hint
        // just clears the label.
        if(!Strings.isNullOrEmpty(hint)) {
            mLocationEventTracker.trackAutoCompleteNoSuggestions();
        }

        binding.autoCompleteSuggestionsNotFound.setText(hint);
    }

    @Override
    public void onAddressChosen()
    {
        // The result code is delivered to the caller's onActivityResult under the request code it
        // used to start this activity.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddressCancelled()
    {
        setResult(RESULT_CANCELED);
        finish();
    }

    @VisibleForTesting
    public void setDiComponent(LocationComponent locationComponent)
    {
        this.locationComponent = locationComponent;
    }

    @Override
    public LocationComponent getComponent()
    {
        return locationComponent;
    }
}
