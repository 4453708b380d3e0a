/*
 * Binds the legacy help-centre layout, a FrameLayout holding an error view, progress block,
 * swipe-refresh container and list, to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child by ID in order and throws at the first
 * one missing. One field is the root itself rather than a looked-up child.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.error.widget.ErrorView;
import com.renvalio.helpcentre.R;

/**
 * Holds references into a single inflated tree, so it must be rebuilt whenever that layout is
 * inflated again.
 */
public final class FragmentHelpCentreLegacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView boomErrorView;

  @NonNull
  public final FrameLayout containerOrderRoot;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final RecyclerView rvHelpCentre;

  @NonNull
  public final SwipeRefreshLayout srlHelpCentreContainer;

  private FragmentHelpCentreLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView boomErrorView, @NonNull FrameLayout containerOrderRoot,
      @NonNull LinearLayout containerProgress, @NonNull RecyclerView rvHelpCentre,
      @NonNull SwipeRefreshLayout srlHelpCentreContainer) {
    this.rootView = rootView;
    this.boomErrorView = boomErrorView;
    this.containerOrderRoot = containerOrderRoot;
    this.containerProgress = containerProgress;
    this.rvHelpCentre = rvHelpCentre;
    this.srlHelpCentreContainer = srlHelpCentreContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCentreLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCentreLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back. Attachment
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_help_centre_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCentreLegacyBinding bind(@NonNull View rootView) {
    int id;
    // Any missing lookup breaks out of this block to the shared error path. Falling off the end of
    // the block is not possible, since the block ends in a return.
    missingId: {
      id = R.id.boom_error_view;
      ErrorView boomErrorView = (ErrorView) rootView.findViewById(id);
      if (boomErrorView == null) {
        break missingId;
      }

      // Not looked up: the root view is this container, so containerOrderRoot and rootView refer
      // to the same FrameLayout, and the cast fails if the root is some other type.
      FrameLayout containerOrderRoot = (FrameLayout) rootView;

      id = R.id.container_progress;
      LinearLayout containerProgress = (LinearLayout) rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.rv_help_centre;
      RecyclerView rvHelpCentre = (RecyclerView) rootView.findViewById(id);
      if (rvHelpCentre == null) {
        break missingId;
      }

      id = R.id.srl_help_centre_container;
      SwipeRefreshLayout srlHelpCentreContainer = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlHelpCentreContainer == null) {
        break missingId;
      }

      return new FragmentHelpCentreLegacyBinding((FrameLayout) rootView, boomErrorView,
          containerOrderRoot, containerProgress, rvHelpCentre, srlHelpCentreContainer);
    }
    // Reports the last ID tried. For example, a missing rv_help_centre produces a message ending
    // in :id/rv_help_centre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
