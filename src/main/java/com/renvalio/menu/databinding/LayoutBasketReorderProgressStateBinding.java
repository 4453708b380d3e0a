/*
 * Wraps a basket progress-state layout whose root is a ShimmerLayout and exposes four placeholder
 * rows, each wrapped in its own ItemBasketPlaceholderBinding. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up row1 to row4 in that
 * order and throws a NullPointerException naming the first id it cannot find. The root
 * ShimmerLayout is also exposed as emptyBasketShimmerLayout, so both fields refer to one object.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.widget.ShimmerLayout;

public final class LayoutBasketReorderProgressStateBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout root;

  /**
   * Holds the same object as root, because bind assigns the root view to both.
   */
  @NonNull
  public final ShimmerLayout emptyBasketShimmerLayout;

  @NonNull
  public final ItemBasketPlaceholderBinding row1;

  @NonNull
  public final ItemBasketPlaceholderBinding row2;

  @NonNull
  public final ItemBasketPlaceholderBinding row3;

  @NonNull
  public final ItemBasketPlaceholderBinding row4;

  private LayoutBasketReorderProgressStateBinding(@NonNull ShimmerLayout root,
      @NonNull ShimmerLayout emptyBasketShimmerLayout, @NonNull ItemBasketPlaceholderBinding row1,
      @NonNull ItemBasketPlaceholderBinding row2, @NonNull ItemBasketPlaceholderBinding row3,
      @NonNull ItemBasketPlaceholderBinding row4) {
    this.root = root;
    this.emptyBasketShimmerLayout = emptyBasketShimmerLayout;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBasketReorderProgressStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketReorderProgressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching happens in the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_basket_reorder_progress_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketReorderProgressStateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the code after this block, with id still holding the failed
    // lookup's id. For example, a missing row3 leaves id at R.id.row3, so the message names that
    // resource.
    missingId: {
      // The cast throws ClassCastException if the layout root is not a ShimmerLayout, and it runs
      // before any row lookup.
      ShimmerLayout emptyBasketShimmerLayout = (ShimmerLayout) rootView;

      id = R.id.row1;
      View row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found, so the bind call for row1 runs before row2 is
      // looked up.
      ItemBasketPlaceholderBinding binding_row1 = ItemBasketPlaceholderBinding.bind(row1);

      id = R.id.row2;
      View row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }
      ItemBasketPlaceholderBinding binding_row2 = ItemBasketPlaceholderBinding.bind(row2);

      id = R.id.row3;
      View row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }
      ItemBasketPlaceholderBinding binding_row3 = ItemBasketPlaceholderBinding.bind(row3);

      id = R.id.row4;
      View row4 = rootView.findViewById(id);
      if (row4 == null) {
        break missingId;
      }
      ItemBasketPlaceholderBinding binding_row4 = ItemBasketPlaceholderBinding.bind(row4);

      return new LayoutBasketReorderProgressStateBinding((ShimmerLayout) rootView,
          emptyBasketShimmerLayout, binding_row1, binding_row2, binding_row3, binding_row4);
    }
    // This is reached only through a break; getResourceName turns the stored id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
