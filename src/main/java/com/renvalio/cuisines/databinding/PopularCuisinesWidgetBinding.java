/*
 * Binds the popular_cuisines_widget layout: a LinearLayout root holding a MultiView, a header
 * TextView and a nested no-location view that gets its own PopularCuisinesDefaultViewBinding.
 * inflate creates the view tree, adds it to the parent only when asked, and hands the root to
 * bind. bind checks the required children in a fixed order and stops at the first one missing,
 * throwing a NullPointerException with its resource name.
 */
package com.renvalio.cuisines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.cuisines.R;
import com.renvalio.widget.MultiView;

public final class PopularCuisinesWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiView popularCuisineMultiview;

  /**
   * Refers to the same LinearLayout object as the root view.
   */
  @NonNull
  public final LinearLayout popularCuisinesContainer;

  @NonNull
  public final TextView popularCuisinesHeader;

  @NonNull
  public final PopularCuisinesDefaultViewBinding popularCuisinesNoLocation;

  private PopularCuisinesWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull MultiView popularCuisineMultiview, @NonNull LinearLayout popularCuisinesContainer,
      @NonNull TextView popularCuisinesHeader,
      @NonNull PopularCuisinesDefaultViewBinding popularCuisinesNoLocation) {
    this.rootView = rootView;
    this.popularCuisineMultiview = popularCuisineMultiview;
    this.popularCuisinesContainer = popularCuisinesContainer;
    this.popularCuisinesHeader = popularCuisinesHeader;
    this.popularCuisinesNoLocation = popularCuisinesNoLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCuisinesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCuisinesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popular_cuisines_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCuisinesWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the shared error path reports the first missing view; for
    // example, if only the header is absent, id equals popular_cuisines_header when the block is
    // left.
    missingId: {
      id = R.id.popular_cuisine_multiview;
      MultiView popularCuisineMultiview = rootView.findViewById(id);
      if (popularCuisineMultiview == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is needed and it can never be missing.
      LinearLayout popularCuisinesContainer = (LinearLayout) rootView;

      id = R.id.popular_cuisines_header;
      TextView popularCuisinesHeader = rootView.findViewById(id);
      if (popularCuisinesHeader == null) {
        break missingId;
      }

      id = R.id.popular_cuisines_no_location;
      // Looked up as a plain View and handed to the nested bind, which checks the Button inside
      // it; a missing button throws from that bind with the button's name, not from here.
      View popularCuisinesNoLocation = rootView.findViewById(id);
      if (popularCuisinesNoLocation == null) {
        break missingId;
      }
      PopularCuisinesDefaultViewBinding binding_popularCuisinesNoLocation = PopularCuisinesDefaultViewBinding.bind(popularCuisinesNoLocation);

      // Reached only when the multiview, header and no-location view were all found, in that
      // order.
      return new PopularCuisinesWidgetBinding((LinearLayout) rootView, popularCuisineMultiview,
          popularCuisinesContainer, popularCuisinesHeader, binding_popularCuisinesNoLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
