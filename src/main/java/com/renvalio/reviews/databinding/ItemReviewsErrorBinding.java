/*
 * Binds the error item layout: an action button, a TextView named background, a circle ImageView
 * and a title text, all under a ConstraintLayout root. bind checks the four children in that
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.renvalio.reviews.databinding;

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

import com.renvalio.reviews.R;

public final class ItemReviewsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Although this field is named background, the view is a TextView, and bind casts it to
   * TextView, so the layout must declare it as one.
   */
  @NonNull
  public final TextView background;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final TextView titleTextView;

  private ItemReviewsErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull TextView background, @NonNull ImageView circleImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.background = background;
    this.circleImageView = circleImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. When attachment is requested, it is a separate
    // addView call, so the returned root is this item's view. A null parent with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.item_reviews_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background;
      TextView background = (TextView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      ImageView circleImageView = (ImageView) rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemReviewsErrorBinding((ConstraintLayout) rootView, actionButton, background,
          circleImageView, titleTextView);
    }
    // The last value assigned to id is the view that was not found, and getResourceName expands it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
