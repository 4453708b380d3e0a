/*
 * Resolves a Cause into display text, letting caller-set title and description strings take
 * precedence over the cause's string resources, and remembers whether the error code should be
 * hidden.
 */
package com.renvalio.error.cause;

import android.content.res.Resources;

import com.renvalio.error.R;

public class CauseWrapper {

    private final Cause cause;
    private Resources resources;
    private boolean errorCodeHidden;
    private String description;
    private String title;

    public CauseWrapper(Cause cause, Resources resources) {
        this.cause = cause;
        this.resources = resources;
    }

    public Cause getCause() {
        return cause;
    }

    public String getDescription() {
        // A cause whose description resource is overriden_value requires setDescription first;
        // otherwise this throws rather than showing that resource.
        if (cause.getDescription() == R.string.overriden_value && description == null) {
            throw new IllegalStateException("You should override the Description or use another Cause");
        }

        // For example, after setDescription("Try later") it returns that text; while it is null,
        // it looks up the cause's resource through the current Resources.
        return (description == null ? resources.getString(cause.getDescription()) : description);
    }

    public int getId() {
        return cause.getId();
    }

    public String getTitle() {
        if (cause.getTitle() == R.string.overriden_value && title == null) {
            throw new IllegalStateException("You should override the Title or use another Cause");
        }

        return title != null ? title : resources.getString(cause.getTitle());
    }

    /**
     * One-way flag; nothing here clears it.
     */
    public void hideErrorCode() {
        errorCodeHidden = true;
    }

    public boolean isErrorCodeHidden() {
        return errorCodeHidden;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
