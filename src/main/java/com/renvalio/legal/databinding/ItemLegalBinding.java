/*
 * Binds the item_legal layout, a single TextView that is both the root and textOnlineSupport, so
 * bind only checks for null and casts instead of searching by ID.
 */
package com.renvalio.legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.legal.R;

public final class ItemLegalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textOnlineSupport;

  private ItemLegalBinding(@NonNull TextView rootView, @NonNull TextView textOnlineSupport) {
    this.rootView = rootView;
    this.textOnlineSupport = textOnlineSupport;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no findViewById call happens here to fail first; a
    // null root throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView textOnlineSupport = (TextView) rootView;

    return new ItemLegalBinding((TextView) rootView, textOnlineSupport);
  }
}
