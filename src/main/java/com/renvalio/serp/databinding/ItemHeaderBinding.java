/*
 * Wraps the item_header layout, whose root is a single TextView exposed as cuisineHeader. inflate
 * creates that view and hands it to bind. bind checks the root for null and casts it, since there
 * are no child views to look up.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * Holds the same object as root, since bind passes rootView for both arguments.
   */
  @NonNull
  public final TextView cuisineHeader;

  private ItemHeaderBinding(@NonNull TextView root, @NonNull TextView cuisineHeader) {
    this.root = root;
    this.cuisineHeader = cuisineHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemHeaderBinding((TextView) rootView, textView);
  }
}
