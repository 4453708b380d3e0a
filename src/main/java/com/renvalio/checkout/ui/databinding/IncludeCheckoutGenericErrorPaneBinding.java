/*
 * Binds the two required children of the generic checkout error pane, a retry button and an info
 * message, to typed fields; the pane's root must be a LinearLayout. The pane can be inflated on
 * its own through inflate, or bound as a nested binding when a parent binding passes the included
 * view to bind, as FragmentNativePayBinding does.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class IncludeCheckoutGenericErrorPaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorPaneButtonRetry;

  @NonNull
  public final TextView errorPaneInfoMessage;

  private IncludeCheckoutGenericErrorPaneBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorPaneButtonRetry, @NonNull TextView errorPaneInfoMessage) {
    this.rootView = rootView;
    this.errorPaneButtonRetry = errorPaneButtonRetry;
    this.errorPaneInfoMessage = errorPaneInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCheckoutGenericErrorPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCheckoutGenericErrorPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.include_checkout_generic_error_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCheckoutGenericErrorPaneBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the missing ID for the message built after
    // the block.
    missingId: {
      id = R.id.error_pane_button_retry;
      Button errorPaneButtonRetry = rootView.findViewById(id);
      if (errorPaneButtonRetry == null) {
        break missingId;
      }

      id = R.id.error_pane_info_message;
      TextView errorPaneInfoMessage = rootView.findViewById(id);
      if (errorPaneInfoMessage == null) {
        break missingId;
      }

      // The cast needs the pane root to be a LinearLayout; any other root type throws
      // ClassCastException even when both children exist.
      return new IncludeCheckoutGenericErrorPaneBinding((LinearLayout) rootView,
          errorPaneButtonRetry, errorPaneInfoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
