/*
 * Binds the view_faq_article layout, whose root is a lone TextView exposed as articleName. inflate
 * creates the view and forwards it to bind. Since the root has no children, bind only casts it,
 * and no id lookup can fail.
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

public final class ViewFaqArticleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView articleName;

  private ViewFaqArticleBinding(@NonNull TextView rootView, @NonNull TextView articleName) {
    this.rootView = rootView;
    this.articleName = articleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaqArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_faq_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaqArticleBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear message, because with no children there is no lookup that
    // could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // articleName and the root are the same TextView, so text set through one shows on the other.
    TextView articleName = (TextView) rootView;

    return new ViewFaqArticleBinding((TextView) rootView, articleName);
  }
}
