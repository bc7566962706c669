package fxc.dev.applock.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import java.io.File

object DeviceUtils {
    private val CPU_TEMP_FILES = listOf(
        "/sys/class/thermal/thermal_zone0/temp",
        "/sys/devices/virtual/thermal/thermal_zone0/temp",
        "/sys/devices/system/cpu/cpu0/cpufreq/cpu_temp",
        "/sys/class/hwmon/hwmon0/device/temp1_input"
    )

    /**
     * The CPU temperature in degrees Celsius from the first thermal file that can be read, or 0
     * when none can. Files give either degrees or thousandths of a degree.
     */
    fun getCpuTemp(): Float {
        for (path in CPU_TEMP_FILES) {
            val value = runCatching { File(path).readText().trim().toFloat() }.getOrNull() ?: continue
            if (value <= 0f) continue
            return if (value > 1000f) value / 1000f else value
        }
        return 0f
    }

    /**
     * The battery charge in percent (0 to 100), from the sticky battery broadcast.
     */
    fun getBatteryPCT(context: Context): Float {
        val batteryStatus: Intent =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                ?: return 0f
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level < 0 || scale <= 0) return 0f
        return level * 100 / scale.toFloat()
    }
}
