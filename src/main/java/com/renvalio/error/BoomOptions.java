package com.renvalio.error;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.renvalio.error.action.Action;
import com.renvalio.error.action.ActionWrapper;
import com.renvalio.error.cause.CauseWrapper;
import com.renvalio.error.dialog.DefaultErrorDialog;
import com.renvalio.error.kirk.ErrorLog;
import com.renvalio.error.widget.ErrorView;
import com.renvalio.kirk.Kirk;

import java.util.ArrayList;
import java.util.List;

public class BoomOptions {
    /**
     * Shared by every builder; while it is null, nothing is logged even when logging is enabled.
     */
    private static Kirk kirk;

    public static void setKirk(Kirk kirk) {
        BoomOptions.kirk = kirk;
    }

    public static class Builder {
        private final CauseWrapper cause;
        private List<ActionWrapper> actions = new ArrayList<>();
        private boolean logEnabled = true;

        Builder(CauseWrapper cause) {
            this.cause = cause;
        }

        private void logErrorIfEnabled() {
            if (logEnabled && kirk != null) {
                kirk.log(ErrorLog.logError(cause));
            }
        }


        /**
         * Add errorView action
         *
         * @param action The action that has to be run
         * @return builder
         */
        public Builder addAction(Action action, Action.Listener listener) {
            // Actions keep the order in which they are added; duplicates are not filtered out.
            actions.add(new ActionWrapper(action, listener));
            return this;
        }


        public Builder hideErrorCode() {
            // Sets the flag on the wrapped cause, so every later show from this builder hides the
            // code.
            cause.hideErrorCode();
            return this;
        }

        /**
         * Use this builder method programatically to disable logging the error with Kirk
         *
         * @param logEnabled do you want to log with Kirk
         * @return builder
         */
        public Builder logToKirk(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        /**
         * Build and show dialog and log the error
         *
         * @deprecated use {@link #showIn(View)} instead
         */
        @Deprecated
        public void showDialog(FragmentManager fragmentManager) {
            DefaultErrorDialog defaultErrorDialog = DefaultErrorDialog.newInstance();
            defaultErrorDialog.setError(cause, actions);
            defaultErrorDialog.show(fragmentManager);
            // Logging runs only after show returns, so an exception while showing skips the log.
            logErrorIfEnabled();
        }


        public void showIn(View errorContainer) {
            // errorContainer must already be attached to a ViewGroup parent; otherwise getParent
            // gives null and the lookup below fails.
            ViewGroup parentView = (ViewGroup) errorContainer.getParent();

            // An existing error view is reused, so repeated errors do not stack extra views in the
            // parent.
            ErrorView errorView = parentView.findViewById(R.id.boom_error_view);
            if (errorView != null) {
                errorView.show(cause, actions);
                errorView.setVisibility(View.VISIBLE);
            } else {
                parentView.addView(ErrorView.show(errorContainer, cause, actions));
            }

            // The original content is hidden behind the error view; Boom.hide hides only the error
            // view, not this container.
            errorContainer.setVisibility(View.GONE);
            logErrorIfEnabled();
        }


        /**
         * Shortcut to set a custom description on the cause
         *
         * @param description description to display
         * @return builder
         */
        public Builder withDescription(String description) {
            // Text set here replaces the cause's string resource and is required when the cause
            // uses the overriden_value placeholder.
            cause.setDescription(description);
            return this;
        }

        /**
         * Shortcut to set a custom title on the cause
         *
         * @param title title to display
         * @return builder
         */
        public Builder withTitle(String title) {
            cause.setTitle(title);
            return this;
        }

    }

}
