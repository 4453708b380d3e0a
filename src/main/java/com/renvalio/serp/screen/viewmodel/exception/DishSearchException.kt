/*
 * Signals a dish search attempted before any initial search query exists.
 */
package com.renvalio.serp.screen.viewmodel.exception

class DishSearchException :
    RuntimeException("No search query available. Dish search can be performed only after initial search call")
