/*
 * Wraps the include_je_toolbar_pie layout, whose root is a single Toolbar; rootView and toolbar
 * hold that same view. Every inflate path inflates detached, optionally adds the result to the
 * parent, then passes it to bind, which checks for null and casts.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class IncludeJeToolbarPieBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private IncludeJeToolbarPieBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJeToolbarPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJeToolbarPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the Toolbar itself comes back. The view is only added to
    // parent when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.include_je_toolbar_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJeToolbarPieBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the whole layout is the Toolbar; a root of another type
    // throws ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new IncludeJeToolbarPieBinding((Toolbar) rootView, toolbar);
  }
}
