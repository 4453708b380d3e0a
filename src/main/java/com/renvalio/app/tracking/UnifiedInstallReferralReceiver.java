package com.renvalio.app.tracking;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEBroadcastReceiver;

/**
 * Receives install referral broadcasts and forwards them to the {@link CampaignTrackingReceiver}
 * for any additional processing.
 *
 * @deprecated This class will be removed in a future release
 */
@Deprecated
public class UnifiedInstallReferralReceiver extends JEBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs before super.onReceive so any injected fields are already set when the
        // base receiver and the campaign receiver handle this broadcast.
        JEApplication.getApplicationComponent().inject(this);

        super.onReceive(context, intent);

        // A new CampaignTrackingReceiver is made for every broadcast, and the same context and
        // intent are passed to it unchanged.
        new CampaignTrackingReceiver().onReceive(context, intent);
    }
}
