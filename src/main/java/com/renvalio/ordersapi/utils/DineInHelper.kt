/*
 * Decides whether an order counts as dine-in and opens dine-in web pages in a viewing activity.
 * Each opener builds an ACTION_VIEW intent, starts it at once with the given context and returns
 * that same intent, so callers must not start it again. The extension forms at the end only
 * delegate to the top-level functions.
 */
package com.renvalio.ordersapi.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.ServiceType

private fun createViewIntent() = Intent(Intent.ACTION_VIEW)

/**
 * True only when the service type parses to DINE_IN and the feature flag is also on.
 */
fun isDineIn(order: Order, featureFlag: OrdersDineInFeature): Boolean {
    return ServiceType.fromText(order.information.serviceType) == ServiceType.DINE_IN
            && featureFlag.isFeatureEnabled()
}

fun openDineInHelpLink(context: Context): Intent {
    val intent = createViewIntent()
    intent.setData(Uri.parse("https://www.takeaway-app.example/help/article/4402143655697/i-have-a-question-about-dine-in-orders"))
    context.startActivity(intent)
    return intent
}

fun openDineInMenu(context: Context, seoName: String): Intent {
    val intent = createViewIntent()
    intent.setData(Uri.parse("https://www.takeaway-app.example/dine-in-$seoName/menu"))
    context.startActivity(intent)
    return intent
}

/** The extension forms that orders' Kotlin calls. */
@JvmName("isDineInOrder")
fun Order.isDineIn(featureFlag: OrdersDineInFeature): Boolean = isDineIn(this, featureFlag)

@JvmName("openDineInHelpLinkFrom")
fun Context.openDineInHelpLink(): Intent = openDineInHelpLink(this)

@JvmName("openDineInMenuFrom")
fun Context.openDineInMenu(seoName: String): Intent = openDineInMenu(this, seoName)
