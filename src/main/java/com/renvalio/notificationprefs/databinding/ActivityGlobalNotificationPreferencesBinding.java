/*
 * Binds the activity's notification-preferences layout to typed fields. inflate loads the layout
 * and hands its root to bind. bind finds each required child by ID, wraps the error pane and
 * toolbar includes in their own binding classes, and returns one holder. If any required view is
 * absent, bind throws at the first missing ID. The root is cast to LinearLayout, so the layout's
 * top element must be one.
 */
package com.renvalio.notificationprefs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.notificationprefs.R;
import com.renvalio.widget.ColoredDrawableProgressBar;
import com.renvalio.widget.databinding.IncludeJeToolbarBinding;

public final class ActivityGlobalNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConnectionErrorBinding errorContainer;

  @NonNull
  public final ColoredDrawableProgressBar progressBarGdpr;

  @NonNull
  public final IncludeJeToolbarBinding toolbar;

  private ActivityGlobalNotificationPreferencesBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout containerProgress, @NonNull FrameLayout content,
      @NonNull ConnectionErrorBinding errorContainer,
      @NonNull ColoredDrawableProgressBar progressBarGdpr,
      @NonNull IncludeJeToolbarBinding toolbar) {
    this.root = root;
    this.containerProgress = containerProgress;
    this.content = content;
    this.errorContainer = errorContainer;
    this.progressBarGdpr = progressBarGdpr;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGlobalNotificationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build params from, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalNotificationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching happens below only on request; a non-null
    // parent still shapes the root's layout params. A true flag needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_global_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalNotificationPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, a missing toolbar leaves id as R.id.toolbar.
    missingId: {
      id = R.id.container_progress;
      FrameLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_container;
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      // The included pane is checked by its own bind, which can throw for its own missing children
      // before the lookups below run.
      ConnectionErrorBinding binding_errorContainer = ConnectionErrorBinding.bind(errorContainer);

      id = R.id.progress_bar_gdpr;
      ColoredDrawableProgressBar progressBarGdpr = rootView.findViewById(id);
      if (progressBarGdpr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeJeToolbarBinding binding_toolbar = IncludeJeToolbarBinding.bind(toolbar);

      return new ActivityGlobalNotificationPreferencesBinding((LinearLayout) rootView,
          containerProgress, content, binding_errorContainer, progressBarGdpr, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
