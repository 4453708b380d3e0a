/*
 * Builds the version label for the settings screen from the installed package's version name and
 * the current release track, doing the package lookup on the IO context. Any exception in the
 * lookup or formatting becomes an error result that carries no detail. On success the result
 * carries the formatted, trimmed label.
 */
package com.renvalio.settings.ui.fragment

import android.app.Application
import com.renvalio.configuration.GetReleaseTrack
import com.renvalio.configuration.ReleaseTrack
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.settings.R
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetVersionCodeUseCase @Inject constructor(
    private val application: Application,
    private val coroutineContexts: CoroutineContexts,
    private val getReleaseTrack: GetReleaseTrack,
) {

    suspend operator fun invoke(): Result<Unit, String> {
        return withContext(coroutineContexts.io) {
            // Catches every thrown exception, including the two explicit ones, so the fold that
            // follows sees only success or failure.
            runCatching {
                application.packageManager
                    .getPackageInfo(application.packageName, 0)
                    ?.run {
                        // A null or blank version name aborts with an exception instead of
                        // producing a label with no version.
                        versionName?.takeIf { it.isNotBlank() } ?: throw Exception("Version name is blank/null")

                        // Beta adds a translated label, while Production adds an empty string.
                        val track = when (getReleaseTrack()) {
                            is ReleaseTrack.Beta -> application.getString(R.string.global_label_beta)
                            is ReleaseTrack.Production -> ""
                        }

                        // trim() removes any leading or trailing whitespace the format string
                        // leaves, for example around an empty Production track.
                        application.getString(R.string.global_label_version).format(
                            versionName,
                            track
                        ).trim()
                    }
                    ?: throw Exception("Package info unavailable")
            }.fold(
                onSuccess = { it.success() },
                onFailure = { Unit.error() }
            )
        }
    }
}
