/*
 * Follows the same pattern for a layout whose root is a SlimmerLocationInputView. inflate
 * delegates to bind, which wraps the root with no child lookups and exposes it both through
 * getRoot and the input field.
 */
package com.renvalio.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.location.R;
import com.renvalio.location.widget.input.SlimmerLocationInputView;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final SlimmerLocationInputView rootView;

  @NonNull
  public final SlimmerLocationInputView input;

  private FragmentLocationBinding(@NonNull SlimmerLocationInputView rootView,
      @NonNull SlimmerLocationInputView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public SlimmerLocationInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root the parent's layout params without
    // adding it; the addView below handles attaching.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The input field and the root are one object, so a layout whose root has a different class
    // fails this cast instead of returning a binding.
    SlimmerLocationInputView input = (SlimmerLocationInputView) rootView;

    return new FragmentLocationBinding((SlimmerLocationInputView) rootView, input);
  }
}
