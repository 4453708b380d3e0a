/*
 * Binds fragment_map_validation, a LinearLayout screen for confirming a location on a map. It
 * holds a map fragment container, a pin and its offset view, a mode toggle, a banner, a
 * my-location image, a progress overlay, a layout guideline and a confirm button. bind looks up
 * all nine children in a fixed order and stops at the first one missing. The NullPointerException
 * it throws names only that id. The fields are public and final, so callers read views directly
 * and cannot swap them after binding.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;
import com.renvalio.checkout.ui.nativecheckout.widgets.ToggleView;

public final class FragmentMapValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button confirmLocationButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout locationProgress;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView mapBanner;

  @NonNull
  public final ToggleView mapModeToggle;

  @NonNull
  public final ImageView mapPin;

  /**
   * Typed as an ImageView even though the name reads like a button. Click handling is attached by
   * whoever uses the binding.
   */
  @NonNull
  public final ImageView myLocationButton;

  /**
   * Kept as a plain View, so any view type under pin_offset satisfies the lookup.
   */
  @NonNull
  public final View pinOffset;

  private FragmentMapValidationBinding(@NonNull LinearLayout root,
      @NonNull Button confirmLocationButton, @NonNull Guideline guideline,
      @NonNull ConstraintLayout locationProgress, @NonNull FragmentContainerView map,
      @NonNull CardView mapBanner, @NonNull ToggleView mapModeToggle, @NonNull ImageView mapPin,
      @NonNull ImageView myLocationButton, @NonNull View pinOffset) {
    this.root = root;
    this.confirmLocationButton = confirmLocationButton;
    this.guideline = guideline;
    this.locationProgress = locationProgress;
    this.map = map;
    this.mapBanner = mapBanner;
    this.mapModeToggle = mapModeToggle;
    this.mapPin = mapPin;
    this.myLocationButton = myLocationButton;
    this.pinOffset = pinOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMapValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is left to the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapValidationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order here fixes which id gets reported. If both the guideline and the map are absent,
      // the guideline is checked first, so its name is the one in the message.
      id = R.id.confirmLocationButton;
      Button confirmLocationButton = rootView.findViewById(id);
      if (confirmLocationButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.location_progress;
      ConstraintLayout locationProgress = rootView.findViewById(id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.map;
      // The map is found as a FragmentContainerView. The map fragment itself must be placed into
      // it elsewhere.
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapBanner;
      CardView mapBanner = rootView.findViewById(id);
      if (mapBanner == null) {
        break missingId;
      }

      id = R.id.map_mode_toggle;
      // ToggleView comes from this module's widgets package, so a layout using a different class
      // under this id would fail the assignment.
      ToggleView mapModeToggle = rootView.findViewById(id);
      if (mapModeToggle == null) {
        break missingId;
      }

      id = R.id.map_pin;
      ImageView mapPin = rootView.findViewById(id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.my_location_button;
      ImageView myLocationButton = rootView.findViewById(id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.pin_offset;
      View pinOffset = rootView.findViewById(id);
      if (pinOffset == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new FragmentMapValidationBinding((LinearLayout) rootView, confirmLocationButton,
          guideline, locationProgress, map, mapBanner, mapModeToggle, mapPin, myLocationButton,
          pinOffset);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the failing
    // view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
