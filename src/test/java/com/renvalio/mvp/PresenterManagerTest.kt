/*
 * Tests PresenterManager's state saving and its per-owner lifecycle. Presenters are registered
 * under keys of the form owner plus ".KEY", and the tests expect start, stop and destroy for an
 * owner to reach only the presenters registered under that owner's prefix. Each lifecycle step is
 * reported to a PresenterLifecycleDelegate, whose callbacks append to the shared events list.
 * CountingPresenter records its own start and stop calls and round-trips its count through
 * getState and restoreState.
 */
package com.renvalio.mvp

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresenterManagerTest {

    private class CountingPresenter : BasePresenter<Any>() {
        var count = 0
        val calls = mutableListOf<String>()

        override fun start() {
            calls += "start"
        }

        override fun stop() {
            calls += "stop"
        }

        /**
         * Saves only the count, under the "count" key that restoreState reads back.
         */
        override fun getState() = Bundle().apply { putInt("count", count) }

        override fun restoreState(state: Bundle) {
            count = state.getInt("count")
        }
    }

    private val owner = "com.renvalio.Screen"
    private val events = mutableListOf<String>()
    private val delegate = object : PresenterLifecycleDelegate {
        override fun onPresenterStart(presenter: Presenter<*>) {
            events += "started"
        }

        override fun onPresenterStop(presenter: Presenter<*>) {
            events += "stopped"
        }

        override fun onPresenterDestroyed(presenter: Presenter<*>) {
            events += "destroyed"
        }
    }

    @Test
    fun givesSavedStateToAPresenterRegisteredAfterTheRestore() {
        // The first manager saves a count of 3 into saved. A second manager restores saved before
        // any presenter is registered, so the state can reach the new presenter only at
        // registration time.
        val saved = Bundle()
        PresenterManager(delegate).apply {
            registerPresenter("$owner.KEY", CountingPresenter().apply { count = 3 })
            saveInstanceState(saved)
        }

        val manager = PresenterManager(delegate)
        manager.restoreInstanceState(saved)
        val presenter = CountingPresenter()
        manager.registerPresenter("$owner.KEY", presenter)

        assertEquals(3, presenter.count)
    }

    @Test
    fun startsOnlyTheOwnersPresentersOnceUntilTheyStop() {
        val manager = PresenterManager(delegate)
        val mine = CountingPresenter()
        val other = CountingPresenter()
        manager.registerPresenter("$owner.KEY", mine)
        manager.registerPresenter("com.renvalio.Other.KEY", other)

        // The second start for the same owner must not start mine again, which is why calls holds
        // a single "start" and events a single "started".
        manager.start(owner)
        manager.start(owner)
        manager.stop(owner)
        manager.destroy(owner)

        assertEquals(listOf("start", "stop"), mine.calls)
        assertEquals(emptyList<String>(), other.calls)
        assertEquals(true, mine.isDestroyed)
        assertEquals(listOf("started", "stopped", "destroyed"), events)
    }
}
