/*
 * Binds a FrameLayout root that is also exposed as itemsContainer, plus a CoordinatorLayout and a
 * RecyclerView found inside it. inflate builds the tree from the layout resource, and bind checks
 * the two children in order. bind throws a NullPointerException with the resource name of the
 * first missing child.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class LayoutItemSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Holds the same object as root, because bind assigns the root view to both.
   */
  @NonNull
  public final FrameLayout itemsContainer;

  @NonNull
  public final CoordinatorLayout itemsCoordinator;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  private LayoutItemSelectorBinding(@NonNull FrameLayout root, @NonNull FrameLayout itemsContainer,
      @NonNull CoordinatorLayout itemsCoordinator, @NonNull RecyclerView itemsRecyclerView) {
    this.root = root;
    this.itemsContainer = itemsContainer;
    this.itemsCoordinator = itemsCoordinator;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the next step attaches the view, and needs a non-null
    // parent, when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If the coordinator is missing, id stays at R.id.itemsCoordinator and the RecyclerView is
    // never searched.
    missingId: {
      // The root is taken as the container without a lookup, so it has no id check; a root that is
      // not a FrameLayout throws ClassCastException before any child lookup.
      FrameLayout itemsContainer = (FrameLayout) rootView;

      id = R.id.itemsCoordinator;
      CoordinatorLayout itemsCoordinator = rootView.findViewById(id);
      if (itemsCoordinator == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = rootView.findViewById(id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      return new LayoutItemSelectorBinding((FrameLayout) rootView, itemsContainer,
          itemsCoordinator, itemsRecyclerView);
    }
    // This is reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
