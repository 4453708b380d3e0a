/*
 * View binding for the uk_activity_browser layout, with a colored progress bar and an error text
 * view in place of a loader label. inflate builds the view tree, then bind resolves each required
 * child by id into final fields and throws if one is absent, so callers never see a partial
 * binding. getRoot hands back the LinearLayout the binding was created from.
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
import com.renvalio.widget.ColoredDrawableProgressBar;
import com.renvalio.widget.MultiView;

public final class UkActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout browserContainerProgress;

  /**
   * A custom progress bar type; findViewById's generic result is cast on assignment, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final ColoredDrawableProgressBar browserProgressBar;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final RelativeLayout containerError;

  /**
   * Both orientation variants are required: bind fails unless the inflated layout has both ids.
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
  public final TextView errorText;

  @NonNull
  public final MultiView layoutRoot;

  @NonNull
  public final WebView webview;

  private UkActivityBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout browserContainerProgress,
      @NonNull ColoredDrawableProgressBar browserProgressBar,
      @NonNull FrameLayout containerContent, @NonNull RelativeLayout containerError,
      @NonNull Button errorActionButtonLandscape, @NonNull Button errorActionButtonPortrait,
      @NonNull LinearLayout errorContentLandscape, @NonNull LinearLayout errorContentPortrait,
      @NonNull TextView errorText, @NonNull MultiView layoutRoot, @NonNull WebView webview) {
    this.rootView = rootView;
    this.browserContainerProgress = browserContainerProgress;
    this.browserProgressBar = browserProgressBar;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.errorActionButtonLandscape = errorActionButtonLandscape;
    this.errorActionButtonPortrait = errorActionButtonPortrait;
    this.errorContentLandscape = errorContentLandscape;
    this.errorContentPortrait = errorContentPortrait;
    this.errorText = errorText;
    this.layoutRoot = layoutRoot;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UkActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UkActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true the root is added
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.uk_activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UkActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the order below
    // is the order in which missing views are reported.
    missingId: {
      // Each lookup searches the whole tree under rootView, including rootView itself.
      id = R.id.browser_container_progress;
      LinearLayout browserContainerProgress = rootView.findViewById(id);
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
      RelativeLayout containerError = rootView.findViewById(id);
      if (containerError == null) {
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

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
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

      // All eleven lookups have succeeded; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new UkActivityBrowserBinding((LinearLayout) rootView, browserContainerProgress,
          browserProgressBar, containerContent, containerError, errorActionButtonLandscape,
          errorActionButtonPortrait, errorContentLandscape, errorContentPortrait, errorText,
          layoutRoot, webview);
    }
    // Resolves the missing id to its full resource name, of the form package:id/error_text, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every public field non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
