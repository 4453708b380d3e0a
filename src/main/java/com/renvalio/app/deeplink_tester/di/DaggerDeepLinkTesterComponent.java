/*
 * Implements DeepLinkTesterComponent. A builder collects an Activity and an AppComponent, checks
 * that both are set, and constructs the component. inject then fills the activity's country code
 * from the AppComponent. The component keeps a reference to the AppComponent, so each injection
 * calls countryCode() on it again instead of reusing an earlier value.
 */
package com.renvalio.app.deeplink_tester.di;

import android.app.Activity;

import com.renvalio.app.deeplink_tester.DeepLinkTesterActivity;
import com.renvalio.app.deeplink_tester.DeepLinkTesterActivity_MembersInjector;
import com.renvalio.di.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDeepLinkTesterComponent implements DeepLinkTesterComponent {
  private final AppComponent appComponent;

  private final DaggerDeepLinkTesterComponent self = this;

  private DaggerDeepLinkTesterComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
  }

  public static DeepLinkTesterComponent.Builder builder() {
    return new DeepLinkTesterComponentBuilder();
  }

  @Override
  public void inject(DeepLinkTesterActivity deepLinkTesterActivity) {
    injectActivity(deepLinkTesterActivity);
  }

  private DeepLinkTesterActivity injectActivity(DeepLinkTesterActivity instance) {
    // Throws a NullPointerException if the AppComponent returns null for countryCode, so the
    // activity never gets a null injected. The same instance is returned only so callers could
    // chain on it; inject ignores the return value.
    DeepLinkTesterActivity_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    return instance;
  }

  private static final class DeepLinkTesterComponentBuilder implements DeepLinkTesterComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public DeepLinkTesterComponentBuilder activity(Activity activityParam) {
      // Null is rejected at the setter, so a bad argument is reported where it is passed rather
      // than later at build.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public DeepLinkTesterComponentBuilder appComponent(AppComponent appComponentParam) {
      // Same immediate null rejection as activity, applied to the parent component.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DeepLinkTesterComponent build() {
      // Both setters must have been called before build. If either field is still null, this
      // throws an IllegalStateException that names the missing type, and no component is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeepLinkTesterComponent(appComponent, activity);
    }
  }
}
