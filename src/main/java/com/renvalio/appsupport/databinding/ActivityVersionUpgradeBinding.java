/*
 * Binds the activity_version_upgrade layout, whose root is a LinearLayout, to five typed child
 * views. inflate creates the layout and delegates to bind. bind finds button_left, button_upgrade,
 * card_info_description, card_info_title and toolbar_logo in that order, and either returns a
 * binding or throws naming the first missing ID.
 */
package com.renvalio.appsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.appsupport.R;

public final class ActivityVersionUpgradeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without callers casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final TextView cardInfoDescription;

  @NonNull
  public final TextView cardInfoTitle;

  @NonNull
  public final AppCompatImageView toolbarLogo;

  private ActivityVersionUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonUpgrade, @NonNull TextView cardInfoDescription,
      @NonNull TextView cardInfoTitle, @NonNull AppCompatImageView toolbarLogo) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonUpgrade = buttonUpgrade;
    this.cardInfoDescription = cardInfoDescription;
    this.cardInfoTitle = cardInfoTitle;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so with attachToParent true the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break reports exactly the view that failed; views
    // after it are not searched.
    missingId: {
      id = R.id.button_left;
      Button buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      Button buttonUpgrade = rootView.findViewById(id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.card_info_description;
      TextView cardInfoDescription = rootView.findViewById(id);
      if (cardInfoDescription == null) {
        break missingId;
      }

      id = R.id.card_info_title;
      TextView cardInfoTitle = rootView.findViewById(id);
      if (cardInfoTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      AppCompatImageView toolbarLogo = rootView.findViewById(id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even when all five children exist.
      return new ActivityVersionUpgradeBinding((LinearLayout) rootView, buttonLeft, buttonUpgrade,
          cardInfoDescription, cardInfoTitle, toolbarLogo);
    }
    // Reached only via a break; the resource name of the stored id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
