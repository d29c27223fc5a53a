/*
 * Lets a retailer send feedback: it loads operator and category lists from the API into two
 * dropdowns, lets the user pick up to three gallery images, and posts a title, a description, the
 * chosen ids and the images as JPEG Base64 strings. onViewReady sets up the image grid, starts
 * both fetches and wires the add-photo and submit buttons. The image pickers write into
 * selectedImageUri, which the grid adapter shares, so each change is followed by
 * notifyDataSetChanged and setCount. On submit the fields are validated, imageList is rebuilt from
 * the selected URIs, the request is sent, and on success the activity restarts itself through
 * reload.
 */
package bd.com.banglalink.retailerapp.ui.activities.retailer_complain

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.Operator
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RetailerFDInsert
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityRetailerFeedbackBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.AddBestPracticeAdapterCross
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetailerFeedbackActivity : BaseActivity3<ActivityRetailerFeedbackBinding>() {
    private lateinit var addBestPracticeAdapter: AddBestPracticeAdapterCross
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than reassigned. pickImages keeps it at three entries or fewer.
     */
    private val selectedImageUri = ArrayList<Uri>()
    internal val operatorList = ArrayList<Operator>()
    private val categoryList = ArrayList<Operator>()
    /**
     * Gets a copy of operatorList after each successful fetch; setupSpinner reads names and ids
     * from this copy.
     */
    internal val memoOperatorList = ArrayList<Operator>()
    private val memoCategoryList = ArrayList<Operator>()
    /**
     * Holds each distinct operator name once, in first-seen order, so its indices line up with
     * dropdown positions.
     */
    private val operatorTypes = ArrayList<String>()
    private val categoryTypes = ArrayList<String>()
    /**
     * Rebuilt on every submit and passed by reference in the request body.
     */
    val imageList = ArrayList<String>()
    /**
     * These hold ids rather than names. They stay empty until a dropdown selection fires, and are
     * sent as they are.
     */
    private var categoryText = ""
    private var operatorText = ""

    /**
     * A granted permission goes straight on to the multi-image picker, so the user does not have
     * to tap again.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it)
            pickImages.launch("image/*")
        else
            showErrorToast("You can't select your image from your phone until you accept this permission!")
    }

    private val pickImages =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents())
        {
            // A null result is ignored and the current selection is kept. Otherwise the new pick
            // replaces the old one completely.
            if (it != null) {
                selectedImageUri.clear()
                if (it.size <= 3) {
                    selectedImageUri.addAll(it)
                } else {
                    // Only the first three picks are kept; if five images come back, indices 0, 1
                    // and 2 are added and the rest are dropped.
                    for (i in 0..2) {
                        selectedImageUri.add(it[i])
                    }
                }
                vBinding.btnVoiceSubmit.isEnabled = true
                addBestPracticeAdapter.notifyDataSetChanged()
                setCount()
            }
        }

    override fun getViewBinding(): ActivityRetailerFeedbackBinding {
        // The locale is set before inflation so that strings in the layout resolve in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityRetailerFeedbackBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.feedback)
        // Must run before any picker result arrives, because pickImages and onClick use the
        // lateinit adapter that is created here.
        initializations()
        getOperators()
        getCategories()


        vBinding.btnAddPhoto.setOnClickListener {
            // Both launchers are passed so the base class can either request the permission or
            // open the picker directly.
            getImageFromPhoneGallery(requestPermissionLauncher, pickImages)
        }

        vBinding.btnVoiceSubmit.setOnClickListener {

            val title = vBinding.etTitleV.text.toString()
            val description = vBinding.etDescription.text.toString()

            if (checkValidation(title, description)) {
                imageList.clear()
                // A URI whose stream cannot be opened or decoded is skipped without a message, so
                // it adds nothing to imageList.
                selectedImageUri.forEachIndexed { index, it ->
                    val bitmap = contentResolver.openInputStream(it)?.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    } ?: return@forEachIndexed
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)
                    val imageBytes = baos.toByteArray()
                    // Integer division rounds down: 2,098,175 bytes gives 2048 KB and is accepted,
                    // while 2,098,176 bytes gives 2049 KB and is rejected.
                    val sizeInKb = imageBytes.size / 1024
                    if (sizeInKb <= 2048) {
                        val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                        encodedImage?.let { it1 -> imageList.add(it1) }
                    } else {
                        // The index is shown 1-based, so the first image is reported as 1.
                        showErrorToast("${index + 1} " + getString(R.string.img_size_more_thn_2_mb))
                    }
                }
                // The request is sent even when some images were rejected or skipped, carrying
                // only the ones that were encoded.
                submitComplain(title, description)
            }
        }

    }

    private fun getOperators() {
        if (hasInternet(provider.networkState)) {
            val commonData = CommonData(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))

            // The call runs on the IO dispatcher, and the result is then handled in a nested Main
            // launch because it touches views and dialogs.
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall(
                    { ApiClient.apiService.getOperatorList(commonData) },
                    "Error in fetching Operator"
                )
                scope.launch(Dispatchers.Main) {
                    logE("$res")
                    when {
                        res == null -> logE("There is something wrong when fetching operator")
                        !res.isError -> {
                            // A response that is not an error must carry non-null data; otherwise
                            // the !! throws.
                            operatorList.addAll(res.data!!)
                            memoOperatorList.addAll(operatorList)
                            setupSpinner()
                        }
                        else -> {
                            showErrorToast("${res.message}")
                        }
                    }
                    // Runs after every branch, so the dialog opened above is closed whether the
                    // fetch succeeded, failed or returned null.
                    hideProgressDialog()
                }
            }
        } else
            showNetworkError()
    }

    internal fun setupSpinner() {
        try {
            // Names already present are skipped, so repeated names appear once; the listener below
            // then resolves a name to the first matching entry.
            memoOperatorList.forEach {
                if (!operatorTypes.contains(it.name)) {
                    operatorTypes.add(it.name)
                }
            }

            val spinnerArrayAdapter = ArrayAdapter<String>(
                this,
                R.layout.dropdown_menu_popup_item,
                operatorTypes.toTypedArray()
            )
            // Any exception while the adapter or listener is being built is caught silently, which
            // leaves the dropdown empty.
            vBinding.spOperator.setAdapter(spinnerArrayAdapter)

            vBinding.spOperator.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The selected position indexes operatorTypes, and the first operator with
                    // that name supplies the id.
                    operatorText = memoOperatorList.first { op -> op.name == operatorTypes[position] }.id
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        } catch (e: Exception) {
        }
    }

    private fun getCategories() {
        if (hasInternet(provider.networkState)) {
            val commonData = CommonData(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))

            // Unlike getOperators, this does not switch dispatchers, so the result and UI calls
            // run in the scope's own context.
            scope.launch {
                val res = safeApiCall(
                    { ApiClient.apiService.getFeedbackCategories(commonData) },
                    "Error in fetching Operator"
                )

                logE("$res")
                when {
                    res == null -> logE("There is something wrong when fetching category")
                    !res.isError -> {
                        // Needs non-null data on a response that is not an error, as in the
                        // operator fetch.
                        categoryList.addAll(res.data!!)
                        memoCategoryList.addAll(categoryList)
                        setupSpinnerCategory()
                    }
                    else -> {
                        showErrorToast("${res.message}")
                    }
                }
                hideProgressDialog()
            }
        } else
            showNetworkError()
    }

    private fun setupSpinnerCategory() {
        try {
            memoCategoryList.forEach {
                if (!categoryTypes.contains(it.name)) {
                    categoryTypes.add(it.name)
                }
            }

            val spinnerArrayAdapter = ArrayAdapter<String>(
                this,
                R.layout.dropdown_menu_popup_item,
                categoryTypes.toTypedArray()
            )
            vBinding.spCategory.setAdapter(spinnerArrayAdapter)

            vBinding.spCategory.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes categoryTypes, and the first category with that name
                    // supplies the id, as in the operator dropdown.
                    categoryText = memoCategoryList.first { cat -> cat.name == categoryTypes[position] }.id
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        } catch (e: Exception) {
        }
    }
    private fun submitComplain(title: String, description: String) {
        if (hasInternet(provider.networkState)) {
            // Uses deviceID from the base class, whereas the fetch requests use
            // PreferenceManager.deviceId.
            val retailerFDInsert = RetailerFDInsert(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = deviceID,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,

                title = title,
                description = description,
                categoryId = categoryText,
                operatorId = operatorText,
                imageList = imageList
            )
            showProgressDialog(getString(R.string.processing))

            scope.launch {
                try {
                    val res =
                        safeApiCall({ ApiClient.apiService.submitRetailerFeedback(retailerFDInsert) }, "Error in feedback")
                    // On success the server message is shown and the screen restarts; on an error
                    // only the message is shown and the form keeps its contents.
                    when {
                        res == null -> logE("There is voice of retailer Api")
                        !res.isError -> {
                            showSuccessToast("${res.message}")
                            reload()
                        }

                        else -> {
                            showErrorToast("${res.message}")
                        }
                    }
                    // Inside the try, so a thrown exception goes to the catch, which only logs it.
                    hideProgressDialog()
                } catch (e: Exception) {
                    logE(e.toString())
                }
            }
        } else
            showNetworkError()
    }

    /**
     * Clears the image selection and both text fields. It does not reset the dropdowns, the chosen
     * ids or the count label.
     */
    private fun refreshViews() {
        selectedImageUri.clear()
        addBestPracticeAdapter.notifyDataSetChanged()
        vBinding.etTitleV.setText("")
        vBinding.etDescription.setText("")
    }

    /**
     * Encodes at quality 100 and returns null if compression or encoding throws. The submit path
     * does its own encoding at quality 70.
     */
    private fun encodeImage(bm: Bitmap): String? {
        try {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            logE(e.toString())
        }
        return null
    }

    /**
     * The title is checked first, so when both fields are empty only the title toast appears.
     * Whitespace-only text such as "  " is not empty and passes.
     */
    private fun checkValidation(title: String, descrption: String): Boolean {
        if (!(title.isEmpty() || title == "")) {
            if (!(descrption.isEmpty() || descrption == "")) {
                return true
            }
            showErrorToast("Please Enter a Description")
            return false
        }
        showErrorToast("Please Enter a Title")
        return false
    }

    private fun initializations() {
        addBestPracticeAdapter =
            AddBestPracticeAdapterCross(this, selectedImageUri, this::onClick)
        // Three columns, which matches the three-image limit, so a full selection fits in one row.
        vBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val divider = MiddleDividerItemDecoration(this, RecyclerView.VERTICAL, 16)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider_without_line)
        // The custom divider drawable is applied only when it resolves; otherwise the decoration
        // keeps its own default.
        drawable?.let {
            divider.setDrawable(drawable)
        }
        vBinding.recyclerView.addItemDecoration(divider)
        vBinding.recyclerView.adapter = addBestPracticeAdapter
        vBinding.btnVoiceSubmit.isEnabled = true

        vBinding.tvCount.text = "No File Selected"

    }

    /**
     * Called by the adapter when the user removes an image. remove deletes the first equal URI,
     * and the submit button stays enabled.
     */
    internal fun onClick(uri: Uri) {
        selectedImageUri.remove(uri)
        addBestPracticeAdapter.notifyDataSetChanged()
        setCount()
    }

    private fun setCount() {
        // Shows the current selection size, for example "2 File Selected", or the empty text when
        // nothing is selected.
        if (selectedImageUri.size > 0)
            vBinding.tvCount.text = "${selectedImageUri.size} File Selected"
        else
            vBinding.tvCount.text = "No File Selected"
    }

    /**
     * Opens the picker directly when read permission is already granted; otherwise the permission
     * request runs first, and its callback opens the picker.
     */
    private fun checkStoragePermissions() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                pickImages.launch("image/*")
            }
            else -> {
                requestPermissionLauncher.launch(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Restarts the screen with its own intent and no transition animations, which clears all
     * selections and typed text. Exceptions are swallowed.
     */
    private fun reload() {
        try {
            val intent = intent
            overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // finish is called before startActivity with the same intent, so the old instance is
            // replaced rather than stacked under the new one.
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
        }catch (e:java.lang.Exception){}
    }
}
