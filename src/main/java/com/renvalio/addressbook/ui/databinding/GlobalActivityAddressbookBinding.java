/*
 * Wraps the global_activity_addressbook layout, keeping only its root LinearLayout. inflate builds
 * the view tree and delegates to bind. bind rejects a null view with a NullPointerException named
 * rootView, then casts the view to LinearLayout.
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

public final class GlobalActivityAddressbookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GlobalActivityAddressbookBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to be read against, so
        // LayoutInflater drops them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.global_activity_addressbook, parent, false);
        // The view is added only after an unattached inflate, so a caller passing true must give a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalActivityAddressbookBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new GlobalActivityAddressbookBinding((LinearLayout) rootView);
    }
}
