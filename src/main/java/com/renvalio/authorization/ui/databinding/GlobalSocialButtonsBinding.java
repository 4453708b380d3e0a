/*
 * Binds the social-login button block, which has two buttons, a divider group with left and right
 * lines, and an "or" label inside a ConstraintLayout root. The inflate overloads create the tree
 * from the layout resource and then call bind. bind resolves each child by id in a fixed order and
 * stops at the first one that is absent. It throws an exception naming that id, so a binding is
 * returned only when every view was found.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renvalio.authorization.ui.R;

public final class GlobalSocialButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout socialLoginButtons;

  /**
   * Both buttons are typed as plain View, so any widget type laid out under these ids binds
   * without a cast.
   */
  @NonNull
  public final View buttonFacebook;

  @NonNull
  public final View buttonGoogle;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the same layout.
   */
  @NonNull
  public final Group divider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView textOr;

  private GlobalSocialButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout socialLoginButtons, @NonNull View buttonFacebook,
      @NonNull View buttonGoogle, @NonNull Group divider, @NonNull View leftDivider,
      @NonNull View rightDivider, @NonNull TextView textOr) {
    this.rootView = rootView;
    this.socialLoginButtons = socialLoginButtons;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.divider = divider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.textOr = textOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSocialButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSocialButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added to it separately below, so
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.global_social_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSocialButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the
    // identifier that failed.
    missingId: {
      // Each lookup overwrites id before searching. If both buttonFacebook and divider are
      // missing, only the first one, id/buttonFacebook, is reported.
      id = R.id.buttonFacebook;
      View buttonFacebook = rootView.findViewById(id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonGoogle;
      View buttonGoogle = rootView.findViewById(id);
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

      // This is reached only after five lookups succeed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view message.
      ConstraintLayout socialLoginButtons = (ConstraintLayout) rootView;

      id = R.id.text_or;
      TextView textOr = rootView.findViewById(id);
      if (textOr == null) {
        break missingId;
      }

      return new GlobalSocialButtonsBinding((ConstraintLayout) rootView, socialLoginButtons,
          buttonFacebook, buttonGoogle, divider, leftDivider, rightDivider, textOr);
    }
    // Converts the id to its resource name, so a missing "or" label gives a message ending in
    // id/text_or.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
