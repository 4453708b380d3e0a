/*
 * Binds the fragment_recent_order_feedback_dialog layout to its close button and a ViewFlipper.
 * inflate inflates the layout and passes the root to bind. bind requires both views and throws if
 * either is absent, naming the first missing id.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;

public final class FragmentRecentOrderFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton crossButton;

  /**
   * A ViewFlipper shows one child at a time; which child is shown is left to callers.
   */
  @NonNull
  public final ViewFlipper dialogViewFlipper;

  private FragmentRecentOrderFeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton crossButton, @NonNull ViewFlipper dialogViewFlipper) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.dialogViewFlipper = dialogViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentOrderFeedbackDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentOrderFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always gets the layout's own root. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recent_order_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentOrderFeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is checked first, so if both views are missing, the message names crossButton.
      id = R.id.crossButton;
      ImageButton crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.dialogViewFlipper;
      ViewFlipper dialogViewFlipper = rootView.findViewById(id);
      if (dialogViewFlipper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException after
      // both lookups succeed.
      return new FragmentRecentOrderFeedbackDialogBinding((ConstraintLayout) rootView, crossButton,
          dialogViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
