/*
 * Wraps a layout whose only bound view is its LinearLayout root; with no child fields, bind just
 * checks and casts the root.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ViewMcdonaldsReminderContaminationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMcdonaldsReminderContaminationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMcdonaldsReminderContaminationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMcdonaldsReminderContaminationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mcdonalds_reminder_contamination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMcdonaldsReminderContaminationBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation; the cast below
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMcdonaldsReminderContaminationBinding((LinearLayout) rootView);
  }
}
