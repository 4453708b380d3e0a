/*
 * Binds the layout layout_basket_empty_state: its ConstraintLayout root, a button, an icon and two
 * texts, all as non-null fields. inflate builds the layout and passes it to bind, which casts the
 * root first and then checks the four child ids in order. A binding is returned only when every
 * lookup succeeds; otherwise bind throws naming the first missing id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class LayoutBasketEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout emptyBasketContainer;

  @NonNull
  public final Button emptyOrderBackToMenuButton;

  @NonNull
  public final ImageView emptyOrderIcon;

  @NonNull
  public final TextView emptyOrderSubTitleTextView;

  @NonNull
  public final TextView emptyOrderTitleTextView;

  private LayoutBasketEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyBasketContainer,
      @NonNull Button emptyOrderBackToMenuButton, @NonNull ImageView emptyOrderIcon,
      @NonNull TextView emptyOrderSubTitleTextView, @NonNull TextView emptyOrderTitleTextView) {
    this.rootView = rootView;
    this.emptyBasketContainer = emptyBasketContainer;
    this.emptyOrderBackToMenuButton = emptyOrderBackToMenuButton;
    this.emptyOrderIcon = emptyOrderIcon;
    this.emptyOrderSubTitleTextView = emptyOrderSubTitleTextView;
    this.emptyOrderTitleTextView = emptyOrderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketEmptyStateBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent and no attach, so the caller must place getRoot in a container.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LayoutBasketEmptyStateBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.layout_basket_empty_state, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketEmptyStateBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // before missing children are reported, and the second cast below then cannot fail.
    ConstraintLayout emptyBasketContainer = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyOrderBackToMenuButton;
      // Searches the root and its descendants; the first view with this id in the tree is used.
      Button emptyOrderBackToMenuButton = rootView.findViewById(id);
      if (emptyOrderBackToMenuButton == null) {
        break missingId;
      }

      id = R.id.emptyOrderIcon;
      ImageView emptyOrderIcon = rootView.findViewById(id);
      if (emptyOrderIcon == null) {
        break missingId;
      }

      id = R.id.emptyOrderSubTitleTextView;
      TextView emptyOrderSubTitleTextView = rootView.findViewById(id);
      if (emptyOrderSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyOrderTitleTextView;
      TextView emptyOrderTitleTextView = rootView.findViewById(id);
      if (emptyOrderTitleTextView == null) {
        break missingId;
      }

      return new LayoutBasketEmptyStateBinding((ConstraintLayout) rootView, emptyBasketContainer,
          emptyOrderBackToMenuButton, emptyOrderIcon, emptyOrderSubTitleTextView,
          emptyOrderTitleTextView);
    }
    // Reached only through a break; if the icon is absent, id holds R.id.emptyOrderIcon and the
    // two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
