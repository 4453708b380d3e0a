/*
 * Inflates the view_drop_down_list layout, whose root is a single CheckedTextView, and exposes
 * that view both as the root and as text1.
 */
package com.renvalio.test_uitools.deeplink_tester.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.test_uitools.deeplink_tester.R;

public final class ViewDropDownListBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ViewDropDownListBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; with attachToParent true the parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_drop_down_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropDownListBinding bind(@NonNull View rootView) {
    // The root view is itself the text1 view.
    if (rootView == null) {
      // Null is rejected before the cast, so a null root fails with this message rather than at a
      // later step.
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ViewDropDownListBinding((CheckedTextView) rootView, text1);
  }
}
