/*
 * Binds the views of the fragment_menu_landing_page layout to typed final fields, so callers can
 * reach each view without doing their own lookups. Both inflate overloads inflate the layout and
 * pass the new root to bind. bind looks up every required view by id in a fixed order, wraps three
 * included sub-layouts in their own binding objects, and hands all results to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming the id it was seeking, so a caller gets either a complete binding or none.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.MenuLandingPageNoticeCard;
import com.renvalio.menu.ui.widget.MenuLandingPageToolBar;
import com.renvalio.menu.ui.widget.MenuNote;
import com.renvalio.widget.ColoredDrawableProgressBar;
import com.renvalio.widget.QuarterRatingBar;
import com.renvalio.widget.ShimmerLayout;
import com.renvalio.widget.databinding.StampCardsBadgeBinding;

/**
 * An immutable holder of view references. Every field is final, is assigned once in the
 * constructor, and is never reassigned. Implementing ViewBinding gives it the getRoot contract, so
 * generic code can treat it like any other binding. Callers read the public fields directly rather
 * than through getters.
 */
public final class FragmentMenuLandingPageBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot rather than as a public field. It is
   * the same object stored in landingTopContainer, because bind casts the root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a raw view. bind finds the view with this id and passes it to
   * IncludeAllergensBinding.bind, so the views inside that included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final IncludeAllergensBinding allergenContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Also a nested binding, built with IncludeBasketTrayBinding.bind from the view found under this
   * id.
   */
  @NonNull
  public final IncludeBasketTrayBinding basketTray;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutCollectionDelivery;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Barrier cuisinesBarrier;

  @NonNull
  public final ShimmerLayout cuisinesPlaceHolder;

  @NonNull
  public final TextView cuisinesTextView;

  @NonNull
  public final RecyclerView dishRecyclerView;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final TextView firstOfferLabel;

  @NonNull
  public final ColoredDrawableProgressBar fullScreenProgressBar;

  @NonNull
  public final View headerScrim;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so this field and getRoot
   * return one and the same ConstraintLayout. Changing its visibility or layout params affects the
   * whole layout, not a child container.
   */
  @NonNull
  public final ConstraintLayout landingTopContainer;

  @NonNull
  public final MenuNote menuNote;

  @NonNull
  public final View menuNoteDivider;

  @NonNull
  public final MenuLandingPageToolBar menuToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView newBadge;

  @NonNull
  public final MenuLandingPageNoticeCard noticeCard;

  @NonNull
  public final Space offerAndTagSpacing;

  @NonNull
  public final Barrier offerBarrier;

  @NonNull
  public final Space offerSpacing;

  @NonNull
  public final Barrier ratingAndTagBarrier;

  @NonNull
  public final QuarterRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarCountTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView restaurantIconImageView;

  @NonNull
  public final ImageView restaurantInfoImageView;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final TextView restaurantTag;

  @NonNull
  public final Button reviewsButton;

  @NonNull
  public final Space reviewsButtonGuideEnd;

  @NonNull
  public final Space reviewsButtonGuideStart;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final View searchTextViewDivider;

  @NonNull
  public final TextView secondOfferLabel;

  @NonNull
  public final Barrier serviceInfoBarrier;

  @NonNull
  public final Barrier serviceInfoBottomViewBarrier;

  @NonNull
  public final CardView serviceInfoCardView;

  @NonNull
  public final TextView serviceInfoDeliveryFeeLabelBottomTextView;

  @NonNull
  public final View serviceInfoDeliveryFeeLabelSpaceView;

  @NonNull
  public final TextView serviceInfoDeliveryFeeLabelTextView;

  @NonNull
  public final TextView serviceInfoDeliveryFeeLabelTopTextView;

  @NonNull
  public final TextView serviceInfoDeliveryFeeTextView;

  @NonNull
  public final View serviceInfoDeliveryFeeView;

  @NonNull
  public final ImageView serviceInfoDeliveryMoreInfo;

  @NonNull
  public final ImageView serviceInfoDeliveryMoreInfoBottom;

  @NonNull
  public final TextView serviceInfoMinOrderEndTextView;

  @NonNull
  public final TextView serviceInfoMinOrderLabelBottomTextView;

  @NonNull
  public final TextView serviceInfoMinOrderLabelTextView;

  @NonNull
  public final TextView serviceInfoMinOrderTextView;

  @NonNull
  public final View serviceInfoMinOrderView;

  @NonNull
  public final TextView serviceInfoOrderNowTextView;

  @NonNull
  public final ShimmerLayout serviceInfoPlaceHolder;

  @NonNull
  public final View serviceInfoSeparator;

  @NonNull
  public final View serviceInfoSeparatorView;

  @NonNull
  public final TextView serviceInfoTypeSwitchTextView;

  @NonNull
  public final View serviceInfoTypeSwitchView;

  @NonNull
  public final TextView serviceInfoTypeTextView;

  @NonNull
  public final View serviceInfoTypeView;

  /**
   * A nested binding whose type comes from the widget module's databinding package rather than
   * this module's. bind creates it with StampCardsBadgeBinding.bind on the view found under this
   * id.
   */
  @NonNull
  public final StampCardsBadgeBinding stampCardsBadge;

  @NonNull
  public final TextView thirdOfferLabel;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentMenuLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAllergensBinding allergenContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull IncludeBasketTrayBinding basketTray, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutCollectionDelivery,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Barrier cuisinesBarrier,
      @NonNull ShimmerLayout cuisinesPlaceHolder, @NonNull TextView cuisinesTextView,
      @NonNull RecyclerView dishRecyclerView, @NonNull ImageView expandedImage,
      @NonNull TextView firstOfferLabel, @NonNull ColoredDrawableProgressBar fullScreenProgressBar,
      @NonNull View headerScrim, @NonNull ConstraintLayout landingTopContainer,
      @NonNull MenuNote menuNote, @NonNull View menuNoteDivider,
      @NonNull MenuLandingPageToolBar menuToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView newBadge, @NonNull MenuLandingPageNoticeCard noticeCard,
      @NonNull Space offerAndTagSpacing, @NonNull Barrier offerBarrier,
      @NonNull Space offerSpacing, @NonNull Barrier ratingAndTagBarrier,
      @NonNull QuarterRatingBar ratingBar, @NonNull TextView ratingBarCountTextView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView restaurantIconImageView,
      @NonNull ImageView restaurantInfoImageView, @NonNull TextView restaurantNameTextView,
      @NonNull TextView restaurantTag, @NonNull Button reviewsButton,
      @NonNull Space reviewsButtonGuideEnd, @NonNull Space reviewsButtonGuideStart,
      @NonNull TextView searchTextView, @NonNull View searchTextViewDivider,
      @NonNull TextView secondOfferLabel, @NonNull Barrier serviceInfoBarrier,
      @NonNull Barrier serviceInfoBottomViewBarrier, @NonNull CardView serviceInfoCardView,
      @NonNull TextView serviceInfoDeliveryFeeLabelBottomTextView,
      @NonNull View serviceInfoDeliveryFeeLabelSpaceView,
      @NonNull TextView serviceInfoDeliveryFeeLabelTextView,
      @NonNull TextView serviceInfoDeliveryFeeLabelTopTextView,
      @NonNull TextView serviceInfoDeliveryFeeTextView, @NonNull View serviceInfoDeliveryFeeView,
      @NonNull ImageView serviceInfoDeliveryMoreInfo,
      @NonNull ImageView serviceInfoDeliveryMoreInfoBottom,
      @NonNull TextView serviceInfoMinOrderEndTextView,
      @NonNull TextView serviceInfoMinOrderLabelBottomTextView,
      @NonNull TextView serviceInfoMinOrderLabelTextView,
      @NonNull TextView serviceInfoMinOrderTextView, @NonNull View serviceInfoMinOrderView,
      @NonNull TextView serviceInfoOrderNowTextView,
      @NonNull ShimmerLayout serviceInfoPlaceHolder, @NonNull View serviceInfoSeparator,
      @NonNull View serviceInfoSeparatorView, @NonNull TextView serviceInfoTypeSwitchTextView,
      @NonNull View serviceInfoTypeSwitchView, @NonNull TextView serviceInfoTypeTextView,
      @NonNull View serviceInfoTypeView, @NonNull StampCardsBadgeBinding stampCardsBadge,
      @NonNull TextView thirdOfferLabel, @NonNull CollapsingToolbarLayout toolbarLayout) {
    // Plain field assignments with no checks or copies. The binding keeps references to the live
    // views, so changes made through a field show up in the displayed hierarchy.
    this.rootView = rootView;
    this.allergenContainer = allergenContainer;
    this.appBarLayout = appBarLayout;
    this.basketTray = basketTray;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutCollectionDelivery = constraintLayoutCollectionDelivery;
    this.coordinatorLayout = coordinatorLayout;
    this.cuisinesBarrier = cuisinesBarrier;
    this.cuisinesPlaceHolder = cuisinesPlaceHolder;
    this.cuisinesTextView = cuisinesTextView;
    this.dishRecyclerView = dishRecyclerView;
    this.expandedImage = expandedImage;
    this.firstOfferLabel = firstOfferLabel;
    this.fullScreenProgressBar = fullScreenProgressBar;
    this.headerScrim = headerScrim;
    this.landingTopContainer = landingTopContainer;
    this.menuNote = menuNote;
    this.menuNoteDivider = menuNoteDivider;
    this.menuToolbar = menuToolbar;
    this.nestedScrollView = nestedScrollView;
    this.newBadge = newBadge;
    this.noticeCard = noticeCard;
    this.offerAndTagSpacing = offerAndTagSpacing;
    this.offerBarrier = offerBarrier;
    this.offerSpacing = offerSpacing;
    this.ratingAndTagBarrier = ratingAndTagBarrier;
    this.ratingBar = ratingBar;
    this.ratingBarCountTextView = ratingBarCountTextView;
    this.recyclerView = recyclerView;
    this.restaurantIconImageView = restaurantIconImageView;
    this.restaurantInfoImageView = restaurantInfoImageView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.restaurantTag = restaurantTag;
    this.reviewsButton = reviewsButton;
    this.reviewsButtonGuideEnd = reviewsButtonGuideEnd;
    this.reviewsButtonGuideStart = reviewsButtonGuideStart;
    this.searchTextView = searchTextView;
    this.searchTextViewDivider = searchTextViewDivider;
    this.secondOfferLabel = secondOfferLabel;
    this.serviceInfoBarrier = serviceInfoBarrier;
    this.serviceInfoBottomViewBarrier = serviceInfoBottomViewBarrier;
    this.serviceInfoCardView = serviceInfoCardView;
    this.serviceInfoDeliveryFeeLabelBottomTextView = serviceInfoDeliveryFeeLabelBottomTextView;
    this.serviceInfoDeliveryFeeLabelSpaceView = serviceInfoDeliveryFeeLabelSpaceView;
    this.serviceInfoDeliveryFeeLabelTextView = serviceInfoDeliveryFeeLabelTextView;
    this.serviceInfoDeliveryFeeLabelTopTextView = serviceInfoDeliveryFeeLabelTopTextView;
    this.serviceInfoDeliveryFeeTextView = serviceInfoDeliveryFeeTextView;
    this.serviceInfoDeliveryFeeView = serviceInfoDeliveryFeeView;
    this.serviceInfoDeliveryMoreInfo = serviceInfoDeliveryMoreInfo;
    this.serviceInfoDeliveryMoreInfoBottom = serviceInfoDeliveryMoreInfoBottom;
    this.serviceInfoMinOrderEndTextView = serviceInfoMinOrderEndTextView;
    this.serviceInfoMinOrderLabelBottomTextView = serviceInfoMinOrderLabelBottomTextView;
    this.serviceInfoMinOrderLabelTextView = serviceInfoMinOrderLabelTextView;
    this.serviceInfoMinOrderTextView = serviceInfoMinOrderTextView;
    this.serviceInfoMinOrderView = serviceInfoMinOrderView;
    this.serviceInfoOrderNowTextView = serviceInfoOrderNowTextView;
    this.serviceInfoPlaceHolder = serviceInfoPlaceHolder;
    this.serviceInfoSeparator = serviceInfoSeparator;
    this.serviceInfoSeparatorView = serviceInfoSeparatorView;
    this.serviceInfoTypeSwitchTextView = serviceInfoTypeSwitchTextView;
    this.serviceInfoTypeSwitchView = serviceInfoTypeSwitchView;
    this.serviceInfoTypeTextView = serviceInfoTypeTextView;
    this.serviceInfoTypeView = serviceInfoTypeView;
    this.stampCardsBadge = stampCardsBadge;
    this.thirdOfferLabel = thirdOfferLabel;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the root stored at construction. Nothing here inflates or looks up again, so every
   * call returns the identical object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that calls the three-argument inflate with a null parent and
   * attachToParent false. The root therefore gets no parent-derived layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMenuLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only while attachToParent is false; with
   * attachToParent true the code calls parent.addView, which throws a NullPointerException on a
   * null parent.
   */
  @NonNull
  public static FragmentMenuLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when the caller asked to
    // attach. Passing parent still lets LayoutInflater create layout params suited to that parent,
    // and any attaching is done by hand on the next lines. Because the inflater is not asked to
    // attach, it returns the inflated layout root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_menu_landing_page, parent, false);
    // Attaching happens before bind. If bind then throws because a view is absent, the root is
    // already a child of parent when the exception propagates, and nothing here removes it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, so all lookups stay within this
    // layout's hierarchy.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view, for callers whose layout was inflated some
   * other way. Each required view is found with findViewById, which checks rootView itself and
   * then its descendants and returns the first match, so a duplicated id yields only one of the
   * views. The root must be a ConstraintLayout, or the cast further down throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMenuLandingPageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each findViewById, so when a break
    // leaves the block, id still names the view that was not found.
    int id;
    // A labeled block used as an early exit: each "break missingId" jumps past the return to the
    // single error path below, instead of repeating a throw at every lookup. Reaching the return
    // inside the block means every lookup succeeded.
    missingId: {
      // Lookups run in the order of these statements, and the first null ends the search. For
      // example, if both appBarLayout and menuNote are absent, the break at appBarLayout fires
      // first and the message names only that id; menuNote is reported only once appBarLayout is
      // present.
      id = R.id.allergenContainer;
      // Retrieved as a plain View because only the nested binding built from it is kept; the raw
      // view itself is never stored.
      View allergenContainer = rootView.findViewById(id);
      if (allergenContainer == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before later lookups run. If
      // a later view is absent, this object has already been built and is dropped when the error
      // is thrown.
      IncludeAllergensBinding binding_allergenContainer = IncludeAllergensBinding.bind(allergenContainer);

      id = R.id.appBarLayout;
      // The result is assigned straight to the declared type through findViewById's generic
      // return. If the layout puts a view of another type under this id, the assignment throws
      // ClassCastException rather than taking the null path, so a type mismatch is not reported
      // with the missing-view message.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.basketTray;
      View basketTray = rootView.findViewById(id);
      if (basketTray == null) {
        break missingId;
      }
      // Same pattern as allergenContainer: only the nested binding reaches the constructor, not
      // the raw view.
      IncludeBasketTrayBinding binding_basketTray = IncludeBasketTrayBinding.bind(basketTray);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollectionDelivery;
      ConstraintLayout constraintLayoutCollectionDelivery = rootView.findViewById(id);
      if (constraintLayoutCollectionDelivery == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cuisinesBarrier;
      Barrier cuisinesBarrier = rootView.findViewById(id);
      if (cuisinesBarrier == null) {
        break missingId;
      }

      id = R.id.cuisinesPlaceHolder;
      ShimmerLayout cuisinesPlaceHolder = rootView.findViewById(id);
      if (cuisinesPlaceHolder == null) {
        break missingId;
      }

      id = R.id.cuisinesTextView;
      TextView cuisinesTextView = rootView.findViewById(id);
      if (cuisinesTextView == null) {
        break missingId;
      }

      id = R.id.dishRecyclerView;
      RecyclerView dishRecyclerView = rootView.findViewById(id);
      if (dishRecyclerView == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = rootView.findViewById(id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.firstOfferLabel;
      TextView firstOfferLabel = rootView.findViewById(id);
      if (firstOfferLabel == null) {
        break missingId;
      }

      id = R.id.fullScreenProgressBar;
      ColoredDrawableProgressBar fullScreenProgressBar = rootView.findViewById(id);
      if (fullScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.headerScrim;
      View headerScrim = rootView.findViewById(id);
      if (headerScrim == null) {
        break missingId;
      }

      // No lookup happens here, so this step never breaks out of the block; instead it casts
      // rootView, which throws ClassCastException if the root is not a ConstraintLayout. Because
      // the cast sits between lookups, a root of the wrong type first passes every earlier lookup
      // and only then fails here.
      ConstraintLayout landingTopContainer = (ConstraintLayout) rootView;

      id = R.id.menuNote;
      // Custom widget classes from this module and the widget module are looked up like any other
      // view. The view under each id must be that class or a subclass, or the assignment throws.
      MenuNote menuNote = rootView.findViewById(id);
      if (menuNote == null) {
        break missingId;
      }

      id = R.id.menuNoteDivider;
      View menuNoteDivider = rootView.findViewById(id);
      if (menuNoteDivider == null) {
        break missingId;
      }

      id = R.id.menuToolbar;
      MenuLandingPageToolBar menuToolbar = rootView.findViewById(id);
      if (menuToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newBadge;
      TextView newBadge = rootView.findViewById(id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.noticeCard;
      MenuLandingPageNoticeCard noticeCard = rootView.findViewById(id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.offerAndTagSpacing;
      Space offerAndTagSpacing = rootView.findViewById(id);
      if (offerAndTagSpacing == null) {
        break missingId;
      }

      id = R.id.offerBarrier;
      Barrier offerBarrier = rootView.findViewById(id);
      if (offerBarrier == null) {
        break missingId;
      }

      id = R.id.offerSpacing;
      Space offerSpacing = rootView.findViewById(id);
      if (offerSpacing == null) {
        break missingId;
      }

      id = R.id.ratingAndTagBarrier;
      Barrier ratingAndTagBarrier = rootView.findViewById(id);
      if (ratingAndTagBarrier == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      QuarterRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarCountTextView;
      TextView ratingBarCountTextView = rootView.findViewById(id);
      if (ratingBarCountTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restaurantIconImageView;
      ImageView restaurantIconImageView = rootView.findViewById(id);
      if (restaurantIconImageView == null) {
        break missingId;
      }

      id = R.id.restaurantInfoImageView;
      ImageView restaurantInfoImageView = rootView.findViewById(id);
      if (restaurantInfoImageView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.restaurantTag;
      TextView restaurantTag = rootView.findViewById(id);
      if (restaurantTag == null) {
        break missingId;
      }

      id = R.id.reviewsButton;
      Button reviewsButton = rootView.findViewById(id);
      if (reviewsButton == null) {
        break missingId;
      }

      id = R.id.reviewsButtonGuideEnd;
      Space reviewsButtonGuideEnd = rootView.findViewById(id);
      if (reviewsButtonGuideEnd == null) {
        break missingId;
      }

      id = R.id.reviewsButtonGuideStart;
      Space reviewsButtonGuideStart = rootView.findViewById(id);
      if (reviewsButtonGuideStart == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = rootView.findViewById(id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.searchTextViewDivider;
      View searchTextViewDivider = rootView.findViewById(id);
      if (searchTextViewDivider == null) {
        break missingId;
      }

      id = R.id.secondOfferLabel;
      TextView secondOfferLabel = rootView.findViewById(id);
      if (secondOfferLabel == null) {
        break missingId;
      }

      id = R.id.serviceInfoBarrier;
      Barrier serviceInfoBarrier = rootView.findViewById(id);
      if (serviceInfoBarrier == null) {
        break missingId;
      }

      id = R.id.serviceInfoBottomViewBarrier;
      Barrier serviceInfoBottomViewBarrier = rootView.findViewById(id);
      if (serviceInfoBottomViewBarrier == null) {
        break missingId;
      }

      id = R.id.serviceInfoCardView;
      CardView serviceInfoCardView = rootView.findViewById(id);
      if (serviceInfoCardView == null) {
        break missingId;
      }

      id = R.id.serviceInfoDeliveryFeeLabelBottomTextView;
      TextView serviceInfoDeliveryFeeLabelBottomTextView = rootView.findViewById(id);
      if (serviceInfoDeliveryFeeLabelBottomTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoDeliveryFeeLabelSpaceView;
      View serviceInfoDeliveryFeeLabelSpaceView = rootView.findViewById(id);
      if (serviceInfoDeliveryFeeLabelSpaceView == null) {
        break missingId;
      }

      id = R.id.serviceInfoDeliveryFeeLabelTextView;
      TextView serviceInfoDeliveryFeeLabelTextView = rootView.findViewById(id);
      if (serviceInfoDeliveryFeeLabelTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoDeliveryFeeLabelTopTextView;
      TextView serviceInfoDeliveryFeeLabelTopTextView = rootView.findViewById(id);
      if (serviceInfoDeliveryFeeLabelTopTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoDeliveryFeeTextView;
      TextView serviceInfoDeliveryFeeTextView = rootView.findViewById(id);
      if (serviceInfoDeliveryFeeTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoDeliveryFeeView;
      View serviceInfoDeliveryFeeView = rootView.findViewById(id);
      if (serviceInfoDeliveryFeeView == null) {
        break missingId;
      }

      id = R.id.serviceInfoDeliveryMoreInfo;
      ImageView serviceInfoDeliveryMoreInfo = rootView.findViewById(id);
      if (serviceInfoDeliveryMoreInfo == null) {
        break missingId;
      }

      id = R.id.serviceInfoDeliveryMoreInfoBottom;
      ImageView serviceInfoDeliveryMoreInfoBottom = rootView.findViewById(id);
      if (serviceInfoDeliveryMoreInfoBottom == null) {
        break missingId;
      }

      id = R.id.serviceInfoMinOrderEndTextView;
      TextView serviceInfoMinOrderEndTextView = rootView.findViewById(id);
      if (serviceInfoMinOrderEndTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoMinOrderLabelBottomTextView;
      TextView serviceInfoMinOrderLabelBottomTextView = rootView.findViewById(id);
      if (serviceInfoMinOrderLabelBottomTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoMinOrderLabelTextView;
      TextView serviceInfoMinOrderLabelTextView = rootView.findViewById(id);
      if (serviceInfoMinOrderLabelTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoMinOrderTextView;
      TextView serviceInfoMinOrderTextView = rootView.findViewById(id);
      if (serviceInfoMinOrderTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoMinOrderView;
      View serviceInfoMinOrderView = rootView.findViewById(id);
      if (serviceInfoMinOrderView == null) {
        break missingId;
      }

      id = R.id.serviceInfoOrderNowTextView;
      TextView serviceInfoOrderNowTextView = rootView.findViewById(id);
      if (serviceInfoOrderNowTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoPlaceHolder;
      ShimmerLayout serviceInfoPlaceHolder = rootView.findViewById(id);
      if (serviceInfoPlaceHolder == null) {
        break missingId;
      }

      id = R.id.serviceInfoSeparator;
      View serviceInfoSeparator = rootView.findViewById(id);
      if (serviceInfoSeparator == null) {
        break missingId;
      }

      id = R.id.serviceInfoSeparatorView;
      View serviceInfoSeparatorView = rootView.findViewById(id);
      if (serviceInfoSeparatorView == null) {
        break missingId;
      }

      id = R.id.serviceInfoTypeSwitchTextView;
      TextView serviceInfoTypeSwitchTextView = rootView.findViewById(id);
      if (serviceInfoTypeSwitchTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoTypeSwitchView;
      View serviceInfoTypeSwitchView = rootView.findViewById(id);
      if (serviceInfoTypeSwitchView == null) {
        break missingId;
      }

      id = R.id.serviceInfoTypeTextView;
      TextView serviceInfoTypeTextView = rootView.findViewById(id);
      if (serviceInfoTypeTextView == null) {
        break missingId;
      }

      id = R.id.serviceInfoTypeView;
      View serviceInfoTypeView = rootView.findViewById(id);
      if (serviceInfoTypeView == null) {
        break missingId;
      }

      // Found as a plain View, then converted into a nested binding below.
      id = R.id.stampCardsBadge;
      View stampCardsBadge = rootView.findViewById(id);
      if (stampCardsBadge == null) {
        break missingId;
      }
      // The third nested binding. Like the other two, it is built before the remaining lookups
      // finish.
      StampCardsBadgeBinding binding_stampCardsBadge = StampCardsBadgeBinding.bind(stampCardsBadge);

      id = R.id.thirdOfferLabel;
      TextView thirdOfferLabel = rootView.findViewById(id);
      if (thirdOfferLabel == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The last lookup; once it succeeds, every argument the constructor needs is non-null.
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast to ConstraintLayout again for the first
      // argument, and the three nested bindings are passed where the constructor expects their
      // types, not the raw views found for them.
      return new FragmentMenuLandingPageBinding((ConstraintLayout) rootView, binding_allergenContainer,
          appBarLayout, binding_basketTray, constraintLayout, constraintLayoutCollectionDelivery,
          coordinatorLayout, cuisinesBarrier, cuisinesPlaceHolder, cuisinesTextView, dishRecyclerView,
          expandedImage, firstOfferLabel, fullScreenProgressBar, headerScrim, landingTopContainer,
          menuNote, menuNoteDivider, menuToolbar, nestedScrollView, newBadge, noticeCard,
          offerAndTagSpacing, offerBarrier, offerSpacing, ratingAndTagBarrier, ratingBar,
          ratingBarCountTextView, recyclerView, restaurantIconImageView, restaurantInfoImageView,
          restaurantNameTextView, restaurantTag, reviewsButton, reviewsButtonGuideEnd,
          reviewsButtonGuideStart, searchTextView, searchTextViewDivider, secondOfferLabel,
          serviceInfoBarrier, serviceInfoBottomViewBarrier, serviceInfoCardView,
          serviceInfoDeliveryFeeLabelBottomTextView, serviceInfoDeliveryFeeLabelSpaceView,
          serviceInfoDeliveryFeeLabelTextView, serviceInfoDeliveryFeeLabelTopTextView,
          serviceInfoDeliveryFeeTextView, serviceInfoDeliveryFeeView, serviceInfoDeliveryMoreInfo,
          serviceInfoDeliveryMoreInfoBottom, serviceInfoMinOrderEndTextView,
          serviceInfoMinOrderLabelBottomTextView, serviceInfoMinOrderLabelTextView,
          serviceInfoMinOrderTextView, serviceInfoMinOrderView, serviceInfoOrderNowTextView,
          serviceInfoPlaceHolder, serviceInfoSeparator, serviceInfoSeparatorView,
          serviceInfoTypeSwitchTextView, serviceInfoTypeSwitchView, serviceInfoTypeTextView,
          serviceInfoTypeView, binding_stampCardsBadge, thirdOfferLabel, toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the id left in id into its full resource
    // name, so the message identifies the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which matches the @NonNull return type; a caller that
    // wants to tolerate an incomplete layout must catch the exception. The message is the fixed
    // prefix followed by the resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
