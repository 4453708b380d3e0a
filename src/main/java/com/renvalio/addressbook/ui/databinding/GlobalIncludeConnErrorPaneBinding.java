/*
 * Binds the connection error pane layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the tree and passes it to bind, which requires the retry button and the info
 * message and fails with a NullPointerException naming the first one absent. The two image views
 * are fetched without any check. GlobalFragmentAddressbookBinding also builds this binding through
 * its included error view.
 */
package com.renvalio.addressbook.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.addressbook.ui.R;

public final class GlobalIncludeConnErrorPaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button errorPaneButtonRetry;

  @NonNull
  public final TextView errorPaneInfoMessage;

  /**
   * This may be null, since bind stores whatever findViewById returns for it; check it before use.
   */
  @Nullable
  public final ImageView imageView;

  @Nullable
  public final ImageView imageView2;

  private GlobalIncludeConnErrorPaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button errorPaneButtonRetry, @NonNull TextView errorPaneInfoMessage,
      @Nullable ImageView imageView, @Nullable ImageView imageView2) {
    this.rootView = rootView;
    this.errorPaneButtonRetry = errorPaneButtonRetry;
    this.errorPaneInfoMessage = errorPaneInfoMessage;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalIncludeConnErrorPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalIncludeConnErrorPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the pane's own top view for bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.global_include_conn_error_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIncludeConnErrorPaneBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // with its id, which is reported below. The image views are optional.
    int id;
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

      // Setting id here cannot affect the error message, because no break follows these two
      // lookups.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new GlobalIncludeConnErrorPaneBinding((ConstraintLayout) rootView,
          errorPaneButtonRetry, errorPaneInfoMessage, imageView, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
