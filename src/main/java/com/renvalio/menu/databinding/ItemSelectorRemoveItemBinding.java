/*
 * Binds the FrameLayout root of item_selector_remove_item together with its single required
 * Button, removeFromOrderButton. The inflate overloads build the layout and call bind, which
 * returns the binding only when the button is present.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemSelectorRemoveItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the root itself, not a separate child; rootView and this field hold the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout removeContainer;

  @NonNull
  public final Button removeFromOrderButton;

  private ItemSelectorRemoveItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout removeContainer, @NonNull Button removeFromOrderButton) {
    this.rootView = rootView;
    this.removeContainer = removeContainer;
    this.removeFromOrderButton = removeFromOrderButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector_remove_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorRemoveItemBinding bind(@NonNull View rootView) {
    // The cast runs before the button lookup, so a root of another type fails with
    // ClassCastException before any missing-view check.
    FrameLayout removeContainer = (FrameLayout) rootView;

    int id = R.id.removeFromOrderButton;
    Button removeFromOrderButton = rootView.findViewById(id);
    if (removeFromOrderButton == null) {
      // The message appends the resource name of the absent id to the fixed prefix.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ItemSelectorRemoveItemBinding((FrameLayout) rootView, removeContainer,
        removeFromOrderButton);
  }
}
