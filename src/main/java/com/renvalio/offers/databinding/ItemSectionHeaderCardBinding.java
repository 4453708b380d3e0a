/*
 * Binds a section header layout whose whole content is one TextView root, exposed both as getRoot
 * and as sectionHeaderTitle. No child lookups are done, so bind only checks for null and casts.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class ItemSectionHeaderCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionHeaderTitle;

  private ItemSectionHeaderCardBinding(@NonNull TextView rootView,
      @NonNull TextView sectionHeaderTitle) {
    this.rootView = rootView;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while inflate still
    // returns the TextView itself.
    View root = inflater.inflate(R.layout.item_section_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderCardBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only missing-view error, and its message is
    // the fixed text rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title, so a root that is not a TextView throws ClassCastException here.
    TextView sectionHeaderTitle = (TextView) rootView;

    return new ItemSectionHeaderCardBinding((TextView) rootView, sectionHeaderTitle);
  }
}
