/*
 * Holds typed references to the change-password screen: old, new and confirm password fields, the
 * save button, the scrolling content, the network error pane and the progress overlay. The last
 * two are wrapped in their own binding classes. inflate builds the layout unattached, adds it to
 * the parent only if asked, then calls bind. bind checks every required view in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find. The root must be a
 * CoordinatorLayout and is exposed both by getRoot and as containerRoot.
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

import com.privomex.ui.view.JetEditText;
import com.renvalio.account.R;

public final class GlobalFragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ScrollView containerContent;

  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerErrorNetwork;

  @NonNull
  public final GlobalIncludeProgressOverlayBinding containerProgress;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final JetEditText edittextNewPassword;

  @NonNull
  public final JetEditText edittextNewPasswordConfirm;

  @NonNull
  public final JetEditText edittextOldPassword;

  @NonNull
  public final LinearLayout scrollviewContent;

  /**
   * The constructor is private, so instances exist only after bind has found all ten views.
   */
  private GlobalFragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSave, @NonNull ScrollView containerContent,
      @NonNull GlobalIncludeConnErrorPaneBinding containerErrorNetwork,
      @NonNull GlobalIncludeProgressOverlayBinding containerProgress,
      @NonNull CoordinatorLayout containerRoot, @NonNull JetEditText edittextNewPassword,
      @NonNull JetEditText edittextNewPasswordConfirm, @NonNull JetEditText edittextOldPassword,
      @NonNull LinearLayout scrollviewContent) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerContent = containerContent;
    this.containerErrorNetwork = containerErrorNetwork;
    this.containerProgress = containerProgress;
    this.containerRoot = containerRoot;
    this.edittextNewPassword = edittextNewPassword;
    this.edittextNewPasswordConfirm = edittextNewPasswordConfirm;
    this.edittextOldPassword = edittextOldPassword;
    this.scrollviewContent = scrollviewContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView does the attaching afterwards. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.global_fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. When a view is missing, the break leaves id pointing at that
    // view, so the message below reports the exact one that failed.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.container_content;
      ScrollView containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_error_network;
      View containerErrorNetwork = rootView.findViewById(id);
      if (containerErrorNetwork == null) {
        break missingId;
      }
      // Both included layouts get their own bind, which checks their inner views. A missing child
      // inside the error pane throws from that nested bind, naming the child's ID rather than
      // container_error_network.
      GlobalIncludeConnErrorPaneBinding binding_containerErrorNetwork = GlobalIncludeConnErrorPaneBinding.bind(containerErrorNetwork);

      id = R.id.container_progress;
      View containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }
      // The progress overlay's bind only casts its root to FrameLayout. A container_progress view
      // of any other type throws ClassCastException here.
      GlobalIncludeProgressOverlayBinding binding_containerProgress = GlobalIncludeProgressOverlayBinding.bind(containerProgress);

      // The root is cast partway through. A root of the wrong type is caught only after the four
      // views above have been found.
      CoordinatorLayout containerRoot = (CoordinatorLayout) rootView;

      id = R.id.edittext_new_password;
      JetEditText edittextNewPassword = rootView.findViewById(id);
      if (edittextNewPassword == null) {
        break missingId;
      }

      // The password fields are checked in the order new, confirm, old. If several are missing,
      // only the first in that order appears in the message.
      id = R.id.edittext_new_password_confirm;
      JetEditText edittextNewPasswordConfirm = rootView.findViewById(id);
      if (edittextNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.edittext_old_password;
      JetEditText edittextOldPassword = rootView.findViewById(id);
      if (edittextOldPassword == null) {
        break missingId;
      }

      id = R.id.scrollview_content;
      LinearLayout scrollviewContent = rootView.findViewById(id);
      if (scrollviewContent == null) {
        break missingId;
      }

      return new GlobalFragmentChangePasswordBinding((CoordinatorLayout) rootView, buttonSave,
          containerContent, binding_containerErrorNetwork, binding_containerProgress, containerRoot,
          edittextNewPassword, edittextNewPasswordConfirm, edittextOldPassword, scrollviewContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/edittext_old_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
