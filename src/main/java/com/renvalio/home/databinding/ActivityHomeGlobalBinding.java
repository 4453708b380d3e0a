/*
 * Gives typed access to the four views of the activity_home_global layout. inflate places the
 * layout inside a caller-supplied parent, then bind looks up each view by id under that parent and
 * fails fast, naming the first id it cannot find. The binding holds direct references, so callers
 * read drawerLayout, homeContent, splashAnimation and statusBarMargin without further lookups.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvalio.home.R;

import java.util.Objects;

public final class ActivityHomeGlobalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final Space statusBarMargin;

  private ActivityHomeGlobalBinding(@NonNull View rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout homeContent, @NonNull LottieAnimationView splashAnimation,
      @NonNull Space statusBarMargin) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeContent = homeContent;
    this.splashAnimation = splashAnimation;
    this.statusBarMargin = statusBarMargin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is always inflated straight into it; the
    // two-argument inflate call attaches the inflated views to parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_home_global, parent);
    // Binding the parent instead of an inflated root means getRoot returns the caller's parent,
    // and the four views are found anywhere beneath it.
    return bind(parent);
  }

  @NonNull
  public static ActivityHomeGlobalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Views are checked in this order, so if the drawer and the content frame are both missing,
      // the exception names drawer_layout.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.home_content;
      FrameLayout homeContent = (FrameLayout) rootView.findViewById(id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.splash_animation;
      LottieAnimationView splashAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (splashAnimation == null) {
        break missingId;
      }

      id = R.id.status_bar_margin;
      Space statusBarMargin = (Space) rootView.findViewById(id);
      if (statusBarMargin == null) {
        break missingId;
      }

      return new ActivityHomeGlobalBinding(rootView, drawerLayout, homeContent, splashAnimation,
          statusBarMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
