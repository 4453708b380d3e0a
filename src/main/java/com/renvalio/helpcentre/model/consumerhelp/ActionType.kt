/*
 * Lists the kinds of action a help step can perform. Gson maps the JSON type string to an entry
 * through @SerializedName, and value holds the same string for code that needs the wire name.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

enum class ActionType(val value: String) {
    @SerializedName("LogIn")
    LOGIN("LogIn"),

    @SerializedName("Call")
    CALL("Call"),

    @SerializedName("Chatbot")
    CHATBOT("Chatbot"),

    @SerializedName("LiveChat")
    LIVECHAT("LiveChat"),

    @SerializedName("Link")
    LINK("Link"),

    @SerializedName("HelpArticleLink")
    HELP_ARTICLE_LINK("HelpArticleLink"),

    @SerializedName("ChapiGet")
    CHAPI_GET("ChapiGet"),

    @SerializedName("ChapiPost")
    CHAPI_POST("ChapiPost"),

    @SerializedName("EndFlow")
    END_FLOW("EndFlow"),

    /**
     * The entry name differs from its wire string: JSON "Email" parses to MAIL.
     */
    @SerializedName("Email")
    MAIL("Email"),

    @SerializedName("Deferred")
    DEFERRED("Deferred"),

    @SerializedName("OpenModal")
    OPEN_MODAL("OpenModal"),

    @SerializedName("CloseModal")
    CLOSE_MODAL("CloseModal"),

    @SerializedName("Faq")
    FAQ("Faq"),

    @SerializedName("NoAction")
    NO_ACTION("NoAction")
}
