/*
 * Models the two update outcomes: an in-app update carrying its update info, or a Play Store
 * redirect.
 */
package com.renvalio.appsupport.version.update

import com.google.android.play.core.appupdate.AppUpdateInfo

internal sealed class UpdateAction {
    data class InAppUpdate(val appUpdateInfo: AppUpdateInfo) : UpdateAction()
    object GooglePlayRedirect : UpdateAction()
}
