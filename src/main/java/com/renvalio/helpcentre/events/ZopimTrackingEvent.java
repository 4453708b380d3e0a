/*
 * Declares the tracking event names as a source-retained string-definition annotation, so lint can
 * check that annotated String values are one of these constants; nothing of it exists at runtime.
 */
package com.renvalio.helpcentre.events;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({ZopimTrackingEvent.START_HELPCENTRE, ZopimTrackingEvent.ARTICLE_VIEW, ZopimTrackingEvent.CUSTOMER_SERVICE_CHAT, ZopimTrackingEvent.CALL_RESTAURANT, ZopimTrackingEvent.SEND_MAIL, ZopimTrackingEvent.CALL_JUST_EAT, ZopimTrackingEvent.MAIL_SUBMITTED, ZopimTrackingEvent.BOT_CHAT})
public @interface ZopimTrackingEvent {
    String START_HELPCENTRE = "Helpcentre Started";
    // Unlike the other constants this is a format pattern, so its %s placeholder is filled with a
    // value before the name is used.
    String ARTICLE_VIEW = "Article : %s";
    String CUSTOMER_SERVICE_CHAT = "Customer Service Chat";
    String CALL_RESTAURANT= "Call Restaurant";
    String SEND_MAIL = "Send Mail";
    String CALL_JUST_EAT = "Call Customer Service";
    String MAIL_SUBMITTED = "Mail Ticket Submitted";
    String BOT_CHAT = "Bot Chat";
}
