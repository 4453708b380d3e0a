/*
 * Binds a FrameLayout-rooted layout that holds a progress container and a RecyclerView. The
 * containerOrderRoot field needs no lookup, because it is the root itself. bind finds the two
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class FragmentArticleSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, so it can never be reported as missing.
   */
  @NonNull
  public final FrameLayout containerOrderRoot;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final RecyclerView rvArticleSection;

  private FragmentArticleSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerOrderRoot, @NonNull LinearLayout containerProgress,
      @NonNull RecyclerView rvArticleSection) {
    this.rootView = rootView;
    this.containerOrderRoot = containerOrderRoot;
    this.containerProgress = containerProgress;
    this.rvArticleSection = rvArticleSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens separately so that bind receives the inflated
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_article_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Cast before id is first assigned, which compiles because no break can occur until after
      // the first assignment. A non-FrameLayout root throws a ClassCastException here.
      FrameLayout containerOrderRoot = (FrameLayout) rootView;

      id = R.id.container_progress;
      LinearLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      // Checked after the progress container, so when both views are absent, container_progress is
      // the one named.
      id = R.id.rv_article_section;
      RecyclerView rvArticleSection = rootView.findViewById(id);
      if (rvArticleSection == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as containerOrderRoot.
      return new FragmentArticleSectionBinding((FrameLayout) rootView, containerOrderRoot,
          containerProgress, rvArticleSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
