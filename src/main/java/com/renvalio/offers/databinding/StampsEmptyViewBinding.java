/*
 * Gives typed access to the views of the stamps_empty_view layout: a ConstraintLayout root holding
 * one ImageView and one TextView. Both inflate overloads end in bind, which finds the two children
 * by id and only then builds the object. If either child is missing, bind throws.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class StampsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stampsEmptyImage;

  @NonNull
  public final TextView stampsEmptyTitle;

  private StampsEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stampsEmptyImage, @NonNull TextView stampsEmptyTitle) {
    this.rootView = rootView;
    this.stampsEmptyImage = stampsEmptyImage;
    this.stampsEmptyTitle = stampsEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the ConstraintLayout itself.
    // Attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.stamps_empty_view, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampsEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, the throw reports the missing view. The
    // image is checked first, so if both are missing, stamps_empty_image is the one named.
    missingId: {
      id = R.id.stamps_empty_image;
      ImageView stampsEmptyImage = rootView.findViewById(id);
      if (stampsEmptyImage == null) {
        break missingId;
      }

      id = R.id.stamps_empty_title;
      TextView stampsEmptyTitle = rootView.findViewById(id);
      if (stampsEmptyTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new StampsEmptyViewBinding((ConstraintLayout) rootView, stampsEmptyImage,
          stampsEmptyTitle);
    }
    // The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
