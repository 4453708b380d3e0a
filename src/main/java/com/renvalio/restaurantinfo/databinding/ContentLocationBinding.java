/*
 * Gives typed access to the views of the content_location layout, whose root must be a
 * ConstraintLayout; ActivityGlobalRestaurantInfoBinding calls bind on its contentLocation child to
 * build one. inflate creates the tree detached, optionally adds it to a parent, and then calls
 * bind. bind looks up each required child by ID in field order, casting to types such as
 * WrappedMap, FloatingActionButton and CardView, and throws NullPointerException naming the first
 * absent ID. The root is exposed both through getRoot and as contentLocation.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvalio.restaurantinfo.R;
import com.renvalio.restaurantinfo.ui.WrappedMap;
import com.renvalio.widget.ShimmerLayout;

public final class ContentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView addressLine1TextView;

  @NonNull
  public final TextView addressLine2TextView;

  @NonNull
  public final ConstraintLayout contentLocation;

  @NonNull
  public final FloatingActionButton expandMapFab;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View loadingMap;

  @NonNull
  public final TextView locationHeader;

  @NonNull
  public final ShimmerLayout locationLoading;

  @NonNull
  public final WrappedMap mapView;

  @NonNull
  public final CardView mapViewContainer;

  private ContentLocationBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addressLine1TextView, @NonNull TextView addressLine2TextView,
      @NonNull ConstraintLayout contentLocation, @NonNull FloatingActionButton expandMapFab,
      @NonNull View line1, @NonNull View line2, @NonNull View loadingMap,
      @NonNull TextView locationHeader, @NonNull ShimmerLayout locationLoading,
      @NonNull WrappedMap mapView, @NonNull CardView mapViewContainer) {
    this.root = root;
    this.addressLine1TextView = addressLine1TextView;
    this.addressLine2TextView = addressLine2TextView;
    this.contentLocation = contentLocation;
    this.expandMapFab = expandMapFab;
    this.line1 = line1;
    this.line2 = line2;
    this.loadingMap = loadingMap;
    this.locationHeader = locationHeader;
    this.locationLoading = locationLoading;
    this.mapView = mapView;
    this.mapViewContainer = mapViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout params on the root are not resolved, so a caller attaching the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the returned view the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLocationBinding bind(@NonNull View rootView) {
    // id carries the last ID looked up, so the code after the block can report which view was
    // missing.
    int id;
    // A break from this labelled block means a required view is absent; falling through to the
    // return means all eleven lookups succeeded.
    missingId: {
      id = R.id.addressLine1TextView;
      TextView addressLine1TextView = rootView.findViewById(id);
      if (addressLine1TextView == null) {
        break missingId;
      }

      id = R.id.addressLine2TextView;
      TextView addressLine2TextView = rootView.findViewById(id);
      if (addressLine2TextView == null) {
        break missingId;
      }

      // The root is used directly as contentLocation; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout contentLocation = (ConstraintLayout) rootView;

      id = R.id.expandMapFab;
      FloatingActionButton expandMapFab = rootView.findViewById(id);
      if (expandMapFab == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loadingMap;
      // loadingMap is typed as a plain View, so any view class in the layout satisfies this
      // lookup.
      View loadingMap = rootView.findViewById(id);
      if (loadingMap == null) {
        break missingId;
      }

      id = R.id.locationHeader;
      TextView locationHeader = rootView.findViewById(id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.locationLoading;
      ShimmerLayout locationLoading = rootView.findViewById(id);
      if (locationLoading == null) {
        break missingId;
      }

      id = R.id.mapView;
      // findViewById searches the whole subtree, so mapView may sit inside mapViewContainer or
      // elsewhere, but it must be a WrappedMap or a subclass, or the assignment throws
      // ClassCastException.
      WrappedMap mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      CardView mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      // When called from ActivityGlobalRestaurantInfoBinding, rootView is the included
      // contentLocation view, not the activity root.
      return new ContentLocationBinding((ConstraintLayout) rootView, addressLine1TextView,
          addressLine2TextView, contentLocation, expandMapFab, line1, line2, loadingMap,
          locationHeader, locationLoading, mapView, mapViewContainer);
    }
    // For example, a missing mapViewContainer leaves id at R.id.mapViewContainer, and the message
    // ends with id/mapViewContainer; when reached through the activity binding, this exception
    // propagates out of that binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
