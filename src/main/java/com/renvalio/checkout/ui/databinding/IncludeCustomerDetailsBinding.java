/*
 * Holds typed references to the views with IDs in the include_customer_details layout, so callers
 * use fields instead of repeated findViewById calls. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up each required ID under that root, wraps the included
 * marketing-consent view in its own nested binding, and hands everything to the private
 * constructor. If any lookup returns null, bind stops at the first missing ID and throws, so a
 * returned instance never carries a null reference from a failed lookup. The root is exposed both
 * through getRoot and through customerDetailsFormContent, which point to the same
 * ConstraintLayout.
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
import com.renvalio.widget.PaymentOptionCheckableButton;
import com.renvalio.widget.PaymentSelector;

/**
 * Each instance mirrors one view tree, and its fields are final and set once in the constructor.
 */
public final class IncludeCustomerDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and returned by getRoot; the same object is also
     * published as customerDetailsFormContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind looks up this view's ID first, so a tree lacking it is reported under that ID before
     * any other missing view.
     */
    @NonNull
    public final TextView buttonText;

    @NonNull
    public final Button customerDetailsButtonPayWithCashCard;

    @NonNull
    public final ImageView customerDetailsButtonPayWithGpay;

    /**
     * Declared as a ConstraintLayout rather than a Button, so this field holds only the container
     * itself, not any views inside it.
     */
    @NonNull
    public final ConstraintLayout customerDetailsButtonPayWithPaypal;

    @NonNull
    public final CheckBox customerDetailsFormCheckboxTermsConditions;

    /**
     * Not looked up by ID: bind assigns the cast root view to it, so it is the same object as
     * rootView and getRoot().
     */
    @NonNull
    public final ConstraintLayout customerDetailsFormContent;

    @NonNull
    public final TextView customerDetailsFormHowToPayTitle;

    @NonNull
    public final ImageView customerDetailsFormIconAddress;

    @NonNull
    public final ImageView customerDetailsFormIconName;

    @NonNull
    public final ImageView customerDetailsFormIconNotes;

    @NonNull
    public final ImageView customerDetailsFormIconPhone;

    @NonNull
    public final ImageView customerDetailsFormIconTime;

    /**
     * Typed as a plain TextView, unlike the other inputs, which are TextInputEditText, even though
     * it has a matching wrapper in customerDetailsFormTilAddress.
     */
    @NonNull
    public final TextView customerDetailsFormInputAddress;

    /**
     * Each of the four TextInputEditText inputs pairs by name with a TextInputLayout field further
     * down; the edit field and its wrapper are separate objects with separate IDs.
     */
    @NonNull
    public final TextInputEditText customerDetailsFormInputFirstName;

    @NonNull
    public final TextInputEditText customerDetailsFormInputLastName;

    @NonNull
    public final TextInputEditText customerDetailsFormInputLeaveNote;

    @NonNull
    public final TextInputEditText customerDetailsFormInputPhone;

    @NonNull
    public final View customerDetailsFormKeyline;

    @NonNull
    public final TextView customerDetailsFormLabelLeaveNote;

    @NonNull
    public final TextView customerDetailsFormLabelTermsConditions;

    /**
     * A LinearLayout container for the lengthy-delivery-time notice; the reason text is bound as
     * its own field rather than reached through this container.
     */
    @NonNull
    public final LinearLayout customerDetailsFormNoticeLengthyDeliveryTime;

    @NonNull
    public final TextView customerDetailsFormNoticeLengthyDeliveryTimeReason;

    @NonNull
    public final TextView customerDetailsFormSectionTitleYourDetails;

    @NonNull
    public final Spinner customerDetailsFormSpinnerTime;

    /**
     * There is one TextInputLayout wrapper per text input, address included. They are looked up
     * independently of the inner inputs, so wrapper and input must each carry their own ID in the
     * layout.
     */
    @NonNull
    public final TextInputLayout customerDetailsFormTilAddress;

    @NonNull
    public final TextInputLayout customerDetailsFormTilFirstName;

    @NonNull
    public final TextInputLayout customerDetailsFormTilLastName;

    @NonNull
    public final TextInputLayout customerDetailsFormTilLeaveNote;

    @NonNull
    public final TextInputLayout customerDetailsFormTilPhone;

    /**
     * Not a view but a nested binding: bind finds the included view by
     * customer_details_marketing_consent and hands it to
     * IncludeCheckoutMarketingConsentBinding.bind, so the children of that included layout are
     * reached through this object.
     */
    @NonNull
    public final IncludeCheckoutMarketingConsentBinding customerDetailsMarketingConsent;

    /**
     * The three PaymentOptionCheckableButton fields are typed to that custom widget, so callers
     * need no cast; they are held separately from the PaymentSelector field.
     */
    @NonNull
    public final PaymentOptionCheckableButton customerDetailsPaymentOptionCashCard;

    @NonNull
    public final PaymentOptionCheckableButton customerDetailsPaymentOptionGpay;

    @NonNull
    public final PaymentOptionCheckableButton customerDetailsPaymentOptionPaypal;

    /**
     * This is the last view bind looks up, so if it alone is missing, every other lookup has
     * already succeeded before the exception names it.
     */
    @NonNull
    public final PaymentSelector customerDetailsPaymentSelector;

    /**
     * Private, so instances come only from bind, where each argument has passed its null check;
     * arguments are stored unchanged.
     */
    private IncludeCustomerDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buttonText, @NonNull Button customerDetailsButtonPayWithCashCard,
            @NonNull ImageView customerDetailsButtonPayWithGpay,
            @NonNull ConstraintLayout customerDetailsButtonPayWithPaypal,
            @NonNull CheckBox customerDetailsFormCheckboxTermsConditions,
            @NonNull ConstraintLayout customerDetailsFormContent,
            @NonNull TextView customerDetailsFormHowToPayTitle,
            @NonNull ImageView customerDetailsFormIconAddress,
            @NonNull ImageView customerDetailsFormIconName,
            @NonNull ImageView customerDetailsFormIconNotes,
            @NonNull ImageView customerDetailsFormIconPhone,
            @NonNull ImageView customerDetailsFormIconTime,
            @NonNull TextView customerDetailsFormInputAddress,
            @NonNull TextInputEditText customerDetailsFormInputFirstName,
            @NonNull TextInputEditText customerDetailsFormInputLastName,
            @NonNull TextInputEditText customerDetailsFormInputLeaveNote,
            @NonNull TextInputEditText customerDetailsFormInputPhone,
            @NonNull View customerDetailsFormKeyline,
            @NonNull TextView customerDetailsFormLabelLeaveNote,
            @NonNull TextView customerDetailsFormLabelTermsConditions,
            @NonNull LinearLayout customerDetailsFormNoticeLengthyDeliveryTime,
            @NonNull TextView customerDetailsFormNoticeLengthyDeliveryTimeReason,
            @NonNull TextView customerDetailsFormSectionTitleYourDetails,
            @NonNull Spinner customerDetailsFormSpinnerTime,
            @NonNull TextInputLayout customerDetailsFormTilAddress,
            @NonNull TextInputLayout customerDetailsFormTilFirstName,
            @NonNull TextInputLayout customerDetailsFormTilLastName,
            @NonNull TextInputLayout customerDetailsFormTilLeaveNote,
            @NonNull TextInputLayout customerDetailsFormTilPhone,
            @NonNull IncludeCheckoutMarketingConsentBinding customerDetailsMarketingConsent,
            @NonNull PaymentOptionCheckableButton customerDetailsPaymentOptionCashCard,
            @NonNull PaymentOptionCheckableButton customerDetailsPaymentOptionGpay,
            @NonNull PaymentOptionCheckableButton customerDetailsPaymentOptionPaypal,
            @NonNull PaymentSelector customerDetailsPaymentSelector) {
        // These are plain field assignments; no view is touched or configured here, so creating
        // the binding has no visible effect on the UI.
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.customerDetailsButtonPayWithCashCard = customerDetailsButtonPayWithCashCard;
        this.customerDetailsButtonPayWithGpay = customerDetailsButtonPayWithGpay;
        this.customerDetailsButtonPayWithPaypal = customerDetailsButtonPayWithPaypal;
        this.customerDetailsFormCheckboxTermsConditions = customerDetailsFormCheckboxTermsConditions;
        this.customerDetailsFormContent = customerDetailsFormContent;
        this.customerDetailsFormHowToPayTitle = customerDetailsFormHowToPayTitle;
        this.customerDetailsFormIconAddress = customerDetailsFormIconAddress;
        this.customerDetailsFormIconName = customerDetailsFormIconName;
        this.customerDetailsFormIconNotes = customerDetailsFormIconNotes;
        this.customerDetailsFormIconPhone = customerDetailsFormIconPhone;
        this.customerDetailsFormIconTime = customerDetailsFormIconTime;
        this.customerDetailsFormInputAddress = customerDetailsFormInputAddress;
        this.customerDetailsFormInputFirstName = customerDetailsFormInputFirstName;
        this.customerDetailsFormInputLastName = customerDetailsFormInputLastName;
        this.customerDetailsFormInputLeaveNote = customerDetailsFormInputLeaveNote;
        this.customerDetailsFormInputPhone = customerDetailsFormInputPhone;
        this.customerDetailsFormKeyline = customerDetailsFormKeyline;
        this.customerDetailsFormLabelLeaveNote = customerDetailsFormLabelLeaveNote;
        this.customerDetailsFormLabelTermsConditions = customerDetailsFormLabelTermsConditions;
        this.customerDetailsFormNoticeLengthyDeliveryTime = customerDetailsFormNoticeLengthyDeliveryTime;
        this.customerDetailsFormNoticeLengthyDeliveryTimeReason = customerDetailsFormNoticeLengthyDeliveryTimeReason;
        this.customerDetailsFormSectionTitleYourDetails = customerDetailsFormSectionTitleYourDetails;
        this.customerDetailsFormSpinnerTime = customerDetailsFormSpinnerTime;
        this.customerDetailsFormTilAddress = customerDetailsFormTilAddress;
        this.customerDetailsFormTilFirstName = customerDetailsFormTilFirstName;
        this.customerDetailsFormTilLastName = customerDetailsFormTilLastName;
        this.customerDetailsFormTilLeaveNote = customerDetailsFormTilLeaveNote;
        this.customerDetailsFormTilPhone = customerDetailsFormTilPhone;
        this.customerDetailsMarketingConsent = customerDetailsMarketingConsent;
        this.customerDetailsPaymentOptionCashCard = customerDetailsPaymentOptionCashCard;
        this.customerDetailsPaymentOptionGpay = customerDetailsPaymentOptionGpay;
        this.customerDetailsPaymentOptionPaypal = customerDetailsPaymentOptionPaypal;
        this.customerDetailsPaymentSelector = customerDetailsPaymentSelector;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the XML root's layout_ attributes that need a parent are not applied, and
     * the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static IncludeCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly in
     * addView.
     */
    @NonNull
    public static IncludeCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachment is requested. The parent can still
        // supply layout params for the root, and bind receives the inflated root itself rather
        // than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.include_customer_details, parent, false);
        // Attaching by hand after inflation appends the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the freshly inflated root means a layout missing any required ID fails here, at
        // inflation, rather than on first use of a field.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one produced by inflate, as long as the root is a
     * ConstraintLayout and each required ID is found at or beneath it; findViewById searches every
     * depth of the tree.
     */
    @NonNull
    public static IncludeCustomerDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails and control leaves the block, it
        // still holds the resource ID that was not found.
        int id;
        // Every failed check breaks out of this labelled block to the error path, and the only
        // normal exit is the return at its end, so the code after the block runs only on failure.
        missingId: {
            id = R.id.button_text;
            // Example: if this lookup returns null, id equals R.id.button_text and the thrown
            // message names that resource; later IDs are never checked, so only the first missing
            // view is reported.
            TextView buttonText = rootView.findViewById(id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.customer_details_button_pay_with_cash_card;
            Button customerDetailsButtonPayWithCashCard = rootView.findViewById(id);
            if (customerDetailsButtonPayWithCashCard == null) {
                break missingId;
            }

            id = R.id.customer_details_button_pay_with_gpay;
            ImageView customerDetailsButtonPayWithGpay = rootView.findViewById(id);
            if (customerDetailsButtonPayWithGpay == null) {
                break missingId;
            }

            id = R.id.customer_details_button_pay_with_paypal;
            ConstraintLayout customerDetailsButtonPayWithPaypal = rootView.findViewById(id);
            if (customerDetailsButtonPayWithPaypal == null) {
                break missingId;
            }

            id = R.id.customer_details_form_checkbox_terms_conditions;
            CheckBox customerDetailsFormCheckboxTermsConditions = rootView.findViewById(id);
            if (customerDetailsFormCheckboxTermsConditions == null) {
                break missingId;
            }

            // No lookup here: the root is cast to ConstraintLayout, which throws
            // ClassCastException for any other root type, but only after the five lookups above
            // have succeeded.
            ConstraintLayout customerDetailsFormContent = (ConstraintLayout) rootView;

            id = R.id.customer_details_form_how_to_pay_title;
            TextView customerDetailsFormHowToPayTitle = rootView.findViewById(id);
            if (customerDetailsFormHowToPayTitle == null) {
                break missingId;
            }

            id = R.id.customer_details_form_icon_address;
            ImageView customerDetailsFormIconAddress = rootView.findViewById(id);
            if (customerDetailsFormIconAddress == null) {
                break missingId;
            }

            id = R.id.customer_details_form_icon_name;
            ImageView customerDetailsFormIconName = rootView.findViewById(id);
            if (customerDetailsFormIconName == null) {
                break missingId;
            }

            id = R.id.customer_details_form_icon_notes;
            ImageView customerDetailsFormIconNotes = rootView.findViewById(id);
            if (customerDetailsFormIconNotes == null) {
                break missingId;
            }

            id = R.id.customer_details_form_icon_phone;
            ImageView customerDetailsFormIconPhone = rootView.findViewById(id);
            if (customerDetailsFormIconPhone == null) {
                break missingId;
            }

            id = R.id.customer_details_form_icon_time;
            ImageView customerDetailsFormIconTime = rootView.findViewById(id);
            if (customerDetailsFormIconTime == null) {
                break missingId;
            }

            id = R.id.customer_details_form_input_address;
            // findViewById is generic, so a view of an incompatible class under this ID would fail
            // with ClassCastException at this assignment rather than reaching the null check.
            TextView customerDetailsFormInputAddress = rootView.findViewById(id);
            if (customerDetailsFormInputAddress == null) {
                break missingId;
            }

            id = R.id.customer_details_form_input_first_name;
            TextInputEditText customerDetailsFormInputFirstName = rootView.findViewById(id);
            if (customerDetailsFormInputFirstName == null) {
                break missingId;
            }

            id = R.id.customer_details_form_input_last_name;
            TextInputEditText customerDetailsFormInputLastName = rootView.findViewById(id);
            if (customerDetailsFormInputLastName == null) {
                break missingId;
            }

            id = R.id.customer_details_form_input_leave_note;
            TextInputEditText customerDetailsFormInputLeaveNote = rootView.findViewById(id);
            if (customerDetailsFormInputLeaveNote == null) {
                break missingId;
            }

            id = R.id.customer_details_form_input_phone;
            TextInputEditText customerDetailsFormInputPhone = rootView.findViewById(id);
            if (customerDetailsFormInputPhone == null) {
                break missingId;
            }

            id = R.id.customer_details_form_keyline;
            View customerDetailsFormKeyline = rootView.findViewById(id);
            if (customerDetailsFormKeyline == null) {
                break missingId;
            }

            id = R.id.customer_details_form_label_leave_note;
            TextView customerDetailsFormLabelLeaveNote = rootView.findViewById(id);
            if (customerDetailsFormLabelLeaveNote == null) {
                break missingId;
            }

            id = R.id.customer_details_form_label_terms_conditions;
            TextView customerDetailsFormLabelTermsConditions = rootView.findViewById(id);
            if (customerDetailsFormLabelTermsConditions == null) {
                break missingId;
            }

            id = R.id.customer_details_form_notice_lengthy_delivery_time;
            LinearLayout customerDetailsFormNoticeLengthyDeliveryTime = rootView.findViewById(id);
            if (customerDetailsFormNoticeLengthyDeliveryTime == null) {
                break missingId;
            }

            id = R.id.customer_details_form_notice_lengthy_delivery_time_reason;
            TextView customerDetailsFormNoticeLengthyDeliveryTimeReason = rootView.findViewById(id);
            if (customerDetailsFormNoticeLengthyDeliveryTimeReason == null) {
                break missingId;
            }

            id = R.id.customer_details_form_section_title_your_details;
            TextView customerDetailsFormSectionTitleYourDetails = rootView.findViewById(id);
            if (customerDetailsFormSectionTitleYourDetails == null) {
                break missingId;
            }

            id = R.id.customer_details_form_spinner_time;
            Spinner customerDetailsFormSpinnerTime = rootView.findViewById(id);
            if (customerDetailsFormSpinnerTime == null) {
                break missingId;
            }

            id = R.id.customer_details_form_til_address;
            TextInputLayout customerDetailsFormTilAddress = rootView.findViewById(id);
            if (customerDetailsFormTilAddress == null) {
                break missingId;
            }

            id = R.id.customer_details_form_til_first_name;
            TextInputLayout customerDetailsFormTilFirstName = rootView.findViewById(id);
            if (customerDetailsFormTilFirstName == null) {
                break missingId;
            }

            id = R.id.customer_details_form_til_last_name;
            TextInputLayout customerDetailsFormTilLastName = rootView.findViewById(id);
            if (customerDetailsFormTilLastName == null) {
                break missingId;
            }

            id = R.id.customer_details_form_til_leave_note;
            TextInputLayout customerDetailsFormTilLeaveNote = rootView.findViewById(id);
            if (customerDetailsFormTilLeaveNote == null) {
                break missingId;
            }

            id = R.id.customer_details_form_til_phone;
            TextInputLayout customerDetailsFormTilPhone = rootView.findViewById(id);
            if (customerDetailsFormTilPhone == null) {
                break missingId;
            }

            id = R.id.customer_details_marketing_consent;
            // Found as a plain View because the fields inside the included layout are resolved by
            // the nested binding, not here.
            View customerDetailsMarketingConsent = rootView.findViewById(id);
            if (customerDetailsMarketingConsent == null) {
                break missingId;
            }
            // The nested bind runs before the remaining payment lookups, so any exception it
            // raises surfaces before a missing payment-option ID would be reported.
            IncludeCheckoutMarketingConsentBinding binding_customerDetailsMarketingConsent = IncludeCheckoutMarketingConsentBinding.bind(customerDetailsMarketingConsent);

            id = R.id.customer_details_payment_option_cash_card;
            PaymentOptionCheckableButton customerDetailsPaymentOptionCashCard = rootView.findViewById(id);
            if (customerDetailsPaymentOptionCashCard == null) {
                break missingId;
            }

            id = R.id.customer_details_payment_option_gpay;
            PaymentOptionCheckableButton customerDetailsPaymentOptionGpay = rootView.findViewById(id);
            if (customerDetailsPaymentOptionGpay == null) {
                break missingId;
            }

            id = R.id.customer_details_payment_option_paypal;
            PaymentOptionCheckableButton customerDetailsPaymentOptionPaypal = rootView.findViewById(id);
            if (customerDetailsPaymentOptionPaypal == null) {
                break missingId;
            }

            id = R.id.customer_details_payment_selector;
            PaymentSelector customerDetailsPaymentSelector = rootView.findViewById(id);
            if (customerDetailsPaymentSelector == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // argument, giving the same object already passed as customerDetailsFormContent.
            return new IncludeCustomerDetailsBinding((ConstraintLayout) rootView, buttonText,
                    customerDetailsButtonPayWithCashCard, customerDetailsButtonPayWithGpay,
                    customerDetailsButtonPayWithPaypal, customerDetailsFormCheckboxTermsConditions,
                    customerDetailsFormContent, customerDetailsFormHowToPayTitle,
                    customerDetailsFormIconAddress, customerDetailsFormIconName,
                    customerDetailsFormIconNotes, customerDetailsFormIconPhone,
                    customerDetailsFormIconTime, customerDetailsFormInputAddress,
                    customerDetailsFormInputFirstName, customerDetailsFormInputLastName,
                    customerDetailsFormInputLeaveNote, customerDetailsFormInputPhone,
                    customerDetailsFormKeyline, customerDetailsFormLabelLeaveNote,
                    customerDetailsFormLabelTermsConditions,
                    customerDetailsFormNoticeLengthyDeliveryTime,
                    customerDetailsFormNoticeLengthyDeliveryTimeReason,
                    customerDetailsFormSectionTitleYourDetails, customerDetailsFormSpinnerTime,
                    customerDetailsFormTilAddress, customerDetailsFormTilFirstName,
                    customerDetailsFormTilLastName, customerDetailsFormTilLeaveNote,
                    customerDetailsFormTilPhone, binding_customerDetailsMarketingConsent,
                    customerDetailsPaymentOptionCashCard, customerDetailsPaymentOptionGpay,
                    customerDetailsPaymentOptionPaypal, customerDetailsPaymentSelector);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows the XML name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with a NullPointerException whose message appends the resource name to a fixed
        // prefix; no partially built binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
