/*
 * Binds the connection-error pane layout to typed fields for its retry button, info message and
 * image. inflate loads the layout and passes the root to bind. bind finds each child by ID in a
 * fixed order and throws at the first absent one. ActivityGlobalNotificationPreferencesBinding
 * also calls bind directly on the included pane it finds in its own layout.
 */
package com.renvalio.notificationprefs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.notificationprefs.R;

public final class ConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button errorPaneButtonRetry;

  @NonNull
  public final TextView errorPaneInfoMessage;

  @NonNull
  public final ImageView imageView;

  private ConnectionErrorBinding(@NonNull LinearLayout root, @NonNull Button errorPaneButtonRetry,
      @NonNull TextView errorPaneInfoMessage, @NonNull ImageView imageView) {
    this.root = root;
    this.errorPaneButtonRetry = errorPaneButtonRetry;
    this.errorPaneInfoMessage = errorPaneInfoMessage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the root the parent's layout
    // params while leaving attachment optional. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionErrorBinding bind(@NonNull View rootView) {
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

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ConnectionErrorBinding((LinearLayout) rootView, errorPaneButtonRetry,
          errorPaneInfoMessage, imageView);
    }
    // This line is reached only by a break, so id is the lookup that returned null.
    // getResourceName turns it into a readable resource name for the message, and can itself throw
    // if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
