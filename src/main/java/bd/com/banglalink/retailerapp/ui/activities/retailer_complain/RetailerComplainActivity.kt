/*
 * Runs a complaint form where the user picks a complaint type and then a title from two spinners,
 * may attach images and a location, and submits. In onViewReady it registers observers on
 * RaiseComplaintViewModel LiveData. Those observers copy type and title lists into local lists and
 * adapters, show the address, toggle form sections and react to submit results. Spinner selections
 * store the ids that submitComplain later passes to the view model. The isSubmissionOnProcess flag
 * and the submit button's enabled state block repeat submissions until a result or failure resets
 * them, and success restarts the activity to clear the form.
 */
package bd.com.banglalink.retailerapp.ui.activities.retailer_complain

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.ComplaintTitle
import bd.com.banglalink.retailerapp.data.ComplaintType
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentRetailerComplainBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.AddBestPracticeAdapterCross
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.getFilePath
import bd.com.banglalink.retailerapp.viewmodel.RaiseComplaintViewModel

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward

import java.io.File
import java.util.Locale

import kotlinx.coroutines.launch

import unnamed.GpsTracker
import bd.com.banglalink.retailerapp.utils.showErrorInTextField

class RetailerComplainActivity : BaseActivity3<FragmentRetailerComplainBinding>(){
    /**
     * Set true on a submit tap and cleared by the isSubmitProcessing observer, failed validation,
     * the image size check, a network or image-read failure, or reload.
     */
    private var isSubmissionOnProcess = false
    private val viewModel by viewModels<RaiseComplaintViewModel>()
    private lateinit var addBestPracticeAdapter: AddBestPracticeAdapterCross
    private lateinit var typeAdapter : ArrayAdapter<String>
    private lateinit var titleAdapter : ArrayAdapter<String>
    /**
     * Shared by reference with the image adapter built in initializations, so every change here is
     * followed by notifyDataSetChanged. It holds at most three images from the multi picker, or
     * one from the single picker.
     */
    private val selectedImageUri: ArrayList<Uri> = ArrayList()
    /**
     * The record lists hold full objects while complaintTypes and complaintTitles hold display
     * strings. Titles are deduplicated, so their positions need not line up with
     * complaintTitleList.
     */
    private val complaintTypeList: ArrayList<ComplaintType> = ArrayList()
    private val complaintTypes: ArrayList<String> = ArrayList()
    private val complaintTitleList: ArrayList<ComplaintTitle> = ArrayList()
    private val complaintTitles: ArrayList<String> = ArrayList()
    private var selectedType = ""
    private var selectedTitle = ""
    /**
     * -1 stands for no selection yet; the ids are sent as they stand at submit, whatever they
     * hold.
     */
    private var complaintTypeId = -1
    private var soCategoryId = -1
    private var soSubCategoryId = -1
    private var preferredLevelId = -1
    private var complaintTitleId = -1
    /**
     * Copied from the selected type; the value "SuperOffice" switches to the single-image picker
     * and clears earlier images.
     */
    private var category = ""
    /**
     * Filled by the currentAddressLiveData observer and emptied at submit when the location
     * section is hidden.
     */
    private var myaddress = ""

    /**
     * Reset on each add-photo tap and recomputed by getImageSize before every submit.
     */
    var totalfileSizeInMB: Float=0f
    override fun getViewBinding(): FragmentRetailerComplainBinding {
        // The locale is applied before inflating so the inflated views pick up the saved language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return FragmentRetailerComplainBinding.inflate(layoutInflater)
    }
    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar,true)
        title = getString(R.string.retailer_complain)

        vBinding.spComplaintTypeContainer.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_spinner,this)
        vBinding.spComplaintTitleContainer.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_spinner,this)
        // Listeners and the image adapter must exist before the type request starts, because its
        // result rebuilds the type spinner.
        initializations()
        getComplaintTypes()

        vBinding.btnAddPhoto.setOnClickListener {
            totalfileSizeInMB = 0f
            // The picker is chosen by the currently selected type's category; the permission
            // callback makes the same choice.
            if (category=="SuperOffice")
                getImageFromPhoneGallery(requestPermissionLauncher, pickImage)
            else
                getImageFromPhoneGallery(requestPermissionLauncher, pickImages)
        }

        vBinding.btnComplainSubmit.setOnClickListener {
            if (!isSubmissionOnProcess) {
                isSubmissionOnProcess = true
                // The button is disabled at once so a second tap cannot start another submission.
                vBinding.btnComplainSubmit.isEnabled = false
                // A hidden location section means any earlier address is not sent.
                if (vBinding.clLocationSection.isVisible.not())
                    myaddress = ""
                // Only when the description field is shown are the title and description validated
                // by the view model; otherwise an empty description is sent.
                if (vBinding.tilDescription.isVisible && vBinding.etDescription.isVisible) {
                    val desc = vBinding.etDescription.text.toString()
                    if (viewModel.checkValidation(selectedTitle, desc)) {

                        // The limit applies to the total of all images, e.g. two images of 1.2 MB
                        // give 2.4 MB and are rejected.
                        if (getImageSize(selectedImageUri)>2.0f){
                            showErrorToast("Image size can not be more  than 2MB")
                            isSubmissionOnProcess = false
                            vBinding.btnComplainSubmit.isEnabled = true
                        }else{
                            submitComplain(selectedTitle, desc)
                        }
                    } else {
                        // Only the flag is reset here; the isTitleEmpty and isDescriptionEmpty
                        // observers re-enable the button when they report true.
                        isSubmissionOnProcess = false
                    }
                } else {
                    if (getImageSize(selectedImageUri)>2.0f){
                        showErrorToast("Image size can not be more  than 2MB")
                        isSubmissionOnProcess = false
                        vBinding.btnComplainSubmit.isEnabled = true
                    }else{
                        submitComplain(selectedTitle, "")
                    }
                }
            }
        }

        vBinding.ivBtnLocation.setOnClickListener {
            // With either location permission the place is fetched now; otherwise once the user grants one.
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                getCurrentLocation()
            else
                locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }

        // Each new list replaces the old contents and rebuilds the spinner adapter.
        viewModel.complaintTypesListLiveData.observe(this) {
            complaintTypeList.clear()
            complaintTypeList.addAll(it)
            updateTypeAdapter()
            hideProgressDialog()
        }
        viewModel.errorMessageLiveData.observe(this) {
            showErrorToast(it)
            hideProgressDialog()
        }
        viewModel.currentAddressLiveData.observe(this) {
            // "needPermission" means GPS is off, so offer to open the location settings
            if (it != "needPermission") {
                // Stored for submission and shown to the user.
                myaddress = "$it"
                vBinding.tvLocationValue.text = it
            } else {
                // Choosing settings opens the system location screen; declining only clears the
                // shown text.
                showAlertWithChoice("GPS Setting", "GPS is not enabled. Do you want to go to settings menu?").observe(this) { func->
                    if (func){
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }else{
                        vBinding.tvLocationValue.text = ""
                    }
                }
            }
        }
        viewModel.complaintTitleListLiveData.observe(this) {
            complaintTitleList.clear()
            complaintTitleList.addAll(it)
            updateTitleAdapter()
            hideProgressDialog()
        }
        // Mirrors the view model's processing state; false re-enables the button and closes the
        // dialog.
        viewModel.isSubmitProcessing.observe(this) {
            isSubmissionOnProcess = it
            if (!it) vBinding.btnComplainSubmit.isEnabled = true
            hideProgressDialog()
        }
        viewModel.hideProgressDialogLiveData().observe(this) {
            if (it == true) hideProgressDialog()
        }
        // Analytics runs after reload, using the category and title still held by this finishing
        // instance.
        viewModel.successMessageLiveData.observe(this) {
            showSuccessToast(it, true)
            reload()
            GAnalytics.raiseComplaintEvent(category, selectedTitle)
            hideProgressDialog()
        }
        viewModel.isTitleEmpty.observe(this) {
            if(it == true){
                vBinding.btnComplainSubmit.isEnabled = true
                showErrorToast(getString(R.string.warning_complain_title))
            }
        }
        viewModel.isDescriptionEmpty.observe(this){
            if(it == true){
                vBinding.btnComplainSubmit.isEnabled = true
                showErrorInTextField(vBinding.tilDescription, getString(R.string.hint_description))
            }
        }
        // The image and description observers only ever show their sections; only the location
        // observer can hide one.
        viewModel.shouldVisibleImgSec().observe(this){
            vBinding.imageSection?.visibility = View.VISIBLE
        }
        viewModel.shouldVisibleDecSec().observe(this){
            vBinding.tilDescription?.visibility = View.VISIBLE
        }
        viewModel.shouldVisibleLocSec().observe(this){
            vBinding.clLocationSection?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The button starts enabled once all listeners and observers are in place.
        vBinding.btnComplainSubmit.isEnabled = true
    }
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it){
            if (category == "SuperOffice") {
                pickImage.launch("image/*")
            }else {
                pickImages.launch("image/*")
            }
        }else{
            showErrorToast("You can't select your image from your phone until you accept this permission!")
        }
    }
    /**
     * Any one granted permission is enough, matching the check on the location button.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.values.any { granted -> granted }) getCurrentLocation()
    }
    /**
     * A null result leaves the selection untouched. Otherwise it replaces the selection, keeping
     * only the first three when more are picked, e.g. five picks keep indices 0, 1 and 2.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        it?.let {
            selectedImageUri.clear()
            if (it.size<=3){
                selectedImageUri.addAll(it)
            }else{
                for (i in 0..2){
                    selectedImageUri.add(it[i])
                }
            }
            vBinding.btnComplainSubmit.isEnabled=true
            addBestPracticeAdapter.notifyDataSetChanged()
            setCount()
        }
    }
    /**
     * A null result leaves the selection alone; otherwise the selection becomes exactly this one
     * image.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it?.let {
            selectedImageUri.clear()
            selectedImageUri.add(it)
            vBinding.btnComplainSubmit.isEnabled=true
            addBestPracticeAdapter.notifyDataSetChanged()
            setCount()
        }
    }
    /**
     * The address does not come back from this call; it arrives through currentAddressLiveData.
     */
    private fun getCurrentLocation() {
        val gpsTracker = GpsTracker(this)
        val geoCoder = Geocoder(this, Locale.getDefault())
        viewModel.getCurrentLocation(gpsTracker,geoCoder)
    }
    /**
     * Without a connection no dialog is shown; with one, the dialog is closed by the list or error
     * observers.
     */
    private fun getComplaintTypes() {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch{
                viewModel.getComplaintTypes()
            }
        } else {
            showNetworkError()
        }
    }
    /**
     * Titles depend on both the type id and its category, and arrive through
     * complaintTitleListLiveData.
     */
    private fun getComplaintTitles(complaintTypeId: Int, category: String) {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch{ viewModel.getComplaintTitles(complaintTypeId, category)}
        } else {
            showNetworkError()
        }
    }
    /**
     * The adapter is built from an array copy, so later edits to complaintTypes reach the spinner
     * only through another rebuild.
     */
    private fun updateTypeAdapter() {
        complaintTypes.clear()
        for (type in complaintTypeList) {
            complaintTypes.add(type.complaintType)
        }
        typeAdapter = ArrayAdapter<String>(this, R.layout.dropdown_menu_popup_item, complaintTypes.toTypedArray())
        typeAdapter.setNotifyOnChange(true)
        vBinding.spComplaintType.adapter = typeAdapter
    }
    /**
     * Titles that appear more than once are shown once; the title listener maps a position back to
     * the first record with that text.
     */
    private fun updateTitleAdapter() {
        complaintTitles.clear()
        for (title in complaintTitleList) {
            if (!complaintTitles.contains(title.complaintTitle))
                complaintTitles.add(title.complaintTitle)
        }
        titleAdapter = ArrayAdapter<String>(this, R.layout.dropdown_menu_popup_item, complaintTitles.toTypedArray())
        vBinding.spComplaintTitle.adapter = titleAdapter
    }
    /**
     * All images are read, decoded and encoded here before the coroutine starts, and encodings
     * that return null are skipped. Any exception while reading resets the submit state and sends
     * nothing.
     */
    private fun submitComplain(title: String, description: String) {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))

            try {
                val imageList = arrayListOf<String>()
                for (uri in selectedImageUri) {
                    val imageStream = contentResolver.openInputStream(uri)
                    // use closes the stream once decoding finishes.
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
                    viewModel.encodeImage(selectedImage)?.let { imageList.add(it) }
                }

                scope.launch{
                    viewModel.submitComplain(
                        description,
                        complaintTitleId,preferredLevelId, complaintTypeId,
                        category, myaddress, imageList, soCategoryId, soSubCategoryId
                    )
                }

            } catch (e: Exception) {
                logE(e.toString())
                isSubmissionOnProcess = false
                hideProgressDialog()
                vBinding.btnComplainSubmit.isEnabled = true
            }
        } else {
            showNetworkError()
            isSubmissionOnProcess = false
            vBinding.btnComplainSubmit.isEnabled = true
        }
    }
    @SuppressLint("SuspiciousIndentation")
    private fun initializations(){
        // The adapter shares selectedImageUri and calls onClick to remove an image.
        addBestPracticeAdapter = AddBestPracticeAdapterCross(this, selectedImageUri, ::onClick)
        // Images are laid out three per row.
        vBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val divider = MiddleDividerItemDecoration(this, RecyclerView.VERTICAL, 16)
        ContextCompat.getDrawable(this, R.drawable.divider_without_line)?.let {
            divider.setDrawable(it)
        }
        vBinding.recyclerView.addItemDecoration(divider)
        vBinding.recyclerView.adapter = addBestPracticeAdapter

        vBinding.spComplaintType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
            // An empty list is ignored so no position is read from it.
            if (complaintTypeList.size > 0) {
                selectedType = complaintTypeList[i].complaintType
                complaintTypeId = complaintTypeList[i].complaintTypeId
                soCategoryId = complaintTypeList[i].categoryId
                category = complaintTypeList[i].category
                preferredLevelId = complaintTypeList[i].preferredLevelId
                // Each type change fetches fresh titles and updates section visibility with the
                // previous selectedTitle, since that field is not reset here.
                getComplaintTitles(complaintTypeId, category)
                viewModel.initSuperOfficeView(category, selectedType, selectedTitle)
                // SuperOffice allows one image, so earlier picks are dropped and the count text is
                // emptied rather than set to "No File Selected".
                if (category=="SuperOffice"){
                    selectedImageUri.clear()
                    vBinding.tvCount.text = ""
                    addBestPracticeAdapter.notifyDataSetChanged()
                }
            }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
        vBinding.spComplaintTitle.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // The position indexes the shown titles, which are matched back to complaintTitleList.
                if(i < complaintTitleList.size && complaintTitleList.size>0){
                    // With two records titled the same, the first one's title id and subcategory
                    // id are used.
                    val shownTitle = complaintTitleList.first { it.complaintTitle == complaintTitles[i] }
                    selectedTitle = shownTitle.complaintTitle
                    complaintTitleId = shownTitle.complaintTitleId
                    soSubCategoryId = shownTitle.subCategoryId
                    viewModel.initSuperOfficeView(category, selectedType, selectedTitle)
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
        // The field hint shows only while the field has focus; the layout hint stays the same
        // either way.
        vBinding.etDescription.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                vBinding.tilDescription.hint = getString(R.string.hint_description)
                vBinding.etDescription.hint = getString(R.string.hint_complain_description)
            }else{
                vBinding.tilDescription.hint = getString(R.string.hint_description)
                vBinding.etDescription.hint = null
            }
        }
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
    }
    @SuppressLint("SetTextI18n")
    fun onClick(uri: Uri) {
        selectedImageUri.remove(uri)
        addBestPracticeAdapter.notifyDataSetChanged()
        setCount()
    }
    @SuppressLint("SetTextI18n")
    private fun setCount() {
        if (selectedImageUri.size > 0)
            vBinding.tvCount?.text = selectedImageUri.size.toString() + " File Selected"
        else {
            vBinding.tvCount?.text = "No File Selected"
        }
    }
    // Sums the sizes of the selected images in MB
    private fun getImageSize(selectedImageUri: ArrayList<Uri>):Float{
        totalfileSizeInMB = 0f
        selectedImageUri.forEach {
            // The path comes from the getFilePath extension, and the length in bytes divided by
            // 1024 twice gives MB, e.g. 1572864 bytes gives 1.5.
            var file = File(it.getFilePath(this))
            val singleImageSize =file.length() /1024f / 1024
            logD("singleImageSize$singleImageSize")
            val singleFileSize = singleImageSize.toString()
            totalfileSizeInMB += singleImageSize
            logD("totalSize$totalfileSizeInMB")
        }
        // The total is also left in totalfileSizeInMB.
        return totalfileSizeInMB

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the history item opens ComplainHistoryActivity; other items go to the base
        // handling.
        if (item.itemId == R.id.actionLiftingHistory) {
            startActivity(ComplainHistoryActivity::class.java, null)
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Restarts with the same intent and no animation to show an empty form; the flag is cleared
     * whether or not the restart throws.
     */
    private fun reload() {
        try {
            val intent = intent
            overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            isSubmissionOnProcess = false
        } catch (e: Exception) {
            isSubmissionOnProcess = false
        }
    }
}
