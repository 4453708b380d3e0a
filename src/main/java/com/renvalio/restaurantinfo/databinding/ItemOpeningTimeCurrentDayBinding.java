/*
 * Binds item_opening_time_current_day, a row with the same shape as the plain opening-time row: a
 * FrameLayout root with TextViews key and time. Its fields match ItemOpeningTimeBinding by name
 * and type. The two classes share no type beyond ViewBinding, though, so code that fills both must
 * handle each one separately. bind checks key before time and reports the first missing one.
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

public final class ItemOpeningTimeCurrentDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView time;

  private ItemOpeningTimeCurrentDayBinding(@NonNull FrameLayout rootView, @NonNull TextView key,
      @NonNull TextView time) {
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
  public static ItemOpeningTimeCurrentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from its XML
    // attributes until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpeningTimeCurrentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_opening_time_current_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpeningTimeCurrentDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemOpeningTimeCurrentDayBinding((FrameLayout) rootView, key, time);
    }
    // Reached only through a break, with id holding the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
