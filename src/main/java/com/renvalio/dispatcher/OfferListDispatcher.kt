package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import javax.inject.Inject

class OfferListDispatcher @Inject constructor() : Dispatcher.OfferList {

    override fun createOfferListIntent(context: Context): Intent =
        Intent(ACTION_VIEW, Uri.Builder().scheme("dispatcher").authority("offers-list").build())
            .apply {
                addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                setPackage(context.packageName)
            }

    override fun createStampCardsIntent(context: Context): Intent =
        Intent(ACTION_VIEW, Uri.Builder().scheme("dispatcher").authority("offers-stamps").build()).apply {
            // Assigning flags replaces any existing flags, unlike addFlags above. On a fresh
            // intent the result is the same combination the offer-list intent gets.
            flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            setPackage(context.packageName)
        }

    override fun goToOfferListScreen(context: Context) = context.startActivity(createOfferListIntent(context))

    override fun goToStampCardsScreen(context: Context) = context.startActivity(createStampCardsIntent(context))
}
