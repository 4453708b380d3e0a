/*
 * Tests for the help bot's chat screen against a local Backend, plus one check at adapter level of
 * a disabled link card. Each chat test logs in, opens BotActivity and then drives the main looper
 * through chatUntil. chatUntil moves the looper's clock on in 250 ms steps, lays the list out and
 * stops once the visible texts meet a condition. The backend records every call, so the tests
 * check what was sent to the bot as well as what the screen shows. endConversation clears
 * BotChatRepository's conversation and OrdersApi's held orders after every test, because both keep
 * state between tests.
 */
package com.renvalio.helpcentre

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.nextScreen
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.HelpDispatcher
import com.renvalio.helpcentre.data.chatbot.BotChatRepository
import com.renvalio.helpcentre.model.bot.Attachment
import com.renvalio.helpcentre.model.bot.AttachmentButton
import com.renvalio.helpcentre.model.bot.AttachmentContent
import com.renvalio.helpcentre.model.bot.AttachmentType
import com.renvalio.helpcentre.ui.bot.adapter.ButtonAdapter
import com.renvalio.helpcentre.ui.bot.BotActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class BotActivityTest {

    @After
    fun endConversation() {
        BotChatRepository.reset()
        OrdersApi.clear()
    }

    @Test
    fun theBotGreetsAndAnswersATappedButton() {
        AppApi.install(Backend()).start().use { backend ->
            logIn()
            // As the guided flow's contact-only listener opens the bot: no message, so the bot starts the chat.
            val intent = HelpCentreIntentCreator().newBotActivity(RuntimeEnvironment.getApplication(), null)
            val activity = Robolectric.buildActivity(BotActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rv_bot_list)

            val greeting = "Hi, I'm the help assistant. What can I help you with?"
            // The greeting must be on screen before its buttons are searched for.
            chatUntil(list) { greeting in it }
            // findButton matches visible buttons only; requireNotNull fails the test if the button
            // is not on screen.
            val answer = requireNotNull(findButton(list, "Where is my order?"))
            answer.performClick()

            // The answer's rows come one after the other: the user's message, the bot's text, then its buttons.
            chatUntil(list) { "Chat with a helper" in it }
            val texts = visibleTexts(list)
            assertTrue(texts.toString(), "Where is my order?" in texts)
            assertTrue(texts.toString(), "You can follow your order from its details in Your orders. Did that help?" in texts)
            // The greeting's buttons went with the answer.
            assertTrue(findButton(list, "I want a refund") == null)
            // The tapped button must have been posted to the bot as an activity.
            assertTrue(backend.calls.any { it.method == "POST" && it.path.endsWith("/activities") })
        }
    }

    @Test
    fun theChatFromTheHelpCentreStartsWithTheLatestOrdersNumber() {
        // The order is held before the backend starts, so the help centre's home can show it as
        // the latest order.
        OrdersApi.hold(OrdersApi.HeldOrder("o-8", "r1", "Pizza Place", "2026-05-01T19:30:00Z", listOf(OrdersApi.Item("Korma", 1, 8.5))))
        AppApi.install(Backend()).start().use { backend ->
            logIn()
            val helpCentre = launch(HelpDispatcher().createHelpCentreScreenIntent(RuntimeEnvironment.getApplication(), null, null))
            // The home shows the latest order, then the bot among the contact actions.
            waitFor { visibleTexts(helpCentre.window.decorView).takeIf { "Pizza Place" in it && "Chat with our assistant" in it } }
            requireNotNull(findButton(helpCentre.window.decorView, "Chat with our assistant")).performClick()
            // nextScreen gives the activity that the tap started.
            val list = nextScreen().findViewById<RecyclerView>(R.id.rv_bot_list)

            // The first message goes as an event in place of the greeting; the bot's answer to it shows.
            chatUntil(list) { texts -> texts.any { it.startsWith("This article may help") } }
            // This reads each recorded call's JSON object body, skipping calls without one, and
            // takes the first whose type is event; first throws if no such call was made.
            val event = backend.calls.map { it.body?.takeIf { body -> body.isJsonObject }?.asJsonObject }
                .first { it?.get("type")?.asString == "event" }!!
            // The event's text names the held order's number.
            assertEquals("I need help with order 8", event.get("text").asString)
        }
    }

    @Test
    fun aCardNumberTypedAfterAnOrderNumberIsMasked() {
        AppApi.install(Backend()).start().use { backend ->
            logIn()
            val intent = HelpCentreIntentCreator().newBotActivity(RuntimeEnvironment.getApplication(), null)
            val activity = Robolectric.buildActivity(BotActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rv_bot_list)
            // Typing starts only after the greeting is shown, so the user's message comes after
            // the bot's first row.
            chatUntil(list) { "Hi, I'm the help assistant. What can I help you with?" in it }

            activity.findViewById<EditText>(R.id.et_bot_chat)
                .setText("I was charged twice for order 1234 5678 9012 on card 4111 1111 1111 1111")
            activity.findViewById<View>(R.id.iv_send_message).performClick()

            // The order number is no card number and stays; the card number after it is masked on screen and to the bot.
            val masked = "I was charged twice for order 1234 5678 9012 on card **** **** **** ****"
            chatUntil(list) { masked in it }
            // No request body holds the card's first group of digits, so the masking happens
            // before the message leaves the app.
            assertTrue(backend.calls.none { it.body?.toString().orEmpty().contains("4111") })
        }
    }

    @Test
    fun aLinkCardInARowThatIsNoLongerActiveShowsItsButtonDisabled() {
        // A button of type openUrl makes this content a link card.
        val link = AttachmentContent(buttons = listOf(AttachmentButton("openUrl", "Track order", "https://help.example/track")))
        val adapter = ButtonAdapter(null, null)
        // The type string from CARD_LINK selects the link card's view type.
        adapter.addItems(listOf(Attachment(AttachmentType.CARD_LINK.type, "", link, "", "")))
        // Buttons are disabled after the item is added, as happens for a row that later stops
        // being active.
        adapter.setAreButtonsEnabled(false)

        // The view type of position 0 selects the row's layout, and a FrameLayout stands in as the
        // parent.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        // The button is found by its label among visible views, and it must be disabled.
        assertFalse(requireNotNull(findButton(holder.itemView, "Track order")).isEnabled)
    }

    /** Lets the chat's requests and paced rows run (on the main looper's clock) until [done] holds for the list's texts. */
    private fun chatUntil(list: RecyclerView, done: (List<String>) -> Boolean) {
        // 200 tries of 250 ms of looper time give the chat up to 50 s of its own clock. The real
        // sleep between tries lets the backend requests on other threads finish.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            layOut(list)
            // It returns as soon as the condition holds, so a test waits no longer than it needs
            // to.
            if (done(visibleTexts(list))) return
            Thread.sleep(25)
        }
        // The failure message lists the texts on screen, to show where the chat stopped.
        throw AssertionError("timed out; the chat shows ${visibleTexts(list)}")
    }

    /**
     * Depth-first search for a Button whose text is exactly the given one. A view that is not
     * visible hides all of its children as well, and the first match in child order wins.
     */
    private fun findButton(view: View, text: String): Button? = when {
        view.visibility != View.VISIBLE -> null
        view is Button -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
