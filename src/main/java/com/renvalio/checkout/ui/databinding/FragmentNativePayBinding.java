/*
 * Binds the views of the fragment_native_pay layout to typed final fields so callers can reach
 * them without looking each one up. Either inflate overload builds the view tree and hands it to
 * bind, or a caller passes an existing tree straight to bind. bind checks every required view and
 * wraps the four included sub-layouts in their own binding classes. Only after every check passes
 * does it build the object through the private constructor. The root must be a MultiView, and it
 * is exposed both by getRoot and by the containerNativePay field.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;
import com.renvalio.widget.ExpandableView;
import com.renvalio.widget.MultiView;
import com.renvalio.widget.databinding.PaypalButtonBinding;

/**
 * Instances exist only fully bound: the constructor is private and bind calls it only after every
 * lookup has succeeded, so no field is ever null.
 */
public final class FragmentNativePayBinding implements ViewBinding {
  /**
   * The top view of the layout; it is the same object as containerNativePay, because bind takes
   * both from the root.
   */
  @NonNull
  private final MultiView rootView;

  @NonNull
  public final Button buttonChangeCard;

  @NonNull
  public final Button buttonPayByOtherPayment;

  /**
   * Holds the binding of the included PayPal button layout rather than a plain view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final PaypalButtonBinding buttonPayWithPaypal;

  @NonNull
  public final Button buttonPlaceOrder;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView cardInfoDescription;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ScrollView containerContent;

  /**
   * Binding of the included error pane; its retry button and message are reached as
   * containerError.errorPaneButtonRetry and containerError.errorPaneInfoMessage.
   */
  @NonNull
  public final IncludeCheckoutGenericErrorPaneBinding containerError;

  /**
   * Same object as getRoot(); bind takes it from the root itself instead of looking up a child by
   * ID.
   */
  @NonNull
  public final MultiView containerNativePay;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final ImageView googlePayLogo;

  @NonNull
  public final ImageView iconTextErrorMessage;

  @NonNull
  public final View keyline;

  @NonNull
  public final TextView labelErrorMessage;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ViewNativePaySummaryBinding orderSummaryContainer;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final ImageView paypalLogo;

  @NonNull
  public final ExpandableView receiptExpandable;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final ViewNativePayVoucherBinding voucherCodeContainer;

  /**
   * Only bind calls this, passing values it has already checked for null; the constructor just
   * stores them.
   */
  private FragmentNativePayBinding(@NonNull MultiView rootView, @NonNull Button buttonChangeCard,
      @NonNull Button buttonPayByOtherPayment, @NonNull PaypalButtonBinding buttonPayWithPaypal,
      @NonNull Button buttonPlaceOrder, @NonNull ConstraintLayout cardContainer,
      @NonNull TextView cardInfoDescription, @NonNull ConstraintLayout constraintContainer,
      @NonNull ScrollView containerContent,
      @NonNull IncludeCheckoutGenericErrorPaneBinding containerError,
      @NonNull MultiView containerNativePay, @NonNull LinearLayout containerProgress,
      @NonNull ImageView googlePayLogo, @NonNull ImageView iconTextErrorMessage,
      @NonNull View keyline, @NonNull TextView labelErrorMessage, @NonNull FrameLayout logoContainer,
      @NonNull ViewNativePaySummaryBinding orderSummaryContainer,
      @NonNull TextView paymentMethodTitle, @NonNull ImageView paypalLogo,
      @NonNull ExpandableView receiptExpandable, @NonNull TextView title, @NonNull View view,
      @NonNull ViewNativePayVoucherBinding voucherCodeContainer) {
    this.rootView = rootView;
    this.buttonChangeCard = buttonChangeCard;
    this.buttonPayByOtherPayment = buttonPayByOtherPayment;
    this.buttonPayWithPaypal = buttonPayWithPaypal;
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.cardContainer = cardContainer;
    this.cardInfoDescription = cardInfoDescription;
    this.constraintContainer = constraintContainer;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerNativePay = containerNativePay;
    this.containerProgress = containerProgress;
    this.googlePayLogo = googlePayLogo;
    this.iconTextErrorMessage = iconTextErrorMessage;
    this.keyline = keyline;
    this.labelErrorMessage = labelErrorMessage;
    this.logoContainer = logoContainer;
    this.orderSummaryContainer = orderSummaryContainer;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paypalLogo = paypalLogo;
    this.receiptExpandable = receiptExpandable;
    this.title = title;
    this.view = view;
    this.voucherCodeContainer = voucherCodeContainer;
  }

  /**
   * Narrows the ViewBinding return type to MultiView, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public MultiView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root; use the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always left to the check below, and attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_native_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order and stops at the first one missing,
   * reporting its resource name. Included layouts are found as plain views and then wrapped with
   * their own bind.
   */
  @NonNull
  public static FragmentNativePayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labelled block it still holds the
    // ID that failed. Success returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      id = R.id.button_change_card;
      Button buttonChangeCard = rootView.findViewById(id);
      if (buttonChangeCard == null) {
        break missingId;
      }

      id = R.id.button_pay_by_other_payment;
      Button buttonPayByOtherPayment = rootView.findViewById(id);
      if (buttonPayByOtherPayment == null) {
        break missingId;
      }

      id = R.id.button_pay_with_paypal;
      View buttonPayWithPaypal = rootView.findViewById(id);
      if (buttonPayWithPaypal == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so the nested bind never receives null.
      PaypalButtonBinding bindingButtonPayWithPaypal = PaypalButtonBinding.bind(buttonPayWithPaypal);

      id = R.id.button_place_order;
      Button buttonPlaceOrder = rootView.findViewById(id);
      if (buttonPlaceOrder == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_info_description;
      TextView cardInfoDescription = rootView.findViewById(id);
      if (cardInfoDescription == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = rootView.findViewById(id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.container_content;
      ScrollView containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_error;
      View containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }
      // The nested bind checks the pane's own two children and casts its root to LinearLayout. A
      // broken error pane therefore fails here, with a NullPointerException naming the inner ID or
      // with a ClassCastException.
      IncludeCheckoutGenericErrorPaneBinding bindingContainerError = IncludeCheckoutGenericErrorPaneBinding.bind(containerError);

      // The root is used with no lookup or null check; a root that is not a MultiView throws
      // ClassCastException here, before the remaining views are checked.
      MultiView containerNativePay = (MultiView) rootView;

      id = R.id.container_progress;
      LinearLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.google_pay_logo;
      ImageView googlePayLogo = rootView.findViewById(id);
      if (googlePayLogo == null) {
        break missingId;
      }

      id = R.id.icon_text_error_message;
      ImageView iconTextErrorMessage = rootView.findViewById(id);
      if (iconTextErrorMessage == null) {
        break missingId;
      }

      id = R.id.keyline;
      View keyline = rootView.findViewById(id);
      if (keyline == null) {
        break missingId;
      }

      id = R.id.label_error_message;
      TextView labelErrorMessage = rootView.findViewById(id);
      if (labelErrorMessage == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = rootView.findViewById(id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.order_summary_container;
      View orderSummaryContainer = rootView.findViewById(id);
      if (orderSummaryContainer == null) {
        break missingId;
      }
      ViewNativePaySummaryBinding bindingOrderSummaryContainer = ViewNativePaySummaryBinding.bind(orderSummaryContainer);

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = rootView.findViewById(id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paypal_logo;
      ImageView paypalLogo = rootView.findViewById(id);
      if (paypalLogo == null) {
        break missingId;
      }

      id = R.id.receipt_expandable;
      ExpandableView receiptExpandable = rootView.findViewById(id);
      if (receiptExpandable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voucher_code_container;
      View voucherCodeContainer = rootView.findViewById(id);
      if (voucherCodeContainer == null) {
        break missingId;
      }
      ViewNativePayVoucherBinding bindingVoucherCodeContainer = ViewNativePayVoucherBinding.bind(voucherCodeContainer);

      // rootView is cast again here, so the root field and containerNativePay end up as the same
      // object.
      return new FragmentNativePayBinding((MultiView) rootView, buttonChangeCard,
          buttonPayByOtherPayment, bindingButtonPayWithPaypal, buttonPlaceOrder, cardContainer,
          cardInfoDescription, constraintContainer, containerContent, bindingContainerError,
          containerNativePay, containerProgress, googlePayLogo, iconTextErrorMessage, keyline,
          labelErrorMessage, logoContainer, bindingOrderSummaryContainer, paymentMethodTitle,
          paypalLogo, receiptExpandable, title, view, bindingVoucherCodeContainer);
    }
    // For example, if the PayPal button is absent, id still equals R.id.button_pay_with_paypal and
    // the message names that resource. Throwing instead of returning null means callers never get
    // a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
