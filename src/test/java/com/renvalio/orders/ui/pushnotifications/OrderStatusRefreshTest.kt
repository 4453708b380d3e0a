package com.renvalio.orders.ui.pushnotifications

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The order-status refresh broadcast reaches the orders screen while it lives, and only then. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusRefreshTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refreshes = mutableListOf<Pair<String?, String?>>()

    private fun broadcast(action: String = OrderStatusRefreshReceiver.ACTION_ORDER_STATUS_REFRESH) {
        context.sendBroadcast(Intent(action)
            .putExtra(OrderStatusRefreshReceiver.EXTRA_ORDER_ID, "o-7")
            .putExtra(OrderStatusRefreshReceiver.EXTRA_ORDER_STATUS, "OnItsWay"))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun refreshesReachTheListenerBetweenCreateAndDestroy() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.addObserver(OrderStatusRefreshObserver(context, OrderStatusRefreshReceiver()) { id, status ->
            refreshes += id to status
        })

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        broadcast()
        broadcast("com.renvalio.SOMETHING_ELSE")
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        broadcast()

        assertEquals(listOf<Pair<String?, String?>>("o-7" to "OnItsWay"), refreshes)
    }
}
