package com.renvalio.checkout.api.model

/**
 * Each of the [ErrorState]s is linked to an [SuccessState] when the CreateOrder API fails.
 */
enum class ErrorState(val errorCode: String) {
    /** Used when a code is unknown **/
    Unknown("Unknown"),

    /** The order was determined to be a duplicate **/
    DuplicateOrder("DuplicateOrder"),

    /** The basket provided was determined as invalid **/
    InvalidBasket("InvalidBasket"),

    /** A field regarding the Order Request was invalid or missing **/
    InvalidRequest("InvalidRequest"),

    /** The requested restaurant was offline **/
    RestaurantOffline("RestaurantOffline"),

    /** The requested restaurant was temporarily offline **/
    RestaurantTempOffline("RestaurantTempOffline"),

    /** User not authorised **/
    Unauthorized("Unauthorized"),

    /** The requested resource was not found **/
    ResourceNotFound("ResourceNotFound"),

    /** Order not payable */
    OrderNotPayable("OrderNotPayable")
    /**
     * This semicolon ends the constant list and is required before the companion object.
     */
    ;

    companion object {
        /**
         * @return The matching [ErrorState] for the given [errorCode], using [Unknown] as fallback
         */
        fun fromValue(errorCode: String): ErrorState {
            // valueOf matches constant names, not errorCode; they are equal here. Any unmatched
            // string, including empty or differently cased, returns Unknown.
            return try { valueOf(errorCode) } catch(error: Exception) { Unknown }
        }
    }
}
