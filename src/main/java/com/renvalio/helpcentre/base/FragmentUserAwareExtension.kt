/*
 * Bridges a lifecycle to the configuration's user stream. Once registered, each start subscribes
 * to userDetails on the io scheduler and receives values on the main thread. An empty Optional is
 * turned into null before reaching onUserLoaded. Each stop disposes that subscription, so the
 * callback only runs between a start and the following stop.
 */
package com.renvalio.helpcentre.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.UserWrapper
import com.renvalio.utilities.type.Optional
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Lifecycle extension that emits new values of UserWrapper via the onUserLoaded lambda when available.
 */
class FragmentUserAwareExtension(
    helpCentreConfiguration: HelpCentreConfiguration,
    private val onUserLoaded: (UserWrapper?) -> Unit
) : LifecycleObserver {

    private val configuration = helpCentreConfiguration
    private val disposables = CompositeDisposable()

    private fun subscribeToUser() {
        disposables.add(
            configuration.userDetails
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { user -> deliverUser(user) }
        )
    }

    private fun deliverUser(newUser: Optional<UserWrapper>) {
        // An absent user is passed on as null rather than skipped, so the callback also sees the
        // empty case.
        val user = if (newUser.isPresent) newUser.get() else null
        onUserLoaded(user)
    }

    fun register(lifecycle: Lifecycle) {
        // Must be called before the lifecycle reaches ON_START, or start and stop never run.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        subscribeToUser()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // clear() keeps the container usable so the next start can subscribe again
        disposables.clear()
    }
}
