/*
 * Binds the activity_native_pay layout and exposes only its LinearLayout root. bind makes no child
 * lookups, so it never reports a missing id. It only null-checks the root and wraps it.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class ActivityNativePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNativePayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_native_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativePayBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is rootView,
    // before the LinearLayout cast could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNativePayBinding((LinearLayout) rootView);
  }
}
