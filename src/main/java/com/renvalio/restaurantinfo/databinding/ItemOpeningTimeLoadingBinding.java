/*
 * Binds item_opening_time_loading, the loading form of an opening-time row: a FrameLayout root
 * with a key TextView and a view with id time. Unlike the other row bindings, time is typed as
 * plain View, so a view of any class with that id is accepted. bind checks key before time and
 * throws, naming whichever is missing first.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.restaurantinfo.R;

public final class ItemOpeningTimeLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView key;

  /**
   * Only View methods are available on this field, with no setText as on the other rows.
   */
  @NonNull
  public final View time;

  private ItemOpeningTimeLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView key,
      @NonNull View time) {
    this.rootView = rootView;
    this.key = key;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpeningTimeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpeningTimeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_opening_time_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpeningTimeLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.time;
      // There is no cast narrower than View here, so this lookup can fail only by returning null.
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemOpeningTimeLoadingBinding((FrameLayout) rootView, key, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
