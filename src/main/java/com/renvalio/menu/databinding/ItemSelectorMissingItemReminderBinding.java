/*
 * Binds the item_selector_missing_item_reminder layout, a ConstraintLayout root with an arrow
 * image, a title text and a detail text. Both inflate overloads end in bind, which looks up the
 * three children by id and throws naming the first absent one. The root is also exposed as
 * missedItemReminderConstraintLayout, so that field and getRoot return the same object.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemSelectorMissingItemReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView missedArrowImageView;

  @NonNull
  public final TextView missedDetailTextView;

  /**
   * This is the same instance as rootView; it is not looked up by id, so it can never cause a
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout missedItemReminderConstraintLayout;

  @NonNull
  public final TextView missedTitleTextView;

  private ItemSelectorMissingItemReminderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView missedArrowImageView, @NonNull final TextView missedDetailTextView,
      @NonNull final ConstraintLayout missedItemReminderConstraintLayout,
      @NonNull final TextView missedTitleTextView) {
    this.rootView = rootView;
    this.missedArrowImageView = missedArrowImageView;
    this.missedDetailTextView = missedDetailTextView;
    this.missedItemReminderConstraintLayout = missedItemReminderConstraintLayout;
    this.missedTitleTextView = missedTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorMissingItemReminderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorMissingItemReminderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating detached and then calling addView only on request keeps a null parent valid as
    // long as attachToParent is false.
    final View root = inflater.inflate(R.layout.item_selector_missing_item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorMissingItemReminderBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      final ImageView missedArrowImageView = rootView.findViewById(R.id.missedArrowImageView);
      if (missedArrowImageView == null) {
        id = R.id.missedArrowImageView;
        break missingId;
      }

      final TextView missedDetailTextView = rootView.findViewById(R.id.missedDetailTextView);
      if (missedDetailTextView == null) {
        id = R.id.missedDetailTextView;
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, so no null check is needed; the
      // cast throws ClassCastException if the root is not a ConstraintLayout, and this happens
      // before the title lookup runs.
      final ConstraintLayout missedItemReminderConstraintLayout = (ConstraintLayout) rootView;

      final TextView missedTitleTextView = rootView.findViewById(R.id.missedTitleTextView);
      if (missedTitleTextView == null) {
        id = R.id.missedTitleTextView;
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same reference.
      return new ItemSelectorMissingItemReminderBinding((ConstraintLayout) rootView, missedArrowImageView, missedDetailTextView, missedItemReminderConstraintLayout, missedTitleTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
