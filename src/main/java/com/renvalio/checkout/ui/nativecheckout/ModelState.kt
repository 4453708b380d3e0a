package com.renvalio.checkout.ui.nativecheckout

/**
 * Where the checkout form's data stands: nothing asked yet, being fetched, or ready to show.
 */
enum class ModelState {
    NOT_READY,
    LOADING,
    READY
}
