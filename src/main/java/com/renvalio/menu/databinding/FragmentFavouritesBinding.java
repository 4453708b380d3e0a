/*
 * Binds the fragment_favourites layout, whose root is a ConstraintLayout, to typed fields. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up six views
 * by id in a fixed order and throws NullPointerException naming the first absent one.
 * scrollViewContent is not looked up: it is the root itself, so it and getRoot() always refer to
 * the same object.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFavouritesSelectAll;

  @NonNull
  public final RecyclerView recyclerviewFavouritesItems;

  /**
   * The root ConstraintLayout under a second name; no separate view is found for it.
   */
  @NonNull
  public final ConstraintLayout scrollViewContent;

  @NonNull
  public final TextView textviewFavouritesTitle;

  /**
   * This and the two header views are plain Views, and bind does not cast them, so any View
   * subclass with these ids is accepted.
   */
  @NonNull
  public final View viewFavouritesFiller;

  @NonNull
  public final View viewFavouritesHeaderBackground;

  @NonNull
  public final View viewFavouritesHeaderSeparator;

  private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFavouritesSelectAll,
      @NonNull RecyclerView recyclerviewFavouritesItems,
      @NonNull ConstraintLayout scrollViewContent, @NonNull TextView textviewFavouritesTitle,
      @NonNull View viewFavouritesFiller, @NonNull View viewFavouritesHeaderBackground,
      @NonNull View viewFavouritesHeaderSeparator) {
    this.rootView = rootView;
    this.buttonFavouritesSelectAll = buttonFavouritesSelectAll;
    this.recyclerviewFavouritesItems = recyclerviewFavouritesItems;
    this.scrollViewContent = scrollViewContent;
    this.textviewFavouritesTitle = textviewFavouritesTitle;
    this.viewFavouritesFiller = viewFavouritesFiller;
    this.viewFavouritesHeaderBackground = viewFavouritesHeaderBackground;
    this.viewFavouritesHeaderSeparator = viewFavouritesHeaderSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout parameters come from a parent and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent.
    // addView attaches the root only when asked, and a null parent with attachToParent true fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_favourites_select_all;
      Button buttonFavouritesSelectAll = (Button) rootView.findViewById(id);
      if (buttonFavouritesSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerview_favourites_items;
      RecyclerView recyclerviewFavouritesItems = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewFavouritesItems == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself serves as this view, and id keeps
      // its previous value. If the root is not a ConstraintLayout, the result is a
      // ClassCastException, not the missing-view error.
      ConstraintLayout scrollViewContent = (ConstraintLayout) rootView;

      id = R.id.textview_favourites_title;
      TextView textviewFavouritesTitle = (TextView) rootView.findViewById(id);
      if (textviewFavouritesTitle == null) {
        break missingId;
      }

      id = R.id.view_favourites_filler;
      View viewFavouritesFiller = rootView.findViewById(id);
      if (viewFavouritesFiller == null) {
        break missingId;
      }

      id = R.id.view_favourites_header_background;
      View viewFavouritesHeaderBackground = rootView.findViewById(id);
      if (viewFavouritesHeaderBackground == null) {
        break missingId;
      }

      id = R.id.view_favourites_header_separator;
      View viewFavouritesHeaderSeparator = rootView.findViewById(id);
      if (viewFavouritesHeaderSeparator == null) {
        break missingId;
      }

      return new FragmentFavouritesBinding((ConstraintLayout) rootView, buttonFavouritesSelectAll,
          recyclerviewFavouritesItems, scrollViewContent, textviewFavouritesTitle,
          viewFavouritesFiller, viewFavouritesHeaderBackground, viewFavouritesHeaderSeparator);
    }
    // For example, if the button and the RecyclerView are found but textview_favourites_title is
    // not, id was last set to that title's id, so the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
