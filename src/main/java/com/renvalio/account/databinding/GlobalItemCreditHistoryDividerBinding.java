package com.renvalio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.account.R;

/**
 * Binding for a layout whose root is its only bound view. No child lookups are made, so binding
 * never fails on missing ids.
 */
public final class GlobalItemCreditHistoryDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GlobalItemCreditHistoryDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the corresponding layout and binds its fields to views.
   */
  @NonNull
  public static GlobalItemCreditHistoryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the corresponding layout and binds its fields to views. If {@code attachToParent} is true,
   * adds the inflated view to the given {@code parent}.
   */
  @NonNull
  public static GlobalItemCreditHistoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent only supplies layout params. With attach set to true
    // the inflater would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.global_item_credit_history_divider, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the corresponding fields to views.
   */
  @NonNull
  public static GlobalItemCreditHistoryDividerBinding bind(@NonNull View rootView) {
    // Java callers can still pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GlobalItemCreditHistoryDividerBinding(rootView);
  }
}
