/*
 * Binds the phone-call card layout, a RelativeLayout root, also exposed as chatContainer, holding
 * one required action button. Inflation passes the root to bind, which casts it and looks up the
 * button, throwing if it is absent.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewBotCardPhoneCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout chatContainer;

  @NonNull
  public final Button tvPhoneActionButton;

  private ViewBotCardPhoneCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatContainer, @NonNull Button tvPhoneActionButton) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.tvPhoneActionButton = tvPhoneActionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotCardPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotCardPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is left unattached unless attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_bot_card_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotCardPhoneCallBinding bind(@NonNull View rootView) {
    // The cast happens first, so a wrong root type fails before the button lookup.
    RelativeLayout chatContainer = (RelativeLayout) rootView;

    int id = R.id.tv_phone_action_button;
    // Cast to Button, so a view of another type under this ID throws ClassCastException rather
    // than the missing-view error.
    Button tvPhoneActionButton = (Button) rootView.findViewById(id);
    if (tvPhoneActionButton == null) {
      // With a single required child, the ID in the message is always tv_phone_action_button,
      // ending in :id/tv_phone_action_button.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewBotCardPhoneCallBinding((RelativeLayout) rootView, chatContainer,
        tvPhoneActionButton);
  }
}
