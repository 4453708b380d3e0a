/*
 * Binds a layout whose root is itself the header TextView, so there are no children to look up:
 * inflate builds the view and bind only checks and casts it.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

/**
 * A view binding for the stamp section header view, which is a simple text view
 */
public final class ItemStampSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemStampSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stamp_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampSectionHeaderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check gives a NullPointerException
    // named after the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    return new ItemStampSectionHeaderBinding((TextView) rootView);
  }
}
