/*
 * Lets a retailer send feedback made of a title, a description, an operator, a category and up to
 * three gallery images. On start it fetches the operator and category lists and fills two
 * spinners; their listeners store the chosen entry's id in operatorText and categoryText. Picking
 * images goes through a permission launcher and a multi-content picker that fill selectedImageUri,
 * which the grid adapter displays after each notifyDataSetChanged. On submit the text is
 * validated, and each image is decoded, JPEG-compressed and Base64-encoded into imageList.
 * submitComplain then posts everything with session values from PreferenceManager and, on success,
 * restarts the activity.
 */
package bd.com.banglalink.retailerapp.ui.activities.VoiceOfRetailers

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.Operator
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.VORInsert
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityVoiceOfRetailersBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.AddBestPracticeAdapterCross
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceOfRetailersActivity: BaseActivity3<ActivityVoiceOfRetailersBinding>() {
    /**
     * Holds the picked images, at most three because pickImages trims the list; onClick removes
     * single entries and refreshViews clears it.
     */
    private var selectedImageUri: ArrayList<Uri> = ArrayList()
    /**
     * Appended on each successful operator fetch and never cleared, so a second fetch would add
     * the entries again.
     */
    var operatorList = ArrayList<Operator>()
    private lateinit var addBestPracticeAdapter: AddBestPracticeAdapterCross
    private var categoryList = ArrayList<Operator>()
    var memoOperatorList = ArrayList<Operator>()
    private var memoCategoryList = ArrayList<Operator>()
    /**
     * Distinct operator names in order of first appearance; the spinner position indexes this
     * list.
     */
    private var operatorTypes = ArrayList<String>()
    private var categoryTypes = ArrayList<String>()

    /**
     * Rebuilt from selectedImageUri on every submit tap and passed to VORInsert as is.
     */
    val imageList:ArrayList<String> = ArrayList()
    /**
     * Id of the selected category, or an empty string until the spinner reports a selection; sent
     * unchanged in VORInsert.
     */
    private var categoryText = ""
    private var operatorText = ""

    override fun getViewBinding(): ActivityVoiceOfRetailersBinding {
        // The locale is applied before inflating, so string resources in the layout resolve in the
        // stored language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityVoiceOfRetailersBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.voice_of_retailer)

        // Sets the lateinit adapter, which onClick, pickImages and refreshViews use, so it has to
        // run before any of them.
        initializations()
        // Both fetches open the same progress dialog, and each hides it when its own result
        // arrives.
        getOperators()
        getCategories()

        vBinding.btnAddPhoto.setOnClickListener {
            // Both launchers are handed to a base-class helper that starts the picking flow.
            getImageFromPhoneGallery(requestPermissionLauncher, pickImages)
        }
        vBinding.btnVoiceSubmit.setOnClickListener {
            val title  = vBinding.etTitleV.text.toString()
            val descrption = vBinding.etDescription.text.toString()
            if (!checkValidation(title,descrption))
                return@setOnClickListener

            imageList.clear()
            // The index is kept only so that the size toast can name the image by its 1-based
            // position.
            selectedImageUri.forEachIndexed { index, uri ->

                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    ?: return@forEachIndexed
                val stream = ByteArrayOutputStream()
                // Quality 70 shrinks the bytes before the size check, so a large photo can still
                // pass.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                val imageByteArray = stream.toByteArray()
                // only images up to 2 MB after compression are sent
                val imageSize: Long = imageByteArray.size.toLong()
                // Integer division runs before toFloat. For example, 1,500,000 bytes gives 1464 KB
                // and is kept, while 2,200,000 bytes gives 2148 KB and is skipped. Any size up to
                // 2,098,175 bytes rounds down to 2048 and passes.
                val result = (imageSize / 1024).toFloat()
                if (result <= 2048) {
                    val encodedString = Base64.encodeToString(imageByteArray, Base64.DEFAULT)
                    if (encodedString != null) {
                        imageList.add(encodedString)
                    }
                } else {
                    // A skipped image only triggers this toast; the loop continues and the
                    // submission still goes ahead without it.
                    showErrorToast("${index + 1} ${getString(R.string.img_size_more_thn_2_mb)}")
                }
            }
            // Runs whether or not any image survived the size check, so imageList may be empty.
            submitComplain(title,descrption)

        }
    }

    private fun getOperators() {
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        val commonData = CommonData(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo
        )

        showProgressDialog(getString(R.string.fetching_data))
        // The network call runs on the IO dispatcher, and a nested launch on Main handles the
        // result because it touches views and the dialog.
        scope.launch(Dispatchers.IO) {
            val res = safeApiCall({ ApiClient.apiService.getOperatorList(commonData) },
                "Error in fetching Operator")
            scope.launch(Dispatchers.Main) {
                logE("$res")
                when {
                    res == null -> logE("There is something wrong when fetching operator")
                    !res.isError -> {
                        // A non-error response is expected to carry data; a null data value makes
                        // the !! throw here.
                        operatorList.addAll(res.data!!)
                        memoOperatorList.addAll(operatorList)
                        setupSpinner()
                    }
                    else -> {
                        showErrorToast("${res.message}")
                    }
                }
                hideProgressDialog()
            }
        }
    }

     /**
      * Rebuilds the name list without clearing operatorTypes, so names already present are
      * skipped. For example, names A, B, A yield the entries [A, B].
      */
     fun setupSpinner() {
        try {
            for (item in memoOperatorList) {
                if (!operatorTypes.contains(item.name)) {
                    operatorTypes.add(item.name)
                }
            }
            // The adapter gets an array copy of operatorTypes, so spinner positions line up with
            // that list's indices.
            val adapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, operatorTypes.toTypedArray())
            vBinding.spOperator.adapter = adapter
            vBinding.spOperator.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The selected position indexes operatorTypes, and the first operator with
                    // that name supplies the id.
                    operatorText = memoOperatorList.first { op -> op.name == operatorTypes[position] }.id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun getCategories() {
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        val commonData = CommonData(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo
        )

        showProgressDialog(getString(R.string.fetching_data))
        scope.launch {
            val res = safeApiCall({ ApiClient.apiService.getFeedbackCategories(commonData) },
                "Error in fetching Operator")
            logE("$res")
            when {
                res == null -> logE("There is something wrong when fetching category")
                !res.isError -> {
                    // Like the operator list, this is only appended to, and the memo copy feeds
                    // the spinner and the id lookup.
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
    }

    /**
     * Mirrors setupSpinner for categories: distinct names in categoryTypes, with the selection
     * resolved to an id through memoCategoryList.
     */
    private fun setupSpinnerCategory() {
        try {
            for (item in memoCategoryList) {
                if (!categoryTypes.contains(item.name)) {
                    categoryTypes.add(item.name)
                }
            }
            val adapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, categoryTypes.toTypedArray())
            vBinding.spCategory.adapter = adapter
            vBinding.spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The selected position indexes categoryTypes, and the first category with
                    // that name supplies the id, as in the operator spinner.
                    categoryText = memoCategoryList.first { cat -> cat.name == categoryTypes[position] }.id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the current operatorText, categoryText and imageList; ids are empty strings if no
     * spinner selection has fired.
     */
    private fun submitComplain(title:String,descrption:String) {
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }
        // VORInsert takes its fields by position, so these arguments must stay in this order.
        val vorInsert = VORInsert(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo,
            descrption,categoryText,operatorText,imageList,title
        )

        showProgressDialog(getString(R.string.processing))
        scope.launch {
            try {
                val res = safeApiCall({ ApiClient.apiService.submitVOR(vorInsert) }, "Error in feedback")
                when {
                    res == null -> logE("There is voice of retailer Api")
                    !res.isError -> {
                        showSuccessToast("${res.message}")
                        // On success the activity restarts itself, which clears the form, the
                        // images and the spinner state.
                        reload()
                        GAnalytics.vorSubmissionEvent()
                    }
                    else -> {
                        showErrorToast("${res.message}")
                    }
                }
                hideProgressDialog()
            }catch (e: Exception){
                logE("$e")
            }
        }
    }

    /**
     * Clears the picked images and the text fields, then redraws the grid from the emptied list.
     */
    private fun refreshViews() {
        selectedImageUri.clear()
        addBestPracticeAdapter.notifyDataSetChanged()
        vBinding.etTitleV.setText("")
        vBinding.etDescription.setText("")
    }

    /**
     * Encodes at full JPEG quality with no size limit and returns null if compression or encoding
     * throws.
     */
    private fun encodeImage(bm: Bitmap): String? {
        try {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            logE("$e")
        }
        return null
    }

    private fun checkValidation(title:String,descrption:String):Boolean {
        // Only emptiness is checked, so a title made of spaces passes.
        if (title.isEmpty() || title == ""){
            showErrorToast("Please Enter a Title")
            return false
        }
        if (descrption.isEmpty() || descrption == ""){
            showErrorToast("Please Enter a Description")
            return false
        }

        return true
    }

    private fun initializations() {
        // The method reference this::onClick is the adapter's callback for removing an image.
        addBestPracticeAdapter = AddBestPracticeAdapterCross(this,selectedImageUri,this::onClick)
        // Three columns per row in the image grid.
        vBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val dividerItemDecoration = MiddleDividerItemDecoration(this,RecyclerView.VERTICAL, 16)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider_without_line)
        drawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        vBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        vBinding.recyclerView.adapter = addBestPracticeAdapter

        vBinding.btnVoiceSubmit.isEnabled = true
        vBinding.tvCount.text = "No File Selected"
    }

    fun onClick(uri: Uri) {
        // remove takes out only the first element equal to uri.
        selectedImageUri.remove(uri)
        addBestPracticeAdapter.notifyDataSetChanged()
        setCount()
    }

    private fun setCount() {
        // The label reflects the current list size and falls back to the empty text at zero.
        if(selectedImageUri.size > 0){
            vBinding.tvCount.text = "${selectedImageUri.size} File Selected"
        }else{
            vBinding.tvCount.text = "No File Selected"
        }
    }

    /**
     * Opens the picker at once if READ_EXTERNAL_STORAGE is already granted, and asks for the
     * permission otherwise.
     */
    private fun checkStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
            pickImages.launch("image/*")
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * A new pick replaces the previous selection rather than adding to it.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if(uris!=null){
            selectedImageUri.clear()
            // If more than three images are picked, only the first three are kept; for example,
            // picking five keeps uris[0], uris[1] and uris[2].
            if (uris.size<=3){
                selectedImageUri.addAll(uris)
            }
            else{
              for (i in 0..2)
                  selectedImageUri.add(uris[i])
            }

            vBinding.btnVoiceSubmit.isEnabled = true
            addBestPracticeAdapter.notifyDataSetChanged()
            setCount()
        }
    }

    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickImages.launch("image/*")
            } else {
                showErrorToast("You can't select your image from your phone until you accept this permission!")
            }
        }

    /**
     * Finishes and restarts the activity with its own intent. The no-animation flag and the zero
     * transitions on both sides make the reload appear instant.
     */
    private fun reload() {
        try {
            val intent = intent
            overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
