/*
 * Binds the article section layout, whose root is a single TextView, so the root and tvSectionName
 * are the same view. No child lookup takes place, and bind only checks for null and casts the
 * root.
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

public final class ViewArticleSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSectionName;

  private ViewArticleSectionBinding(@NonNull TextView rootView, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is unattached unless attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_article_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleSectionBinding bind(@NonNull View rootView) {
    // With no findViewById call in this method, a null root would otherwise surface only later.
    // This check fails immediately with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast rather than a lookup, so a root that is not a TextView throws ClassCastException
    // here.
    TextView tvSectionName = (TextView) rootView;

    return new ViewArticleSectionBinding((TextView) rootView, tvSectionName);
  }
}
