/* Stand-in for Huawei Mobile Services push, which no reachable registry serves: missing on this device. */
package com.huawei.hms.push;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage() {
        this.data = Collections.emptyMap();
    }

    /** As the SDK's own constructor: the message's data are the bundle's string values. */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> values = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) values.put(key, (String) value);
        }
        this.data = Collections.unmodifiableMap(values);
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
