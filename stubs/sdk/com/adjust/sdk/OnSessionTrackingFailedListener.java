/* Stand-in for the Adjust attribution SDK, which no reachable registry serves: it sends nothing and reports nothing. */
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onFinishedSessionTrackingFailed(AdjustSessionFailure data);
}
