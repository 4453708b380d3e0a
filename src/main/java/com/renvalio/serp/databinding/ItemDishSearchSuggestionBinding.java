/*
 * Wraps the item_dish_search_suggestion layout, exposing the suggestion's name, category, divider
 * and enclosing layout as typed fields. The inflate methods create the views and hand the root to
 * bind. bind looks up the children in a fixed order (category, divider, name) and returns a
 * binding only when all of them exist, otherwise throwing with the resource name of the first one
 * missing.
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

public final class ItemDishSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView suggestionCategory;

  /**
   * Found as a plain View, so the divider may be any view type in the layout.
   */
  @NonNull
  public final View suggestionDivider;

  /**
   * Not looked up by id: bind takes it from the root, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout suggestionLayout;

  @NonNull
  public final TextView suggestionName;

  private ItemDishSearchSuggestionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView suggestionCategory, @NonNull View suggestionDivider,
      @NonNull ConstraintLayout suggestionLayout, @NonNull TextView suggestionName) {
    this.root = root;
    this.suggestionCategory = suggestionCategory;
    this.suggestionDivider = suggestionDivider;
    this.suggestionLayout = suggestionLayout;
    this.suggestionName = suggestionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDishSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; adding happens only below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dish_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishSearchSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // For example, if suggestionDivider is absent, the break leaves id at R.id.suggestionDivider,
    // the thrown message carries that resource name, and suggestionName is never looked up.
    missingId: {
      id = R.id.suggestionCategory;
      TextView suggestionCategory = rootView.findViewById(id);
      if (suggestionCategory == null) {
        break missingId;
      }

      id = R.id.suggestionDivider;
      View suggestionDivider = rootView.findViewById(id);
      if (suggestionDivider == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it cannot be missing; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout suggestionLayout = (ConstraintLayout) rootView;

      id = R.id.suggestionName;
      TextView suggestionName = rootView.findViewById(id);
      if (suggestionName == null) {
        break missingId;
      }

      return new ItemDishSearchSuggestionBinding((ConstraintLayout) rootView, suggestionCategory,
          suggestionDivider, suggestionLayout, suggestionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
