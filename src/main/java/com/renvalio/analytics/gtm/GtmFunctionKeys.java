/*
 * Source-only annotation holding two map key names, provider name and event name, as constants.
 */
package com.renvalio.analytics.gtm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )
public @interface GtmFunctionKeys {
    String PROVIDER_NAME = "providerName";
    String EVENT_NAME = "eventName";
}
