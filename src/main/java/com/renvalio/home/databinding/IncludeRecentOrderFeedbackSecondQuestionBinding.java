/*
 * Wraps the second recent-order feedback question layout: a ConstraintLayout root with three
 * TextViews and three Buttons named for big, medium and small delivery time differences. The two
 * inflate methods inflate the layout and hand the result to bind. bind checks the six children by
 * id in alphabetical field order. It returns an instance only when all six are present, and the
 * root that getRoot returns is the same view that was passed to bind.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;

public final class IncludeRecentOrderFeedbackSecondQuestionBinding implements ViewBinding {
  /**
   * Final and set once in the constructor; getRoot hands it out unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bigDeliveryTimeDifferenceButton;

  @NonNull
  public final TextView cantRememberLabelSecondQuestion;

  @NonNull
  public final Button mediumDeliveryTimeDifferenceButton;

  @NonNull
  public final TextView secondQuestionLabel;

  @NonNull
  public final TextView secondStepLabel;

  @NonNull
  public final Button smallDeliveryTimeDifferenceButton;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private IncludeRecentOrderFeedbackSecondQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bigDeliveryTimeDifferenceButton,
      @NonNull TextView cantRememberLabelSecondQuestion,
      @NonNull Button mediumDeliveryTimeDifferenceButton, @NonNull TextView secondQuestionLabel,
      @NonNull TextView secondStepLabel, @NonNull Button smallDeliveryTimeDifferenceButton) {
    this.rootView = rootView;
    this.bigDeliveryTimeDifferenceButton = bigDeliveryTimeDifferenceButton;
    this.cantRememberLabelSecondQuestion = cantRememberLabelSecondQuestion;
    this.mediumDeliveryTimeDifferenceButton = mediumDeliveryTimeDifferenceButton;
    this.secondQuestionLabel = secondQuestionLabel;
    this.secondStepLabel = secondStepLabel;
    this.smallDeliveryTimeDifferenceButton = smallDeliveryTimeDifferenceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentOrderFeedbackSecondQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root is inflated without parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentOrderFeedbackSecondQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to build matching layout params. Attaching happens in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_recent_order_feedback_second_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentOrderFeedbackSecondQuestionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views may be nested at
      // any depth in the layout.
      id = R.id.bigDeliveryTimeDifferenceButton;
      Button bigDeliveryTimeDifferenceButton = rootView.findViewById(id);
      if (bigDeliveryTimeDifferenceButton == null) {
        break missingId;
      }

      id = R.id.cantRememberLabelSecondQuestion;
      TextView cantRememberLabelSecondQuestion = rootView.findViewById(id);
      if (cantRememberLabelSecondQuestion == null) {
        break missingId;
      }

      id = R.id.mediumDeliveryTimeDifferenceButton;
      Button mediumDeliveryTimeDifferenceButton = rootView.findViewById(id);
      if (mediumDeliveryTimeDifferenceButton == null) {
        break missingId;
      }

      id = R.id.secondQuestionLabel;
      TextView secondQuestionLabel = rootView.findViewById(id);
      if (secondQuestionLabel == null) {
        break missingId;
      }

      id = R.id.secondStepLabel;
      TextView secondStepLabel = rootView.findViewById(id);
      if (secondStepLabel == null) {
        break missingId;
      }

      id = R.id.smallDeliveryTimeDifferenceButton;
      Button smallDeliveryTimeDifferenceButton = rootView.findViewById(id);
      if (smallDeliveryTimeDifferenceButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six children have been found.
      // Any other root type throws ClassCastException.
      return new IncludeRecentOrderFeedbackSecondQuestionBinding((ConstraintLayout) rootView,
          bigDeliveryTimeDifferenceButton, cantRememberLabelSecondQuestion,
          mediumDeliveryTimeDifferenceButton, secondQuestionLabel, secondStepLabel,
          smallDeliveryTimeDifferenceButton);
    }
    // For example, if mediumDeliveryTimeDifferenceButton is absent, the first two lookups succeed,
    // id stays at its constant, and the message names that resource. The last three views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
