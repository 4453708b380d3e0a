/*
 * Binds the item_search_category_header layout, a ConstraintLayout root carrying one TextView for
 * the category name. inflate creates the tree and passes it to bind. bind looks the text view up
 * and either returns the binding or throws with the resource name of the absent id.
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

public final class ItemSearchCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchCategoryName;

  private ItemSearchCategoryHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView searchCategoryName) {
    this.rootView = rootView;
    this.searchCategoryName = searchCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is left to the addView below, so the root is added to a parent only when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_search_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryHeaderBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The id is search_category_name, with underscores, while the field is searchCategoryName;
      // the two names do not match, so changing one does not change the other.
      final TextView searchCategoryName = rootView.findViewById(R.id.search_category_name);
      if (searchCategoryName == null) {
        id = R.id.search_category_name;
        break missingId;
      }

      // This is reached only when the lookup succeeded; the cast requires the view passed to bind
      // to be a ConstraintLayout.
      return new ItemSearchCategoryHeaderBinding((ConstraintLayout) rootView, searchCategoryName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
