package com.renvalio.mvp;

import android.os.Bundle;

import com.renvalio.mvp.event.Event;

/**
 * Lifecycle contract a PresenterManager drives from activities and fragments. Events reach it
 * through onEvent.
 */
public interface Presenter<VIEW> {

    /**
     * Starts the presenter.
     */
    void start();

    /**
     * Returns the presenter's state to be saved.
     */
    Bundle getState();

    /**
     * Restores the presenter's state.
     *
     * @param state the state bundle
     */
    void restoreState(Bundle state);

    /**
     * Sets the view for this presenter.
     */
    void setView(VIEW view);

    /**
     * Event mapping method.
     */
    void onEvent(Event event);

    /**
     * Called when the presenter should suspend its work.
     */
    void stop();

    /**
     * Called when the presenter is shutting down.
     */
    void destroy();
}
