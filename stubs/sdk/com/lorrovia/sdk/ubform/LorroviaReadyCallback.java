// Stand-in for the feedback SDK's ready callback (see Lorrovia.java).
package com.lorrovia.sdk.ubform;

public interface LorroviaReadyCallback {
    void onLorroviaInitialized();
}
