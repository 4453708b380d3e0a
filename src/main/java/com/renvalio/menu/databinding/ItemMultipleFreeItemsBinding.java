/*
 * Binds the item_multiple_free_items layout, whose ConstraintLayout root holds one required
 * RadioButton. inflate builds the view tree, adds it to a parent only when asked, and hands it to
 * bind. bind looks the button up by id and either returns a binding holding the root and the
 * button or throws an exception naming the absent id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemMultipleFreeItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton multipleFreeItemsRadioButton;

  private ItemMultipleFreeItemsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RadioButton multipleFreeItemsRadioButton) {
    this.rootView = rootView;
    this.multipleFreeItemsRadioButton = multipleFreeItemsRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleFreeItemsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleFreeItemsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent here only supplies layout params for the root; the explicit addView below
    // attaches it only when attachToParent is true, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_multiple_free_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleFreeItemsBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      final RadioButton multipleFreeItemsRadioButton = rootView.findViewById(R.id.multipleFreeItemsRadioButton);
      if (multipleFreeItemsRadioButton == null) {
        id = R.id.multipleFreeItemsRadioButton;
        break missingId;
      }

      return new ItemMultipleFreeItemsBinding((ConstraintLayout) rootView, multipleFreeItemsRadioButton);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
