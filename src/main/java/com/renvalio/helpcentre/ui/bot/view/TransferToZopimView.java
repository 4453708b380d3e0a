/*
 * A chat row type adding no methods beyond ChatView's message styling.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface TransferToZopimView extends ChatView {
}
