/*
 * Signals that attempts to refresh the restaurant list have failed.
 */
package com.renvalio.serp.screen.viewmodel.exception

class RefreshRestaurantsException : RuntimeException("Failed refresh attempts")
