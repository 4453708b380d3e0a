/*
 * Binds the empty stamp cards header layout, finding its title text and image under a
 * ConstraintLayout root and keeping them as final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks the two ids in order and throws with the resource
 * name of the first one it cannot find.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class ItemNoStampCardsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stampsEmptyTitle;

  @NonNull
  public final ImageView stampsNoCardsImage;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ItemNoStampCardsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stampsEmptyTitle, @NonNull ImageView stampsNoCardsImage) {
    this.rootView = rootView;
    this.stampsEmptyTitle = stampsEmptyTitle;
    this.stampsNoCardsImage = stampsNoCardsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoStampCardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoStampCardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while returning the root
    // itself for bind.
    View root = inflater.inflate(R.layout.item_no_stamp_cards_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoStampCardsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If stamps_empty_title is absent, the break fires before stamps_no_cards_image is looked up,
    // so only that first id appears in the message.
    missingId: {
      id = R.id.stamps_empty_title;
      TextView stampsEmptyTitle = rootView.findViewById(id);
      if (stampsEmptyTitle == null) {
        break missingId;
      }

      id = R.id.stamps_no_cards_image;
      ImageView stampsNoCardsImage = rootView.findViewById(id);
      if (stampsNoCardsImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails with
      // ClassCastException after both lookups pass.
      return new ItemNoStampCardsHeaderBinding((ConstraintLayout) rootView, stampsEmptyTitle,
          stampsNoCardsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
