/*
 * Exposes the SDK's current user as a nullable BrazeUser.
 */
@file:JvmName("OfferBrazeSynchronizationTrackerKt")

package com.renvalio.braze

import com.appboy.Appboy
import com.braze.BrazeUser

val Appboy.currentUser: BrazeUser?
    get() = getCurrentUser() as BrazeUser?
