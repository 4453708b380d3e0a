/*
 * Gives typed access to a layout whose root is also its only bound view, a
 * MaterialAutoCompleteTextView. Both inflate overloads lead into bind, and callers can also hand
 * an already inflated root straight to bind. Either way the binding holds the same view as its
 * root and as the autoCompleteSearchBox field.
 */
package com.renvalio.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.location.R;
import com.renvalio.location.widget.MaterialAutoCompleteTextView;

public final class FragmentChooseAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialAutoCompleteTextView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteSearchBox;

  private FragmentChooseAddressBinding(@NonNull MaterialAutoCompleteTextView rootView,
      @NonNull MaterialAutoCompleteTextView autoCompleteSearchBox) {
    this.rootView = rootView;
    this.autoCompleteSearchBox = autoCompleteSearchBox;
  }

  @Override
  @NonNull
  public MaterialAutoCompleteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view to it; the explicit addView below attaches it only on request, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the search box, so no lookup by id is needed; a root of any other class throws
    // ClassCastException here.
    MaterialAutoCompleteTextView autoCompleteSearchBox = (MaterialAutoCompleteTextView) rootView;

    return new FragmentChooseAddressBinding((MaterialAutoCompleteTextView) rootView, autoCompleteSearchBox);
  }
}
