/*
 * Binds the fragment_help layout, a ScrollView whose tree holds a ConstraintLayout, TextViews for
 * the clear-data and legal entries, version and support texts, four dividers and a Group. inflate
 * builds the tree and hands the root to bind, which resolves ten child ids one after another. The
 * binding is built only when every one of them exists. The first missing id ends the search and is
 * reported by name, and the remaining ids are not looked up.
 */
package com.renvalio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renvalio.settings.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonClearData;

  @NonNull
  public final TextView buttonLegal;

  /**
   * The dividers are typed as plain View, so the layout may declare them with any view class
   * without breaking the lookup below.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * layoutRoot is a separate child looked up by id. It is not the binding root, which is the
   * ScrollView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references, so
   * changing it affects all of those views together.
   */
  @NonNull
  public final Group legalButtonGroup;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textOnlineSupport;

  private FragmentHelpBinding(@NonNull ScrollView rootView, @NonNull TextView buttonClearData,
      @NonNull TextView buttonLegal, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider8, @NonNull View divider9, @NonNull ConstraintLayout layoutRoot,
      @NonNull Group legalButtonGroup, @NonNull TextView textAppVersion,
      @NonNull TextView textOnlineSupport) {
    this.rootView = rootView;
    this.buttonClearData = buttonClearData;
    this.buttonLegal = buttonLegal;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.layoutRoot = layoutRoot;
    this.legalButtonGroup = legalButtonGroup;
    this.textAppVersion = textAppVersion;
    this.textOnlineSupport = textOnlineSupport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report the resource name of its id.
    int id;
    missingId: {
      // The order of these ten lookups decides which id is reported when several are missing. For
      // example, with both button_clear_data and text_app_version absent, the break happens on the
      // first check and only button_clear_data is named.
      id = R.id.button_clear_data;
      // findViewById is generic, so the local's declared type picks the cast. A view with the
      // right id but the wrong class fails with ClassCastException at the assignment rather than
      // reaching the missing-id report.
      TextView buttonClearData = rootView.findViewById(id);
      if (buttonClearData == null) {
        break missingId;
      }

      id = R.id.button_legal;
      TextView buttonLegal = rootView.findViewById(id);
      if (buttonLegal == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // Declared as View, so this lookup can fail only because the id is absent, never because of
      // the view's class.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider_9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.legal_button_group;
      Group legalButtonGroup = rootView.findViewById(id);
      if (legalButtonGroup == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      TextView textAppVersion = rootView.findViewById(id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.text_online_support;
      TextView textOnlineSupport = rootView.findViewById(id);
      if (textOnlineSupport == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed, and the child checks above do not
      // cover that.
      return new FragmentHelpBinding((ScrollView) rootView, buttonClearData, buttonLegal, divider1,
          divider2, divider8, divider9, layoutRoot, legalButtonGroup, textAppVersion,
          textOnlineSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
