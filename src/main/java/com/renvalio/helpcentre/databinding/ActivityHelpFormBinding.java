/*
 * Wraps the help form layout in one object whose public fields point straight at its views. The
 * inflate overloads build the view tree, and bind then looks up each required view by ID in a
 * fixed order. If every lookup succeeds, bind passes the views to the private constructor, so
 * every instance holds only non-null views. The first missing ID stops the lookup and is reported
 * by name in a NullPointerException. The confirmation section is held as its own nested binding,
 * not as a raw view.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renvalio.helpcentre.R;

/**
 * Instances are immutable, and bind is the only way to create one, so callers get a fully resolved
 * set of views or an exception.
 */
public final class ActivityHelpFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSendRequest;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout helpForm;

  /**
   * Holds a binding built from the included confirmation view, so its children are reached through
   * this object's own fields.
   */
  @NonNull
  public final ViewHelpFormConfirmationBinding helpFormConfirmation;

  @NonNull
  public final NestedScrollView helpFormScrollview;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelMessageError;

  @NonNull
  public final TextView labelProblemTheme;

  @NonNull
  public final TextView labelSubject;

  @NonNull
  public final TextView labelSubjectError;

  @NonNull
  public final TextView labelThemeError;

  @NonNull
  public final TextView labelYourOrder;

  @NonNull
  public final TextView messageCharCounter;

  @NonNull
  public final TextInputEditText messageInputEdittext;

  @NonNull
  public final Spinner orderDropdown;

  @NonNull
  public final FrameLayout orderDropdownFrame;

  @NonNull
  public final Spinner problemThemeDropdown;

  @NonNull
  public final FrameLayout problemThemeDropdownFrame;

  @NonNull
  public final TextInputEditText subjectInputEdittext;

  /**
   * Private, so bind's null checks decide which views reach these fields.
   */
  private ActivityHelpFormBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSendRequest, @NonNull TextView headerText,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout helpForm,
      @NonNull ViewHelpFormConfirmationBinding helpFormConfirmation,
      @NonNull NestedScrollView helpFormScrollview, @NonNull TextView labelMessage,
      @NonNull TextView labelMessageError, @NonNull TextView labelProblemTheme,
      @NonNull TextView labelSubject, @NonNull TextView labelSubjectError,
      @NonNull TextView labelThemeError, @NonNull TextView labelYourOrder,
      @NonNull TextView messageCharCounter, @NonNull TextInputEditText messageInputEdittext,
      @NonNull Spinner orderDropdown, @NonNull FrameLayout orderDropdownFrame,
      @NonNull Spinner problemThemeDropdown, @NonNull FrameLayout problemThemeDropdownFrame,
      @NonNull TextInputEditText subjectInputEdittext) {
    this.rootView = rootView;
    this.buttonSendRequest = buttonSendRequest;
    this.headerText = headerText;
    this.headerTitle = headerTitle;
    this.helpForm = helpForm;
    this.helpFormConfirmation = helpFormConfirmation;
    this.helpFormScrollview = helpFormScrollview;
    this.labelMessage = labelMessage;
    this.labelMessageError = labelMessageError;
    this.labelProblemTheme = labelProblemTheme;
    this.labelSubject = labelSubject;
    this.labelSubjectError = labelSubjectError;
    this.labelThemeError = labelThemeError;
    this.labelYourOrder = labelYourOrder;
    this.messageCharCounter = messageCharCounter;
    this.messageInputEdittext = messageInputEdittext;
    this.orderDropdown = orderDropdown;
    this.orderDropdownFrame = orderDropdownFrame;
    this.problemThemeDropdown = problemThemeDropdown;
    this.problemThemeDropdownFrame = problemThemeDropdownFrame;
    this.subjectInputEdittext = subjectInputEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind cast to LinearLayout, so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static ActivityHelpFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the
    // root's layout attributes are not turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout parameters suited to that parent
    // without attaching. The attach step happens separately so that the inflated layout root, not
    // the parent, goes on to bind.
    View root = inflater.inflate(R.layout.activity_help_form, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return below. The variable
    // id still holds the ID that failed. Lookups run in the written order, so if both header_title
    // and label_subject were absent, header_title is the one reported.
    missingId: {
      id = R.id.button_send_request;
      Button buttonSendRequest = rootView.findViewById(id);
      if (buttonSendRequest == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.help_form;
      ConstraintLayout helpForm = rootView.findViewById(id);
      if (helpForm == null) {
        break missingId;
      }

      id = R.id.help_form_confirmation;
      // Looked up as a plain View because only its nested binding class needs to know its concrete
      // type.
      View helpFormConfirmation = rootView.findViewById(id);
      if (helpFormConfirmation == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, before the remaining lookups.
      ViewHelpFormConfirmationBinding binding_helpFormConfirmation = ViewHelpFormConfirmationBinding.bind(helpFormConfirmation);

      id = R.id.help_form_scrollview;
      NestedScrollView helpFormScrollview = rootView.findViewById(id);
      if (helpFormScrollview == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextView labelMessage = rootView.findViewById(id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_message_error;
      TextView labelMessageError = rootView.findViewById(id);
      if (labelMessageError == null) {
        break missingId;
      }

      id = R.id.label_problem_theme;
      TextView labelProblemTheme = rootView.findViewById(id);
      if (labelProblemTheme == null) {
        break missingId;
      }

      id = R.id.label_subject;
      TextView labelSubject = rootView.findViewById(id);
      if (labelSubject == null) {
        break missingId;
      }

      id = R.id.label_subject_error;
      TextView labelSubjectError = rootView.findViewById(id);
      if (labelSubjectError == null) {
        break missingId;
      }

      id = R.id.label_theme_error;
      TextView labelThemeError = rootView.findViewById(id);
      if (labelThemeError == null) {
        break missingId;
      }

      id = R.id.label_your_order;
      TextView labelYourOrder = rootView.findViewById(id);
      if (labelYourOrder == null) {
        break missingId;
      }

      id = R.id.message_char_counter;
      TextView messageCharCounter = rootView.findViewById(id);
      if (messageCharCounter == null) {
        break missingId;
      }

      id = R.id.message_input_edittext;
      TextInputEditText messageInputEdittext = rootView.findViewById(id);
      if (messageInputEdittext == null) {
        break missingId;
      }

      id = R.id.order_dropdown;
      Spinner orderDropdown = rootView.findViewById(id);
      if (orderDropdown == null) {
        break missingId;
      }

      id = R.id.order_dropdown_frame;
      FrameLayout orderDropdownFrame = rootView.findViewById(id);
      if (orderDropdownFrame == null) {
        break missingId;
      }

      id = R.id.problem_theme_dropdown;
      Spinner problemThemeDropdown = rootView.findViewById(id);
      if (problemThemeDropdown == null) {
        break missingId;
      }

      id = R.id.problem_theme_dropdown_frame;
      FrameLayout problemThemeDropdownFrame = rootView.findViewById(id);
      if (problemThemeDropdownFrame == null) {
        break missingId;
      }

      id = R.id.subject_input_edittext;
      TextInputEditText subjectInputEdittext = rootView.findViewById(id);
      if (subjectInputEdittext == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root that is not a LinearLayout.
      // That check comes only after every child lookup has passed.
      return new ActivityHelpFormBinding((LinearLayout) rootView, buttonSendRequest, headerText,
          headerTitle, helpForm, binding_helpFormConfirmation, helpFormScrollview, labelMessage,
          labelMessageError, labelProblemTheme, labelSubject, labelSubjectError, labelThemeError,
          labelYourOrder, messageCharCounter, messageInputEdittext, orderDropdown,
          orderDropdownFrame, problemThemeDropdown, problemThemeDropdownFrame, subjectInputEdittext);
    }
    // Reached only through a break. This turns the numeric ID left in id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, matching the non-null promise of the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
