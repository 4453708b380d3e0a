/*
 * Wraps the views of the activity_legal_item layout in typed references: the progress area, web
 * view, content and error containers, and the portrait and landscape error actions. inflate builds
 * the layout and hands its root to bind. bind looks up each required child by ID in a fixed order
 * and returns a binding only when all thirteen are found. At the first missing view it stops and
 * throws a NullPointerException naming that view's resource. The root itself must be a
 * LinearLayout, because bind casts it.
 */
package com.renvalio.legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.legal.R;
import com.renvalio.widget.ColoredDrawableProgressBar;
import com.renvalio.widget.MultiView;

public final class ActivityLegalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout browserContainerProgress;

  @NonNull
  public final ColoredDrawableProgressBar browserProgressBar;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final RelativeLayout containerError;

  @NonNull
  public final LinearLayout errorActionButtonLandscape;

  @NonNull
  public final TextView errorActionButtonLandscapeLabel;

  @NonNull
  public final LinearLayout errorActionButtonPortrait;

  @NonNull
  public final TextView errorActionButtonPortraitLabel;

  @NonNull
  public final LinearLayout errorContentLandscape;

  @NonNull
  public final LinearLayout errorContentPortrait;

  @NonNull
  public final TextView errorText;

  /**
   * Found by the layout_root ID beneath the root, so it is not the same view as rootView.
   */
  @NonNull
  public final MultiView layoutRoot;

  @NonNull
  public final WebView webview;

  private ActivityLegalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout browserContainerProgress,
      @NonNull ColoredDrawableProgressBar browserProgressBar,
      @NonNull FrameLayout containerContent, @NonNull RelativeLayout containerError,
      @NonNull LinearLayout errorActionButtonLandscape,
      @NonNull TextView errorActionButtonLandscapeLabel,
      @NonNull LinearLayout errorActionButtonPortrait,
      @NonNull TextView errorActionButtonPortraitLabel,
      @NonNull LinearLayout errorContentLandscape, @NonNull LinearLayout errorContentPortrait,
      @NonNull TextView errorText, @NonNull MultiView layoutRoot, @NonNull WebView webview) {
    this.rootView = rootView;
    this.browserContainerProgress = browserContainerProgress;
    this.browserProgressBar = browserProgressBar;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.errorActionButtonLandscape = errorActionButtonLandscape;
    this.errorActionButtonLandscapeLabel = errorActionButtonLandscapeLabel;
    this.errorActionButtonPortrait = errorActionButtonPortrait;
    this.errorActionButtonPortraitLabel = errorActionButtonPortraitLabel;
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
  public static ActivityLegalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand, so bind receives the
    // layout's own root rather than the parent that an attaching inflate would return; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_legal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view;
    // for example, if container_error is absent, the first three lookups succeed and id equals
    // R.id.container_error when the block exits.
    int id;
    // Labeled block: any failed lookup breaks out to the single error path below instead of
    // repeating the throw for each view.
    missingId: {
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
      LinearLayout errorActionButtonLandscape = rootView.findViewById(id);
      if (errorActionButtonLandscape == null) {
        break missingId;
      }

      id = R.id.error_action_button_landscape_label;
      TextView errorActionButtonLandscapeLabel = rootView.findViewById(id);
      if (errorActionButtonLandscapeLabel == null) {
        break missingId;
      }

      id = R.id.error_action_button_portrait;
      LinearLayout errorActionButtonPortrait = rootView.findViewById(id);
      if (errorActionButtonPortrait == null) {
        break missingId;
      }

      id = R.id.error_action_button_portrait_label;
      TextView errorActionButtonPortraitLabel = rootView.findViewById(id);
      if (errorActionButtonPortraitLabel == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityLegalItemBinding((LinearLayout) rootView, browserContainerProgress,
          browserProgressBar, containerContent, containerError, errorActionButtonLandscape,
          errorActionButtonLandscapeLabel, errorActionButtonPortrait,
          errorActionButtonPortraitLabel, errorContentLandscape, errorContentPortrait, errorText,
          layoutRoot, webview);
    }
    // getResourceName turns the stored ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
