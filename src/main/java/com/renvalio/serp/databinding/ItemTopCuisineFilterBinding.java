/*
 * Wraps the item_top_cuisine_filter layout in typed view references. inflate builds the view tree
 * and passes its root to bind, which finds the card by ID and uses the root itself as both root
 * and item view.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class ItemTopCuisineFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView topCuisineCard;

  @NonNull
  public final FrameLayout topCuisineItem;

  private ItemTopCuisineFilterBinding(@NonNull FrameLayout rootView,
      @NonNull CardView topCuisineCard, @NonNull FrameLayout topCuisineItem) {
    this.rootView = rootView;
    this.topCuisineCard = topCuisineCard;
    this.topCuisineItem = topCuisineItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCuisineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCuisineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so the returned root is the layout
    // root rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_cuisine_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCuisineFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to one error path, which reports the resource
    // name of whatever ID id held at that moment.
    missingId: {
      id = R.id.top_cuisine_card;
      CardView topCuisineCard = rootView.findViewById(id);
      if (topCuisineCard == null) {
        break missingId;
      }

      // Casting the root means the layout root must be a FrameLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      FrameLayout topCuisineItem = (FrameLayout) rootView;

      return new ItemTopCuisineFilterBinding((FrameLayout) rootView, topCuisineCard,
          topCuisineItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
