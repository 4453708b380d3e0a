/*
 * Binds the fragment_serp_refine layout, whose only bound view is its LinearLayout root, exposed
 * both through getRoot and as serpRefine.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class FragmentSerpRefineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serpRefine;

  private FragmentSerpRefineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serpRefine) {
    this.rootView = rootView;
    this.serpRefine = serpRefine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSerpRefineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSerpRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_serp_refine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSerpRefineBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in the binding. The
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a LinearLayout.
    LinearLayout serpRefine = (LinearLayout) rootView;

    return new FragmentSerpRefineBinding((LinearLayout) rootView, serpRefine);
  }
}
