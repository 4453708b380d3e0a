/*
 * Holds the views of one category row from item_category: a title, a preview line, an offer text
 * and a quantity text inside a ConstraintLayout. inflate creates the row and passes its root to
 * bind. bind resolves the four text views in the order categoryOffer, categoryPreview,
 * categoryTitle, quantity and stops at the first absent one, reporting its resource name in a
 * NullPointerException.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView categoryOffer;

  @NonNull
  public final TextView categoryPreview;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView quantity;

  private ItemCategoryBinding(@NonNull ConstraintLayout root, @NonNull TextView categoryOffer,
      @NonNull TextView categoryPreview, @NonNull TextView categoryTitle,
      @NonNull TextView quantity) {
    this.root = root;
    this.categoryOffer = categoryOffer;
    this.categoryPreview = categoryPreview;
    this.categoryTitle = categoryTitle;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView rather than by the inflater, so the returned view is the row
    // itself; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Only the first missing view is named. For example, if both categoryTitle and quantity were
      // absent, the block breaks at categoryTitle and quantity is never searched.
      id = R.id.categoryOffer;
      TextView categoryOffer = rootView.findViewById(id);
      if (categoryOffer == null) {
        break missingId;
      }

      id = R.id.categoryPreview;
      TextView categoryPreview = rootView.findViewById(id);
      if (categoryPreview == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast still throws ClassCastException if the row is
      // not a ConstraintLayout.
      return new ItemCategoryBinding((ConstraintLayout) rootView, categoryOffer, categoryPreview,
          categoryTitle, quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
