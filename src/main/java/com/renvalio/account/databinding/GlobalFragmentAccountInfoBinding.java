/*
 * Holds typed references to the account info form: the save button, the name, email and phone
 * fields, the offers switch, the scrolling form container, the read progress bar and the wrapped
 * network error pane. inflate creates the layout unattached, adds it to the parent only if asked,
 * and passes it to bind. bind checks each required view in a fixed order and throws a
 * NullPointerException naming the first missing ID. The root must be a CoordinatorLayout, and it
 * is stored both as rootView and as containerRoot.
 */
package com.renvalio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.privomex.ui.view.JetEditText;
import com.renvalio.account.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class GlobalFragmentAccountInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerErrorNetwork;

  @NonNull
  public final ScrollView containerForm;

  @NonNull
  public final ColoredDrawableProgressBar containerProgressRead;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final JetEditText edittextEmail;

  @NonNull
  public final JetEditText edittextName;

  @NonNull
  public final JetEditText edittextPhone;

  @NonNull
  public final LinearLayout scrollviewContent;

  @NonNull
  public final SwitchMaterial switchOffers;

  /**
   * The constructor is private, so every instance goes through bind's checks and no field is ever
   * null.
   */
  private GlobalFragmentAccountInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSave, @NonNull GlobalIncludeConnErrorPaneBinding containerErrorNetwork,
      @NonNull ScrollView containerForm, @NonNull ColoredDrawableProgressBar containerProgressRead,
      @NonNull CoordinatorLayout containerRoot, @NonNull JetEditText edittextEmail,
      @NonNull JetEditText edittextName, @NonNull JetEditText edittextPhone,
      @NonNull LinearLayout scrollviewContent, @NonNull SwitchMaterial switchOffers) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerErrorNetwork = containerErrorNetwork;
    this.containerForm = containerForm;
    this.containerProgressRead = containerProgressRead;
    this.containerRoot = containerRoot;
    this.edittextEmail = edittextEmail;
    this.edittextName = edittextName;
    this.edittextPhone = edittextPhone;
    this.scrollviewContent = scrollviewContent;
    this.switchOffers = switchOffers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.global_fragment_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. When a view is missing, the break leaves id pointing at that
    // view, so the message below names the exact missing view.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.container_error_network;
      View containerErrorNetwork = rootView.findViewById(id);
      if (containerErrorNetwork == null) {
        break missingId;
      }
      // The nested bind checks the error pane's retry button and header text. If either is
      // missing, that bind throws with its own ID, and the lookups after this one never run.
      GlobalIncludeConnErrorPaneBinding binding_containerErrorNetwork = GlobalIncludeConnErrorPaneBinding.bind(containerErrorNetwork);

      id = R.id.container_form;
      ScrollView containerForm = rootView.findViewById(id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_progress_read;
      ColoredDrawableProgressBar containerProgressRead = rootView.findViewById(id);
      if (containerProgressRead == null) {
        break missingId;
      }

      // The root is cast here, partway through the checks. A root that is not a CoordinatorLayout
      // therefore fails with ClassCastException only after the first four views have been found.
      CoordinatorLayout containerRoot = (CoordinatorLayout) rootView;

      // The three text fields are checked one after another. If several are missing, only the
      // first in this order is reported; for example, with both email and phone absent, the
      // message names edittext_email.
      id = R.id.edittext_email;
      JetEditText edittextEmail = rootView.findViewById(id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.edittext_name;
      JetEditText edittextName = rootView.findViewById(id);
      if (edittextName == null) {
        break missingId;
      }

      id = R.id.edittext_phone;
      JetEditText edittextPhone = rootView.findViewById(id);
      if (edittextPhone == null) {
        break missingId;
      }

      // findViewById returns the type of the assigned variable. If the view with this ID is not a
      // LinearLayout, the assignment throws ClassCastException instead of going to the missing-ID
      // path.
      id = R.id.scrollview_content;
      LinearLayout scrollviewContent = rootView.findViewById(id);
      if (scrollviewContent == null) {
        break missingId;
      }

      id = R.id.switch_offers;
      SwitchMaterial switchOffers = rootView.findViewById(id);
      if (switchOffers == null) {
        break missingId;
      }

      return new GlobalFragmentAccountInfoBinding((CoordinatorLayout) rootView, buttonSave,
          binding_containerErrorNetwork, containerForm, containerProgressRead, containerRoot,
          edittextEmail, edittextName, edittextPhone, scrollviewContent, switchOffers);
    }
    // getResourceName expands the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
