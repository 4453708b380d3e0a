/* Stand-in for Huawei Mobile Services push, which no reachable registry serves: missing on this device. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
