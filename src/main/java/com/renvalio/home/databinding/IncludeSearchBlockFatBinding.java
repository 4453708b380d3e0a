/*
 * Wraps the fat search block layout without exposing any child view: the binding holds only the
 * root View. Both inflate methods end in bind. bind performs no id lookups and only refuses a null
 * root.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;

public final class IncludeSearchBlockFatBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root type is accepted with no cast.
   */
  @NonNull
  private final View rootView;

  private IncludeSearchBlockFatBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBlockFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBlockFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_block_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBlockFatBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the @NonNull annotation, so a null argument fails here with the
    // message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, any non-null view produces an instance.
    return new IncludeSearchBlockFatBinding(rootView);
  }
}
