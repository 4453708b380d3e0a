/*
 * Wraps the view_bot_complex_image layout, whose root is a RelativeLayout, and holds typed
 * references to that root and its image view. Callers either use one of the inflate overloads,
 * which end in bind, or pass an already-inflated root straight to bind. bind looks up each child
 * by id once, so later access is a field read rather than a repeated search.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewBotComplexImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatContainer;

  @NonNull
  public final ImageView ivBotImage;

  private ViewBotComplexImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatContainer, @NonNull ImageView ivBotImage) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivBotImage = ivBotImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotComplexImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotComplexImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the layout's own root rather than the
    // parent. The parent still supplies layout parameters, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.view_bot_complex_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotComplexImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as the chat container, so both fields refer to the same view
      // object.
      RelativeLayout chatContainer = (RelativeLayout) rootView;

      id = R.id.iv_bot_image;
      ImageView ivBotImage = rootView.findViewById(id);
      if (ivBotImage == null) {
        break missingId;
      }

      return new ViewBotComplexImageBinding((RelativeLayout) rootView, chatContainer, ivBotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
