/*
 * Holds typed references to the connection error pane: a header text and a retry button under a
 * LinearLayout root. Other bindings wrap their included pane views with bind. inflate builds the
 * pane directly, unattached, adds it to the parent only if asked, then calls bind. bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.renvalio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.account.R;

public final class GlobalIncludeConnErrorPaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorPaneButtonRetry;

  @NonNull
  public final TextView errorPaneHeaderText;

  /**
   * The constructor is private, so both child references are always non-null once an instance
   * exists.
   */
  private GlobalIncludeConnErrorPaneBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorPaneButtonRetry, @NonNull TextView errorPaneHeaderText) {
    this.rootView = rootView;
    this.errorPaneButtonRetry = errorPaneButtonRetry;
    this.errorPaneHeaderText = errorPaneHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalIncludeConnErrorPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalIncludeConnErrorPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The pane is always inflated unattached. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.global_include_conn_error_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIncludeConnErrorPaneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If the retry button is missing, the break leaves id on
    // error_pane_button_retry, and the header text is never checked.
    missingId: {
      id = R.id.error_pane_button_retry;
      Button errorPaneButtonRetry = rootView.findViewById(id);
      if (errorPaneButtonRetry == null) {
        break missingId;
      }

      id = R.id.error_pane_header_text;
      TextView errorPaneHeaderText = rootView.findViewById(id);
      if (errorPaneHeaderText == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // fails with ClassCastException.
      return new GlobalIncludeConnErrorPaneBinding((LinearLayout) rootView, errorPaneButtonRetry,
          errorPaneHeaderText);
    }
    // getResourceName turns the numeric id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
