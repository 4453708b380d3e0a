/*
 * Wraps the thank-you layout of the recent-order feedback: a ConstraintLayout root holding one
 * Button, two TextViews and one ImageView. Both inflate methods inflate the layout and pass its
 * root to bind. bind resolves the four children by id and either returns a fully filled instance
 * or throws for the first child it cannot find.
 */
package com.renvalio.home.databinding;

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

import com.renvalio.home.R;

public final class IncludeRecentOrderFeedbackThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView primaryThankYouLabel;

  @NonNull
  public final TextView secondaryThankYouLabel;

  @NonNull
  public final ImageView thankYouImage;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private IncludeRecentOrderFeedbackThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button okButton, @NonNull TextView primaryThankYouLabel,
      @NonNull TextView secondaryThankYouLabel, @NonNull ImageView thankYouImage) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.primaryThankYouLabel = primaryThankYouLabel;
    this.secondaryThankYouLabel = secondaryThankYouLabel;
    this.thankYouImage = thankYouImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentOrderFeedbackThankYouBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentOrderFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The root is added to it in the next step, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_recent_order_feedback_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentOrderFeedbackThankYouBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the missing view's id.
    int id;
    missingId: {
      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.primaryThankYouLabel;
      TextView primaryThankYouLabel = rootView.findViewById(id);
      if (primaryThankYouLabel == null) {
        break missingId;
      }

      id = R.id.secondaryThankYouLabel;
      TextView secondaryThankYouLabel = rootView.findViewById(id);
      if (secondaryThankYouLabel == null) {
        break missingId;
      }

      id = R.id.thankYouImage;
      ImageView thankYouImage = rootView.findViewById(id);
      if (thankYouImage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new IncludeRecentOrderFeedbackThankYouBinding((ConstraintLayout) rootView, okButton,
          primaryThankYouLabel, secondaryThankYouLabel, thankYouImage);
    }
    // For example, if secondaryThankYouLabel is absent, okButton and primaryThankYouLabel are
    // found first, and the message names the secondaryThankYouLabel resource. thankYouImage is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
