/*
 * Binds fragment_native_checkout, whose MultiView root switches among a scrollable checkout form,
 * a generic error pane and a progress frame with a colored progress bar. bind first treats the
 * root as the form container, then finds the four children in order. The included error pane is
 * wrapped in its own nested binding. The first child that cannot be found ends bind with a
 * NullPointerException naming that id. The root and checkoutFormContainer end up as the same
 * MultiView instance.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;
import com.renvalio.widget.MultiView;

public final class FragmentNativeCheckoutBinding implements ViewBinding {
  @NonNull
  private final MultiView root;

  @NonNull
  public final MultiView checkoutFormContainer;

  @NonNull
  public final ScrollView checkoutFormContainerContent;

  /**
   * Nested binding for the included generic error pane rather than a raw view, so callers reach
   * its inner views through this object.
   */
  @NonNull
  public final IncludeCheckoutGenericErrorPaneBinding checkoutFormContainerError;

  @NonNull
  public final FrameLayout checkoutFormContainerProgress;

  @NonNull
  public final ColoredDrawableProgressBar checkoutFormProgressBar;

  private FragmentNativeCheckoutBinding(@NonNull MultiView root,
      @NonNull MultiView checkoutFormContainer, @NonNull ScrollView checkoutFormContainerContent,
      @NonNull IncludeCheckoutGenericErrorPaneBinding checkoutFormContainerError,
      @NonNull FrameLayout checkoutFormContainerProgress,
      @NonNull ColoredDrawableProgressBar checkoutFormProgressBar) {
    this.root = root;
    this.checkoutFormContainer = checkoutFormContainer;
    this.checkoutFormContainerContent = checkoutFormContainerContent;
    this.checkoutFormContainerError = checkoutFormContainerError;
    this.checkoutFormContainerProgress = checkoutFormContainerProgress;
    this.checkoutFormProgressBar = checkoutFormProgressBar;
  }

  @Override
  @NonNull
  public MultiView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNativeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_native_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeCheckoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MultiView fails with a
      // ClassCastException before any missing id could be reported.
      MultiView checkoutFormContainer = (MultiView) rootView;

      id = R.id.checkout_form_container_content;
      // findViewById searches the whole tree under the root, so these views need not be direct
      // children of the MultiView.
      ScrollView checkoutFormContainerContent = rootView.findViewById(id);
      if (checkoutFormContainerContent == null) {
        break missingId;
      }

      id = R.id.checkout_form_container_error;
      View checkoutFormContainerError = rootView.findViewById(id);
      if (checkoutFormContainerError == null) {
        break missingId;
      }
      // The error view is wrapped immediately after its null check. The progress lookups below run
      // only if wrapping returns normally.
      IncludeCheckoutGenericErrorPaneBinding binding_checkoutFormContainerError = IncludeCheckoutGenericErrorPaneBinding.bind(checkoutFormContainerError);

      id = R.id.checkout_form_container_progress;
      FrameLayout checkoutFormContainerProgress = rootView.findViewById(id);
      if (checkoutFormContainerProgress == null) {
        break missingId;
      }

      id = R.id.checkout_form_progress_bar;
      ColoredDrawableProgressBar checkoutFormProgressBar = rootView.findViewById(id);
      if (checkoutFormProgressBar == null) {
        break missingId;
      }

      // The same rootView fills both the root and the checkoutFormContainer parameters.
      return new FragmentNativeCheckoutBinding((MultiView) rootView, checkoutFormContainer,
          checkoutFormContainerContent, binding_checkoutFormContainerError,
          checkoutFormContainerProgress, checkoutFormProgressBar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
