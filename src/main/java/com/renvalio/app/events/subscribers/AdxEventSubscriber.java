/*
 * Listens on an Otto bus for app start and order received events and hands each to AdXConnect.a
 * with the application, a fixed label and two string values; both handlers share the application
 * and metadata passed to the constructor.
 */
package com.renvalio.app.events.subscribers;

import com.AdX.tag.AdXConnect;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.events.AppStartEvent;
import com.renvalio.app.events.OrderReceivedEvent;
import com.squareup.otto.Subscribe;

/**
 * Subscriber that handles adx reporting pings, which currently come from app start and order placed.
 */
public class AdxEventSubscriber {
    private JEApplication application;
    private JEMetadata metadata;

    public AdxEventSubscriber(JEApplication application, JEMetadata metadata) {
        this.application = application;
        this.metadata = metadata;
    }

    @Subscribe
    public void onAppStart(AppStartEvent event) {
        // Launch passes two empty strings where a sale passes amount and currency.
        AdXConnect.a(application, "Launch", "", "");
    }

    @Subscribe
    public void onOrderReceived(OrderReceivedEvent event) {
        // The currency code is read from metadata each time an order event is handled.
        AdXConnect.a(application, "sale", String.valueOf(event.getBasketRecord()
                .getTotal()), metadata.getCurrencyCode());
    }
}
