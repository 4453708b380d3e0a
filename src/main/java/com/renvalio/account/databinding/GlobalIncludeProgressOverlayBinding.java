/*
 * Wraps the progress overlay layout, whose root FrameLayout is itself the progress container. bind
 * does no child lookups: it rejects a null view, casts it, and stores it as both rootView and
 * containerProgress. inflate builds the layout unattached and adds it to the parent only if asked.
 */
package com.renvalio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.account.R;

import java.util.Objects;

public final class GlobalIncludeProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerProgress;

  private GlobalIncludeProgressOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerProgress) {
    this.rootView = rootView;
    this.containerProgress = containerProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalIncludeProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalIncludeProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.global_include_progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIncludeProgressOverlayBinding bind(@NonNull View rootView) {
    // Because there are no lookups, this check is the only guard against a null view. It fails
    // with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // containerProgress is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout containerProgress = (FrameLayout) rootView;

    return new GlobalIncludeProgressOverlayBinding((FrameLayout) rootView, containerProgress);
  }
}
