package com.renvalio.braze

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.appboy.models.cards.Card
import com.appboy.ui.actions.IAction
import com.appboy.ui.contentcards.AppboyContentCardsManager
import com.appboy.ui.contentcards.listeners.IContentCardsActionListener

/**
 * Method to set Braze in-app content card action listeners
 * Extension of an observable ([LifecycleOwner] interface), setting the listener on resume
 * and removing it on pause
 * @param onClicked Action on Braze in-app feed message clicks, its result is returned to Braze
 * @param onDismissed Action on Braze in-app feed message dismiss
 */
public fun LifecycleOwner.setContentCardActionListener(
    onClicked: (Card) -> Boolean = { _ -> false },
    onDismissed: (Card) -> Unit = {}
) {
    // Each call adds a new observer. The listener is installed on every resume and cleared on
    // every pause, so clicks are handled only while this owner is resumed.
    lifecycle.addObserver(object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun setup() {
            AppboyContentCardsManager.getInstance().setContentCardsActionListener(object : IContentCardsActionListener {
                override fun onContentCardClicked(context: Context?, card: Card?, cardAction: IAction?): Boolean {
                    // A null card skips onClicked and returns false. Otherwise onClicked's result
                    // is returned to Braze.
                    var dismissed = false
                    card?.apply {
                        dismissed = onClicked(this)
                    }
                    return dismissed
                }

                override fun onContentCardDismissed(context: Context?, card: Card?) {
                    // Null cards are ignored, so onDismissed always receives a non-null card.
                    card?.apply {
                        onDismissed(card)
                    }
                }
            })
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun reset() {
            // Clearing on pause means clicks or dismissals while paused reach no callback from
            // here.
            AppboyContentCardsManager.getInstance().setContentCardsActionListener(null)
        }
    })
}
