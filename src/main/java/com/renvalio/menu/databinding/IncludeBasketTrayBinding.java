/*
 * Binds the basket tray include, whose root is itself the BasketTray widget and which has no child
 * views to look up. inflate inflates the layout and passes the root to bind, which only checks for
 * null and casts. The category and search screen bindings call bind on the view they find for
 * their tray include.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.BasketTray;

public final class IncludeBasketTrayBinding implements ViewBinding {
  @NonNull
  private final BasketTray rootView;

  private IncludeBasketTrayBinding(@NonNull BasketTray rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BasketTray getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBasketTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBasketTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_basket_tray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBasketTrayBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation alone does not stop a null argument; the cast below
    // throws ClassCastException if the root is not a BasketTray.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBasketTrayBinding((BasketTray) rootView);
  }
}
