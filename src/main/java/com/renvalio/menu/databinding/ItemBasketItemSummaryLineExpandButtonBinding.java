/*
 * Binds a layout that consists of a single Button and exposes it both as the root and as
 * summaryExpand. inflate inflates the layout and passes the root to bind. bind only checks for
 * null and casts, since there are no child views to look up.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemBasketItemSummaryLineExpandButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast view.
   */
  @NonNull
  public final Button summaryExpand;

  private ItemBasketItemSummaryLineExpandButtonBinding(@NonNull Button rootView,
      @NonNull Button summaryExpand) {
    this.rootView = rootView;
    this.summaryExpand = summaryExpand;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketItemSummaryLineExpandButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketItemSummaryLineExpandButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket_item_summary_line_expand_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketItemSummaryLineExpandButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a Button.
    Button summaryExpand = (Button) rootView;

    return new ItemBasketItemSummaryLineExpandButtonBinding((Button) rootView, summaryExpand);
  }
}
