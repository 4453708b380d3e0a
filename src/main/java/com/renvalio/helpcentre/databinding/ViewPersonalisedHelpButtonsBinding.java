/*
 * Binds the view_personalised_help_buttons layout, a LinearLayout root that is itself exposed as
 * llButtonsContainer. The inflate overloads create it and call bind, which needs no id lookup: it
 * checks for null, casts the root and wraps it.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewPersonalisedHelpButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonsContainer;

  private ViewPersonalisedHelpButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonsContainer) {
    this.rootView = rootView;
    this.llButtonsContainer = llButtonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalisedHelpButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalisedHelpButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself for bind; the parent only lends
    // layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.view_personalised_help_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalisedHelpButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are one object, so children added through llButtonsContainer
    // appear directly under the root.
    LinearLayout llButtonsContainer = (LinearLayout) rootView;

    return new ViewPersonalisedHelpButtonsBinding((LinearLayout) rootView, llButtonsContainer);
  }
}
