/*
 * Maps an attachment content type string to a fixed card or image kind, with UNKNOWN as the
 * fallback for any string not listed.
 */
package com.renvalio.helpcentre.model.bot

enum class AttachmentType(val type: String) {
    HERO("application/vnd.microsoft.card.hero"),
    RECEIPT("application/vnd.microsoft.card.receipt"),
    SIGN_IN("message/card.signin"),
    IMAGE_PNG("image/png"),
    IMAGE_JPG("image/jpg"),
    IMAGE_JPEG("image/jpeg"),
    CARD_THUMBNAIL("application/vnd.microsoft.card.thumbnail"),
    CARD_EMPTY_ORDER("application/vnd.renvalio.card.emptyorder"),
    CARD_ORDER("application/vnd.renvalio.card.order"),
    CARD_PHONE_CALL("application/vnd.renvalio.card.phone"),
    REVIEW("application/vnd.renvalio.card.review"),
    CARD_LINK("application/vnd.renvalio.card.link"),
    UNKNOWN("");

    companion object {

        /**
         * Scans entries in declaration order for an exact, case-sensitive match; for example
         * image/jpeg gives IMAGE_JPEG, while image/PNG gives UNKNOWN.
         */
        fun getTypeFromString(typeString: String): AttachmentType {
            return AttachmentType.values().firstOrNull { it.type == typeString } ?: UNKNOWN
        }
    }
}
