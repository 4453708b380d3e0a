/*
 * Wraps the item_dish layout so callers reach the dish name, price and header text views through
 * typed fields instead of repeated lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind resolves each child by id, then either returns a binding holding all of them
 * or throws naming the first id it could not find.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class ItemDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, because bind passes rootView for both, so this field only exposes the
   * root under a layout-specific name.
   */
  @NonNull
  public final ConstraintLayout dishConstraintLayout;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPrice;

  @NonNull
  public final TextView header;

  private ItemDishBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout dishConstraintLayout, @NonNull TextView dishName,
      @NonNull TextView dishPrice, @NonNull TextView header) {
    this.root = root;
    this.dishConstraintLayout = dishConstraintLayout;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root with the parent's layout
    // params; attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, so control falls to
    // the throw; only a full pass reaches the return.
    missingId: {
      // The root itself is the layout, so a root of another type fails here with
      // ClassCastException before any id lookup.
      ConstraintLayout dishConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.dishName;
      TextView dishName = rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dishPrice;
      TextView dishPrice = rootView.findViewById(id);
      if (dishPrice == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new ItemDishBinding((ConstraintLayout) rootView, dishConstraintLayout, dishName,
          dishPrice, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
