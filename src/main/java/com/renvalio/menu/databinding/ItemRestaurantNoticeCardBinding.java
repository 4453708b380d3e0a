/*
 * Binds the item_restaurant_notice_card layout, a FrameLayout root with a description, a title and
 * a ConstraintLayout content area found beneath it. Both inflate overloads end in bind, which
 * resolves the three children by id in a fixed order and builds the binding only when all three
 * exist. The first absent child ends the search, and its id becomes the one named in the
 * exception.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemRestaurantNoticeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout noticeCardContent;

  @NonNull
  public final TextView title;

  private ItemRestaurantNoticeCardBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView description, @NonNull final ConstraintLayout noticeCardContent,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.noticeCardContent = noticeCardContent;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantNoticeCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantNoticeCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; attaching happens in the
    // next step, and a true flag with a null parent fails there.
    final View root = inflater.inflate(R.layout.item_restaurant_notice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantNoticeCardBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The block is left only by a break, which sets id first, or by the return, so id is always
    // assigned when the lookup after the block runs.
    missingId: {
      final TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      final ConstraintLayout noticeCardContent = rootView.findViewById(R.id.noticeCardContent);
      if (noticeCardContent == null) {
        id = R.id.noticeCardContent;
        break missingId;
      }

      final TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; calling bind on another kind of view throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ItemRestaurantNoticeCardBinding((FrameLayout) rootView, description, noticeCardContent, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
