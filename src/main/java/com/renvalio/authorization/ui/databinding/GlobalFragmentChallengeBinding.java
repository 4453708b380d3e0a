/*
 * Binds the challenge screen, whose root is a LinearLayout containing a separate ViewFlipper, a
 * web view, a progress pane and the shared connection-error pane. The inflate overloads hand the
 * inflated root to bind. bind finds each required view by id, binds the error pane through its own
 * class, and throws, naming the first id that is missing.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.authorization.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class GlobalFragmentChallengeBinding implements ViewBinding {
  /**
   * The layout root. Unlike layoutRoot, it is not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout browserContainerProgress;

  @NonNull
  public final ColoredDrawableProgressBar browserProgressBar;

  @NonNull
  public final FrameLayout containerContent;

  /**
   * Built by GlobalIncludeConnErrorPaneBinding.bind on the view found under container_error, so
   * that pane's required children are checked as well.
   */
  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerError;

  /**
   * A child ViewFlipper found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final ViewFlipper layoutRoot;

  @NonNull
  public final WebView webview;

  private GlobalFragmentChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout browserContainerProgress,
      @NonNull ColoredDrawableProgressBar browserProgressBar,
      @NonNull FrameLayout containerContent,
      @NonNull GlobalIncludeConnErrorPaneBinding containerError,
      @NonNull ViewFlipper layoutRoot, @NonNull WebView webview) {
    this.rootView = rootView;
    this.browserContainerProgress = browserContainerProgress;
    this.browserProgressBar = browserProgressBar;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.layoutRoot = layoutRoot;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; a parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.global_fragment_challenge, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentChallengeBinding bind(@NonNull View rootView) {
    int id;
    // A break at any lookup skips the return and falls to the throw, with id naming the failed
    // view.
    missingId: {
      id = R.id.browser_container_progress;
      FrameLayout browserContainerProgress = rootView.findViewById(id);
      if (browserContainerProgress == null) {
        break missingId;
      }

      id = R.id.browser_progress_bar;
      ColoredDrawableProgressBar browserProgressBar = rootView.findViewById(id);
      if (browserProgressBar == null) {
        break missingId;
      }

      id = R.id.container_content;
      FrameLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_error;
      View containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }
      // If the pane lacks one of its own required views, the exception comes from the nested bind
      // and names that child.
      GlobalIncludeConnErrorPaneBinding binding_containerError = GlobalIncludeConnErrorPaneBinding.bind(containerError);

      id = R.id.layout_root;
      ViewFlipper layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after every
      // lookup has succeeded.
      return new GlobalFragmentChallengeBinding((LinearLayout) rootView, browserContainerProgress,
          browserProgressBar, containerContent, binding_containerError, layoutRoot, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
