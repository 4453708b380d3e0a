/*
 * Binds the content_opening_times_loading layout: the root ConstraintLayout, a header TextView and
 * an OpeningTimesLayout from the ui package. inflate loads the layout and passes its root to bind.
 * bind resolves the header first and the OpeningTimesLayout second, and throws a
 * NullPointerException naming the first id not found. Callers get a binding only when both views
 * exist.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.restaurantinfo.R;
import com.renvalio.restaurantinfo.ui.OpeningTimesLayout;

public final class ContentOpeningTimesLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentOpeningTimesLoading;

  @NonNull
  public final TextView openingTimesLoadingHeader;

  @NonNull
  public final OpeningTimesLayout openingTimesLoadingLayout;

  private ContentOpeningTimesLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentOpeningTimesLoading,
      @NonNull TextView openingTimesLoadingHeader,
      @NonNull OpeningTimesLayout openingTimesLoadingLayout) {
    this.rootView = rootView;
    this.contentOpeningTimesLoading = contentOpeningTimesLoading;
    this.openingTimesLoadingHeader = openingTimesLoadingHeader;
    this.openingTimesLoadingLayout = openingTimesLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOpeningTimesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOpeningTimesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the inflated root as the value to
    // bind; inflate with attachToRoot true would return the parent instead. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_opening_times_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOpeningTimesLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout contentOpeningTimesLoading = (ConstraintLayout) rootView;

      id = R.id.openingTimesLoadingHeader;
      // findViewById searches the root and its descendants. The result is typed by the assignment,
      // so a view with this id but of another class throws ClassCastException rather than being
      // reported as missing.
      TextView openingTimesLoadingHeader = rootView.findViewById(id);
      if (openingTimesLoadingHeader == null) {
        break missingId;
      }

      id = R.id.openingTimesLoadingLayout;
      OpeningTimesLayout openingTimesLoadingLayout = rootView.findViewById(id);
      if (openingTimesLoadingLayout == null) {
        break missingId;
      }

      return new ContentOpeningTimesLoadingBinding((ConstraintLayout) rootView,
          contentOpeningTimesLoading, openingTimesLoadingHeader, openingTimesLoadingLayout);
    }
    // Turns the numeric id left in id into its resource name in package:type/entry form. For
    // example, if the header is found but the layout is not, the name ends in
    // id/openingTimesLoadingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
