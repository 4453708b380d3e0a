/*
 * Holds references to the views of the social sign-in button block, whose root is a
 * ConstraintLayout. inflate builds R.layout.legacy_social_buttons and passes it to bind. bind
 * finds each required id in order and throws NullPointerException naming the first one that is
 * missing. The root doubles as socialLoginButtons, so that field and getRoot return the same
 * object.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renvalio.authorization.ui.R;

public final class LegacySocialButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonFacebook;

  @NonNull
  public final Button buttonGoogle;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references rather than
   * containing them as children.
   */
  @NonNull
  public final Group divider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final ConstraintLayout socialLoginButtons;

  @NonNull
  public final TextView textOr;

  private LegacySocialButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonFacebook, @NonNull Button buttonGoogle, @NonNull Group divider,
      @NonNull View leftDivider, @NonNull View rightDivider,
      @NonNull ConstraintLayout socialLoginButtons, @NonNull TextView textOr) {
    this.rootView = rootView;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.divider = divider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.socialLoginButtons = socialLoginButtons;
    this.textOr = textOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacySocialButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached and its root layout_ attributes
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacySocialButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.legacy_social_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacySocialButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookup order decides which id is reported: if both buttonGoogle and text_or are absent, the
    // message names buttonGoogle.
    missingId: {
      id = R.id.buttonFacebook;
      LinearLayout buttonFacebook = rootView.findViewById(id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonGoogle;
      Button buttonGoogle = rootView.findViewById(id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.divider;
      Group divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_divider;
      View leftDivider = rootView.findViewById(id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.right_divider;
      View rightDivider = rootView.findViewById(id);
      if (rightDivider == null) {
        break missingId;
      }

      // Not searched by id; the root is cast directly, so a root other than a ConstraintLayout
      // throws ClassCastException here once the five earlier lookups have succeeded.
      ConstraintLayout socialLoginButtons = (ConstraintLayout) rootView;

      id = R.id.text_or;
      TextView textOr = rootView.findViewById(id);
      if (textOr == null) {
        break missingId;
      }

      // Reached only when all six id lookups have returned non-null.
      return new LegacySocialButtonsBinding((ConstraintLayout) rootView, buttonFacebook,
          buttonGoogle, divider, leftDivider, rightDivider, socialLoginButtons, textOr);
    }
    // id is the id of the lookup that failed, and getResourceName expands it to its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
