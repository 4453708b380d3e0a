/*
 * Holds permission results in a list instead of acting on them at once. It forwards each one to
 * the PermissionBroker on the next resume, in arrival order.
 */
package com.renvalio.app.extensions;

import androidx.annotation.NonNull;

import com.renvalio.compoundroid.activity.extensions.BaseActivityEventsExtension;
import com.renvalio.utilities.permissions.PermissionBroker;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

public class DeferredPermissionsActivityExtension extends BaseActivityEventsExtension {
    /**
     * Lazy keeps the broker from being built until a queued result actually runs.
     */
    private final Lazy<PermissionBroker> permissionBroker;
    private final List<Runnable> pendingRequests = new ArrayList<>();

    public DeferredPermissionsActivityExtension(Lazy<PermissionBroker> permissionBroker) {
        this.permissionBroker = permissionBroker;
    }

    private void runPendingRequests() {
        for (Runnable request : pendingRequests) {
            request.run();
        }

        // Clearing after the loop means each queued result reaches the broker only once.
        pendingRequests.clear();
    }

    @Override
    public void onRequestPermissionsResult(
        final int requestCode,
        @NonNull final String[] permissions,
        @NonNull final int[] grantResults
    ) {
        // The final parameters are captured so the same request code, permissions and results
        // reach the broker later.
        pendingRequests.add(new Runnable() {
            @Override
            public void run() {
                permissionBroker.get().onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        });
    }

    @Override
    public void resume() {
        runPendingRequests();
    }
}
