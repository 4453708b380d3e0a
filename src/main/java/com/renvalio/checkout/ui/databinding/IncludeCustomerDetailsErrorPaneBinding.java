/*
 * Binds the include_customer_details_error_pane layout, a LinearLayout root holding a retry Button
 * and an info TextView, to typed fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up both IDs in order and either returns a binding or throws, naming
 * the first ID not found.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class IncludeCustomerDetailsErrorPaneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button errorPaneButtonRetry;

    @NonNull
    public final TextView errorPaneInfoMessage;

    private IncludeCustomerDetailsErrorPaneBinding(@NonNull LinearLayout rootView,
            @NonNull Button errorPaneButtonRetry, @NonNull TextView errorPaneInfoMessage) {
        this.rootView = rootView;
        this.errorPaneButtonRetry = errorPaneButtonRetry;
        this.errorPaneInfoMessage = errorPaneInfoMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCustomerDetailsErrorPaneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCustomerDetailsErrorPaneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets it supply layout params while bind still receives
        // the inflated root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.include_customer_details_error_pane, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCustomerDetailsErrorPaneBinding bind(@NonNull View rootView) {
        int id;
        // Same labelled-block pattern as the customer details binding, with only two required
        // views and no nested binding.
        missingId: {
            id = R.id.error_pane_button_retry;
            Button errorPaneButtonRetry = rootView.findViewById(id);
            if (errorPaneButtonRetry == null) {
                break missingId;
            }

            id = R.id.error_pane_info_message;
            TextView errorPaneInfoMessage = rootView.findViewById(id);
            if (errorPaneInfoMessage == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // after both lookups succeed.
            return new IncludeCustomerDetailsErrorPaneBinding((LinearLayout) rootView,
                    errorPaneButtonRetry, errorPaneInfoMessage);
        }
        // id still holds whichever ID failed, e.g. R.id.error_pane_info_message when the retry
        // button was found but the message view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
