/* Stand-in for Huawei Mobile Services push, which no reachable registry serves: missing on this device. */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        return new Task<>(new Exception("Huawei Mobile Services are not available"));
    }

    public Task<Void> unsubscribe(String topic) {
        return new Task<>(new Exception("Huawei Mobile Services are not available"));
    }
}
