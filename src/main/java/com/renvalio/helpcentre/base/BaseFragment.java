package com.renvalio.helpcentre.base;

import com.renvalio.mvp.PresenterSupportFragment;

/**
 * Base of the help centre's presenter screens. Such a screen registers its presenters itself once
 * it has what they need (the bot chat, once the user is known), so there is nothing to register
 * when it starts.
 */
public abstract class BaseFragment extends PresenterSupportFragment {

    @Override
    protected void initPresenters() {
        // Presenters are registered by the screen when its user arrives.
    }
}
