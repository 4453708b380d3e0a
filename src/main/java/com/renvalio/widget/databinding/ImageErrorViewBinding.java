/*
 * Resolves the image, title, message and message-link views of R.layout.image_error_view under its
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind searches the
 * four IDs in order and returns a binding only when every one resolves; otherwise it throws a
 * NullPointerException that names the missing ID. The fields are public and final, so callers read
 * the views directly after binding.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class ImageErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorViewImage;

  @NonNull
  public final TextView errorViewMessage;

  @NonNull
  public final TextView errorViewMessageLink;

  @NonNull
  public final TextView errorViewTitle;

  private ImageErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorViewImage, @NonNull TextView errorViewMessage,
      @NonNull TextView errorViewMessageLink, @NonNull TextView errorViewTitle) {
    this.rootView = rootView;
    this.errorViewImage = errorViewImage;
    this.errorViewMessage = errorViewMessage;
    this.errorViewMessageLink = errorViewMessageLink;
    this.errorViewTitle = errorViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_error_view, parent, false);
    // attachToParent true requires a non-null parent. Either way, the view passed to bind is the
    // inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, message, message link, then title. If message and title are both absent,
    // the exception cites error_view_message, because that check runs first.
    missingId: {
      id = R.id.error_view_image;
      ImageView errorViewImage = rootView.findViewById(id);
      if (errorViewImage == null) {
        break missingId;
      }

      id = R.id.error_view_message;
      TextView errorViewMessage = rootView.findViewById(id);
      if (errorViewMessage == null) {
        break missingId;
      }

      id = R.id.error_view_message_link;
      TextView errorViewMessageLink = rootView.findViewById(id);
      if (errorViewMessageLink == null) {
        break missingId;
      }

      id = R.id.error_view_title;
      TextView errorViewTitle = rootView.findViewById(id);
      if (errorViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after every child lookup has succeeded.
      return new ImageErrorViewBinding((ConstraintLayout) rootView, errorViewImage,
          errorViewMessage, errorViewMessageLink, errorViewTitle);
    }
    // getResources comes from the root view, so the name is resolved against the resources of the
    // root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
