/*
 * Holds typed references to the views of the account credit fragment layout. inflate builds the
 * layout without attaching it, adds it to the parent only if asked, then passes it to bind. bind
 * finds each required child by ID and wraps the error pane and the update progress overlay in
 * their own binding classes. It throws a NullPointerException naming the first ID it cannot find.
 * The layout root must be a CoordinatorLayout, which is returned by getRoot and also stored as
 * containerRoot.
 */
package com.renvalio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.account.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class GlobalFragmentAccountCreditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerErrorNetwork;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final ColoredDrawableProgressBar containerProgressRead;

  @NonNull
  public final GlobalIncludeProgressOverlayBinding containerProgressUpdate;

  @NonNull
  public final CoordinatorLayout containerRoot;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * view.
   */
  private GlobalFragmentAccountCreditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GlobalIncludeConnErrorPaneBinding containerErrorNetwork,
      @NonNull LinearLayout containerForm, @NonNull ColoredDrawableProgressBar containerProgressRead,
      @NonNull GlobalIncludeProgressOverlayBinding containerProgressUpdate,
      @NonNull CoordinatorLayout containerRoot) {
    this.rootView = rootView;
    this.containerErrorNetwork = containerErrorNetwork;
    this.containerForm = containerForm;
    this.containerProgressRead = containerProgressRead;
    this.containerProgressUpdate = containerProgressUpdate;
    this.containerRoot = containerRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentAccountCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAccountCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. The parent, when given,
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.global_fragment_account_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentAccountCreditBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById. If that view is missing, breaking out of this
    // block leaves id pointing at the missing view, and the code below reports it.
    missingId: {
      id = R.id.container_error_network;
      View containerErrorNetwork = rootView.findViewById(id);
      if (containerErrorNetwork == null) {
        break missingId;
      }
      // Binding the included pane checks that pane's own children as well. If one of them is
      // missing, the nested bind throws its own exception before the remaining lookups here run.
      GlobalIncludeConnErrorPaneBinding binding_containerErrorNetwork = GlobalIncludeConnErrorPaneBinding.bind(containerErrorNetwork);

      id = R.id.container_form;
      LinearLayout containerForm = rootView.findViewById(id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_progress_read;
      ColoredDrawableProgressBar containerProgressRead = rootView.findViewById(id);
      if (containerProgressRead == null) {
        break missingId;
      }

      id = R.id.container_progress_update;
      View containerProgressUpdate = rootView.findViewById(id);
      if (containerProgressUpdate == null) {
        break missingId;
      }
      GlobalIncludeProgressOverlayBinding binding_containerProgressUpdate = GlobalIncludeProgressOverlayBinding.bind(containerProgressUpdate);

      // The root itself serves as containerRoot, so no lookup is needed. The cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout containerRoot = (CoordinatorLayout) rootView;

      return new GlobalFragmentAccountCreditBinding((CoordinatorLayout) rootView,
          binding_containerErrorNetwork, containerForm, containerProgressRead,
          binding_containerProgressUpdate, containerRoot);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full name, so a missing form gives a message ending in id/container_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
