/*
 * Binds the views of the activity_app_offline layout to typed fields. The inflate overloads
 * inflate that layout and hand its root to bind. bind looks up ten child views by ID in a fixed
 * order and either builds the binding or throws on the first view it cannot find. Once built, the
 * binding's fields and root never change.
 */
package com.renvalio.appsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.appsupport.R;

public final class ActivityAppOfflineBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot, kept as a plain View so bind accepts any root
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton fbButton;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton twitterButton;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityAppOfflineBinding(@NonNull View rootView, @NonNull ImageButton fbButton,
      @NonNull TextView followText, @NonNull ImageView header, @NonNull ImageView image,
      @NonNull Guideline left, @NonNull Guideline right, @NonNull TextView status,
      @NonNull TextView statusDescription, @NonNull TextView title,
      @NonNull ImageButton twitterButton) {
    this.rootView = rootView;
    this.fbButton = fbButton;
    this.followText = followText;
    this.header = header;
    this.image = image;
    this.left = left;
    this.right = right;
    this.status = status;
    this.statusDescription = statusDescription;
    this.title = title;
    this.twitterButton = twitterButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityAppOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment left to the branch below. With
    // attachToParent true the parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so a break out of this block
    // leaves id naming the first missing view. For example, if followText is absent, id holds
    // R.id.followText and later views are never searched.
    missingId: {
      id = R.id.fbButton;
      ImageButton fbButton = rootView.findViewById(id);
      if (fbButton == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusDescription;
      TextView statusDescription = rootView.findViewById(id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitterButton;
      ImageButton twitterButton = rootView.findViewById(id);
      if (twitterButton == null) {
        break missingId;
      }

      return new ActivityAppOfflineBinding((View) rootView, fbButton, followText, header, image,
          left, right, status, statusDescription, title, twitterButton);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
