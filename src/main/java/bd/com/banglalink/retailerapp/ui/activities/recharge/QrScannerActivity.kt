/*
 * Scans one code with the back camera and routes the decoded text by the "from" extra. For "posm",
 * any non-empty text opens POSMActivity with a posmCode. For "simStatus", a valid serial is
 * returned as the activity result. Otherwise a valid MSISDN is sent on to MultiRechargeActivity
 * when called from "home", or returned to the caller for any other value. The preview starts in
 * onViewReady and onResume and its resources are released in onPause.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.databinding.ActivityQrScannerBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.posm.POSMActivity
import bd.com.banglalink.retailerapp.utils.isMSISDNSerialValid
import bd.com.banglalink.retailerapp.utils.isMSISDNValid
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.ScanMode

class QrScannerActivity : BaseActivity3<ActivityQrScannerBinding>() {
    private lateinit var codeScanner: CodeScanner
    /**
     * When the extra is missing this stays empty, which sends scans to the final branch that
     * returns the number.
     */
    private var from: String = ""

    override fun getViewBinding(): ActivityQrScannerBinding {
        return ActivityQrScannerBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(findViewById(R.id.toolbar), true)
        title = getString(R.string.scan_qr)
        from = intent.getStringExtra("from") ?: ""

        val scannerView = vBinding.scannerView
        codeScanner = CodeScanner(this, scannerView).apply {
            // The back camera is chosen right at construction, before the other scanner settings
            // are applied.
            camera = CodeScanner.CAMERA_BACK
        }

        codeScanner.apply {
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.CONTINUOUS
            // In SINGLE mode decoding stops after one result, which is why tapping the view
            // restarts the preview.
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            startPreview()

            setDecodeCallback {
                // Callback work is posted with runOnUiThread so that toasts, activity starts and
                // finish() run on the main thread.
                runOnUiThread {
                    // Every raw result is shown here, before any validation.
                    Toast.makeText(this@QrScannerActivity, "Scan result: ${it.text}", Toast.LENGTH_LONG).show()
                    if (from == "posm") {
                        if (it.text.isNullOrEmpty()) {
                            showErrorToast(getString(R.string.no_data_found))
                        } else {
                            val bundle = Bundle()
                            bundle.putString("from", "qr")
                            bundle.putString("posmCode", it.text)
                            startActivity(POSMActivity::class.java, bundle)
                            // Finishing removes the scanner from the back stack, so Back does not
                            // reopen the camera.
                            finish()
                        }
                    } else if (from == "simStatus") {
                        if (it.text.isMSISDNSerialValid()) {
                            val intent = Intent()
                            intent.putExtra("number", it.text)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            // An invalid serial keeps the activity open, and the user taps the
                            // view to scan again.
                            showErrorToast(getString(R.string.warning_invalid_serial_no))
                        }
                    } else {
                        // Both a "home" launch and any unrecognised "from" value reach this MSISDN
                        // check.
                        if (it.text.isMSISDNValid()) {
                            if (from == "home") {
                                val bundle = Bundle()
                                bundle.putString("from", "qr")
                                bundle.putString("number", it.text)
                                startActivity(MultiRechargeActivity::class.java, bundle)
                                finish()
                            } else {
                                val intent = Intent()
                                intent.putExtra("number", it.text)
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        } else {
                            showErrorToast(getString(R.string.warning_invalid_msisdn))
                        }
                    }
                }
            }

            setErrorCallback {
                runOnUiThread {
                    Toast.makeText(
                        this@QrScannerActivity, "Camera initialization error: ${it.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Tapping the scanner view restarts the preview after a single scan
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarting here resumes scanning after the activity returns to the foreground.
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Resources are released before super.onPause() so the camera is freed while the activity
        // is not in the foreground.
        codeScanner.releaseResources()
        super.onPause()
    }
}
