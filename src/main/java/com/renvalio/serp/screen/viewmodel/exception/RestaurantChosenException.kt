/*
 * Signals choosing a restaurant when no earlier search has happened.
 */
package com.renvalio.serp.screen.viewmodel.exception

class RestaurantChosenException :
    RuntimeException("Failed to proceed to a restaurant as there were no search previously")
