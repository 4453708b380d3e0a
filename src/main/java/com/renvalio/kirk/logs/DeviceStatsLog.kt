/*
 * Records the device's maker, model, memory and free storage as fields of a log entry, read once
 * when the log is constructed.
 */
package com.renvalio.kirk.logs

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs

/**
 * The device's model, memory and free storage at the time the log is made.
 */
class DeviceStatsLog(context: Context) : CaptainsLog() {

    init {
        // getMemoryInfo fills this object in place; availMem and totalMem are in bytes.
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        val storage = StatFs(Environment.getDataDirectory().path)
        fields["Manufacturer"] = Build.MANUFACTURER
        fields["Model"] = Build.MODEL
        fields["AvailableMemory"] = memoryInfo.availMem
        fields["TotalMemory"] = memoryInfo.totalMem
        fields["LowMemory"] = memoryInfo.lowMemory
        // Bytes free for apps on the partition holding app data.
        fields["AvailableStorage"] = storage.availableBytes
    }
}
