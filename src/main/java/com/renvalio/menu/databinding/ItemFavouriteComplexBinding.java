/*
 * Binds the complex favourite item layout: a ConstraintLayout root with one details text view.
 * inflate loads the layout and calls bind, which looks the text view up by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemFavouriteComplexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFavouriteTextviewDetails;

  private ItemFavouriteComplexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFavouriteTextviewDetails) {
    this.rootView = rootView;
    this.itemFavouriteTextviewDetails = itemFavouriteTextviewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so the returned root is the item, not the
    // parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_favourite_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteComplexBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.item_favourite_textview_details when the error
    // path is reached.
    int id;
    missingId: {
      id = R.id.item_favourite_textview_details;
      TextView itemFavouriteTextviewDetails = rootView.findViewById(id);
      if (itemFavouriteTextviewDetails == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemFavouriteComplexBinding((ConstraintLayout) rootView,
          itemFavouriteTextviewDetails);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
