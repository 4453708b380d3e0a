package com.renvalio.kirk.logs

/**
 * Open so that log types such as HttpCallLog inherit the shared fields map.
 */
open class CaptainsLog {

    // Key/value pairs attached to the log
    val fields = HashMap<String, Any>()

    /**
     * These values are field keys with mixed naming styles. Renaming one changes the key it
     * writes.
     */
    companion object {

        /**
         * The envrionment where the app is running, e.g. `production`
         */
        const val ENVIRONMENT = "je_environment"

        /**
         * Event time of the log
         */
        const val EVENT_TIME = "EventTime"

        const val EXPERIMENT_ID = "experiment_id"

        const val EXPERIMENT_VARIANT_NAME = "experiment_variant_name"

        const val EXPERIMENT_NAME = "experiment_name"

        const val FEATURE = "je_feature"

        const val MODULE_FEATURE = "ModuleFeature"

        const val FEATURE_VERSION = "je_feature_version"

        const val MODULE = "Module"

        const val INSTALLATION = "je_installation"

        const val LOG_TYPE = "je_logtype"

        /**
         * The tenant associated with the log, e.g. `uk`
         */
        const val TENANT = "je_tenant"

        const val STACK_TRACE = "StackTrace"

        const val OS_VERSION = "os_version"

        const val RESPONSE_TIME = "ResponseTime"

        const val USER_BUCKET = "expapi_user_bucket"

        /**
         * The original message from Kirk.
         */
        const val MESSAGE = "Message"
    }
}
