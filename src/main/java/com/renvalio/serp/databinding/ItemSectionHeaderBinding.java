/*
 * Binds a section header layout whose root view is its single TextView, so bind needs no id
 * lookups and has no missing-view path.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

import java.util.Objects;

public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; both fields refer to the one TextView.
   */
  @NonNull
  public final TextView sectionHeaderMessage;

  private ItemSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView sectionHeaderMessage) {
    this.rootView = rootView;
    this.sectionHeaderMessage = sectionHeaderMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, when requested, is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; a non-null root that
    // is not a TextView throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    TextView sectionHeaderMessage = (TextView) rootView;
    return new ItemSectionHeaderBinding((TextView) rootView, sectionHeaderMessage);
  }
}
