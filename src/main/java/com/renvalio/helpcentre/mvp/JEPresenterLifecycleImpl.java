/*
 * Implements the presenter lifecycle delegate with empty callbacks, so start, stop and destroy
 * notifications are accepted and ignored.
 */
package com.renvalio.helpcentre.mvp;

import com.renvalio.mvp.Presenter;
import com.renvalio.mvp.PresenterLifecycleDelegate;

public class JEPresenterLifecycleImpl implements PresenterLifecycleDelegate {

    @Override
    public void onPresenterStart(Presenter presenter) {
    }

    @Override
    public void onPresenterStop(Presenter presenter) {
    }

    @Override
    public void onPresenterDestroyed(Presenter presenter) {
    }
}
