/*
 * Binds the view_livechat_actions layout, whose whole content is a single Button exposed as
 * buttonRateChat. inflate builds it and calls bind, which has no children to look up and so only
 * checks for null and casts.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewLivechatActionsBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button buttonRateChat;

  private ViewLivechatActionsBinding(@NonNull Button rootView, @NonNull Button buttonRateChat) {
    this.rootView = rootView;
    this.buttonRateChat = buttonRateChat;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivechatActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivechatActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_livechat_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivechatActionsBinding bind(@NonNull View rootView) {
    // The null guard is the only failure point with a message, since no id lookup runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // buttonRateChat is the root itself; a root that is not a Button fails here with a
    // ClassCastException.
    Button buttonRateChat = (Button) rootView;

    return new ViewLivechatActionsBinding((Button) rootView, buttonRateChat);
  }
}
