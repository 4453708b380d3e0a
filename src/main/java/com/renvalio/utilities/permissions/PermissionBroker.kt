package com.renvalio.utilities.permissions

import android.content.pm.PackageManager
import com.renvalio.utilities.compatibility.PermissionUtil

/**
 * Asks for permissions through the activity and hands each answer, which the activity receives,
 * back to the callback that asked: granted only when every permission asked for was granted.
 */
class PermissionBroker(private val permissionUtil: PermissionUtil) {

    private val callbacks = mutableMapOf<Int, (granted: Boolean) -> Unit>()

    fun requestPermissions(permissions: Array<String>, requestCode: Int, callback: (granted: Boolean) -> Unit) {
        if (permissions.all { permissionUtil.checkSelfPermission(it) }) {
            callback(true)
            return
        }
        callbacks[requestCode] = callback
        permissionUtil.requestPermissions(permissions, requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        callbacks.remove(requestCode)?.invoke(
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        )
    }
}
