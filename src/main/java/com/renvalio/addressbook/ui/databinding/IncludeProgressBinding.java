/*
 * Binds the progress overlay layout, whose root is a FrameLayout containing a
 * ColoredDrawableProgressBar. bind needs only one lookup, so it uses a plain check instead of a
 * labeled block. It throws a NullPointerException naming container_progress_bar when that bar is
 * missing. GlobalFragmentAddressbookBinding also creates this binding for its included progress
 * view.
 */
package com.renvalio.addressbook.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.addressbook.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class IncludeProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, so it and getRoot refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final ColoredDrawableProgressBar containerProgressBar;

  private IncludeProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerProgress,
      @NonNull ColoredDrawableProgressBar containerProgressBar) {
    this.rootView = rootView;
    this.containerProgress = containerProgress;
    this.containerProgressBar = containerProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the FrameLayout for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProgressBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a wrong root type fails with ClassCastException even
    // when the progress bar exists.
    FrameLayout containerProgress = (FrameLayout) rootView;

    int id = R.id.container_progress_bar;
    ColoredDrawableProgressBar containerProgressBar = rootView.findViewById(id);
    if (containerProgressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeProgressBinding((FrameLayout) rootView, containerProgress,
        containerProgressBar);
  }
}
