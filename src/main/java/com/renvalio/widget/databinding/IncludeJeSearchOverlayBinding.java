/*
 * Wraps the R.layout.include_je_search_overlay layout, whose root is itself a JESearchOverlay, and
 * exposes it through both getRoot and the jeSearchOverlay field. bind needs no child lookups: it
 * null-checks the view and casts it.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.JESearchOverlay;
import com.renvalio.widget.R;

public final class IncludeJeSearchOverlayBinding implements ViewBinding {
  @NonNull
  private final JESearchOverlay rootView;

  /**
   * Refers to the same object as rootView, since both come from casting the one root view in bind.
   */
  @NonNull
  public final JESearchOverlay jeSearchOverlay;

  private IncludeJeSearchOverlayBinding(@NonNull JESearchOverlay rootView,
      @NonNull JESearchOverlay jeSearchOverlay) {
    this.rootView = rootView;
    this.jeSearchOverlay = jeSearchOverlay;
  }

  @Override
  @NonNull
  public JESearchOverlay getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJeSearchOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJeSearchOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_je_search_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJeSearchOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a JESearchOverlay throws ClassCastException here, before any binding
    // exists.
    JESearchOverlay jeSearchOverlay = (JESearchOverlay) rootView;

    return new IncludeJeSearchOverlayBinding((JESearchOverlay) rootView, jeSearchOverlay);
  }
}
