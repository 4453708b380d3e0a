package com.renvalio.app.ui;

/**
 * Per-fragment load outcome. NONE is both the starting value and the value a retry resets to.
 */
enum RestaurantDataResult {
    NONE,
    SUCCESS,
    FAIL
}
