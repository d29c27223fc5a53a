/*
 * Runs the OTP check for registering a second device: it starts a five-minute countdown that calls
 * doLogin again each time it runs out, and compares what the user types with the shared otp
 * LiveData. Only a six-character match enables the login button. Tapping it clears otp, opens
 * EnterPassForSecDeviceRegActivity and finishes. The timer is replaced on every resend and is
 * cancelled in onDestroy.
 */
package bd.com.banglalink.retailerapp.ui.activities.login

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityOTPVerificationBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.device_registration.EnterPassForSecDeviceRegActivity
import bd.com.banglalink.retailerapp.utils.CompanionObject
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.SmsReceiver
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class OTPVerificationActivity : BaseActivity3<ActivityOTPVerificationBinding>() {
    private lateinit var timer: CountDownTimer
    val context: Context = this
    var pss = ""
    private val requestReceiveSms = 2

    override fun getViewBinding(): ActivityOTPVerificationBinding {
        // The locale is set before inflating so the layout's strings load in the saved language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityOTPVerificationBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Publishes this activity, its lifecycle and the OTP field through CompanionObject so code
        // outside this class can reach them.
        CompanionObject.context = this
        CompanionObject.lifeCycle = this
        CompanionObject.otp = vBinding.etOTP
        //Checks if the app has permission to receive SMS then requests for permission if it doesn't.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The permission answer arrives asynchronously under request code 2, and the rest of
            // onViewReady carries on without waiting for it.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECEIVE_SMS), requestReceiveSms
            )
        }
        val receiver = SmsReceiver()
        receiver.setText(vBinding.etOTP)
        vBinding.etOTP.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open for the field that was focused just above.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        // If the bundle or the key is missing, toString() turns the null into the text "null". The
        // result is sent to doLogin on every resend.
        pss = intent.getBundleExtra("bundle")?.getString("pss").toString()
        vBinding.etOTP.paint.color = context.getColorFromAttr(R.attr.inputFieldTextColor)
        vBinding.tvOTPDescriptions.text = getString(R.string.otp_descriptions, "01xxxxxxxxx")

        // Whenever otp changes, including the empty string posted on login, the typed field is
        // cleared.
        otp.observe(this) {
            vBinding.etOTP.setText("")
        }

        vBinding.etOTP.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabled only for exactly six characters equal to otp.value. For example, 123456
                // enables it while otp holds 123456, and a seventh character disables it again.
                vBinding.btnLogin.isEnabled = (s != null && s.length == 6 && s.toString() == otp.value)
                // Each keystroke that leaves six or more characters differing from otp.value shows
                // the warning again.
                if (s!!.length >= 6 && s.toString() != otp.value) {
                    showErrorToast(getString(R.string.waring_invalid_otp))
                }
            }
        })

        resendOtP()

        // The running timer is cancelled before resendOtP replaces it, so two countdowns never
        // write the label at once.
        vBinding.tvSendNewOTP.setOnClickListener {
            doLogin(PreferenceManager.retailerCode, pss)
            timer.cancel()
            resendOtP()
        }

        vBinding.btnLogin.setOnClickListener {

            // Posting an empty value also clears the field through the observer above.
            otp.postValue("")
            startActivity(EnterPassForSecDeviceRegActivity::class.java, bundleOf("iTopNo" to PreferenceManager.retaileriTopUpNo, "device_model" to getDeviceName()))
            timer.cancel()
            finish()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
        }
    }

    private fun resendOtP() {
        timer = object : CountDownTimer(5 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 2 minutes and 5 seconds, shown as 2:5 with no
                // zero padding.
                val seconds = (millisUntilFinished / 1000) % 60
                val minutes = (millisUntilFinished / (1000 * 60)) % 60

                vBinding.tvSendNewOTP.text = getString(
                    R.string.send_otp_again2
                ) + " " + minutes + ":" + seconds + " " + getString(
                    R.string.send_otp_again_min
                )
            }

            override fun onFinish() {
                // When the time runs out the code is requested again and a fresh five-minute
                // countdown starts, so this repeats until the timer is cancelled.
                doLogin(PreferenceManager.retailerCode, pss)
                resendOtP()
            }
        }
        timer.start()
    }

    override fun onDestroy() {
        // The check is needed because the lateinit timer exists only once resendOtP has run.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroy()
    }
}
