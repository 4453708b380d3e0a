/*
 * Gives typed access to the stamps_login_view layout: a NestedScrollView root holding a Button, an
 * ImageView and a TextView. The inflate overloads inflate the layout and then call bind, which
 * callers can also use on a view tree they already hold. bind finds the three children by id and
 * constructs the object only when all are present. If any is missing, it throws
 * NullPointerException naming that id.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class StampsLoginViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button scaffoldLoginButton;

  @NonNull
  public final ImageView scaffoldLoginIllustration;

  @NonNull
  public final TextView scaffoldLoginTitle;

  private StampsLoginViewBinding(@NonNull NestedScrollView rootView,
      @NonNull Button scaffoldLoginButton, @NonNull ImageView scaffoldLoginIllustration,
      @NonNull TextView scaffoldLoginTitle) {
    this.rootView = rootView;
    this.scaffoldLoginButton = scaffoldLoginButton;
    this.scaffoldLoginIllustration = scaffoldLoginIllustration;
    this.scaffoldLoginTitle = scaffoldLoginTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StampsLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampsLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the NestedScrollView rather than
    // the parent. The parent is used only for layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.stamps_login_view, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampsLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a null result breaks to the throw
    // with the right id. Lookups stop at the first failure. For example, a missing illustration
    // means the title is never searched.
    missingId: {
      id = R.id.scaffold_login_button;
      // If the view with this id is not a Button, the assignment throws ClassCastException instead
      // of taking the missing-id path.
      Button scaffoldLoginButton = rootView.findViewById(id);
      if (scaffoldLoginButton == null) {
        break missingId;
      }

      id = R.id.scaffold_login_illustration;
      ImageView scaffoldLoginIllustration = rootView.findViewById(id);
      if (scaffoldLoginIllustration == null) {
        break missingId;
      }

      id = R.id.scaffold_login_title;
      TextView scaffoldLoginTitle = rootView.findViewById(id);
      if (scaffoldLoginTitle == null) {
        break missingId;
      }

      // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
      return new StampsLoginViewBinding((NestedScrollView) rootView, scaffoldLoginButton,
          scaffoldLoginIllustration, scaffoldLoginTitle);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
