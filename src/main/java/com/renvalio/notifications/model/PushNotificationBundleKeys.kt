/*
 * Holds the string keys for push notification bundle fields as shared constants.
 */
package com.renvalio.notifications.model

/**
 * Constants for push notification bundle keys
 */
class PushNotificationBundleKeys {
    /**
     * Being const vals, these are inlined into callers at compile time.
     */
    companion object {
        const val MESSAGE = "message"
        const val ENTITY_STATUS = "entityStatus"
        const val ENTITY_ID = "entityId"
        const val TIME_STAMP = "timeStamp"
        const val ENTITY_TYPE = "entityType"
        const val EVENT_SOURCE = "eventSource"
    }
}
