/*
 * Wraps a layout whose only view is a single TextView used as an email-suggestion row. The inflate
 * overloads build it from the layout resource, and bind casts the root without any child lookups.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.authorization.ui.R;

public final class GlobalItemEmailSuggestionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private GlobalItemEmailSuggestionsBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalItemEmailSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemEmailSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.global_item_email_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemEmailSuggestionsBinding bind(@NonNull View rootView) {
    // The check is needed because casting null succeeds, so without it the binding would silently
    // hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and text1 are the same TextView. A root of any other type fails with a
    // ClassCastException.
    return new GlobalItemEmailSuggestionsBinding((TextView) rootView, (TextView) rootView);
  }
}
