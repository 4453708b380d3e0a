/*
 * Gives typed access to the offers_loading_view layout: a ShimmerLayout root holding an icon and
 * four line placeholders. inflate builds the tree and passes its root to bind. bind checks each
 * placeholder in turn and returns a holder with fixed references.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;
import com.renvalio.widget.ShimmerLayout;

public final class OffersLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * All five children are held as plain View, so bind accepts any view class under these ids and
   * checks only that they are present.
   */
  @NonNull
  public final View icon1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  private OffersLoadingViewBinding(@NonNull ShimmerLayout rootView, @NonNull View icon1,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.offers_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersLoadingViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup. For example, if icon_1 through line_3 are found but line_4
    // is not, id ends as R.id.line_4 when the block is left.
    missingId: {
      id = R.id.icon_1;
      View icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      // The cast to ShimmerLayout throws ClassCastException if the layout's root is a different
      // class.
      return new OffersLoadingViewBinding((ShimmerLayout) rootView, icon1, line1, line2, line3,
          line4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
