/*
 * Holds typed references to the views of the fragment_gift_cards_redemption layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which finds each required child by ID, casts it to its widget type and passes them all,
 * with the root, to the private constructor. An instance therefore only ever comes from bind,
 * directly or through inflate, and only when every listed view is present. The root is kept
 * private behind getRoot, while the thirty child views are public final fields that stay fixed for
 * the life of the binding.
 */
package com.renvalio.app.giftcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.app.giftcards.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; every field below is
 * final and set exactly once by the constructor.
 */
public final class FragmentGiftCardsRedemptionBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView only after all child lookups succeed, so
   * binding a root of another type fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View alertBottomLine;

  @NonNull
  public final ImageView alertChevron;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one shows or hides those views together.
   */
  @NonNull
  public final Group alertExpandableGroup;

  @NonNull
  public final Group alertGroup;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertMainDescription;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final View alertTopLine;

  @NonNull
  public final Button applyButton;

  /**
   * This is a separate view found by its own ID inside the tree, not the root, because the root is
   * cast to NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout giftCardsRedemptionRoot;

  @NonNull
  public final Button goToHelpCentreButton;

  @NonNull
  public final View helpBottomLine;

  @NonNull
  public final ImageView helpChevron;

  @NonNull
  public final TextView helpCode;

  @NonNull
  public final Group helpExpandableGroup;

  @NonNull
  public final Group helpGroup;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView helpMainDescription;

  @NonNull
  public final TextView helpTextExample;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final Barrier helpTopBarrier;

  @NonNull
  public final View helpTopLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View topContainerFrame;

  @NonNull
  public final View topLine;

  /**
   * The editable field and the TextInputLayout wrapping it are held as two distinct references.
   */
  @NonNull
  public final TextInputEditText voucherEditText;

  @NonNull
  public final View voucherEditTextBackground;

  @NonNull
  public final TextInputLayout voucherEditTextWrapper;

  @NonNull
  public final TextView whyRedeem;

  @NonNull
  public final RecyclerView whyRedeemList;

  /**
   * Private, so instances come only from bind; it stores each argument as given and performs no
   * checks, relying on bind to have rejected any null lookup.
   */
  private FragmentGiftCardsRedemptionBinding(@NonNull NestedScrollView rootView,
      @NonNull View alertBottomLine, @NonNull ImageView alertChevron,
      @NonNull Group alertExpandableGroup, @NonNull Group alertGroup, @NonNull ImageView alertIcon,
      @NonNull TextView alertMainDescription, @NonNull TextView alertTitle,
      @NonNull View alertTopLine, @NonNull Button applyButton,
      @NonNull ConstraintLayout giftCardsRedemptionRoot, @NonNull Button goToHelpCentreButton,
      @NonNull View helpBottomLine, @NonNull ImageView helpChevron, @NonNull TextView helpCode,
      @NonNull Group helpExpandableGroup, @NonNull Group helpGroup, @NonNull ImageView helpIcon,
      @NonNull TextView helpMainDescription, @NonNull TextView helpTextExample,
      @NonNull TextView helpTitle, @NonNull Barrier helpTopBarrier, @NonNull View helpTopLine,
      @NonNull ImageView imageView, @NonNull View topContainerFrame, @NonNull View topLine,
      @NonNull TextInputEditText voucherEditText, @NonNull View voucherEditTextBackground,
      @NonNull TextInputLayout voucherEditTextWrapper, @NonNull TextView whyRedeem,
      @NonNull RecyclerView whyRedeemList) {
    this.rootView = rootView;
    this.alertBottomLine = alertBottomLine;
    this.alertChevron = alertChevron;
    this.alertExpandableGroup = alertExpandableGroup;
    this.alertGroup = alertGroup;
    this.alertIcon = alertIcon;
    this.alertMainDescription = alertMainDescription;
    this.alertTitle = alertTitle;
    this.alertTopLine = alertTopLine;
    this.applyButton = applyButton;
    this.giftCardsRedemptionRoot = giftCardsRedemptionRoot;
    this.goToHelpCentreButton = goToHelpCentreButton;
    this.helpBottomLine = helpBottomLine;
    this.helpChevron = helpChevron;
    this.helpCode = helpCode;
    this.helpExpandableGroup = helpExpandableGroup;
    this.helpGroup = helpGroup;
    this.helpIcon = helpIcon;
    this.helpMainDescription = helpMainDescription;
    this.helpTextExample = helpTextExample;
    this.helpTitle = helpTitle;
    this.helpTopBarrier = helpTopBarrier;
    this.helpTopLine = helpTopLine;
    this.imageView = imageView;
    this.topContainerFrame = topContainerFrame;
    this.topLine = topLine;
    this.voucherEditText = voucherEditText;
    this.voucherEditTextBackground = voucherEditTextBackground;
    this.voucherEditTextWrapper = voucherEditTextWrapper;
    this.whyRedeem = whyRedeem;
    this.whyRedeemList = whyRedeemList;
  }

  /**
   * Returns the same root passed to bind, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams derived from a
   * parent.
   */
  @NonNull
  public static FragmentGiftCardsRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardsRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout root itself rather than the
    // parent; the parent, when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_gift_cards_redemption, parent, false);
    // Attaching is done here by addView instead, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and either returns a binding
   * holding all of them or throws; a partly filled binding is never returned.
   */
  @NonNull
  public static FragmentGiftCardsRedemptionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null and control breaks out of the
    // block, id still holds the ID of the view that was missing.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and falls through
    // to the error path after the block.
    missingId: {
      id = R.id.alertBottomLine;
      View alertBottomLine = rootView.findViewById(id);
      if (alertBottomLine == null) {
        break missingId;
      }

      id = R.id.alertChevron;
      // findViewById searches rootView and its descendants; if a view with this ID exists but is
      // not an ImageView, the cast throws ClassCastException instead of taking the missing-view
      // path.
      ImageView alertChevron = (ImageView) rootView.findViewById(id);
      if (alertChevron == null) {
        break missingId;
      }

      id = R.id.alertExpandableGroup;
      Group alertExpandableGroup = (Group) rootView.findViewById(id);
      if (alertExpandableGroup == null) {
        break missingId;
      }

      id = R.id.alertGroup;
      Group alertGroup = (Group) rootView.findViewById(id);
      if (alertGroup == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      ImageView alertIcon = (ImageView) rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertMainDescription;
      TextView alertMainDescription = (TextView) rootView.findViewById(id);
      if (alertMainDescription == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = (TextView) rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alertTopLine;
      View alertTopLine = rootView.findViewById(id);
      if (alertTopLine == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = (Button) rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.giftCardsRedemptionRoot;
      ConstraintLayout giftCardsRedemptionRoot = (ConstraintLayout) rootView.findViewById(id);
      if (giftCardsRedemptionRoot == null) {
        break missingId;
      }

      id = R.id.goToHelpCentreButton;
      Button goToHelpCentreButton = (Button) rootView.findViewById(id);
      if (goToHelpCentreButton == null) {
        break missingId;
      }

      id = R.id.helpBottomLine;
      View helpBottomLine = rootView.findViewById(id);
      if (helpBottomLine == null) {
        break missingId;
      }

      id = R.id.helpChevron;
      ImageView helpChevron = (ImageView) rootView.findViewById(id);
      if (helpChevron == null) {
        break missingId;
      }

      id = R.id.helpCode;
      TextView helpCode = (TextView) rootView.findViewById(id);
      if (helpCode == null) {
        break missingId;
      }

      id = R.id.helpExpandableGroup;
      Group helpExpandableGroup = (Group) rootView.findViewById(id);
      if (helpExpandableGroup == null) {
        break missingId;
      }

      id = R.id.helpGroup;
      Group helpGroup = (Group) rootView.findViewById(id);
      if (helpGroup == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = (ImageView) rootView.findViewById(id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.helpMainDescription;
      TextView helpMainDescription = (TextView) rootView.findViewById(id);
      if (helpMainDescription == null) {
        break missingId;
      }

      id = R.id.helpTextExample;
      TextView helpTextExample = (TextView) rootView.findViewById(id);
      if (helpTextExample == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      TextView helpTitle = (TextView) rootView.findViewById(id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.helpTopBarrier;
      Barrier helpTopBarrier = (Barrier) rootView.findViewById(id);
      if (helpTopBarrier == null) {
        break missingId;
      }

      id = R.id.helpTopLine;
      View helpTopLine = rootView.findViewById(id);
      if (helpTopLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.topContainerFrame;
      View topContainerFrame = rootView.findViewById(id);
      if (topContainerFrame == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.voucherEditText;
      TextInputEditText voucherEditText = (TextInputEditText) rootView.findViewById(id);
      if (voucherEditText == null) {
        break missingId;
      }

      id = R.id.voucherEditTextBackground;
      View voucherEditTextBackground = rootView.findViewById(id);
      if (voucherEditTextBackground == null) {
        break missingId;
      }

      id = R.id.voucherEditTextWrapper;
      TextInputLayout voucherEditTextWrapper = (TextInputLayout) rootView.findViewById(id);
      if (voucherEditTextWrapper == null) {
        break missingId;
      }

      id = R.id.whyRedeem;
      TextView whyRedeem = (TextView) rootView.findViewById(id);
      if (whyRedeem == null) {
        break missingId;
      }

      id = R.id.whyRedeemList;
      RecyclerView whyRedeemList = (RecyclerView) rootView.findViewById(id);
      if (whyRedeemList == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view.
      return new FragmentGiftCardsRedemptionBinding((NestedScrollView) rootView, alertBottomLine,
          alertChevron, alertExpandableGroup, alertGroup, alertIcon, alertMainDescription,
          alertTitle, alertTopLine, applyButton, giftCardsRedemptionRoot, goToHelpCentreButton,
          helpBottomLine, helpChevron, helpCode, helpExpandableGroup, helpGroup, helpIcon,
          helpMainDescription, helpTextExample, helpTitle, helpTopBarrier, helpTopLine, imageView,
          topContainerFrame, topLine, voucherEditText, voucherEditTextBackground,
          voucherEditTextWrapper, whyRedeem, whyRedeemList);
    }
    // Worked example: if only alertChevron is absent, the break after the second lookup leaves id
    // equal to R.id.alertChevron, getResourceName turns it into the full name in
    // package:type/entry form ending in id/alertChevron, and the message names that view. When
    // several are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to catch the missing-view
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
