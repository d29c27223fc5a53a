/*
 * Lets the user pick a digital product, enter a mobile number and, when the product needs one, an
 * amount, then submit a service request through DigitalServiceViewModel along with the device
 * coordinates. Categories are fetched when the view is ready, and the view model's LiveData
 * streams drive the spinner contents, the field errors, the progress dialog and the toasts. The
 * submit path depends on the selected product's isRequiredAmount flag: amount products go through
 * a PIN dialog whose callback submits, and the others ask for confirmation and submit without a
 * PIN. Location updates run between onStart and onStop, and a provider-change receiver restarts
 * them when GPS was off.
 */
package bd.com.banglalink.retailerapp.ui.activities.digital_service

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DigitalProduct
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityDigitalServiceInstallationBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRetailerPin
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.viewmodel.DigitalServiceViewModel

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import bd.com.banglalink.retailerapp.utils.isMSISDNValid

class DigitalServiceInstallationActivity : BaseActivity3<ActivityDigitalServiceInstallationBinding>(){

    private var categoryList = ArrayList<DigitalProduct>()
    private var categoryTypes = ArrayList<String>()
    /**
     * Stays -1 until the spinner reports a selection; it is sent with every submission and logged
     * to analytics.
     */
    private var productId = -1
    private var productName = ""
    /**
     * Set from the selected product; it decides both whether the amount field is shown and which
     * submit path the button takes.
     */
    private var requiredAmount = false
    /**
     * Assigned only in getRetailerPinAndDoRecharge; getPIN dismisses it, so that path must run
     * first.
     */
    private lateinit var dialog: CustomDialogFragmentRetailerPin

    // location
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Overwritten by each location result and sent with the request; stays 0.0 until a fix arrives
     * or if permission is never granted.
     */
    private var lng: Double = 0.0
    private var lat:Double = 0.0
    private lateinit var locationCallback: LocationCallback
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. A grant retries startLocationUpdates, which returned early without
     * permission.
     */
    private val requestLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) startLocationUpdates()
    }

    /**
     * Remembers the amount of the last submission so the success observer can report it to
     * analytics.
     */
    private var _amount = 0.0

    override fun getViewBinding(): ActivityDigitalServiceInstallationBinding {
        // The locale is applied before inflation so the layout's strings resolve in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityDigitalServiceInstallationBinding.inflate(layoutInflater)
    }

    /**
     * Registered in onStart only while GPS is off, and any provider-change broadcast retries the
     * location request.
     */
    private val gpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            startLocationUpdates()
        }
    }

    private val viewModel by viewModels<DigitalServiceViewModel>()

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar,true)
        title = getString(R.string.digital_service_toolbar)

        getCategories()

        viewModel.successfullySubmittedMessage.observe(this, {
            // Logged before the number field is cleared below, so the event still carries the
            // submitted number.
            GAnalytics.digitalServiceInstallationEvent(productId,productName,vBinding.etMsisdn.text.toString(),_amount)
            showSuccessToast(it)
            vBinding.etMsisdn.setText(null)
            vBinding.tilMsisdn.error = null
            vBinding.etMsisdn.clearFocus()
        })

        viewModel.errorMessageLiveData.observe(this, {
            showErrorToast(it)
        })

        viewModel.categoryListLiveData.observe(this, {
            // Each result replaces the list, and setupSpinnerCategory rebuilds categoryTypes from
            // it, one label per product.
            categoryList.clear()
            categoryList.addAll(it)
            setupSpinnerCategory()
        })

        // These validation observers all write tilMsisdn.error, so the message shown comes from
        // whichever LiveData emitted last.
        viewModel.isMSISDNValid.observe(this, {
            if (!it) {
                vBinding.tilMsisdn?.error = getString(R.string.warning_invalid_msisdn)
            } else {
                vBinding.tilMsisdn?.error = null
            }
        })

        viewModel.isEmptyMSISDN.observe(this, {
            if (it) {
                vBinding.tilMsisdn?.error = getString(R.string.warning_msisdn)
            }
        })

        viewModel.isLessThanElevenDigit.observe(this, {
            if (it) {
                vBinding.tilMsisdn?.error = getString(R.string.warning_msisdn_11_digit)
            }
        })

        viewModel.isStartWith_O1.observe(this, {
            if (!it) {
                vBinding.tilMsisdn?.error = getString(R.string.warning_msisdn_01)
            }
        })

        viewModel.isAmountValid.observe(this, {
            if (!it) {
                vBinding.etAmount.error = getString(R.string.warning_amount)
            }
        })

        viewModel.hideProgressDialogLiveData().observe(this, {
            if (it) hideProgressDialog()
        })

        vBinding.btnSubmit.isEnabled = true

        vBinding.etMsisdn?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation runs on every keystroke, passing the current amount text so amount
                // errors update too.
                viewModel.checkValidation(s.toString(), requiredAmount, vBinding.etAmount.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        vBinding.btnSubmit.setOnClickListener {
            // checkValidation returns a Boolean that gates submission, and it also emits the error
            // LiveData observed above.
            if(viewModel.checkValidation(vBinding.etMsisdn?.text.toString(), requiredAmount, vBinding.etAmount.text.toString())) {
                if (requiredAmount) {
                    getRetailerPinAndDoRecharge()
                } else {
                    RetailerAlert.showAlertWithChoice(this,message = getString(R.string.request_sent_to_user))
                            .observe(this) { confirmed ->
                                if (confirmed) {
                                    // Products without an amount are submitted with amount "0" and
                                    // an empty PIN once the user confirms.
                                    submitServiceRequest(vBinding.etMsisdn?.text.toString(),"0","")
                                }
                            }
                }
            }
        }
    }


    private fun getCategories() {
        // Called before the fetch so the spinner starts with an adapter over the current list,
        // which is empty on the first call.
        setupSpinnerCategory()
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            viewModel.getCategories()
        } else {
            showNetworkError()
        }
    }

    private fun setupSpinnerCategory() {
        try {
            // Labels are the English productName when the language code is "en" and productNameBN
            // otherwise. Either way, index i in categoryTypes is categoryList[i], and
            // onItemSelected relies on that.
            if (PreferenceManager.currentLanguageCode == "en") {
                categoryTypes.clear()
                for (category in categoryList) {
                    categoryTypes.add(category.productName)
                }
            } else {
                categoryTypes.clear()
                for (category in categoryList) {
                    categoryTypes.add(category.productNameBN)
                }
            }

            val adapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, categoryTypes.toTypedArray())
            vBinding.spCategory.adapter = adapter
            vBinding.spCategory.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    productId = categoryList[position].productId.toInt()
                    // The English name is kept regardless of display language and used only for
                    // the analytics event.
                    productName = categoryList[position].productName
                    requiredAmount = categoryList[position].isRequiredAmount

                    if(requiredAmount){
                        vBinding.tilAmount?.visibility = View.VISIBLE
                        vBinding.tvAmount?.visibility = View.VISIBLE
                        // Prefills the product's default amount, which the user can edit before
                        // the PIN path reads it.
                        vBinding.etAmount?.setText(categoryList[position].amount.toString())
                    }else{
                        vBinding.tilAmount?.visibility = View.GONE
                        vBinding.tvAmount?.visibility = View.GONE
                        // Keeps a numeric value in the hidden field, since checkValidation still
                        // receives its text.
                        vBinding.etAmount?.setText("0.0")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            })
        } catch (e: Exception){}
    }


    private fun submitServiceRequest(msisdn:String, amount:String, pin:String) {
        // Stored before the network check, so it changes even when the request is not sent.
        _amount = amount.toDouble();
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))
            // Sends whatever coordinates the location callback last wrote, 0.0 if none.
            viewModel.submitServiceRequest(msisdn,amount,pin,productId,lat,lng)
        } else {
            showNetworkError()
        }
    }


    /**
     * Passed to the PIN dialog as its callback; it submits the current number and amount text with
     * the entered PIN.
     */
    internal fun getPIN(pin: String) {
        dialog.let {
            it.dismiss()
        }

        submitServiceRequest(vBinding.etMsisdn?.text.toString(),vBinding.etAmount?.text.toString() ,pin)
    }

    private fun getRetailerPinAndDoRecharge() {
        try {
            // getPIN is handed over as the callback; the dialog is shown under a fixed tag and
            // made non-cancelable.
            dialog = CustomDialogFragmentRetailerPin.newInstance(getString(R.string.get_pin_header_recharge), this::getPIN,11)
            dialog.let {
                it.show(supportFragmentManager, "CustomDialogFragmentRetailerPin")
                it.isCancelable = false
            }
        }catch (e: Exception){
            dialog.let{
                it.dismiss()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Opens the history screen and still falls through to the superclass for other items.
            R.id.actionLiftingHistory -> startActivity(DigitalServiceHistoryActivity::class.java, null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The client and callback are created on each start because startLocationUpdates and
        // stopLocationUpdates both need them initialised.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // When a result carries several locations, only the last one in the batch is kept.
                for (location in locationResult.locations) {
                    lng = location.longitude
                    lat = location.latitude
                }
            }
        }
        // Called before the permission check; without permission it returns at once, and the
        // launcher's grant callback starts updates later.
        startLocationUpdates()
        // The prompt is shown only if fine or coarse location is missing, and it asks for fine
        // location.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        try{
            val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsIsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!gpsIsOn) {
                // The receiver is registered only while GPS is off, so onStop's unregister can
                // fail when GPS was on.
                registerReceiver(gpsReceiver,  IntentFilter("android.location.PROVIDERS_CHANGED"))
                enableLocationSettings()
            }
        }catch (e:Exception){}
    }

    private fun startLocationUpdates() {
        // Updates proceed if either fine or coarse permission is granted; only when both are
        // missing does it return.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Asks for high-accuracy fixes every 2000 ms, accepting them as often as every 1000 ms.
        val locationRequest = LocationRequest().apply {
            interval = 2000
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        // Results are delivered on the main looper, so lat and lng are only written on the UI
        // thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        // Removes the same callback instance registered in startLocationUpdates.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
        try{
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered because GPS was already on, so the catch logs it instead of crashing.
            unregisterReceiver(gpsReceiver)
        }catch (e:Exception){
            logE("unregisterReceiver receiver crash $e")
        }

    }
}
