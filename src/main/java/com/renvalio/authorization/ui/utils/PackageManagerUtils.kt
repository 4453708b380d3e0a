/*
 * Builds a chooser that lists the installed apps able to handle mailto links, where each entry
 * opens the app's own launcher screen rather than a compose view. queryEmailApps resolves
 * activities for a bare mailto view intent and wraps each package's launch intent with that app's
 * label and icon. getEmailAppsIntentChooser and hasEmailAppInstalled both start from that list,
 * and each call queries the PackageManager again.
 */
package com.renvalio.authorization.ui.utils

import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

class PackageManagerUtils(private val packageManager: PackageManager) {

    /**
     * Get apps which can handle mailto intents
     */
    private fun queryEmailApps(): List<LabeledIntent> {
        val emailAppIntents = mutableListOf<LabeledIntent>()
        val mailtoIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val mailApps: List<ResolveInfo> = packageManager.queryIntentActivities(
            mailtoIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in mailApps) {
            val packageName = resolveInfo.activityInfo.packageName
            // Mail handlers that have no launcher activity are skipped, so they never appear in
            // the chooser or count as installed.
            val intent = packageManager.getLaunchIntentForPackage(packageName) ?: continue
            val labeledIntent = LabeledIntent(
                intent,
                packageName,
                resolveInfo.loadLabel(packageManager),
                resolveInfo.icon
            )
            emailAppIntents.add(labeledIntent)
        }
        return emailAppIntents
    }

    fun getEmailAppsIntentChooser(title: String): Intent? {
        val mailApps = queryEmailApps()
        if (mailApps.isNotEmpty()) {
            val firstEmailApp = mailApps.first()
            val firstIntent =
                packageManager.getLaunchIntentForPackage(firstEmailApp.sourcePackage)
            // The first app is already the chooser's target, so it is left out of the extra
            // entries to avoid showing it twice.
            val restIntents: List<LabeledIntent> =
                mailApps.filterNot { mailApp -> mailApp == firstEmailApp }

            return Intent.createChooser(firstIntent, title).apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, restIntents.toTypedArray())
            }
        }
        // Returned when no app resolves mailto, so callers must handle having no chooser.
        return null
    }

    fun hasEmailAppInstalled() = queryEmailApps().isNotEmpty()
}
