/*
 * Base presenter that holds one view and a destroyed flag and dispatches events by reflection.
 * setView must come before any event arrives. After destroy(), calls to getView, setView, stop and
 * destroy itself all throw.
 */
package com.renvalio.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renvalio.mvp.event.Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public abstract class BasePresenter<VIEW> implements Presenter<VIEW> {

    private VIEW view;
    private boolean destroyed = false;

    private void ensureNotDestroyed() {
        if (destroyed) {
            throw new RuntimeException("trying to call a method on a destroyed Presenter");
        }
    }

    @Override
    public void destroy() {
        ensureNotDestroyed();
        destroyed = true;
    }

    public VIEW getView() {
        ensureNotDestroyed();
        return view;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onEvent(Event event) {
        // The handler name is "on" plus the event's simple class name, so an event class Refresh
        // looks for a public onRefresh(Refresh), first on the presenter and then on the view. A
        // missing handler is skipped, and an exception thrown inside a handler is rethrown as its
        // cause wrapped in RuntimeException.
        String methodName = String.format(Locale.UK, "on%s", event.getClass().getSimpleName());
        try {
            Method eventMethod = this.getClass().getMethod(methodName, event.getClass());
            eventMethod.invoke(this, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException | NoSuchMethodException e) {
            // do nothing
        }
        try {
            // The view is fetched through getView(), so this step throws once the presenter is
            // destroyed.
            Method viewEventMethod = getView().getClass().getMethod(methodName, event.getClass());
            viewEventMethod.invoke(getView(), event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException | NoSuchMethodException e) {
            // do nothing
        }
    }

    @Override
    public void setView(@NonNull VIEW view) {
        ensureNotDestroyed();
        this.view = view;
    }

    @Override
    public void stop() {
        ensureNotDestroyed();
    }

    @Override
    public Bundle getState() {
        return null;
    }

    @Override
    public void restoreState(Bundle state) {
    }
}
