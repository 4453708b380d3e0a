/*
 * Binds the flow variant of the button card: a RelativeLayout root, exposed also as chatContainer,
 * holding a FlowLayout under the button-container ID. The flow is the same as in
 * ViewBotButtonsBinding: inflate, then bind, which casts the root and requires the single child.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;
import com.renvalio.widget.FlowLayout;

public final class ViewBotButtonsFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatContainer;

  /**
   * Shares its ID with ViewBotButtonsBinding's LinearLayout field. Binding the non-flow layout
   * with this class therefore throws ClassCastException at the lookup.
   */
  @NonNull
  public final FlowLayout llButtonsContainer;

  private ViewBotButtonsFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatContainer, @NonNull FlowLayout llButtonsContainer) {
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
  public static ViewBotButtonsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotButtonsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. Manual attachment follows only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_bot_buttons_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotButtonsFlowBinding bind(@NonNull View rootView) {
    // chatContainer is the root itself, so both fields point at the same RelativeLayout.
    RelativeLayout chatContainer = (RelativeLayout) rootView;

    int id = R.id.ll_buttons_container;
    // Cast to FlowLayout. A view found under this ID that is not a FlowLayout fails here rather
    // than at the null check.
    FlowLayout llButtonsContainer = (FlowLayout) rootView.findViewById(id);
    if (llButtonsContainer == null) {
      // A missing container yields a message ending in :id/ll_buttons_container.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewBotButtonsFlowBinding((RelativeLayout) rootView, chatContainer,
        llButtonsContainer);
  }
}
