/*
 * Binds a small menu layout whose root LinearLayout holds two buttons. The menu field is the root
 * itself, taken by a cast before any lookup. bind then finds the no button and the yes button in
 * that order and throws a NullPointerException naming the first missing ID.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class FragmentBotRateBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, so it is available without a lookup.
   */
  @NonNull
  public final LinearLayout fragmentBotRateBottomMenu;

  @NonNull
  public final Button rateChatNo;

  @NonNull
  public final Button rateChatYes;

  private FragmentBotRateBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentBotRateBottomMenu, @NonNull Button rateChatNo,
      @NonNull Button rateChatYes) {
    this.rootView = rootView;
    this.fragmentBotRateBottomMenu = fragmentBotRateBottomMenu;
    this.rateChatNo = rateChatNo;
    this.rateChatYes = rateChatYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotRateBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotRateBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and addView attaches the view
    // separately when the flag is true.
    View root = inflater.inflate(R.layout.fragment_bot_rate_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotRateBottomMenuBinding bind(@NonNull View rootView) {
    // The root view is itself the menu layout.
    LinearLayout fragmentBotRateBottomMenu = (LinearLayout) rootView;

    // By the time this block starts, the root has already passed its cast, so only the two button
    // IDs can end up in the error message.
    int id;
    missingId: {
      id = R.id.rate_chat_no;
      Button rateChatNo = rootView.findViewById(id);
      if (rateChatNo == null) {
        break missingId;
      }

      // Checked only after rate_chat_no is found, so the no button is reported first when both
      // buttons are absent.
      id = R.id.rate_chat_yes;
      Button rateChatYes = rootView.findViewById(id);
      if (rateChatYes == null) {
        break missingId;
      }

      // The first two arguments are the same LinearLayout, passed once as root and once as the
      // menu field.
      return new FragmentBotRateBottomMenuBinding((LinearLayout) rootView,
          fragmentBotRateBottomMenu, rateChatNo, rateChatYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
