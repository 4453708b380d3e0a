package com.renvalio.helpcentre.util;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvalio.helpcentre.R;

import javax.inject.Inject;

/**
 * Builds the automated support text from string resources, so the wording and the placeholder
 * layout come from the current locale's resources.
 */
public class MessageGenerator {

    private final Resources resources;

    @Inject
    public MessageGenerator(Resources resources) {
        this.resources = resources;
    }

    /**
     * Builds an automated support message made of the intro with the article title,
     * followed by the order reference and the action, separated by spaces.
     *
     * @param articleTitle Title of the article.
     * @param action       Selected action.
     * @param orderNumber  Order ID.
     * @return String The automated generated message.
     */
    public String fromArticle(@Nullable String articleTitle, @Nullable String action, @Nullable String orderNumber) {
        StringBuilder stringBuilder = new StringBuilder();

        // Build string: <Intro> <Title>
        stringBuilder.append(
                resources.getString(R.string.text_generated_message_intro,
                        TextUtils.isEmpty(articleTitle) ? "" : articleTitle));

        // Build string: <Order reference>
        if (!TextUtils.isEmpty(orderNumber) && !"undefined".equals(orderNumber)) {
            // The space is added only when a part follows, so the message never ends with a
            // trailing separator.
            stringBuilder.append(" ");
            stringBuilder.append(resources.getString(R.string.text_generated_message_order_number, orderNumber));
        }

        // Build string: <Action>
        if (!TextUtils.isEmpty(action)) {
            stringBuilder.append(" ");
            stringBuilder.append(resources.getString(R.string.text_generated_message_action, action));
        }

        return stringBuilder.toString();
    }

    /**
     * Builds an automated support message made of the intro followed by the order reference.
     *
     * @param orderNumber Order ID.
     * @return String The automated generated message.
     */
    public String fromOrderNumber(@Nullable String orderNumber) {
        StringBuilder stringBuilder = new StringBuilder();

        // Build string: <Intro>
        stringBuilder.append(resources.getString(R.string.text_generated_message_intro, ""));

        // Build string: <Order number>
        if (orderNumber == null) {
            orderNumber = "undefined";
        }

        if (!"undefined".equals(orderNumber)) {
            stringBuilder.append(" ");
            stringBuilder.append(resources.getString(R.string.text_generated_message_order_number, orderNumber));
        }

        return stringBuilder.toString();
    }

}
