/*
 * Gives typed access to a layout whose root view is itself one TextView. Both inflate overloads
 * end in bind, which casts the inflated root once and stores it twice, so getRoot() and
 * tvHeaderTitle return the same view object.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewPersonalisedHelpNoOrderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeaderTitle;

  private ViewPersonalisedHelpNoOrderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalisedHelpNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalisedHelpNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.view_personalised_help_no_order, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalisedHelpNoOrderBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, hence this explicit null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView fails here with ClassCastException.
    TextView tvHeaderTitle = (TextView) rootView;

    return new ViewPersonalisedHelpNoOrderBinding((TextView) rootView, tvHeaderTitle);
  }
}
