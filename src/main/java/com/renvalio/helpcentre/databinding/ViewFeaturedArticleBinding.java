/*
 * Binds the view_featured_article layout: a LinearLayout root that doubles as the container, with
 * a logo image and a title text beneath it. Inflation goes through the two inflate overloads into
 * bind, which fetches each child once by id and throws if any is absent. A returned instance
 * therefore always has every field set.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewFeaturedArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featureArticleContainer;

  @NonNull
  public final ImageView featureArticleLogo;

  @NonNull
  public final TextView featureArticleTitle;

  private ViewFeaturedArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featureArticleContainer, @NonNull ImageView featureArticleLogo,
      @NonNull TextView featureArticleTitle) {
    this.rootView = rootView;
    this.featureArticleContainer = featureArticleContainer;
    this.featureArticleLogo = featureArticleLogo;
    this.featureArticleTitle = featureArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root itself because attaching is deferred to the addView call
    // below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_featured_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturedArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container field is the root cast to LinearLayout; no lookup is done for it.
      LinearLayout featureArticleContainer = (LinearLayout) rootView;

      // The logo is checked before the title. When both are missing, id still holds the logo id at
      // the break, so the exception names the logo.
      id = R.id.feature_article_logo;
      ImageView featureArticleLogo = rootView.findViewById(id);
      if (featureArticleLogo == null) {
        break missingId;
      }

      id = R.id.feature_article_title;
      TextView featureArticleTitle = rootView.findViewById(id);
      if (featureArticleTitle == null) {
        break missingId;
      }

      return new ViewFeaturedArticleBinding((LinearLayout) rootView, featureArticleContainer,
          featureArticleLogo, featureArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
