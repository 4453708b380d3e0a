/*
 * Gives typed access to the global_activity_address layout, keeping only its root, which must be a
 * LinearLayout. Both inflate overloads end in bind, which rejects a null view and casts the root.
 */
package com.renvalio.addressbook.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.addressbook.ui.R;

import java.util.Objects;

public final class GlobalActivityAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GlobalActivityAddressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so the parent only supplies layout parameters.
        // Attaching is done by hand below, which means attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.global_activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalActivityAddressBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type throws ClassCastException here.
        return new GlobalActivityAddressBinding((LinearLayout) rootView);
    }
}
