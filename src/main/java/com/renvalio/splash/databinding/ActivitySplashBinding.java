/*
 * Inflates the activity_splash layout and wraps its root, a LottieAnimationView, so callers reach
 * the animation without a lookup; both inflate overloads end in bind.
 */
package com.renvalio.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvalio.splash.R;

import java.util.Objects;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView splashAnimation;

  private ActivitySplashBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView splashAnimation) {
    this.rootView = rootView;
    this.splashAnimation = splashAnimation;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done
    // separately below, so a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The root view is itself the splash animation view.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a LottieAnimationView fails here with ClassCastException.
    LottieAnimationView rootView_ = (LottieAnimationView) rootView;

    // The same object serves as both root and splashAnimation, since there is no child to look up.
    LottieAnimationView splashAnimation = rootView_;

    return new ActivitySplashBinding((LottieAnimationView) rootView, splashAnimation);
  }
}
