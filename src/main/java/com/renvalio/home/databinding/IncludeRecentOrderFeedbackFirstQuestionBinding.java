/*
 * Wraps the first recent-order feedback question layout: a ConstraintLayout root with three
 * TextViews and three Buttons, each kept in a final public field. Both inflate methods end in
 * bind, and bind can also take a view that was inflated elsewhere. bind looks up each child by id
 * in a fixed order and throws at the first one not found, so any instance it returns has every
 * field set.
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

public final class IncludeRecentOrderFeedbackFirstQuestionBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cantRememberLabelFirstQuestion;

  @NonNull
  public final Button earlyButton;

  @NonNull
  public final TextView firstQuestionLabel;

  @NonNull
  public final TextView firstStepLabel;

  @NonNull
  public final Button lateButton;

  @NonNull
  public final Button onTimeButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument.
   */
  private IncludeRecentOrderFeedbackFirstQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cantRememberLabelFirstQuestion, @NonNull Button earlyButton,
      @NonNull TextView firstQuestionLabel, @NonNull TextView firstStepLabel,
      @NonNull Button lateButton, @NonNull Button onTimeButton) {
    this.rootView = rootView;
    this.cantRememberLabelFirstQuestion = cantRememberLabelFirstQuestion;
    this.earlyButton = earlyButton;
    this.firstQuestionLabel = firstQuestionLabel;
    this.firstStepLabel = firstStepLabel;
    this.lateButton = lateButton;
    this.onTimeButton = onTimeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentOrderFeedbackFirstQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentOrderFeedbackFirstQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done
    // below rather than by the inflater. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.include_recent_order_feedback_first_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentOrderFeedbackFirstQuestionBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cantRememberLabelFirstQuestion;
      TextView cantRememberLabelFirstQuestion = rootView.findViewById(id);
      if (cantRememberLabelFirstQuestion == null) {
        break missingId;
      }

      id = R.id.earlyButton;
      Button earlyButton = rootView.findViewById(id);
      if (earlyButton == null) {
        break missingId;
      }

      id = R.id.firstQuestionLabel;
      TextView firstQuestionLabel = rootView.findViewById(id);
      if (firstQuestionLabel == null) {
        break missingId;
      }

      id = R.id.firstStepLabel;
      TextView firstStepLabel = rootView.findViewById(id);
      if (firstStepLabel == null) {
        break missingId;
      }

      id = R.id.lateButton;
      Button lateButton = rootView.findViewById(id);
      if (lateButton == null) {
        break missingId;
      }

      id = R.id.onTimeButton;
      Button onTimeButton = rootView.findViewById(id);
      if (onTimeButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new IncludeRecentOrderFeedbackFirstQuestionBinding((ConstraintLayout) rootView,
          cantRememberLabelFirstQuestion, earlyButton, firstQuestionLabel, firstStepLabel,
          lateButton, onTimeButton);
    }
    // For example, if earlyButton is absent, the first lookup succeeds, the break leaves id at
    // R.id.earlyButton, and the message gives that resource's full name. The four later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
