/*
 * Binds the service type switch layout to typed final fields: collection and delivery labels, a
 * guideline, track and handle images, and a DotProgress indicator. The layout's children are
 * inflated directly into a required parent, and bind then searches that parent, which becomes the
 * root returned by getRoot. Lookups run in a fixed order, and the first missing id ends binding
 * with a NullPointerException that names it.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.DotProgress;

import java.util.Objects;

public final class LayoutServiceTypeSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView collectionTextView;

  @NonNull
  public final TextView deliveryTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView handleImageView;

  @NonNull
  public final DotProgress progressDots;

  @NonNull
  public final ImageView trackImageView;

  private LayoutServiceTypeSwitchBinding(@NonNull View rootView,
      @NonNull TextView collectionTextView, @NonNull TextView deliveryTextView,
      @NonNull Guideline guideline, @NonNull ImageView handleImageView,
      @NonNull DotProgress progressDots, @NonNull ImageView trackImageView) {
    this.rootView = rootView;
    this.collectionTextView = collectionTextView;
    this.deliveryTextView = deliveryTextView;
    this.guideline = guideline;
    this.handleImageView = handleImageView;
    this.progressDots = progressDots;
    this.trackImageView = trackImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceTypeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the layout is added into it and the parent is also the
    // view that bind searches and keeps as root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_service_type_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutServiceTypeSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collectionTextView;
      TextView collectionTextView = (TextView) rootView.findViewById(id);
      if (collectionTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTextView;
      TextView deliveryTextView = (TextView) rootView.findViewById(id);
      if (deliveryTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Each result is cast to the expected widget class, so a view that carries this id but is of
      // another type raises ClassCastException instead of taking the null break.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.handleImageView;
      ImageView handleImageView = (ImageView) rootView.findViewById(id);
      if (handleImageView == null) {
        break missingId;
      }

      id = R.id.progressDots;
      DotProgress progressDots = (DotProgress) rootView.findViewById(id);
      if (progressDots == null) {
        break missingId;
      }

      id = R.id.trackImageView;
      ImageView trackImageView = (ImageView) rootView.findViewById(id);
      if (trackImageView == null) {
        break missingId;
      }

      return new LayoutServiceTypeSwitchBinding(rootView, collectionTextView, deliveryTextView,
          guideline, handleImageView, progressDots, trackImageView);
    }
    // Only the break statements reach here, and id holds the last id tried, so the message reports
    // exactly one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
