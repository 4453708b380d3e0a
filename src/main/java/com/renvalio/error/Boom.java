package com.renvalio.error;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.renvalio.error.cause.Cause;
import com.renvalio.error.cause.CauseWrapper;
import com.renvalio.error.widget.ErrorView;

public class Boom {
    private final Resources resources;

    private Boom(Context context) {
        this.resources = context.getResources();
    }

    public static void hide(ViewGroup viewContainer) {
        // The error view is searched among the container's siblings, where showIn adds it, so the
        // container must have a ViewGroup parent.
        ErrorView errorView = ((ViewGroup)viewContainer.getParent()).findViewById(R.id.boom_error_view);
        // Does nothing if no error view was ever shown; the container's own visibility is left
        // unchanged.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public static Boom with(Context context) {
        return new Boom(context);
    }

    /**
     * This error could be used to display friendly message and explanation figure for some empty statements
     * @param cause The cause activating the boom
     *
     * @return A BoomOptionBuilder
     */
    public BoomOptions.Builder emptyView(Cause cause) {
        // Empty states never show the error code; each call wraps the cause anew, so the flag
        // stays on this builder's wrapper.
        BoomOptions.Builder builder = new BoomOptions.Builder(new CauseWrapper(cause, resources));
        builder.hideErrorCode();
        return builder;
    }

    public BoomOptions.Builder error(Cause cause) {
        return new BoomOptions.Builder(new CauseWrapper(cause, resources));
    }
}
