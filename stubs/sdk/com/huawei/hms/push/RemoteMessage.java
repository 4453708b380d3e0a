/* Stand-in for Huawei Mobile Services push, which no reachable registry serves: missing on this device. */
package com.huawei.hms.push;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    public Map<String, String> getDataOfMap() {
        return Collections.emptyMap();
    }
}
