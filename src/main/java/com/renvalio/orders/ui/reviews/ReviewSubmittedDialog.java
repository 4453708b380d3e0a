/*
 * Shows a confirmation after a review is posted and tells the hosting activity when the user
 * leaves it, by either the button or a cancel. The host becomes the listener in onAttach and is
 * replaced by a no-op in onDetach, so callbacks while detached do nothing.
 */
package com.renvalio.orders.ui.reviews;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvalio.orders.R;

/**
 * dialog to show upon review posted
 */
public class ReviewSubmittedDialog extends DialogFragment implements View.OnClickListener {

  public static final String TAG = ReviewSubmittedDialog.class.getCanonicalName();

  /**
   * No-op listener used before attach and after detach.
   */
  private OnReviewSubmittedDialogSuccessful emptyListener = () -> {
    /* intentionally empty */
  };

  private OnReviewSubmittedDialogSuccessful listener = emptyListener;

  /**
   * the listener for the dialog dismissal
   */
  public interface OnReviewSubmittedDialogSuccessful {
    /**
     * Tells the activity that the dialog is dismissed
     */
    void onReviewSubmittedDialogDismissed();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement the callback interface; otherwise this cast throws
    // ClassCastException.
    this.listener = (OnReviewSubmittedDialogSuccessful) context;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    // A cancel, such as a back press, is treated the same as pressing the button.
    listener.onReviewSubmittedDialogDismissed();
  }

  @Override
  public void onClick(View v) {
    // Does not dismiss the dialog itself; the host responds by finishing.
    listener.onReviewSubmittedDialogDismissed();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View dialogView = inflater.inflate(R.layout.orders_dialog_fragment_review_submitted, container, false);
      dialogView.findViewById(R.id.button_got_it).setOnClickListener(this);
    return dialogView;
  }

  @Override
  public void onDetach() {
    // Reset before calling super so no callback reaches a detached host.
    this.listener = emptyListener;
    super.onDetach();
  }
}
