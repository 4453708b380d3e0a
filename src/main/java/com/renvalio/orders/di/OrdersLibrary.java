package com.renvalio.orders.di;

import android.app.Activity;
import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.di.HasComponentKt;

/**
 * Initialises the orders-feature library for use by the main application.
 */
public class OrdersLibrary {

    /**
     * @param application application context
     * @return the {@link OrdersComponent} required by the consuming app
     */
    public static OrdersComponent install(Application application, Activity activity) {
        // Throws ClassCastException when the application's component is not an AppComponent.
        AppComponent appComponent = HasComponentKt.getComponent(application);

        // Each call builds a new component, so activity-scoped objects are never shared between
        // activities.
        return DaggerOrdersComponent.builder()
                .appComponent(appComponent)
                .activity(activity)
                .build();
    }
}
