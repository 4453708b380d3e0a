package com.renvalio.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JEBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JEApplication.getInstance(context).getObjectGraph().inject(this);
    }
}
