/*
 * Wraps the social-login progress layout so callers get typed view references without repeated
 * lookups. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind checks that the progress bar child exists and stores the references in final
 * fields. The root FrameLayout is exposed twice: through getRoot and as containerProgressSocial.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.authorization.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class GlobalIncludeProgressbarSocialBinding implements ViewBinding {
  /**
   * Holds the same object as containerProgressSocial, because bind passes the root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerProgressSocial;

  @NonNull
  public final ColoredDrawableProgressBar progressBarSocial;

  private GlobalIncludeProgressbarSocialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerProgressSocial,
      @NonNull ColoredDrawableProgressBar progressBarSocial) {
    this.rootView = rootView;
    this.containerProgressSocial = containerProgressSocial;
    this.progressBarSocial = progressBarSocial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalIncludeProgressbarSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalIncludeProgressbarSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that suit it; adding the root to the
    // parent happens below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.global_include_progressbar_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIncludeProgressbarSocialBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the identifier that was not found.
    missingId: {
      // The root itself is cast, so a root that is not a FrameLayout fails with a
      // ClassCastException before any child lookup.
      FrameLayout containerProgressSocial = (FrameLayout) rootView;

      id = R.id.progress_bar_social;
      ColoredDrawableProgressBar progressBarSocial = rootView.findViewById(id);
      if (progressBarSocial == null) {
        break missingId;
      }

      return new GlobalIncludeProgressbarSocialBinding((FrameLayout) rootView,
          containerProgressSocial, progressBarSocial);
    }
    // Turns the numeric id into its resource name, so a missing progress bar gives a message
    // ending in id/progress_bar_social.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
