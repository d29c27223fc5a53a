package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.UUID

/**
 * A paired Bluetooth receipt printer, reached through the serial port profile. connectPrinter
 * connects off the main thread and answers on it; printUnicode sends bytes as they are.
 */
class BluetoothPrinter(private val device: BluetoothDevice) {

    interface PrinterConnectListener {
        fun onConnected()
        fun onFailed()
    }

    private var socket: BluetoothSocket? = null

    @SuppressLint("MissingPermission")
    fun connectPrinter(listener: PrinterConnectListener, context: Context) {
        val main = Handler(context.mainLooper ?: Looper.getMainLooper())
        Thread {
            var s: BluetoothSocket? = null
            try {
                s = device.createRfcommSocketToServiceRecord(SPP_UUID)
                s.connect()
                socket = s
                main.post { listener.onConnected() }
            } catch (e: IOException) {
                try {
                    s?.close()
                } catch (ce: IOException) {
                }
                finish()
                main.post { listener.onFailed() }
            }
        }.start()
    }

    /** Sends [data] followed by a line feed; false when the printer is not connected or the write failed. */
    fun printUnicode(data: ByteArray): Boolean {
        val out = socket?.outputStream ?: return false
        return try {
            out.write(data)
            out.write(LINE_FEED)
            out.flush()
            true
        } catch (e: IOException) {
            false
        }
    }

    fun finish() {
        try {
            socket?.close()
        } catch (e: IOException) {
        }
        socket = null
    }

    companion object {
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        private val LINE_FEED = byteArrayOf(0x0A)
    }
}
