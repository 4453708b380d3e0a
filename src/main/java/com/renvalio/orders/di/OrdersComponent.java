/*
 * Declares the activity-scoped graph for the orders feature. It draws shared bindings from
 * AppComponent, combines the listed modules, and injects members into two activities and two
 * fragments. Build it through Builder, which needs the AppComponent and an Activity before
 * build().
 */
package com.renvalio.orders.di;

import android.app.Activity;

import com.renvalio.braze.di.BrazeModule;
import com.renvalio.di.ActivityScope;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.DispatcherModule;
import com.renvalio.feedback.di.FeedbackModule;
import com.renvalio.helpcentre.di.HelpCentreApiModule;
import com.renvalio.orders.ui.OrdersActivity;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment;
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment;
import com.renvalio.orders.ui.reviews.ReviewOrderActivity;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are shared within one built component but not across separately built
 * components.
 */
@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {
        BrazeModule.class,
        OrdersModule.class,
        OrdersOverridableModule.class,
        DispatcherModule.class,
        FeedbackModule.class,
        HelpCentreApiModule.class,
        InAppReviewsModule.class,
        UserPreferencesApiModule.class
    }
)
public interface OrdersComponent {

    void inject(OrdersActivity activity);

    void inject(ReviewOrderActivity reviewOrderActivity);

    void inject(OrdersHistoryFragment fragment);

    void inject(OrderDetailsFragment fragment);

    @Component.Builder
    interface Builder {
        OrdersComponent build();

        Builder appComponent(AppComponent appComponent);

        /**
         * BindsInstance places the given Activity straight into the graph, where OrdersModule
         * binds it as Context.
         */
        @BindsInstance
        Builder activity(Activity activity);
    }
}
