/*
 * Pairs an action with the listener to notify when it is clicked; DEFAULT couples the OK action
 * with the no-op listener.
 */
package com.renvalio.error.action;

public class ActionWrapper {
    public static final ActionWrapper DEFAULT = new ActionWrapper(BaseAction.OK, Action.Listener.DEFAULT);
    private final Action action;
    private final Action.Listener listener;

    public ActionWrapper(Action action, Action.Listener listener) {
        this.action = action;
        this.listener = listener;
    }

    public Action getAction() {
        return action;
    }

    public Action.Listener getListener() {
        return listener;
    }
}
