/*
 * Binds an image row: it sets the side from the sender and loads the attachment's content URL into
 * the view.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.ui.bot.nuggets.ComplexImageNugget;
import com.renvalio.helpcentre.ui.bot.view.ComplexImageView;
import com.renvalio.justrecycle.Binder;

/**
 * An image from the attachment's content URL.
 */
public class ComplexImageBinder implements Binder<ComplexImageNugget, ComplexImageView> {

    @Override
    public void bind(ComplexImageNugget nugget, ComplexImageView view) {
        // Negated because the style flag is true for the user's own rows.
        view.setMessageStyle(!nugget.isFromBot());
        view.setUrl(nugget.getAttachment().getContentUrl());
    }
}
