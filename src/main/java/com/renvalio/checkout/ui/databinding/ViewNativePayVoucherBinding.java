/*
 * Binds the native pay voucher section: a LinearLayout root holding nine required views. They are
 * an add-code text button, a FrameLayout button container, an ExpandableView, two ConstraintLayout
 * containers, the code EditText, message and error texts, and a ColoredDrawableProgressBar. The
 * inflate overloads build the layout unattached and pass its root to bind, which is also the entry
 * point for views inflated elsewhere. A binding object exists only once bind has found all nine
 * references.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;
import com.renvalio.widget.ExpandableView;

public final class ViewNativePayVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAddVoucherCode;

  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * findViewById's generic result is cast to ExpandableView on assignment, so a view of another
   * type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ExpandableView buttonIHaveVoucherCode;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final EditText voucherCodeEditText;

  @NonNull
  public final TextView voucherErrorMessage;

  /**
   * Held under its own id and fetched separately from formContainer, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout voucherExpandableCustomViewId;

  @NonNull
  public final TextView voucherMessage;

  @NonNull
  public final ColoredDrawableProgressBar voucherProgressBar;

  /**
   * Private, so bind is the only source. With three TextView and two ConstraintLayout parameters,
   * the argument order in bind decides which view lands in which field.
   */
  private ViewNativePayVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonAddVoucherCode, @NonNull FrameLayout buttonContainer,
      @NonNull ExpandableView buttonIHaveVoucherCode, @NonNull ConstraintLayout formContainer,
      @NonNull EditText voucherCodeEditText, @NonNull TextView voucherErrorMessage,
      @NonNull ConstraintLayout voucherExpandableCustomViewId, @NonNull TextView voucherMessage,
      @NonNull ColoredDrawableProgressBar voucherProgressBar) {
    this.rootView = rootView;
    this.buttonAddVoucherCode = buttonAddVoucherCode;
    this.buttonContainer = buttonContainer;
    this.buttonIHaveVoucherCode = buttonIHaveVoucherCode;
    this.formContainer = formContainer;
    this.voucherCodeEditText = voucherCodeEditText;
    this.voucherErrorMessage = voucherErrorMessage;
    this.voucherExpandableCustomViewId = voucherExpandableCustomViewId;
    this.voucherMessage = voucherMessage;
    this.voucherProgressBar = voucherProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativePayVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativePayVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching and added by addView only when attachToParent is
    // true, so bind always receives the section's own root.
    View root = inflater.inflate(R.layout.view_native_pay_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only voucher_progress_bar is missing, the eight earlier lookups succeed, id ends as
   * R.id.voucher_progress_bar, and the thrown message ends with that entry name.
   */
  @NonNull
  public static ViewNativePayVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_add_voucher_code;
      TextView buttonAddVoucherCode = rootView.findViewById(id);
      if (buttonAddVoucherCode == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_i_have_voucher_code;
      ExpandableView buttonIHaveVoucherCode = rootView.findViewById(id);
      if (buttonIHaveVoucherCode == null) {
        break missingId;
      }

      id = R.id.form_container;
      ConstraintLayout formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.voucher_code_edit_text;
      EditText voucherCodeEditText = rootView.findViewById(id);
      if (voucherCodeEditText == null) {
        break missingId;
      }

      id = R.id.voucher_error_message;
      TextView voucherErrorMessage = rootView.findViewById(id);
      if (voucherErrorMessage == null) {
        break missingId;
      }

      id = R.id.voucher_expandable_custom_view_id;
      ConstraintLayout voucherExpandableCustomViewId = rootView.findViewById(id);
      if (voucherExpandableCustomViewId == null) {
        break missingId;
      }

      id = R.id.voucher_message;
      TextView voucherMessage = rootView.findViewById(id);
      if (voucherMessage == null) {
        break missingId;
      }

      id = R.id.voucher_progress_bar;
      // As the last lookup, a missing progress bar is reported only when every other child exists.
      ColoredDrawableProgressBar voucherProgressBar = rootView.findViewById(id);
      if (voucherProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after every child
      // was found.
      return new ViewNativePayVoucherBinding((LinearLayout) rootView, buttonAddVoucherCode,
          buttonContainer, buttonIHaveVoucherCode, formContainer, voucherCodeEditText,
          voucherErrorMessage, voucherExpandableCustomViewId, voucherMessage, voucherProgressBar);
    }
    // id still holds the failed lookup's resource id here, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
