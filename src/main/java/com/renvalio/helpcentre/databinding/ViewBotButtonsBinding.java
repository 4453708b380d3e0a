/*
 * Binds a RelativeLayout button card to typed fields: the root doubles as chatContainer, and the
 * one looked-up child is a LinearLayout holding the buttons. The inflate overloads inflate the
 * layout and hand the root to bind. bind throws when the button container is absent.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewBotButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, giving the root a descriptive public name.
   */
  @NonNull
  public final RelativeLayout chatContainer;

  @NonNull
  public final LinearLayout llButtonsContainer;

  private ViewBotButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatContainer, @NonNull LinearLayout llButtonsContainer) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.llButtonsContainer = llButtonsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached unless attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_bot_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotButtonsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before the missing-child check runs.
    RelativeLayout chatContainer = (RelativeLayout) rootView;

    // The same ID is used by the flow variant with a FlowLayout, so the cast here depends on which
    // layout was inflated.
    int id = R.id.ll_buttons_container;
    LinearLayout llButtonsContainer = (LinearLayout) rootView.findViewById(id);
    if (llButtonsContainer == null) {
      // Only one child is required, so a plain check replaces a labelled block. The message ends
      // in :id/ll_buttons_container.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewBotButtonsBinding((RelativeLayout) rootView, chatContainer, llButtonsContainer);
  }
}
