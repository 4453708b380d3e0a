/*
 * Callbacks that report a presenter's start, stop and destruction to a listener.
 */
package com.renvalio.mvp;

public interface PresenterLifecycleDelegate {
    void onPresenterStart(Presenter presenter);
    void onPresenterStop(Presenter presenter);
    void onPresenterDestroyed(Presenter presenter);
}
