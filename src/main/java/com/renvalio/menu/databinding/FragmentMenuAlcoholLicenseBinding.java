/*
 * Binds the alcohol license fragment layout to typed fields. Most of its fields are six pairs of
 * title and body text views whose ids end in Act, Nsw, Qld, Sa, Tas and Vic. The inflate overloads
 * create the tree and call bind, which looks up each child by id in field order and passes the
 * results to the private constructor. The root must be a ConstraintLayout, and it fills both
 * rootLayout and alcoholLicenseTopContainer. The coordinator, toolbar, app bar and scroll view are
 * separate descendants found by id. A missing child aborts binding with an exception naming the
 * first absent id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvalio.menu.R;

public final class FragmentMenuAlcoholLicenseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it and alcoholLicenseTopContainer from the same root view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Fields are ordered alphabetically rather than by pair, so each body view sits apart from its
   * title, for example alcoholLicenseAct and alcoholLicenseTitleAct.
   */
  @NonNull
  public final TextView alcoholLicenseAct;

  /**
   * Unlike the top container, this is a descendant found by id, not the root.
   */
  @NonNull
  public final CoordinatorLayout alcoholLicenseCoordinator;

  @NonNull
  public final TextView alcoholLicenseNsw;

  @NonNull
  public final TextView alcoholLicenseQld;

  @NonNull
  public final TextView alcoholLicenseSa;

  @NonNull
  public final TextView alcoholLicenseTas;

  @NonNull
  public final TextView alcoholLicenseTitleAct;

  @NonNull
  public final TextView alcoholLicenseTitleNsw;

  @NonNull
  public final TextView alcoholLicenseTitleQld;

  @NonNull
  public final TextView alcoholLicenseTitleSa;

  @NonNull
  public final TextView alcoholLicenseTitleTas;

  @NonNull
  public final TextView alcoholLicenseTitleVic;

  @NonNull
  public final Toolbar alcoholLicenseToolbar;

  /**
   * Not looked up: bind assigns the root view itself, so this is always the same object as getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout alcoholLicenseTopContainer;

  @NonNull
  public final TextView alcoholLicenseVic;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so only bind builds instances. Parameter order must match the call in bind exactly,
   * because many parameters share the type TextView, and a swapped pair would still compile but
   * bind the wrong view.
   */
  private FragmentMenuAlcoholLicenseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView alcoholLicenseAct, @NonNull CoordinatorLayout alcoholLicenseCoordinator,
      @NonNull TextView alcoholLicenseNsw, @NonNull TextView alcoholLicenseQld,
      @NonNull TextView alcoholLicenseSa, @NonNull TextView alcoholLicenseTas,
      @NonNull TextView alcoholLicenseTitleAct, @NonNull TextView alcoholLicenseTitleNsw,
      @NonNull TextView alcoholLicenseTitleQld, @NonNull TextView alcoholLicenseTitleSa,
      @NonNull TextView alcoholLicenseTitleTas, @NonNull TextView alcoholLicenseTitleVic,
      @NonNull Toolbar alcoholLicenseToolbar,
      @NonNull ConstraintLayout alcoholLicenseTopContainer, @NonNull TextView alcoholLicenseVic,
      @NonNull AppBarLayout appbarLayout, @NonNull ScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.alcoholLicenseAct = alcoholLicenseAct;
    this.alcoholLicenseCoordinator = alcoholLicenseCoordinator;
    this.alcoholLicenseNsw = alcoholLicenseNsw;
    this.alcoholLicenseQld = alcoholLicenseQld;
    this.alcoholLicenseSa = alcoholLicenseSa;
    this.alcoholLicenseTas = alcoholLicenseTas;
    this.alcoholLicenseTitleAct = alcoholLicenseTitleAct;
    this.alcoholLicenseTitleNsw = alcoholLicenseTitleNsw;
    this.alcoholLicenseTitleQld = alcoholLicenseTitleQld;
    this.alcoholLicenseTitleSa = alcoholLicenseTitleSa;
    this.alcoholLicenseTitleTas = alcoholLicenseTitleTas;
    this.alcoholLicenseTitleVic = alcoholLicenseTitleVic;
    this.alcoholLicenseToolbar = alcoholLicenseToolbar;
    this.alcoholLicenseTopContainer = alcoholLicenseTopContainer;
    this.alcoholLicenseVic = alcoholLicenseVic;
    this.appbarLayout = appbarLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMenuAlcoholLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAlcoholLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually when asked; passing parent lets
    // the inflater compute layout params.
    View root = inflater.inflate(R.layout.fragment_menu_alcohol_license, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAlcoholLicenseBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path after the labeled block can report
    // the one that failed.
    int id;
    // Any failed lookup breaks out past the return. Lookups run in field order and stop at the
    // first gap, so with both alcoholLicenseNsw and scrollView absent, only alcoholLicenseNsw is
    // named.
    missingId: {
      id = R.id.alcoholLicenseAct;
      TextView alcoholLicenseAct = rootView.findViewById(id);
      if (alcoholLicenseAct == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseCoordinator;
      CoordinatorLayout alcoholLicenseCoordinator = rootView.findViewById(id);
      if (alcoholLicenseCoordinator == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseNsw;
      TextView alcoholLicenseNsw = rootView.findViewById(id);
      if (alcoholLicenseNsw == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseQld;
      TextView alcoholLicenseQld = rootView.findViewById(id);
      if (alcoholLicenseQld == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseSa;
      TextView alcoholLicenseSa = rootView.findViewById(id);
      if (alcoholLicenseSa == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseTas;
      TextView alcoholLicenseTas = rootView.findViewById(id);
      if (alcoholLicenseTas == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseTitleAct;
      TextView alcoholLicenseTitleAct = rootView.findViewById(id);
      if (alcoholLicenseTitleAct == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseTitleNsw;
      TextView alcoholLicenseTitleNsw = rootView.findViewById(id);
      if (alcoholLicenseTitleNsw == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseTitleQld;
      TextView alcoholLicenseTitleQld = rootView.findViewById(id);
      if (alcoholLicenseTitleQld == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseTitleSa;
      TextView alcoholLicenseTitleSa = rootView.findViewById(id);
      if (alcoholLicenseTitleSa == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseTitleTas;
      TextView alcoholLicenseTitleTas = rootView.findViewById(id);
      if (alcoholLicenseTitleTas == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseTitleVic;
      TextView alcoholLicenseTitleVic = rootView.findViewById(id);
      if (alcoholLicenseTitleVic == null) {
        break missingId;
      }

      id = R.id.alcoholLicenseToolbar;
      Toolbar alcoholLicenseToolbar = rootView.findViewById(id);
      if (alcoholLicenseToolbar == null) {
        break missingId;
      }

      // No lookup and no break here: id keeps its previous value. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException before the remaining lookups run.
      ConstraintLayout alcoholLicenseTopContainer = (ConstraintLayout) rootView;

      id = R.id.alcoholLicenseVic;
      TextView alcoholLicenseVic = rootView.findViewById(id);
      if (alcoholLicenseVic == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, giving the same instance already stored as the top
      // container.
      return new FragmentMenuAlcoholLicenseBinding((ConstraintLayout) rootView, alcoholLicenseAct,
          alcoholLicenseCoordinator, alcoholLicenseNsw, alcoholLicenseQld, alcoholLicenseSa,
          alcoholLicenseTas, alcoholLicenseTitleAct, alcoholLicenseTitleNsw, alcoholLicenseTitleQld,
          alcoholLicenseTitleSa, alcoholLicenseTitleTas, alcoholLicenseTitleVic,
          alcoholLicenseToolbar, alcoholLicenseTopContainer, alcoholLicenseVic, appbarLayout,
          scrollView);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
