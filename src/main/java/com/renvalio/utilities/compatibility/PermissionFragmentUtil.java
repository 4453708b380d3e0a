/*
 * Checks use the fragment's host activity, read once at construction, so the fragment must be
 * attached then; requests and rationale queries go through the fragment so results reach its own
 * callback.
 */
package com.renvalio.utilities.compatibility;

import androidx.fragment.app.Fragment;

public class PermissionFragmentUtil extends PermissionCompatUtil{

    private final Fragment fragment;

    public PermissionFragmentUtil(Fragment fragment) {
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }
}
