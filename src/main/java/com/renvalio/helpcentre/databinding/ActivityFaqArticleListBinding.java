/*
 * View binding for the activity_faq_article_list layout, whose root is a FragmentContainerView.
 * That root is exposed as articleSectionFragment, so the field and getRoot return the same view.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ActivityFaqArticleListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView articleSectionFragment;

  private ActivityFaqArticleListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView articleSectionFragment) {
    this.rootView = rootView;
    this.articleSectionFragment = articleSectionFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards only on request, so bind
    // sees the inflated root; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_faq_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqArticleListBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name if no root view is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; the root itself is the container, and any other root type throws
    // ClassCastException.
    FragmentContainerView articleSectionFragment = (FragmentContainerView) rootView;

    return new ActivityFaqArticleListBinding((FragmentContainerView) rootView,
        articleSectionFragment);
  }
}
