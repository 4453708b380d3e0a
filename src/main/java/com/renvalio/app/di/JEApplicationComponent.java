/*
 * Defines the application-level dependency graph, scoped with LegacyAppScope so that scoped
 * bindings live exactly as long as one component instance. It depends on AppComponent for the
 * bindings that component exposes and combines them with the listed modules. The getters let other
 * code pull objects such as analytics, preferences, the account store and the delaying
 * bootstrapper out of the graph. It is built through its Builder from a Bus instance and the
 * AppComponent, as DiComponentAssembler does.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.res.Resources;

import com.renvalio.analytics.Analytics;
import com.renvalio.app.DelayingApplicationBootStrapper;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEBroadcastReceiver;
import com.renvalio.app.PackageReplacedReceiver;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.appsupport.version.di.AppSupportModule;
import com.renvalio.appsupport.version.di.AppVersionUpdateModule;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.basketapi.network.api.BasketNetworkModule;
import com.renvalio.braze.di.BrazeModule;
import com.renvalio.compoundroid.activity.CompositeActivityEventCallbacks;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.consumer.di.ConsumerModule;
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.AuthorizationApiModule;
import com.renvalio.feedback.di.FeedbackModule;
import com.renvalio.media.ImageLoader;
import com.renvalio.ordersapi.di.OrdersApiModule;
import com.renvalio.smartlock.di.SmartLockModule;
import com.squareup.otto.Bus;

import dagger.BindsInstance;
import dagger.Component;

@LegacyAppScope
@Component(
    dependencies = {AppComponent.class},
    modules = {
            JEApplicationModule.class,
            BrazeModule.class,
            AuthorizationApiModule.class,
            AppSupportModule.class,
            ConsumerModule.class,
            OrdersApiModule.class,
            FeedbackModule.class,
            AppVersionUpdateModule.class,
            SmartLockModule.class,
            BasketNetworkModule.class,
    }
)
public interface JEApplicationComponent {

  // Member-injection entry points. Each fills the injectable fields of an object that already
  // exists, because the platform constructs applications and receivers itself, not the graph.
  void inject(JEApplication activity);

  void inject(JEBroadcastReceiver activity);

  void inject(PackageReplacedReceiver activity);

  // Provision getters return what the graph binds for each type. Scoped bindings come back as the
  // same object on every call; unscoped ones are built again.
  Application application();

  Analytics analytics();

  Resources resources();

  CompositeActivityEventCallbacks compositeActivityEventCallbacks();

  AccountStore accountStore();

  AccountRepository accountRepository();

  DelayingApplicationBootStrapper applicationBootstrapper();

  RenvaLioPreferences renvaLioPreferences();

  ImageLoader imageLoader();

  ExperimentManager experimentManager();

  // Both builder methods must be called before build. Dagger rejects a missing AppComponent or Bus
  // at build time.
  @Component.Builder
  interface Builder {

    /**
     * Binds the given Bus object itself, so every request for Bus in this graph receives that same
     * instance.
     */
    @BindsInstance
    Builder bus(Bus bus);
    Builder appComponent(AppComponent appComponent);
    JEApplicationComponent build();
  }
}
