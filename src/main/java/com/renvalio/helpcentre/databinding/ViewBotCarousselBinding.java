/*
 * Binds the carousel layout, whose root is a RecyclerView, so recyclerViewThumbnail and getRoot
 * are the same view. bind does no ID lookup: it checks the root for null and casts it.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewBotCarousselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewThumbnail;

  private ViewBotCarousselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewThumbnail) {
    this.rootView = rootView;
    this.recyclerViewThumbnail = recyclerViewThumbnail;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotCarousselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached unless attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_bot_caroussel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotCarousselBinding bind(@NonNull View rootView) {
    // Without any findViewById call here, this explicit check is what turns a null root into an
    // immediate, named failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast of the root, so a root that is not a RecyclerView throws ClassCastException.
    RecyclerView recyclerViewThumbnail = (RecyclerView) rootView;

    return new ViewBotCarousselBinding((RecyclerView) rootView, recyclerViewThumbnail);
  }
}
