/*
 * Binds the error block layout, a LinearLayout with a retry button and a message text, to typed
 * fields. The layout can be inflated on its own, or an already inflated instance can be passed to
 * bind, which FragmentHelpCentreBinding.bind does for its included error container. bind checks
 * both required children and throws on the first one missing.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class IncludeErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorButtonRetry;

  @NonNull
  public final LinearLayout errorFrameContainer;

  @NonNull
  public final TextView errorInfoMessage;

  private IncludeErrorViewBinding(@NonNull LinearLayout rootView, @NonNull Button errorButtonRetry,
      @NonNull LinearLayout errorFrameContainer, @NonNull TextView errorInfoMessage) {
    this.rootView = rootView;
    this.errorButtonRetry = errorButtonRetry;
    this.errorFrameContainer = errorFrameContainer;
    this.errorInfoMessage = errorInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached unless attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called by FragmentHelpCentreBinding.bind on the included view, so a failure here aborts
   * binding of the whole help-centre screen.
   */
  @NonNull
  public static IncludeErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_button_retry;
      Button errorButtonRetry = (Button) rootView.findViewById(id);
      if (errorButtonRetry == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so errorFrameContainer and getRoot return the
      // same LinearLayout.
      LinearLayout errorFrameContainer = (LinearLayout) rootView;

      id = R.id.error_info_message;
      TextView errorInfoMessage = (TextView) rootView.findViewById(id);
      if (errorInfoMessage == null) {
        break missingId;
      }

      return new IncludeErrorViewBinding((LinearLayout) rootView, errorButtonRetry,
          errorFrameContainer, errorInfoMessage);
    }
    // The message names whichever of error_button_retry or error_info_message was looked up last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
