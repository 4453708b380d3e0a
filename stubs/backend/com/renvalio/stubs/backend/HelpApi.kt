// Stand-in for the help API: the help articles bucket, the consumer-help API
// (customisation, article actions, guided flows, support requests) and the chat bot's
// conversation API, answered from a small held script and the articles held here.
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
        mapOf("id" to id, "title" to title, "preText" to emptyList<String>(), "postText" to emptyList<String>(), "type" to type,
            "buttonType" to buttonType, "value" to "", "action" to action, "tags" to tags)

    /** The contact actions every customisation offers: the chat bot, email and phone. */
    private fun contactActions() = listOf(
        action("StartChatBot", "Chat with our assistant", "Chatbot", "Primary"),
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

    // --- The chat bot: a small held script of steps, each a text and its answer buttons. ---

    /** The bot's handle (the app tells the bot's rows from the user's by its "helpchatbot" ending). */
    const val BOT_ID = "renvaliohelpchatbot"

    /** The answer a step's button sends back to the bot as the user's message. */
    data class Step(val text: String, val buttons: List<String> = emptyList(), val handover: Boolean = false)

    /** The script: the greeting under "", every other step under the answer (lower case) that leads to it. */
    val script: Map<String, Step> = mapOf(
        "" to Step("Hi, I'm the help assistant. What can I help you with?",
            listOf("Where is my order?", "I want a refund", "Something else")),
        "where is my order?" to Step("You can follow your order from its details in Your orders. Did that help?",
            listOf("Yes, thanks", "Chat with a helper")),
        "i want a refund" to Step("Refunds go back to the card you paid with within 5 working days. Anything else?",
            listOf("Where is my order?", "Something else")),
        "something else" to Step("Tell me in a few words what went wrong."),
        "yes, thanks" to Step("Glad I could help. Enjoy your meal!"),
        "chat with a helper" to Step("I'm passing you to one of our helpers now.", handover = true)
    )

    /** A conversation's activities, each with an id "<conversation>|<index>" (the app orders them by the index). */
    private fun activity(conversationId: String, index: Int, fields: Map<String, Any?>) =
        fields + mapOf("id" to "%s|%07d".format(conversationId, index), "conversation" to mapOf("id" to conversationId))

    /** The bot's messages for one step: its text and, when it has buttons, a "List" card of them; a handover step asks for an agent. */
    private fun stepMessages(step: Step): List<Map<String, Any?>> {
        val from = mapOf("id" to BOT_ID, "name" to "Help assistant")
        if (step.buttons.isEmpty()) {
            val channelData = if (step.handover) mapOf("Action" to "HandoverToAgent") else null
            return listOf(mapOf("type" to "message", "from" to from, "text" to step.text, "channelData" to channelData))
        }
        val card = mapOf(
            "contentType" to "application/vnd.microsoft.card.hero",
            "content" to mapOf(
                "text" to step.text,
                "buttonRenderStyle" to "List",
                "buttons" to step.buttons.map { mapOf("type" to "imBack", "title" to it, "value" to it) }
            )
        )
        return listOf(mapOf("type" to "message", "from" to from, "attachments" to listOf(card)))
    }

    /** The bot's answer to a user's text: the script's step for it, else the best matching article, else a handover offer. */
    fun botAnswer(text: String): Step {
        script[text.trim().lowercase()]?.let { return it }
        val words = text.lowercase().split(Regex("\\W+")).filter { it.length > 2 }
        val best = articles.maxByOrNull { article -> words.count { article.title.lowercase().contains(it) } }
        return if (best != null && words.any { best.title.lowercase().contains(it) }) {
            Step("This article may help: ${best.title}", listOf("Yes, thanks", "Chat with a helper"))
        } else {
            Step("Sorry, I did not understand. Would you like to chat with one of our helpers?", listOf("Chat with a helper", "Something else"))
        }
    }

    /** Adds [messages] to the conversation, numbering them after what it holds. */
    private fun MutableList<Map<String, Any?>>.append(conversationId: String, messages: List<Map<String, Any?>>) {
        messages.forEach { add(activity(conversationId, size + 1, it)) }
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
        // BotApi.initConversation: a new, empty conversation and its token.
        .on("POST", "/bot/conversations") { _, _ ->
            val id = UUID.randomUUID().toString()
            conversations[id] = CopyOnWriteArrayList()
            mapOf("conversationId" to id, "expires_in" to "1800", "streamUrl" to "", "token" to "bot-$id")
        }
        // BotApi.getMessages: the conversation's activities after the watermark (a count).
        .on("GET", "/bot/conversations/([^/]+)/activities") { call, match ->
            val messages = requireNotNull(conversations[match.groupValues[1]]) { "No conversation" }
            val from = call.query["watermark"]?.toIntOrNull() ?: 0
            mapOf("activities" to messages.drop(from), "watermark" to messages.size.toString())
        }
        // BotApi.sendClearUserData / sendEvent / sendMessage: "deleteUserData" forgets what the conversation holds,
        // the "new-chat" event gets the script's greeting, another event's text its answer, a message is kept and answered from the script.
        .on("POST", "/bot/conversations/([^/]+)/activities") { call, match ->
            val id = match.groupValues[1]
            val messages = requireNotNull(conversations[id]) { "No conversation" }
            val body = requireNotNull(call.body?.asJsonObject) { "No activity" }
            val text = body.get("text")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            when (body.get("type")?.takeIf { !it.isJsonNull }?.asString) {
                "deleteUserData" -> messages.clear()
                "event" -> if (body.get("value")?.asString == "new-chat") messages.append(id, stepMessages(script.getValue("")))
                    else if (text.isNotBlank()) messages.append(id, stepMessages(botAnswer(text)))
                "message" -> {
                    require(text.isNotBlank()) { "Text required" }
                    val from = body.get("from")?.takeIf { it.isJsonObject }?.asJsonObject
                    fun sender(key: String) = from?.get(key)?.takeIf { !it.isJsonNull }?.asString ?: "user"
                    messages.append(id, listOf(mapOf("type" to "message", "text" to text,
                        "from" to mapOf("id" to sender("id"), "name" to sender("name")))))
                    messages.append(id, stepMessages(botAnswer(text)))
                }
                else -> throw IllegalArgumentException("Unknown activity type")
            }
            mapOf("id" to "$id|%07d".format(messages.size))
        }
}
