/*
 * Lets a retailer edit profile fields and choose a profile photo, then sends the edited values to
 * the update-profile API. When the view is ready, the form is filled from the shared retailer
 * LiveData on BaseFragment3, the date-of-birth field is wired to a date picker, and the save and
 * change-photo buttons are hooked up. Saving clears old field errors and validates the fields in a
 * fixed order. Only when every check passes and the device is online does it build an
 * UpdateRetailer body from PreferenceManager session values plus the form and post it in a
 * coroutine. The picked photo's file path is kept in PreferenceManager so the photo is shown again
 * the next time the screen opens.
 */
package bd.com.banglalink.retailerapp.ui.activities.profile

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.UpdateRetailer
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityEditProfileBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.getFilePath

import com.bumptech.glide.Glide
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField
import bd.com.banglalink.retailerapp.utils.getDateFromTimeMilliseconds
import bd.com.banglalink.retailerapp.utils.isEmailValid
import bd.com.banglalink.retailerapp.utils.isValidDOB
import bd.com.banglalink.retailerapp.utils.isDateValid

class EditProfileActivity : BaseActivity3<ActivityEditProfileBinding>() {

    var imageUri: Uri? = null
    /**
     * Holds the Uri from the latest gallery pick and stays null until the user picks an image.
     */
    private var selectedImageUri: Uri?=null

    //Choose Image From Phone
    private val pickImages =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            selectedImageUri = uri
            // The stored path is what initializations later feeds to Uri.parse, so the chosen
            // photo reappears when the activity is opened again.
            PreferenceManager.setSelectedImageUri = "${selectedImageUri.getFilePath(this)}"
            vBinding.imvProfile.setImageURI(selectedImageUri)
        }
    }

    // Registered camera launcher; its result is not used
    private val takePicture : ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { }

    /**
     * On grant it opens the picker for any image MIME type. On denial it only shows a toast, and
     * the user has to tap change-photo again to be asked once more.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            pickImages.launch("image/*")
        } else {
            showErrorToast("You can't select your image from your phone until you accept this permission!")
        }
    }

    override fun getViewBinding() = ActivityEditProfileBinding.inflate(layoutInflater)
    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.edit_profile)
        initializations()
    }

    private fun initializations() {

        // The observer is bound to this activity's lifecycle, so each new retailer value
        // overwrites these five fields, including text the user has already typed. Email and date
        // of birth are not filled from it and start empty.
        BaseFragment3.retailer.observe(this) {
            vBinding.etName.setText(it.retailerName)
            vBinding.etAddress.setText(it.address)
            vBinding.etContactPerson.setText(it.contactPerson)
            vBinding.etContactPersonNo.setText(it.contactNumber)
            vBinding.etItopUpNumber.setText(it.iTopUpNumber)
        }

        // TYPE_NULL keeps the soft keyboard closed, so the date can only come from the picker. The
        // clear-text end icon lets the user empty the field, and formValidation accepts that
        // because the date of birth is optional.
        vBinding.etDob.inputType= InputType.TYPE_NULL
        vBinding.tilDob.endIconMode=TextInputLayout.END_ICON_CLEAR_TEXT

        // Both listeners open the picker. The first tap gives focus and fires the focus listener,
        // and later taps on the already focused field reach the click listener instead.
        vBinding.etDob.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
            openDatePicker()
        }
        vBinding.etDob.setOnClickListener {
            openDatePicker()
        }
        vBinding.btnSave.setOnClickListener {
            // Clearing first stops errors from an earlier attempt staying on fields that are now
            // valid. formValidation then marks at most one field.
            resetError()
            val name = vBinding.etName.text.toString()
            val email = vBinding.etEmail.text.toString()
            val dob = vBinding.etDob.text.toString()
            val address = vBinding.etAddress.text.toString()
            val contactPerson = vBinding.etContactPerson.text.toString()
            val contactPersonNo = vBinding.etContactPersonNo.text.toString()
            val iTopUpNumber = vBinding.etItopUpNumber.text.toString()

            if (formValidation(name,email, dob,address,contactPerson,contactPersonNo,iTopUpNumber)){
                updateProfile(name,email, dob,address,contactPerson,contactPersonNo,iTopUpNumber)
            }
        }
        vBinding.btnChangePhoto.setOnClickListener {
            // Passing both launchers in makes the gallery flow end in the pickImages callback,
            // with or without a permission prompt in between.
            getImageFromPhoneGallery(requestPermissionLauncher, pickImages)
        }
        vBinding.imvProfile.setImageURI(Uri.parse(PreferenceManager.setSelectedImageUri))

    }

    /**
     * DateValidatorPointBackward.now() disables every day after today. The positive-button
     * listener receives the selection as epoch milliseconds and formats it with
     * FieldValue.dobDateFormat, the same format isDateValid checks on save.
     */
    private fun openDatePicker() {
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now()).build()
        val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
        materialDateBuilder.apply {
            setCalendarConstraints(constraints)
            setTitleText("${getString(R.string.start_date)}")
        }
        val materialDatePicker = materialDateBuilder.build()
        materialDatePicker.show(supportFragmentManager, "date_picker_tag")
        materialDatePicker.addOnPositiveButtonClickListener {
            val pickDate = getDateFromTimeMilliseconds(FieldValue.dobDateFormat, it)
            vBinding.etDob.setText(pickDate)
        }
    }

    /**
     * If read-storage access is already granted the picker opens at once. Otherwise the permission
     * request runs, and its callback opens the picker on grant.
     */
    private fun checkStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pickImages.launch("image/*")
        } else {
            requestPermissionLauncher.launch(
                Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun resetError() {
        hideErrorInTextField(vBinding.tilName)
        hideErrorInTextField(vBinding.tilEmail)
        hideErrorInTextField(vBinding.tilDob)
        hideErrorInTextField(vBinding.tilAddress)
        hideErrorInTextField(vBinding.tilContactPerson)
        hideErrorInTextField(vBinding.tilItopUpNumber)
        hideErrorInTextField(vBinding.tilContactPersonNo)
    }

    private fun updateProfile(
        name: String,
        email: String,
        birthday: String,
        address: String,
        contactPerson: String,
        contactPersonNo: String,
        iTopUpNumber: String
    ) {
        // When offline, only the network error is shown and no request or progress dialog is
        // started.
        if (hasInternet(provider.networkState)){
            // Session token, language code, retailer code, device id and the stored iTopUp number
            // come from PreferenceManager and the device. The remaining arguments are the form
            // values in this order.
            val body = UpdateRetailer(PreferenceManager.mSessionTokenNew,PreferenceManager.currentLanguageCode,PreferenceManager.retailerCode,deviceID,PreferenceManager.retaileriTopUpNo, name, email, birthday, address, contactPerson,contactPersonNo)
            val message = getString(R.string.processing)
            showProgressDialog(message)
            scope.launch {
                val response = safeApiCall({ApiClient.apiService.updateProfile(body)},"Error in login")
                // A null response only writes a log entry, with no toast. In every branch the
                // progress dialog is hidden afterwards, and on success the screen closes with
                // finish.
                if (response == null){
                    logE("There is something wrong")
                }else{
                    if (!response.isError){
                        showSuccessToast(response.message.toString())
                        GAnalytics.editProfileEvent(name)
                        finish()
                    }else{
                        showErrorToast(response.message.toString())
                    }
                }
                hideProgressDialog()
            }
        }else{
            showNetworkError()
        }
    }

    /**
     * Checks run in this order: name, email, date of birth, address, contact person, contact
     * number, iTopUp number. It returns false at the first failure. For example, with both address
     * and contact person empty, only the address field shows an error.
     */
    private fun formValidation(
        name: String,
        email: String,
        dob: String,
        address: String,
        contactPerson: String,
        contactPersonNo: String,
        iTopUpNumber: String
    ): Boolean {
        if (name.isEmpty()) {
            val message = getString(R.string.hint_name)
            showErrorInTextField(vBinding.tilName, message)
            return false
        }
        // Email is optional: an empty value skips the format check, and only a non-empty one must
        // pass isEmailValid.
        if (email.isNotEmpty()){
            if (!email.isEmailValid()){
                val message = getString(R.string.waring_invalid_email)
                showErrorInTextField(vBinding.tilEmail, message)
                return false
            }
        }
        // The format check comes first, so isValidDOB only sees strings already valid in
        // dobDateFormat. A date failing isValidDOB is shown with the warning_date_below_18
        // message.
        if (dob.isNotEmpty()){
            if (!isDateValid(FieldValue.dobDateFormat,dob)){
                val message = getString(R.string.warning_date)
                showErrorInTextField(vBinding.tilDob, message)
                return false
            }
            if (!isValidDOB(dob)){
                val message = getString(R.string.warning_date_below_18)
                showErrorInTextField(vBinding.tilDob, message)
                return false
            }
        }
        if (address.isEmpty()) {
            val message = getString(R.string.hint_address)
            showErrorInTextField(vBinding.tilAddress, message)
            return false
        }
        if (contactPerson.isEmpty()) {
            val message = getString(R.string.hint_contact_person)
            showErrorInTextField(vBinding.tilContactPerson, message)
            return false
        }
        if (contactPersonNo.isEmpty()){
            val message = getString(R.string.hint_contact_person_no)
            showErrorInTextField(vBinding.tilContactPersonNo, message)
            return false
        }
        if (iTopUpNumber.isEmpty()) {
            val message = getString(R.string.hint_itopup_number)
            showErrorInTextField(vBinding.tilItopUpNumber, message)
            return false
        }
        return true
    }

    /**
     * Glide loads the given string, resizes the decoded image to 240 by 240 pixels and sets it
     * into the given view, with the request tied to this activity.
     */
    private fun loadImage(uri:String, iv: ImageView) = Glide
        .with(this)
        .load(uri)
        .override(240, 240)
        .into(iv)
}
