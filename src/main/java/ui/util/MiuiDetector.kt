/*
 * Detects whether the device runs MIUI and converts sp or dp values to pixels. isMiui() checks the
 * ro.miui.ui.version.name property once and keeps the answer in cachedMiui, so later calls return
 * it without more file or reflection work. The converters use the system display metrics, not an
 * app context.
 */
package ui.util

import android.content.res.Resources
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.Properties

class MiuiDetector {
    companion object DeviceHelper {
        var cachedMiui: Boolean? = null
        val buildProps = Properties()

        fun isMiui(): Boolean {
            if (cachedMiui != null) return cachedMiui!!
            // Below Android O the property comes from build.prop under the system root; from O on
            // it is read through SystemProperties.get by reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                var inputStream: FileInputStream? = null
                try {
                    inputStream = FileInputStream(File(Environment.getRootDirectory(), "build.prop"))
                    buildProps.load(inputStream)
                } catch (e: IOException) {
                    // A failed open or load is only printed; the key check below then sees what
                    // was loaded, and gives false if nothing was.
                    e.printStackTrace()
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                cachedMiui = buildProps.containsKey("ro.miui.ui.version.name")
            } else {
                try {
                    val systemPropertyClazz = Class.forName("android.os.SystemProperties")
                    val getMethod: Method =
                        systemPropertyClazz.getDeclaredMethod("get", String::class.java)
                    val result: String = getMethod.invoke(null, "ro.miui.ui.version.name") as String
                    cachedMiui = !TextUtils.isEmpty(result)
                } catch (e: Exception) {
                    // Any failure in the reflective call, including a missing class or a
                    // non-String result, counts as not MIUI.
                    cachedMiui = false
                }
            }
            return cachedMiui!!
        }

        fun spToPx(sp: Int): Int {
            // toInt() truncates, so 1 sp at a scale of 1.5 gives 1 px, not 2.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }


        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }
}
