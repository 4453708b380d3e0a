/*
 * Binds the popular_cuisines_default_view layout, a LinearLayout root holding one required Button.
 * inflate creates the views and adds the root to the given parent when asked. bind then looks the
 * button up by ID and builds the binding, or fails with a NullPointerException naming the missing
 * resource. PopularCuisinesWidgetBinding reuses bind for its nested no-location view.
 */
package com.renvalio.cuisines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.cuisines.R;

public final class PopularCuisinesDefaultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button popularCuisineGeolocateOrEnterAddressOrArea;

  private PopularCuisinesDefaultViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button popularCuisineGeolocateOrEnterAddressOrArea) {
    this.rootView = rootView;
    this.popularCuisineGeolocateOrEnterAddressOrArea = popularCuisineGeolocateOrEnterAddressOrArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCuisinesDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCuisinesDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popular_cuisines_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCuisinesDefaultViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single error path below; id holds the
    // last ID tried, so the message names exactly the view that was not found.
    missingId: {
      id = R.id.popular_cuisine_geolocate_or_enter_address_or_area;
      Button popularCuisineGeolocateOrEnterAddressOrArea = rootView.findViewById(id);
      if (popularCuisineGeolocateOrEnterAddressOrArea == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new PopularCuisinesDefaultViewBinding((LinearLayout) rootView,
          popularCuisineGeolocateOrEnterAddressOrArea);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
