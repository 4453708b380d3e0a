/*
 * Binds the view_flow_text_item layout, which is a single TextView exposed as textItem. Both
 * inflate overloads end in bind, which skips id lookups entirely because the root is the only
 * view; it checks for null and casts.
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

public final class ViewFlowTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textItem;

  private ViewFlowTextItemBinding(@NonNull TextView rootView, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flow_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowTextItemBinding bind(@NonNull View rootView) {
    // With no child to look up, this null check is the only guard that produces a named error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textItem is the root itself, so a root that is not a TextView fails here with a
    // ClassCastException.
    TextView textItem = (TextView) rootView;

    return new ViewFlowTextItemBinding((TextView) rootView, textItem);
  }
}
