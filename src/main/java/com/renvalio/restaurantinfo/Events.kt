/*
 * Builds analytics events for the restaurant info screen. Four "Complex" engagement events share
 * one category and the link_fsa action, and differ in their label and in whether they attach the
 * hygiene rating string. Two "Screen" events for the info and map screens use a shared builder
 * helper.
 */
package com.renvalio.restaurantinfo

import com.renvalio.analytics.events.TrackingEvent

fun getClickFsaLinkEvent(rating: String): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "link_fsa")
    .addData("eventLabel", "click_link_fsa")
    .addData("trData_hygieneScore", rating)
    .build()

fun getClickLinkInfoEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "link_fsa")
    .addData("eventLabel", "click_link_info")
    .build()

fun getErrorFsaRatingEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "link_fsa")
    .addData("eventLabel", "error_fsa_rating")
    .build()

/**
 * Attaches the rating as trData_hygieneScore, as the click event does, and adds a fixed eventValue
 * string.
 */
fun getFsaRatingViewedEvent(rating: String): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "link_fsa")
    .addData("eventLabel", "view_fsa_rating")
    .addData("eventValue", "See \"Hygiene Score\"")
    .addData("trData_hygieneScore", rating)
    .build()

fun getInfoScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu/info").build()

fun getInfoMapScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu/map").build()

private fun getScreenEventBuilder(screen: String): TrackingEvent.Builder = TrackingEvent.builder()
    .setType("Screen")
    .addData("screen", screen)
