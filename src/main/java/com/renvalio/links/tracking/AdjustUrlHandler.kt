/*
 * Forwards an opened link URI and the Application to the Adjust SDK's appWillOpenUrl for
 * attribution.
 */
package com.renvalio.links.tracking

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import javax.inject.Inject

class AdjustUrlHandler @Inject constructor() {

    operator fun invoke(uri: Uri, application: Application) {
        Adjust.appWillOpenUrl(uri, application)
    }
}
