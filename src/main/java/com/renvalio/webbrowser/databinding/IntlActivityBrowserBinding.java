/*
 * View binding for the intl_activity_browser layout: inflate creates the view tree, and bind
 * resolves every required child by id into final fields, throwing as soon as one is missing.
 * Callers reach the web view and the content, progress and error containers through these fields
 * instead of looking them up again. getRoot returns the top-level LinearLayout the binding was
 * built from.
 */
package com.renvalio.webbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.webbrowser.R;
import com.renvalio.widget.MultiView;

public final class IntlActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final RelativeLayout containerError;

  @NonNull
  public final LinearLayout containerProgress;

  /**
   * Both the landscape and the portrait error views are held, so the layout must contain both ids
   * whatever the current orientation, since bind requires each one.
   */
  @NonNull
  public final Button errorActionButtonLandscape;

  @NonNull
  public final Button errorActionButtonPortrait;

  @NonNull
  public final LinearLayout errorContentLandscape;

  @NonNull
  public final LinearLayout errorContentPortrait;

  @NonNull
  public final TextView labelLoader;

  /**
   * Found by the layout_root id through findViewById, which also checks the root view itself.
   */
  @NonNull
  public final MultiView layoutRoot;

  @NonNull
  public final WebView webview;

  private IntlActivityBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerContent, @NonNull RelativeLayout containerError,
      @NonNull LinearLayout containerProgress, @NonNull Button errorActionButtonLandscape,
      @NonNull Button errorActionButtonPortrait, @NonNull LinearLayout errorContentLandscape,
      @NonNull LinearLayout errorContentPortrait, @NonNull TextView labelLoader,
      @NonNull MultiView layoutRoot, @NonNull WebView webview) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.errorActionButtonLandscape = errorActionButtonLandscape;
    this.errorActionButtonPortrait = errorActionButtonPortrait;
    this.errorContentLandscape = errorContentLandscape;
    this.errorContentPortrait = errorContentPortrait;
    this.labelLoader = labelLoader;
    this.layoutRoot = layoutRoot;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntlActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntlActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; attaching
    // happens separately, and attachToParent true with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.intl_activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntlActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so breaking out leaves id holding
    // the first one not found.
    missingId: {
      id = R.id.container_content;
      FrameLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_error;
      RelativeLayout containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.error_action_button_landscape;
      Button errorActionButtonLandscape = rootView.findViewById(id);
      if (errorActionButtonLandscape == null) {
        break missingId;
      }

      id = R.id.error_action_button_portrait;
      Button errorActionButtonPortrait = rootView.findViewById(id);
      if (errorActionButtonPortrait == null) {
        break missingId;
      }

      id = R.id.error_content_landscape;
      LinearLayout errorContentLandscape = rootView.findViewById(id);
      if (errorContentLandscape == null) {
        break missingId;
      }

      id = R.id.error_content_portrait;
      LinearLayout errorContentPortrait = rootView.findViewById(id);
      if (errorContentPortrait == null) {
        break missingId;
      }

      id = R.id.label_loader;
      TextView labelLoader = rootView.findViewById(id);
      if (labelLoader == null) {
        break missingId;
      }

      id = R.id.layout_root;
      MultiView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IntlActivityBrowserBinding((LinearLayout) rootView, containerContent,
          containerError, containerProgress, errorActionButtonLandscape, errorActionButtonPortrait,
          errorContentLandscape, errorContentPortrait, labelLoader, layoutRoot, webview);
    }
    // Turns the id into its resource name, of the form package:id/label_loader, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so every public
    // field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
