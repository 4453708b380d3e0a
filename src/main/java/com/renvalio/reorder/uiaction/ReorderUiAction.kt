/*
 * Defines the closed set of states the reorder screen can render: a single Loading object, Success
 * variants that carry forward navigation, and Error variants that carry backward navigation.
 * Equality is defined once in each sealed base. As a result, the plain subclasses compare by exact
 * runtime class and by navigation value.
 */
package com.renvalio.reorder.uiaction

import com.renvalio.reorder.model.ReorderNavigation.Backward
import com.renvalio.reorder.model.ReorderNavigation.Forward

sealed class ReorderUiAction {
    object Loading : ReorderUiAction()

    sealed class Success(val navigation: Forward) : ReorderUiAction() {
        /**
         * Both the class and the navigation must match. So WithAvailableProducts(f) equals another
         * WithAvailableProducts(f) but not WithUnavailableProducts(f). A null other fails the
         * class check.
         */
        override fun equals(other: Any?): Boolean {
            return javaClass == other?.javaClass
                    && navigation == (other as? Success)?.navigation
        }

        /**
         * Hashes navigation alone, so variants that share a navigation collide but stay unequal.
         * Equal objects still get equal hashes.
         */
        override fun hashCode(): Int {
            return navigation.hashCode()
        }

        class WithUnavailableProducts(navigation: Forward) : Success(navigation)
        class WithAvailableProducts(navigation: Forward) : Success(navigation)
    }

    sealed class Error(val navigation: Backward) : ReorderUiAction() {
        /**
         * Same rule as Success: Connection(b) and NotFound(b) are unequal even though they share
         * navigation b.
         */
        override fun equals(other: Any?): Boolean {
            return javaClass == other?.javaClass
                    && navigation == (other as? Error)?.navigation
        }

        override fun hashCode(): Int {
            return navigation.hashCode()
        }

        class Connection(navigation: Backward) : Error(navigation)
        class RestaurantOffline(navigation: Backward) : Error(navigation)
        class RestaurantTemporarilyOffline(navigation: Backward) : Error(navigation)
        class Input(navigation: Backward) : Error(navigation)
        class Generic(navigation: Backward) : Error(navigation)

        class BadRequest(navigation: Backward) : Error(navigation)
        class Unauthorized(navigation: Backward) : Error(navigation)
        class InvalidUserAgent(navigation: Backward) : Error(navigation)
        class NotFound(navigation: Backward) : Error(navigation)
        class RequestTimeout(navigation: Backward) : Error(navigation)
        class PreconditionFailed(navigation: Backward) : Error(navigation)
        class UnsupportedMediaType(navigation: Backward) : Error(navigation)
        class TooManyRequests(navigation: Backward) : Error(navigation)
        class InternalServerError(navigation: Backward) : Error(navigation)
        class UnexpectedHttpError(navigation: Backward) : Error(navigation)
    }
}
