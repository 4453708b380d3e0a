/*
 * Holds typed references to the views with ids in the include_native_checkout layout, so callers
 * can use fields instead of repeated findViewById calls. Callers either inflate the layout through
 * one of the inflate methods, which hand the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up each required id in a fixed order and wraps included sub-layouts
 * in their own binding classes. It throws as soon as one id is absent, naming that id. Once built,
 * the object cannot change: all fields are final and point into the view tree under one root.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.checkout.ui.R;
import com.renvalio.checkout.ui.nativecheckout.widgets.InlineNotification;
import com.renvalio.widget.PaymentOptionCheckableButton;
import com.renvalio.widget.PaymentSelector;
import com.renvalio.widget.databinding.BuyWithGooglepayButtonBinding;
import com.renvalio.widget.databinding.CashOrCardCheckoutButtonBinding;
import com.renvalio.widget.databinding.GooglepayCheckoutButtonBinding;
import com.renvalio.widget.databinding.PaypalButtonBinding;
import com.renvalio.widget.databinding.PaypalCheckoutButtonBinding;

/**
 * Keeps no state besides the references gathered in bind, so binding the same root twice yields
 * two separate objects that point at the same views.
 */
public final class IncludeNativeCheckoutBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot; the same object is also
   * published as checkoutFormContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPayWithCashCard;

  /**
   * Not a view but the binding of an included sub-layout, whose root and children are reached
   * through that binding's own fields; the same holds for every other field typed as a Binding
   * class.
   */
  @NonNull
  public final BuyWithGooglepayButtonBinding buttonPayWithGpay;

  @NonNull
  public final PaypalButtonBinding buttonPayWithPaypal;

  @NonNull
  public final CashOrCardCheckoutButtonBinding checkoutFormButtonCardOrCash;

  @NonNull
  public final Button checkoutFormButtonContinue;

  @NonNull
  public final Button checkoutFormButtonContinueUk;

  @NonNull
  public final GooglepayCheckoutButtonBinding checkoutFormButtonGooglePay;

  @NonNull
  public final PaypalCheckoutButtonBinding checkoutFormButtonPaypal;

  @NonNull
  public final ConstraintLayout checkoutFormButtonsContainer;

  @NonNull
  public final CheckBox checkoutFormCheckboxTermsConditions;

  /**
   * Set from the root itself rather than from a lookup, so it is the very ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout checkoutFormContent;

  @NonNull
  public final TextView checkoutFormHowToPayTitle;

  @NonNull
  public final ImageView checkoutFormIconAddress;

  @NonNull
  public final ImageView checkoutFormIconName;

  @NonNull
  public final ImageView checkoutFormIconNotes;

  @NonNull
  public final ImageView checkoutFormIconPhone;

  @NonNull
  public final ImageView checkoutFormIconTime;

  @NonNull
  public final InlineNotification checkoutFormInlineNotification;

  /**
   * Typed as a plain TextView, while the name, phone and note inputs are TextInputEditText, so
   * only TextView members are reachable through this field without a cast.
   */
  @NonNull
  public final TextView checkoutFormInputAddress;

  @NonNull
  public final TextInputEditText checkoutFormInputLeaveNote;

  @NonNull
  public final TextInputEditText checkoutFormInputName;

  @NonNull
  public final TextInputEditText checkoutFormInputPhone;

  @NonNull
  public final View checkoutFormKeyline;

  @NonNull
  public final TextView checkoutFormLabelLeaveNote;

  @NonNull
  public final TextView checkoutFormLabelTermsConditions;

  @NonNull
  public final IncludeCheckoutMarketingConsentBinding checkoutFormMarketingConsent;

  @NonNull
  public final LinearLayout checkoutFormNoticeLengthyDeliveryTime;

  @NonNull
  public final TextView checkoutFormNoticeLengthyDeliveryTimeReason;

  @NonNull
  public final TextView checkoutFormSectionTitleYourDetails;

  @NonNull
  public final Spinner checkoutFormSpinnerTime;

  @NonNull
  public final TextInputLayout checkoutFormTilAddress;

  @NonNull
  public final TextInputLayout checkoutFormTilLeaveNote;

  @NonNull
  public final TextInputLayout checkoutFormTilName;

  @NonNull
  public final TextInputLayout checkoutFormTilPhone;

  @NonNull
  public final PaymentOptionCheckableButton paymentOptionCashCard;

  @NonNull
  public final PaymentOptionCheckableButton paymentOptionGpay;

  @NonNull
  public final PaymentOptionCheckableButton paymentOptionPaypal;

  @NonNull
  public final PaymentSelector paymentSelector;

  /**
   * Private, so instances come only from bind. It copies each argument into the matching final
   * field without checks, and relies on bind to have rejected missing views beforehand.
   */
  private IncludeNativeCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPayWithCashCard, @NonNull BuyWithGooglepayButtonBinding buttonPayWithGpay,
      @NonNull PaypalButtonBinding buttonPayWithPaypal,
      @NonNull CashOrCardCheckoutButtonBinding checkoutFormButtonCardOrCash,
      @NonNull Button checkoutFormButtonContinue, @NonNull Button checkoutFormButtonContinueUk,
      @NonNull GooglepayCheckoutButtonBinding checkoutFormButtonGooglePay,
      @NonNull PaypalCheckoutButtonBinding checkoutFormButtonPaypal,
      @NonNull ConstraintLayout checkoutFormButtonsContainer,
      @NonNull CheckBox checkoutFormCheckboxTermsConditions, @NonNull ConstraintLayout checkoutFormContent,
      @NonNull TextView checkoutFormHowToPayTitle, @NonNull ImageView checkoutFormIconAddress,
      @NonNull ImageView checkoutFormIconName, @NonNull ImageView checkoutFormIconNotes,
      @NonNull ImageView checkoutFormIconPhone, @NonNull ImageView checkoutFormIconTime,
      @NonNull InlineNotification checkoutFormInlineNotification,
      @NonNull TextView checkoutFormInputAddress, @NonNull TextInputEditText checkoutFormInputLeaveNote,
      @NonNull TextInputEditText checkoutFormInputName, @NonNull TextInputEditText checkoutFormInputPhone,
      @NonNull View checkoutFormKeyline, @NonNull TextView checkoutFormLabelLeaveNote,
      @NonNull TextView checkoutFormLabelTermsConditions,
      @NonNull IncludeCheckoutMarketingConsentBinding checkoutFormMarketingConsent,
      @NonNull LinearLayout checkoutFormNoticeLengthyDeliveryTime,
      @NonNull TextView checkoutFormNoticeLengthyDeliveryTimeReason,
      @NonNull TextView checkoutFormSectionTitleYourDetails, @NonNull Spinner checkoutFormSpinnerTime,
      @NonNull TextInputLayout checkoutFormTilAddress, @NonNull TextInputLayout checkoutFormTilLeaveNote,
      @NonNull TextInputLayout checkoutFormTilName, @NonNull TextInputLayout checkoutFormTilPhone,
      @NonNull PaymentOptionCheckableButton paymentOptionCashCard,
      @NonNull PaymentOptionCheckableButton paymentOptionGpay,
      @NonNull PaymentOptionCheckableButton paymentOptionPaypal,
      @NonNull PaymentSelector paymentSelector) {
    this.rootView = rootView;
    this.buttonPayWithCashCard = buttonPayWithCashCard;
    this.buttonPayWithGpay = buttonPayWithGpay;
    this.buttonPayWithPaypal = buttonPayWithPaypal;
    this.checkoutFormButtonCardOrCash = checkoutFormButtonCardOrCash;
    this.checkoutFormButtonContinue = checkoutFormButtonContinue;
    this.checkoutFormButtonContinueUk = checkoutFormButtonContinueUk;
    this.checkoutFormButtonGooglePay = checkoutFormButtonGooglePay;
    this.checkoutFormButtonPaypal = checkoutFormButtonPaypal;
    this.checkoutFormButtonsContainer = checkoutFormButtonsContainer;
    this.checkoutFormCheckboxTermsConditions = checkoutFormCheckboxTermsConditions;
    this.checkoutFormContent = checkoutFormContent;
    this.checkoutFormHowToPayTitle = checkoutFormHowToPayTitle;
    this.checkoutFormIconAddress = checkoutFormIconAddress;
    this.checkoutFormIconName = checkoutFormIconName;
    this.checkoutFormIconNotes = checkoutFormIconNotes;
    this.checkoutFormIconPhone = checkoutFormIconPhone;
    this.checkoutFormIconTime = checkoutFormIconTime;
    this.checkoutFormInlineNotification = checkoutFormInlineNotification;
    this.checkoutFormInputAddress = checkoutFormInputAddress;
    this.checkoutFormInputLeaveNote = checkoutFormInputLeaveNote;
    this.checkoutFormInputName = checkoutFormInputName;
    this.checkoutFormInputPhone = checkoutFormInputPhone;
    this.checkoutFormKeyline = checkoutFormKeyline;
    this.checkoutFormLabelLeaveNote = checkoutFormLabelLeaveNote;
    this.checkoutFormLabelTermsConditions = checkoutFormLabelTermsConditions;
    this.checkoutFormMarketingConsent = checkoutFormMarketingConsent;
    this.checkoutFormNoticeLengthyDeliveryTime = checkoutFormNoticeLengthyDeliveryTime;
    this.checkoutFormNoticeLengthyDeliveryTimeReason = checkoutFormNoticeLengthyDeliveryTimeReason;
    this.checkoutFormSectionTitleYourDetails = checkoutFormSectionTitleYourDetails;
    this.checkoutFormSpinnerTime = checkoutFormSpinnerTime;
    this.checkoutFormTilAddress = checkoutFormTilAddress;
    this.checkoutFormTilLeaveNote = checkoutFormTilLeaveNote;
    this.checkoutFormTilName = checkoutFormTilName;
    this.checkoutFormTilPhone = checkoutFormTilPhone;
    this.paymentOptionCashCard = paymentOptionCashCard;
    this.paymentOptionGpay = paymentOptionGpay;
    this.paymentOptionPaypal = paymentOptionPaypal;
    this.paymentSelector = paymentSelector;
  }

  /**
   * Returns the view that was passed to bind. For instances built by inflate, this is the freshly
   * inflated layout root, which is attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container is available to turn the root's layout attributes
   * into layout params, and nothing is attached; the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static IncludeNativeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static IncludeNativeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent, and bind receives the right view. parent still lets the inflater build matching
    // layout params; attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.include_native_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required id surfaces here as the NullPointerException thrown by bind; when
    // attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works for any view whose subtree carries the required ids, not only for roots from inflate.
   * rootView itself must be a ConstraintLayout, or the casts for checkoutFormContent and for the
   * constructor argument throw ClassCastException.
   */
  @NonNull
  public static IncludeNativeCheckoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each findViewById so that,
    // after a break, it still names the view that was not found.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out of it to the error code
    // after it, and the return at the end of the block is the only way the method finishes
    // normally.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest one is reported. findViewById searches rootView and its descendants;
      // each cast throws ClassCastException if the found view has a different type.
      id = R.id.button_pay_with_cash_card;
      Button buttonPayWithCashCard = (Button) rootView.findViewById(id);
      if (buttonPayWithCashCard == null) {
        break missingId;
      }

      id = R.id.button_pay_with_gpay;
      // Included layouts are fetched as plain View and then handed to their binding's bind, which
      // checks the ids of that sub-layout.
      View buttonPayWithGpay = rootView.findViewById(id);
      if (buttonPayWithGpay == null) {
        break missingId;
      }
      // Runs right after the null check, so a failure inside the nested bind throws from there
      // before any later id of this layout is checked.
      BuyWithGooglepayButtonBinding binding_buttonPayWithGpay = BuyWithGooglepayButtonBinding.bind(buttonPayWithGpay);

      id = R.id.button_pay_with_paypal;
      View buttonPayWithPaypal = rootView.findViewById(id);
      if (buttonPayWithPaypal == null) {
        break missingId;
      }
      PaypalButtonBinding binding_buttonPayWithPaypal = PaypalButtonBinding.bind(buttonPayWithPaypal);

      id = R.id.checkout_form_button_card_or_cash;
      View checkoutFormButtonCardOrCash = rootView.findViewById(id);
      if (checkoutFormButtonCardOrCash == null) {
        break missingId;
      }
      CashOrCardCheckoutButtonBinding binding_checkoutFormButtonCardOrCash = CashOrCardCheckoutButtonBinding.bind(checkoutFormButtonCardOrCash);

      id = R.id.checkout_form_button_continue;
      Button checkoutFormButtonContinue = (Button) rootView.findViewById(id);
      if (checkoutFormButtonContinue == null) {
        break missingId;
      }

      id = R.id.checkout_form_button_continue_uk;
      Button checkoutFormButtonContinueUk = (Button) rootView.findViewById(id);
      if (checkoutFormButtonContinueUk == null) {
        break missingId;
      }

      id = R.id.checkout_form_button_google_pay;
      View checkoutFormButtonGooglePay = rootView.findViewById(id);
      if (checkoutFormButtonGooglePay == null) {
        break missingId;
      }
      GooglepayCheckoutButtonBinding binding_checkoutFormButtonGooglePay = GooglepayCheckoutButtonBinding.bind(checkoutFormButtonGooglePay);

      id = R.id.checkout_form_button_paypal;
      View checkoutFormButtonPaypal = rootView.findViewById(id);
      if (checkoutFormButtonPaypal == null) {
        break missingId;
      }
      PaypalCheckoutButtonBinding binding_checkoutFormButtonPaypal = PaypalCheckoutButtonBinding.bind(checkoutFormButtonPaypal);

      id = R.id.checkout_form_buttons_container;
      ConstraintLayout checkoutFormButtonsContainer = (ConstraintLayout) rootView.findViewById(id);
      if (checkoutFormButtonsContainer == null) {
        break missingId;
      }

      id = R.id.checkout_form_checkbox_terms_conditions;
      CheckBox checkoutFormCheckboxTermsConditions = (CheckBox) rootView.findViewById(id);
      if (checkoutFormCheckboxTermsConditions == null) {
        break missingId;
      }

      // No lookup or null check is needed: the content container is the root itself, so this field
      // and getRoot refer to one object.
      ConstraintLayout checkoutFormContent = (ConstraintLayout) rootView;

      id = R.id.checkout_form_how_to_pay_title;
      TextView checkoutFormHowToPayTitle = (TextView) rootView.findViewById(id);
      if (checkoutFormHowToPayTitle == null) {
        break missingId;
      }

      id = R.id.checkout_form_icon_address;
      ImageView checkoutFormIconAddress = (ImageView) rootView.findViewById(id);
      if (checkoutFormIconAddress == null) {
        break missingId;
      }

      id = R.id.checkout_form_icon_name;
      ImageView checkoutFormIconName = (ImageView) rootView.findViewById(id);
      if (checkoutFormIconName == null) {
        break missingId;
      }

      id = R.id.checkout_form_icon_notes;
      ImageView checkoutFormIconNotes = (ImageView) rootView.findViewById(id);
      if (checkoutFormIconNotes == null) {
        break missingId;
      }

      id = R.id.checkout_form_icon_phone;
      ImageView checkoutFormIconPhone = (ImageView) rootView.findViewById(id);
      if (checkoutFormIconPhone == null) {
        break missingId;
      }

      id = R.id.checkout_form_icon_time;
      ImageView checkoutFormIconTime = (ImageView) rootView.findViewById(id);
      if (checkoutFormIconTime == null) {
        break missingId;
      }

      id = R.id.checkout_form_inline_notification;
      InlineNotification checkoutFormInlineNotification = (InlineNotification) rootView.findViewById(id);
      if (checkoutFormInlineNotification == null) {
        break missingId;
      }

      id = R.id.checkout_form_input_address;
      TextView checkoutFormInputAddress = (TextView) rootView.findViewById(id);
      if (checkoutFormInputAddress == null) {
        break missingId;
      }

      id = R.id.checkout_form_input_leave_note;
      TextInputEditText checkoutFormInputLeaveNote = (TextInputEditText) rootView.findViewById(id);
      if (checkoutFormInputLeaveNote == null) {
        break missingId;
      }

      id = R.id.checkout_form_input_name;
      TextInputEditText checkoutFormInputName = (TextInputEditText) rootView.findViewById(id);
      if (checkoutFormInputName == null) {
        break missingId;
      }

      id = R.id.checkout_form_input_phone;
      TextInputEditText checkoutFormInputPhone = (TextInputEditText) rootView.findViewById(id);
      if (checkoutFormInputPhone == null) {
        break missingId;
      }

      id = R.id.checkout_form_keyline;
      View checkoutFormKeyline = rootView.findViewById(id);
      if (checkoutFormKeyline == null) {
        break missingId;
      }

      id = R.id.checkout_form_label_leave_note;
      TextView checkoutFormLabelLeaveNote = (TextView) rootView.findViewById(id);
      if (checkoutFormLabelLeaveNote == null) {
        break missingId;
      }

      id = R.id.checkout_form_label_terms_conditions;
      TextView checkoutFormLabelTermsConditions = (TextView) rootView.findViewById(id);
      if (checkoutFormLabelTermsConditions == null) {
        break missingId;
      }

      id = R.id.checkout_form_marketing_consent;
      View checkoutFormMarketingConsent = rootView.findViewById(id);
      if (checkoutFormMarketingConsent == null) {
        break missingId;
      }
      // The consent section is bound by its own class in this package. Its children are reached as
      // fields of checkoutFormMarketingConsent, not of this class.
      IncludeCheckoutMarketingConsentBinding binding_checkoutFormMarketingConsent = IncludeCheckoutMarketingConsentBinding.bind(checkoutFormMarketingConsent);

      id = R.id.checkout_form_notice_lengthy_delivery_time;
      LinearLayout checkoutFormNoticeLengthyDeliveryTime = (LinearLayout) rootView.findViewById(id);
      if (checkoutFormNoticeLengthyDeliveryTime == null) {
        break missingId;
      }

      id = R.id.checkout_form_notice_lengthy_delivery_time_reason;
      TextView checkoutFormNoticeLengthyDeliveryTimeReason = (TextView) rootView.findViewById(id);
      if (checkoutFormNoticeLengthyDeliveryTimeReason == null) {
        break missingId;
      }

      id = R.id.checkout_form_section_title_your_details;
      TextView checkoutFormSectionTitleYourDetails = (TextView) rootView.findViewById(id);
      if (checkoutFormSectionTitleYourDetails == null) {
        break missingId;
      }

      id = R.id.checkout_form_spinner_time;
      Spinner checkoutFormSpinnerTime = (Spinner) rootView.findViewById(id);
      if (checkoutFormSpinnerTime == null) {
        break missingId;
      }

      id = R.id.checkout_form_til_address;
      TextInputLayout checkoutFormTilAddress = (TextInputLayout) rootView.findViewById(id);
      if (checkoutFormTilAddress == null) {
        break missingId;
      }

      id = R.id.checkout_form_til_leave_note;
      TextInputLayout checkoutFormTilLeaveNote = (TextInputLayout) rootView.findViewById(id);
      if (checkoutFormTilLeaveNote == null) {
        break missingId;
      }

      id = R.id.checkout_form_til_name;
      TextInputLayout checkoutFormTilName = (TextInputLayout) rootView.findViewById(id);
      if (checkoutFormTilName == null) {
        break missingId;
      }

      id = R.id.checkout_form_til_phone;
      TextInputLayout checkoutFormTilPhone = (TextInputLayout) rootView.findViewById(id);
      if (checkoutFormTilPhone == null) {
        break missingId;
      }

      id = R.id.payment_option_cash_card;
      PaymentOptionCheckableButton paymentOptionCashCard = (PaymentOptionCheckableButton) rootView.findViewById(id);
      if (paymentOptionCashCard == null) {
        break missingId;
      }

      id = R.id.payment_option_gpay;
      PaymentOptionCheckableButton paymentOptionGpay = (PaymentOptionCheckableButton) rootView.findViewById(id);
      if (paymentOptionGpay == null) {
        break missingId;
      }

      id = R.id.payment_option_paypal;
      PaymentOptionCheckableButton paymentOptionPaypal = (PaymentOptionCheckableButton) rootView.findViewById(id);
      if (paymentOptionPaypal == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id in the sequence was found.
      id = R.id.payment_selector;
      PaymentSelector paymentSelector = (PaymentSelector) rootView.findViewById(id);
      if (paymentSelector == null) {
        break missingId;
      }

      // The root goes into the constructor twice: once cast here as rootView, and once as
      // checkoutFormContent, which was cast from the same object.
      return new IncludeNativeCheckoutBinding((ConstraintLayout) rootView,
          buttonPayWithCashCard, binding_buttonPayWithGpay, binding_buttonPayWithPaypal,
          binding_checkoutFormButtonCardOrCash, checkoutFormButtonContinue, checkoutFormButtonContinueUk,
          binding_checkoutFormButtonGooglePay, binding_checkoutFormButtonPaypal,
          checkoutFormButtonsContainer, checkoutFormCheckboxTermsConditions, checkoutFormContent,
          checkoutFormHowToPayTitle, checkoutFormIconAddress, checkoutFormIconName,
          checkoutFormIconNotes, checkoutFormIconPhone, checkoutFormIconTime,
          checkoutFormInlineNotification, checkoutFormInputAddress, checkoutFormInputLeaveNote,
          checkoutFormInputName, checkoutFormInputPhone, checkoutFormKeyline,
          checkoutFormLabelLeaveNote, checkoutFormLabelTermsConditions, binding_checkoutFormMarketingConsent,
          checkoutFormNoticeLengthyDeliveryTime, checkoutFormNoticeLengthyDeliveryTimeReason,
          checkoutFormSectionTitleYourDetails, checkoutFormSpinnerTime, checkoutFormTilAddress,
          checkoutFormTilLeaveNote, checkoutFormTilName, checkoutFormTilPhone, paymentOptionCashCard,
          paymentOptionGpay, paymentOptionPaypal, paymentSelector);
    }
    // id still holds the value of the failed lookup. Example: if checkout_form_icon_name is absent
    // but every earlier id exists, the block exits with id equal to R.id.checkout_form_icon_name,
    // and getResourceName yields its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException with the resource name appended, so the log
    // shows which view id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
