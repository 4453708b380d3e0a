/*
 * Builds the binding for a layout whose root is a FatLocationInputView, in the same way as the
 * slimmer variant. Both inflate overloads end in bind, which casts the root and stores it twice,
 * as the root and as input.
 */
package com.renvalio.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.location.R;
import com.renvalio.location.widget.input.FatLocationInputView;

public final class FragmentLocationFatBinding implements ViewBinding {
  @NonNull
  private final FatLocationInputView rootView;

  @NonNull
  public final FatLocationInputView input;

  private FragmentLocationFatBinding(@NonNull FatLocationInputView rootView,
      @NonNull FatLocationInputView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public FatLocationInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationFatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationFatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, so the only possible failure is a ClassCastException when
    // the root is some other view class.
    FatLocationInputView input = (FatLocationInputView) rootView;

    return new FragmentLocationFatBinding((FatLocationInputView) rootView, input);
  }
}
