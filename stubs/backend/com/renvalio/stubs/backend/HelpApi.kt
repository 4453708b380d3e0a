// Stand-in for the help API (issue 10): the help articles bucket, the consumer-help API
// (customisation, article actions, guided flows, support requests) and the chat bot's
// conversation API, answered from the articles, flows and requests held here.
package com.renvalio.stubs.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object HelpApi {

    /** A help article, in the section it belongs to. */
    data class Article(val id: Long, val title: String, val body: String, val sectionId: Long, val sectionName: String)

    /** The help articles served for every locale. */
    val articles: MutableList<Article> = CopyOnWriteArrayList(
        listOf(
            Article(101, "Where is my order?", "<p>You can follow your order from the order details screen.</p>", 1, "Orders"),
            Article(102, "My order is late", "<p>Restaurants sometimes need more time. Check the updated delivery time in your order.</p>", 1, "Orders"),
            Article(201, "How do refunds work?", "<p>Refunds go back to the card you paid with within 5 working days.</p>", 2, "Payments"),
            Article(202, "Which payment methods can I use?", "<p>You can pay by card, with Google Pay or in cash where the restaurant accepts it.</p>", 2, "Payments"),
            Article(301, "How do I change my email address?", "<p>Open your account settings and edit your details.</p>", 3, "Your account")
        )
    )

    /** A support request the contact form sent, with its tenant. */
    data class SupportRequest(val tenant: String, val orderId: String?, val subject: String?, val queryType: String?, val body: String)

    val supportRequests: MutableList<SupportRequest> = CopyOnWriteArrayList()

    /** Order friendly ids the support requests may name; an unknown one is answered OrderNotFound. */
    val knownOrderNumbers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The bot conversations, by id, with their messages (user and bot) in order. */
    val conversations: MutableMap<String, MutableList<Map<String, Any?>>> = ConcurrentHashMap()

    private fun action(id: String, title: String, type: String, buttonType: String, action: String = "", tags: List<String> = emptyList()) =
        mapOf("id" to id, "title" to title, "type" to type, "buttonType" to buttonType, "value" to "", "action" to action, "tags" to tags)

    /** The contact actions every customisation offers: email and phone. */
    private fun contactActions() = listOf(
        action("MailRenvaLio", "Email our helpers", "Email", "Secondary"),
        action("PhoneRenvaLio", "Call us", "Call", "Secondary", "08000000000")
    )

    /** The self-serve actions of an order: the guided flow about it. */
    private fun orderActions(orderId: String) = listOf(
        action("WhereIsMyOrder", "Where is my order?", "ChapiGet", "Primary", "flows/where-is-my-order?orderId=$orderId")
    )

    private fun customisation(orderId: String?) = mapOf(
        "helpSessionId" to UUID.randomUUID().toString(),
        "config" to mapOf("personalisedHelpEnabled" to true, "showTransferButtonOnChatbot" to true),
        "personalisation" to mapOf(
            "orderActions" to (orderId?.let { orderActions(it) } ?: emptyList()),
            "latestOrderLoadError" to false
        ),
        "dataLayer" to emptyMap<String, Any>(),
        "experimentEvents" to emptyList<Any>(),
        "topLevelActions" to contactActions()
    )

    private fun flowStep(title: String, body: String) = mapOf(
        "stepResponse" to mapOf(
            "id" to UUID.randomUUID().toString(),
            "type" to "TextAndActions",
            "data" to mapOf(
                "header" to title,
                "title" to title,
                "body" to listOf(body),
                "actions" to listOf(action("EndFlow", "Thanks", "EndFlow", "Primary"))
            )
        )
    )

    private fun botMessage(conversationId: String, text: String) = mapOf(
        "id" to UUID.randomUUID().toString(),
        "type" to "message",
        "from" to mapOf("id" to "bot", "name" to "Assistant"),
        "conversation" to mapOf("id" to conversationId),
        "text" to text
    )

    /** The bot's answer to a user's text: the title of the best matching article, or a handover offer. */
    fun botAnswer(text: String): String {
        val words = text.lowercase().split(Regex("\\W+")).filter { it.length > 2 }
        val best = articles.maxByOrNull { article -> words.count { article.title.lowercase().contains(it) } }
        return if (best != null && words.any { best.title.lowercase().contains(it) }) {
            "This article may help: ${best.title}"
        } else {
            "Sorry, I did not understand. Would you like to chat with one of our helpers?"
        }
    }

    fun install(backend: Backend): Backend = backend
        // ArticleApi.fetchArticleList: every article, in any locale.
        .on("GET", "/help/articles/([a-zA-Z_-]+)-helparticles\\.json") { _, _ ->
            mapOf("Articles" to articles.map {
                mapOf("Id" to it.id, "Title" to it.title, "Body" to it.body, "SectionId" to it.sectionId,
                    "SectionName" to it.sectionName, "LabelNames" to emptyList<String>())
            })
        }
        // KongConsumerHelpApi.customisation: the contact actions, and the order's self-serve actions when an order is named.
        .on("GET", "/consumerhelp/customisation/([a-z]{2})") { call, _ ->
            customisation(call.query["orderId"]?.takeIf { it.isNotEmpty() })
        }
        // KongConsumerHelpApi.getArticleActions: the contact actions under a known article.
        .on("GET", "/consumerhelp/articles/([a-z]{2})/(\\d+)") { _, match ->
            val id = match.groupValues[2].toLong()
            requireNotNull(articles.firstOrNull { it.id == id }) { "No article $id" }
            customisation(null)
        }
        // KongConsumerHelpApi.get: a guided flow's first step.
        .on("GET", "/consumerhelp/flows/where-is-my-order") { call, _ ->
            val orderId = call.query["orderId"].orEmpty()
            flowStep("Where is my order?", "Order $orderId is with the restaurant. You can follow it from its details.")
        }
        // KongConsumerHelpApi.postSupportRequest: keeps the request; an order number the backend does not know is refused.
        .on("POST", "/consumerhelp/support-requests/([a-z]{2})") { call, match ->
            val body = requireNotNull(call.body?.asJsonObject) { "No request body" }
            val orderId = body.get("orderId")?.takeIf { !it.isJsonNull }?.asString
            if (orderId != null && orderId !in knownOrderNumbers) {
                throw IllegalArgumentException("OrderNotFound")
            }
            val text = body.get("body")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            require(text.isNotBlank()) { "Body required" }
            supportRequests += SupportRequest(
                match.groupValues[1], orderId,
                body.get("subject")?.takeIf { !it.isJsonNull }?.asString,
                body.get("queryType")?.takeIf { !it.isJsonNull }?.asString,
                text
            )
            mapOf("id" to supportRequests.size)
        }
        // BotApi.initConversation: a new conversation with the bot's greeting.
        .on("POST", "/bot/conversations") { _, _ ->
            val id = UUID.randomUUID().toString()
            conversations[id] = CopyOnWriteArrayList(listOf(botMessage(id, "Hi, how can I help you today?")))
            mapOf("conversationId" to id, "expires_in" to "1800", "streamUrl" to "", "token" to "bot-$id")
        }
        // BotApi.getMessages: the conversation's messages after the watermark (an index).
        .on("GET", "/bot/conversations/([^/]+)/activities") { call, match ->
            val messages = requireNotNull(conversations[match.groupValues[1]]) { "No conversation" }
            val from = call.query["watermark"]?.toIntOrNull() ?: 0
            mapOf("activities" to messages.drop(from), "watermark" to messages.size.toString())
        }
        // BotApi.sendMessage / sendEvent: keeps the user's message and adds the bot's answer.
        .on("POST", "/bot/conversations/([^/]+)/activities") { call, match ->
            val id = match.groupValues[1]
            val messages = requireNotNull(conversations[id]) { "No conversation" }
            val body = requireNotNull(call.body?.asJsonObject) { "No message" }
            val text = body.get("text")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            messages += mapOf("id" to UUID.randomUUID().toString(), "type" to "message", "text" to text,
                "from" to mapOf("id" to "user"), "conversation" to mapOf("id" to id))
            if (text.isNotEmpty()) messages += botMessage(id, botAnswer(text))
            mapOf("id" to "$id|${messages.size}")
        }
}
