/*
 * Binds a FrameLayout root that holds a QuantityModifier widget, giving callers both as non-null
 * fields. inflate creates the layout and passes it to bind, which needs only its one child lookup
 * to succeed.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.QuantityModifier;

public final class ItemSelectorQuantityModifierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QuantityModifier quantityModifier;

  /**
   * Same object as rootView; the root frame is exposed publicly under this name while rootView
   * stays private behind getRoot.
   */
  @NonNull
  public final FrameLayout quantityModifierFrameLayout;

  private ItemSelectorQuantityModifierBinding(@NonNull FrameLayout rootView,
      @NonNull QuantityModifier quantityModifier,
      @NonNull FrameLayout quantityModifierFrameLayout) {
    this.rootView = rootView;
    this.quantityModifier = quantityModifier;
    this.quantityModifierFrameLayout = quantityModifierFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorQuantityModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorQuantityModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector_quantity_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a true attachToParent has already added root to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSelectorQuantityModifierBinding bind(@NonNull View rootView) {
    int id = R.id.quantityModifier;
    QuantityModifier quantityModifier = rootView.findViewById(id);
    if (quantityModifier == null) {
      // Maps the numeric id back to its resource name so the exception says which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens only after the child is found, so a missing child is reported before a
    // wrong root type would throw ClassCastException.
    FrameLayout quantityModifierFrameLayout = (FrameLayout) rootView;

    return new ItemSelectorQuantityModifierBinding(quantityModifierFrameLayout, quantityModifier,
        quantityModifierFrameLayout);
  }
}
