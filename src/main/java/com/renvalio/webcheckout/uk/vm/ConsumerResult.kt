/*
 * States of the consumer lookup: loading, success holding a possibly null consumer, or a typed
 * error.
 */
package com.renvalio.webcheckout.uk.vm

import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.Consumer

sealed class ConsumerResult {
    data class Success(val consumer: Consumer?) : ConsumerResult()
    object Loading : ConsumerResult()
    data class Error(val errorType: ConsumerError) : ConsumerResult()
}
