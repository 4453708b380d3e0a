/*
 * Binds the dish search bar layout, exposing its ConstraintLayout root as dishSearchView along
 * with the hint text and the icon found beneath it. Both inflate methods end in bind, which finds
 * the two children by id and throws naming the first one that is absent.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class IncludeDishSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dishSearchHint;

  @NonNull
  public final ImageView dishSearchIcon;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout dishSearchView;

  private IncludeDishSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dishSearchHint, @NonNull ImageView dishSearchIcon,
      @NonNull ConstraintLayout dishSearchView) {
    this.rootView = rootView;
    this.dishSearchHint = dishSearchHint;
    this.dishSearchIcon = dishSearchIcon;
    this.dishSearchView = dishSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDishSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDishSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, but attaching
    // is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_dish_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDishSearchViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dish_search_hint;
      TextView dishSearchHint = rootView.findViewById(id);
      if (dishSearchHint == null) {
        break missingId;
      }

      id = R.id.dish_search_icon;
      ImageView dishSearchIcon = rootView.findViewById(id);
      if (dishSearchIcon == null) {
        break missingId;
      }

      // No lookup is made for this view because the root is taken as it is. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout dishSearchView = (ConstraintLayout) rootView;

      return new IncludeDishSearchViewBinding((ConstraintLayout) rootView, dishSearchHint,
          dishSearchIcon, dishSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
