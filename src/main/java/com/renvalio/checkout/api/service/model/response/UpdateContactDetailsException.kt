package com.renvalio.checkout.api.service.model.response

import com.renvalio.checkout.api.model.UpdateContactDetailsError

/**
 * Thrown by the checkout clients when the server rejects the contact details for a known [type].
 */
class UpdateContactDetailsException(val type: UpdateContactDetailsError) : Exception(type.toString())
