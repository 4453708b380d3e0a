/*
 * Binds the age verification fragment layout to typed fields. The inflate overloads create the
 * view tree and pass its root to bind, which fetches each required child by id in field order and
 * builds the binding through the private constructor. The root must be a CoordinatorLayout. It
 * fills two fields: the private root returned by getRoot and the public coordinatorContainer. A
 * missing child ends binding with a NullPointerException naming the first absent id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvalio.menu.R;

public final class FragmentMenuAgeVerificationBinding implements ViewBinding {
  /**
   * Same object as coordinatorContainer; both are set from the root view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView alert1DescriptionTextView;

  @NonNull
  public final TextView alert1TitleTextView;

  @NonNull
  public final TextView alert2DescriptionTextView;

  @NonNull
  public final TextView alert2TitleTextView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button backToBasketButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only once every view lookup has succeeded.
   */
  private FragmentMenuAgeVerificationBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull TextView alert1DescriptionTextView, @NonNull TextView alert1TitleTextView,
      @NonNull TextView alert2DescriptionTextView, @NonNull TextView alert2TitleTextView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button backToBasketButton,
      @NonNull Button continueButton, @NonNull CoordinatorLayout coordinatorContainer,
      @NonNull TextView footerTextView, @NonNull TextView headingTextView,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.alert1DescriptionTextView = alert1DescriptionTextView;
    this.alert1TitleTextView = alert1TitleTextView;
    this.alert2DescriptionTextView = alert2DescriptionTextView;
    this.alert2TitleTextView = alert2TitleTextView;
    this.appbarLayout = appbarLayout;
    this.backToBasketButton = backToBasketButton;
    this.continueButton = continueButton;
    this.coordinatorContainer = coordinatorContainer;
    this.footerTextView = footerTextView;
    this.headingTextView = headingTextView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMenuAgeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked; parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_menu_age_verification, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAgeVerificationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can report which view was
    // absent.
    int id;
    // A break from any failed lookup skips the return and falls to the exception below; lookups
    // stop at the first missing id.
    missingId: {
      id = R.id.alert1DescriptionTextView;
      TextView alert1DescriptionTextView = rootView.findViewById(id);
      if (alert1DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert1TitleTextView;
      TextView alert1TitleTextView = rootView.findViewById(id);
      if (alert1TitleTextView == null) {
        break missingId;
      }

      id = R.id.alert2DescriptionTextView;
      TextView alert2DescriptionTextView = rootView.findViewById(id);
      if (alert2DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert2TitleTextView;
      TextView alert2TitleTextView = rootView.findViewById(id);
      if (alert2TitleTextView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backToBasketButton;
      Button backToBasketButton = rootView.findViewById(id);
      if (backToBasketButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // No lookup: the container is the root itself. id is left unchanged and this step cannot
      // break out; a root that is not a CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.footerTextView;
      TextView footerTextView = rootView.findViewById(id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      TextView headingTextView = rootView.findViewById(id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The second cast repeats the one above, so getRoot and coordinatorContainer return the same
      // instance.
      return new FragmentMenuAgeVerificationBinding((CoordinatorLayout) rootView,
          alert1DescriptionTextView, alert1TitleTextView, alert2DescriptionTextView,
          alert2TitleTextView, appbarLayout, backToBasketButton, continueButton,
          coordinatorContainer, footerTextView, headingTextView, scrollView, toolbar);
    }
    // Reached only after a break; getResourceName gives the readable name of the failing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
