package com.renvalio.helpcentre.ui.bot.presenter

import com.renvalio.helpcentre.model.bot.Attachment
import com.renvalio.helpcentre.model.bot.AttachmentButton
import com.renvalio.helpcentre.model.bot.AttachmentContent
import com.renvalio.helpcentre.model.bot.AttachmentType
import com.renvalio.helpcentre.model.bot.ChannelAccount
import com.renvalio.helpcentre.model.bot.Message
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsFlowNugget
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsNugget
import com.renvalio.helpcentre.ui.bot.nuggets.CarouselNugget
import com.renvalio.helpcentre.ui.bot.nuggets.ComplexImageNugget
import com.renvalio.helpcentre.ui.bot.nuggets.ReceiptNugget
import com.renvalio.helpcentre.ui.bot.nuggets.TextNugget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the bot's attachments become chat rows, and what a row knows of its sender and send state. */
class BotChatPresenterNuggetsTest {

    private val bot = "renvaliohelpchatbot"
    // Only the attachment mapping is used: it needs none of the presenter's collaborators.
    private val presenter = BotChatPresenter(null, null, null, null)

    private fun attachment(type: AttachmentType, content: AttachmentContent = AttachmentContent(), url: String = "") =
        Attachment(type.type, url, content, "", "")

    private fun nuggets(vararg attachments: Attachment): List<BotNugget> =
        mutableListOf<BotNugget>().also { presenter.addAttachmentNuggets(attachments.toList(), it, bot) }

    private val yesNo = listOf(AttachmentButton("imBack", "Yes", "Yes"), AttachmentButton("imBack", "No", "No"))

    @Test
    fun attachmentsBecomeRowsByTheirTypeAndButtonStyle() {
        // A hero card: its text, then its buttons, wrapping ("List") or stacked (any other style).
        val listCard = nuggets(attachment(AttachmentType.HERO, AttachmentContent(text = "Did that help?", buttons = yesNo, buttonsStyle = "List")))
        assertEquals(listOf(TextNugget::class, ButtonsFlowNugget::class), listCard.map { it::class })
        assertEquals("Did that help?", (listCard[0] as TextNugget).message)
        assertEquals(BotNugget.Type.BUTTONS_FLOWLAYOUT, listCard[1].type)
        assertEquals(listOf(ButtonsNugget::class), nuggets(attachment(AttachmentType.HERO, AttachmentContent(buttons = yesNo))).map { it::class })

        // Several carousel cards make one carousel row per card, each showing all of them.
        val carousel = nuggets(attachment(AttachmentType.HERO, AttachmentContent(buttons = yesNo)), attachment(AttachmentType.HERO))
        assertTrue(carousel.all { it is CarouselNugget && it.attachments.size == 2 })

        // Images and receipts have their own rows; unknown types are skipped; a card ends the message
        // (its buttons, in a message of several attachments, are a carousel).
        val mixed = nuggets(
            attachment(AttachmentType.IMAGE_PNG, url = "https://img.example/1.png"),
            attachment(AttachmentType.UNKNOWN),
            attachment(AttachmentType.RECEIPT, AttachmentContent(title = "Your order")),
            attachment(AttachmentType.CARD_ORDER, AttachmentContent(text = "Your last order", buttons = yesNo)),
            attachment(AttachmentType.IMAGE_JPEG)
        )
        assertEquals(listOf(ComplexImageNugget::class, ReceiptNugget::class, TextNugget::class, CarouselNugget::class), mixed.map { it::class })
        assertEquals(listOf(BotNugget.Type.COMPLEX_IMAGE, BotNugget.Type.RECEIPT, BotNugget.Type.TEXT, BotNugget.Type.CAROUSSEL), mixed.map { it.type })

        // Rows from a bot handle are the bot's; the user's message is "sending" until the bot has it.
        assertTrue(mixed.all { it.isFromBot })
        val local = Message(ChannelAccount("42", "Jo"), "Hello", "message").apply { id = "${TextNugget.LOCAL_ID_PREFIX}|0" }
        assertFalse(TextNugget(local).isFromBot)
        assertEquals(BotNugget.SendState.SENDING, TextNugget(local).sendState)
        val echoed = Message(ChannelAccount("42", "Jo"), "Hello", "message").apply { id = "c|0000002" }
        assertEquals(BotNugget.SendState.SENT, TextNugget(echoed).sendState)
    }
}
