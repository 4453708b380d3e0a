/*
 * Signals an unrecognised cuisine type reaching the cuisine filter list adapter.
 */
package com.renvalio.serp.screen.viewmodel.exception

class UnknownCuisineTypeException :
    RuntimeException("Unknown Cuisine Type was tried to be handled inside CuisineFilterListAdapter")
