/*
 * Binds the views of the menu category screen layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required view by id in a fixed order, wraps the two included
 * sub-layouts in their own binding classes and then builds the instance. The first view that is
 * not found stops binding with an exception naming its id. Every field is final and set once in
 * the private constructor, so an instance reflects the single view tree it was bound from.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.MenuNote;

public final class FragmentMenuCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout whose root has
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included allergen sub-layout, created in bind right after its root view is
   * found, so its own required view is checked at that point.
   */
  @NonNull
  public final IncludeAllergensBinding allergenContainer;

  @NonNull
  public final View allergensDivider;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout basketCoordinator;

  @NonNull
  public final IncludeBasketTrayBinding basketTray;

  @NonNull
  public final MenuNote categoryDescription;

  @NonNull
  public final Toolbar categoryToolbar;

  /**
   * Same object as the root view: bind assigns the cast root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout categoryTopContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView offerStatusTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentMenuCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAllergensBinding allergenContainer, @NonNull View allergensDivider,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout basketCoordinator,
      @NonNull IncludeBasketTrayBinding basketTray, @NonNull MenuNote categoryDescription,
      @NonNull Toolbar categoryToolbar, @NonNull ConstraintLayout categoryTopContainer,
      @NonNull LinearLayout headerLayout, @NonNull TextView offerStatusTextView,
      @NonNull RecyclerView recyclerView, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.allergenContainer = allergenContainer;
    this.allergensDivider = allergensDivider;
    this.appbarLayout = appbarLayout;
    this.basketCoordinator = basketCoordinator;
    this.basketTray = basketTray;
    this.categoryDescription = categoryDescription;
    this.categoryToolbar = categoryToolbar;
    this.categoryTopContainer = categoryTopContainer;
    this.headerLayout = headerLayout;
    this.offerStatusTextView = offerStatusTextView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the root its layout parameters, and the inflater never attaches
   * it; when attachToParent is true the root is added with addView afterwards, so parent must then
   * be non-null.
   */
  @NonNull
  public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in declaration order and returns a fully populated
   * binding, or throws NullPointerException for the first id that is absent.
   */
  @NonNull
  public static FragmentMenuCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left early only by break when a lookup returns null, so the code after
    // it runs only on failure with id still holding the failing lookup; for example, if
    // recyclerView is missing, id is R.id.recyclerView and the message carries that resource's
    // name.
    missingId: {
      id = R.id.allergenContainer;
      View allergenContainer = rootView.findViewById(id);
      if (allergenContainer == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the allergen layout throws from
      // IncludeAllergensBinding.bind before any later id is checked.
      IncludeAllergensBinding binding_allergenContainer = IncludeAllergensBinding.bind(allergenContainer);

      id = R.id.allergensDivider;
      View allergensDivider = rootView.findViewById(id);
      if (allergensDivider == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.basketCoordinator;
      CoordinatorLayout basketCoordinator = rootView.findViewById(id);
      if (basketCoordinator == null) {
        break missingId;
      }

      id = R.id.basketTray;
      View basketTray = rootView.findViewById(id);
      if (basketTray == null) {
        break missingId;
      }
      IncludeBasketTrayBinding binding_basketTray = IncludeBasketTrayBinding.bind(basketTray);

      id = R.id.categoryDescription;
      MenuNote categoryDescription = rootView.findViewById(id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.categoryToolbar;
      Toolbar categoryToolbar = rootView.findViewById(id);
      if (categoryToolbar == null) {
        break missingId;
      }

      ConstraintLayout categoryTopContainer = (ConstraintLayout) rootView;

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.offerStatusTextView;
      TextView offerStatusTextView = rootView.findViewById(id);
      if (offerStatusTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to pass it as the
      // binding's root.
      return new FragmentMenuCategoryBinding((ConstraintLayout) rootView, binding_allergenContainer,
          allergensDivider, appbarLayout, basketCoordinator, binding_basketTray,
          categoryDescription, categoryToolbar, categoryTopContainer, headerLayout,
          offerStatusTextView, recyclerView, toolbarLayout);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
