/*
 * Gives typed access to the stamps_help_error_view layout, whose root is a SwipeRefreshLayout.
 * bind does no child lookups, because the root itself is the stampsHelpSwipeRefresh view. As a
 * result, getRoot and that field return the same object.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

import java.util.Objects;

public final class StampsHelpErrorViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout stampsHelpSwipeRefresh;

  private StampsHelpErrorViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout stampsHelpSwipeRefresh) {
    this.rootView = rootView;
    this.stampsHelpSwipeRefresh = stampsHelpSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampsHelpErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampsHelpErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so the returned view is the SwipeRefreshLayout, which
    // bind casts directly.
    View root = inflater.inflate(R.layout.stamps_help_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampsHelpErrorViewBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // The field reuses the root instead of searching for it. A root of any other type throws
    // ClassCastException here.
    SwipeRefreshLayout stampsHelpSwipeRefresh = (SwipeRefreshLayout) rootView;

    return new StampsHelpErrorViewBinding((SwipeRefreshLayout) rootView, stampsHelpSwipeRefresh);
  }
}
