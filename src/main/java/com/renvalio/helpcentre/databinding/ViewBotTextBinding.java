/*
 * Holds typed references into the view_bot_text layout: a RelativeLayout root plus an avatar
 * image, a linear text container and two text views. The inflate overloads inflate the layout and
 * pass the root to bind, which resolves every child by id and builds the instance through the
 * private constructor. bind can also be used on its own for a view inflated elsewhere.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewBotTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatContainer;

  @NonNull
  public final ImageView ivAvatarIcon;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView tvBotText;

  @NonNull
  public final TextView tvTextState;

  private ViewBotTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatContainer, @NonNull ImageView ivAvatarIcon,
      @NonNull LinearLayout llTextContainer, @NonNull TextView tvBotText,
      @NonNull TextView tvTextState) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivAvatarIcon = ivAvatarIcon;
    this.llTextContainer = llTextContainer;
    this.tvBotText = tvBotText;
    this.tvTextState = tvTextState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps inflate returning this layout's root, not the parent,
    // while the parent still shapes its layout parameters. The explicit addView then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.view_bot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed for the container because it is the root cast to RelativeLayout; a
      // root of another type fails here with a ClassCastException.
      RelativeLayout chatContainer = (RelativeLayout) rootView;

      // Lookups run in field order and id always holds the one being tried. If both the avatar and
      // the text view were absent, the error would name only the avatar id.
      id = R.id.iv_avatar_icon;
      ImageView ivAvatarIcon = rootView.findViewById(id);
      if (ivAvatarIcon == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_bot_text;
      TextView tvBotText = rootView.findViewById(id);
      if (tvBotText == null) {
        break missingId;
      }

      id = R.id.tv_text_state;
      TextView tvTextState = rootView.findViewById(id);
      if (tvTextState == null) {
        break missingId;
      }

      return new ViewBotTextBinding((RelativeLayout) rootView, chatContainer, ivAvatarIcon,
          llTextContainer, tvBotText, tvTextState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
