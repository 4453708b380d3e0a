/*
 * Binds layout_opening_times, whose FrameLayout root wraps a single OpeningTimesLayout. inflate
 * loads the layout and hands the root to bind. bind finds the OpeningTimesLayout by id or throws a
 * NullPointerException with that id's resource name. getRoot returns the FrameLayout for adding to
 * a parent.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.restaurantinfo.R;
import com.renvalio.restaurantinfo.ui.OpeningTimesLayout;

public final class LayoutOpeningTimesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OpeningTimesLayout openingTimesLayout;

  private LayoutOpeningTimesBinding(@NonNull FrameLayout rootView,
      @NonNull OpeningTimesLayout openingTimesLayout) {
    this.rootView = rootView;
    this.openingTimesLayout = openingTimesLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpeningTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpeningTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_opening_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpeningTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.openingTimesLayout;
      // With only one required view, id always holds R.id.openingTimesLayout when the break is
      // taken.
      OpeningTimesLayout openingTimesLayout = rootView.findViewById(id);
      if (openingTimesLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup, so a root of another type fails with a
      // ClassCastException only when the child is present.
      return new LayoutOpeningTimesBinding((FrameLayout) rootView, openingTimesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
