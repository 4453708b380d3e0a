/*
 * A button on an error screen, labelled by a string resource, with a listener called when it is
 * clicked.
 */
package com.renvalio.error.action;

import androidx.annotation.StringRes;

public interface Action {
    @StringRes
    int getLabelId();

    interface Listener {
        /**
         * No-op listener for actions that need no reaction.
         */
        Listener DEFAULT = new Listener() {
            @Override
            public void onClick(Action action) {
                // do nothing
            }
        };

        void onClick(Action action);
    }
}
