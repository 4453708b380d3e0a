/*
 * Base view holder for content cards that turns the bound item into a CustomCard when binding and,
 * if that card has an accessibility action label, gives the card view a click action announced
 * with that label. Subclasses override bind and must call super so this step runs. The setter is a
 * constructor parameter that defaults to the companion's ViewCompat implementation, so tests can
 * pass a recording lambda instead.
 */
package com.renvalio.offers.scaffold

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.toCustomCard

abstract class BaseContentCardViewHolder<CARD>(
    view: View,
    @VisibleForTesting
    private val accessibilityActionSetter: (view: View, action: String) -> Unit = Companion::setAccessibilityAction
) : ContentCardViewHolder(view, false) {

    private val cardView = view
    private fun applyAccessibilityAction(card: CustomCard) {
        // A null action skips the setter, so no delegate is installed for this bind.
        card.accessibilityDelegateAction?.let { action ->
            accessibilityActionSetter(cardView, action)
        }
    }

    @CallSuper
    open fun bind(card: CARD) {
        // Any type other than CustomCard or Card, or a Card that toCustomCard maps to null,
        // returns early with no action applied.
        val customCard = when (card) {
            is CustomCard -> card
            is Card -> card.toCustomCard() ?: return
            else -> return
        }
        applyAccessibilityAction(customCard)
    }

    companion object {
        internal fun setAccessibilityAction(view: View, action: String) {
            // This replaces the view's current delegate, and the added action reuses the
            // ACTION_CLICK id, so it relabels the click announcement rather than adding a new
            // behaviour.
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    // Calling super first keeps the default node info before the labelled action
                    // is added.
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            action
                        ))
                }
            })
        }
    }

}
