/*
 * Supplies the native pay activity's dependencies by binding one Activity and delegating
 * everything else to a parent AppComponent. A caller must go through builder(), set both activity
 * and appComponent, then call build. The Builder rejects a null as each value is set, and build
 * throws if either value was never set. After that, every accessor except activity() forwards to
 * the same-named method on the parent and wraps the result in a null check. The component
 * therefore stores nothing beyond the two references, and each call goes back to the parent, while
 * activity() returns the Activity given to the builder.
 */
package com.renvalio.checkout.ui.nativepay.di;

import android.app.Activity;
import android.app.Application;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.basketapi.domain.provider.BasketDataProvider;
import com.renvalio.checkout.ui.nativepay.view.NativePayActivity;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature;
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.formatting.PrettyDateFormatter;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerNativePayActivityComponent implements NativePayActivityComponent {
  /**
   * Source of every dependency except the Activity. It is set once in the constructor and never
   * replaced.
   */
  private final AppComponent parentComponent;

  /**
   * The only object this component binds itself. It is non-null because the Builder refuses a null
   * Activity and build refuses a missing one.
   */
  private final Activity injectedActivity;

  private final DaggerNativePayActivityComponent self = this;

  /**
   * The constructor is private, so Builder.build is the only way to create a component. The
   * AppComponent comes first and the Activity second, the reverse of the order in which the
   * Builder declares its fields.
   */
  private DaggerNativePayActivityComponent(AppComponent parentComponentParam,
      Activity injectedActivityParam) {

    this.injectedActivity = injectedActivityParam;
    this.parentComponent = parentComponentParam;

  }

  /**
   * Returns a fresh Builder on each call, so builders are never shared between components.
   */
  public static NativePayActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NativePayActivity nativePayActivity) {
  }

  @Override
  public CoroutineContexts coroutineContexts() {
    // Each forwarding accessor asks the parent afresh on every call. checkNotNullFromComponent
    // throws a NullPointerException if the parent hands back null, rather than passing the null on
    // to the caller.
    return Preconditions.checkNotNullFromComponent(parentComponent.coroutineContexts());
  }

  @Override
  public EventLogger eventLogger() {
    return Preconditions.checkNotNullFromComponent(parentComponent.eventLogger());
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    return Preconditions.checkNotNullFromComponent(parentComponent.connectivityChecker());
  }

  @Override
  public Kirk kirk() {
    return Preconditions.checkNotNullFromComponent(parentComponent.kirk());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(parentComponent.application());
  }

  @Override
  public CountryCode countryCode() {
    return Preconditions.checkNotNullFromComponent(parentComponent.countryCode());
  }

  @Override
  public RenvaLioPreferences renvaLioPreferences() {
    return Preconditions.checkNotNullFromComponent(parentComponent.renvaLioPreferences());
  }

  @Override
  public MoneyFormatter moneyFormatter() {
    return Preconditions.checkNotNullFromComponent(parentComponent.moneyFormatter());
  }

  @Override
  public RavelinIdProvider ravelinIdProvider() {
    return Preconditions.checkNotNullFromComponent(parentComponent.ravelinIdProvider());
  }

  @Override
  public AppConfiguration appConfiguration() {
    return Preconditions.checkNotNullFromComponent(parentComponent.appConfiguration());
  }

  @Override
  public Activity activity() {
    // No null check is made here because the value was already checked when the Builder received
    // it.
    return injectedActivity;
  }

  @Override
  public NetworkConfiguration networkConfiguration() {
    return Preconditions.checkNotNullFromComponent(parentComponent.networkConfiguration());
  }

  @Override
  public Environment environment() {
    return Preconditions.checkNotNullFromComponent(parentComponent.environment());
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNullFromComponent(parentComponent.retrofit());
  }

  @Override
  public FacebookAnalyticsTool facebookAnalyticsTool() {
    return Preconditions.checkNotNullFromComponent(parentComponent.facebookAnalyticsTool());
  }

  @Override
  public FeatureFlagManager featureFlagManager() {
    return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
  }

  @Override
  public ExperimentManager experimentManager() {
    return Preconditions.checkNotNullFromComponent(parentComponent.experimentManager());
  }

  @Override
  public IconographyFormatFactory iconographyFormatFactory() {
    return Preconditions.checkNotNullFromComponent(parentComponent.iconographyFormatFactory());
  }

  @Override
  public CrashLogger crashLogger() {
    return Preconditions.checkNotNullFromComponent(parentComponent.crashLogger());
  }

  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    return Preconditions.checkNotNullFromComponent(parentComponent.prettyDateFormatter());
  }

  @Override
  public AuthStateProvider authStateProvider() {
    return Preconditions.checkNotNullFromComponent(parentComponent.authStateProvider());
  }

  @Override
  public PerformanceLogger performanceLogger() {
    return Preconditions.checkNotNullFromComponent(parentComponent.performanceLogger());
  }

  @Override
  public GooglePayVoucherFeature googlePayVoucherFeature() {
    return Preconditions.checkNotNullFromComponent(parentComponent.googlePayVoucherFeature());
  }

  @Override
  public GlobalCheckoutOrderDetailsApiFeature globalCheckoutOrderDetailsApiFeature() {
    return Preconditions.checkNotNullFromComponent(parentComponent.globalCheckoutOrderDetailsApiFeature());
  }

  @Override
  public BasketDataProvider basketDataProvider() {
    return Preconditions.checkNotNullFromComponent(parentComponent.basketDataProvider());
  }

  /**
   * Collects the two required inputs. Each setter returns the same Builder, so calls can be
   * chained in either order before build.
   */
  private static final class Builder implements NativePayActivityComponent.Builder {
    private Activity builderActivity;

    private AppComponent builderAppComponent;

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws a NullPointerException on a null Activity here, at the setter, rather
      // than at build time.
      this.builderActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.builderAppComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NativePayActivityComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type if a
      // setter was never called. Activity is checked before AppComponent, so if both are missing
      // the error names Activity.
      Preconditions.checkBuilderRequirement(builderActivity, Activity.class);
      Preconditions.checkBuilderRequirement(builderAppComponent, AppComponent.class);
      return new DaggerNativePayActivityComponent(builderAppComponent, builderActivity);
    }
  }
}
