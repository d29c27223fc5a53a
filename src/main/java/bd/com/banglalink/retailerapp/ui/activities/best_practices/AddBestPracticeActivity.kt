/*
 * Lets a user write a best-practice story, attach up to three images from the device, and submit
 * both in one request. The add-photo button hands both result launchers to
 * getImageFromPhoneGallery; the picked URIs go into selectedImageUri, a list the adapter shares
 * and draws from. On submit, the text is validated, then on an IO coroutine each URI is decoded,
 * re-encoded as JPEG and turned into Base64 before RetailerBestPractice is sent. The API result is
 * handled on the main dispatcher, and on success refreshViews clears the form.
 */
package bd.com.banglalink.retailerapp.ui.activities.best_practices

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RetailerBestPractice
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityAddBestPracticeBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.AddBestPracticeAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField

class AddBestPracticeActivity : BaseActivity3<ActivityAddBestPracticeBinding>() {
    private lateinit var addBestPracticeAdapter: AddBestPracticeAdapter
    /**
     * The adapter holds this same list instance, so it is only changed in place with clear and
     * add, and each change needs notifyDataSetChanged.
     */
    private var selectedImageUri = ArrayList<Uri>()
    /**
     * A new pick replaces the earlier selection and keeps at most the first three URIs, so picking
     * five keeps indexes 0 to 2. A null result leaves the current selection untouched.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uriList ->
        if (uriList != null) {
            selectedImageUri.clear()
            if (uriList.size <= 3) {
                selectedImageUri.addAll(uriList)
            } else {
                for (i in 0 until 3) {
                    selectedImageUri.add(uriList[i])
                }
            }
            // The lateinit adapter is already set here, because picking can only begin from the
            // click listener that onViewReady attaches after initializations.
            addBestPracticeAdapter.notifyDataSetChanged()
        }
    }

    private val requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            pickImages.launch("image/*")
        } else {
            showErrorToast("You can't select your image from your phone until you accept this permission!")
        }
    }

    override fun getViewBinding(): ActivityAddBestPracticeBinding {
        // The locale is applied before inflation so the layout's strings load in the stored
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityAddBestPracticeBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.write_your_best_practice)
        initializations()
        vBinding.btnAddphoto.setOnClickListener {
            getImageFromPhoneGallery(requestPermissionLauncher, pickImages)
        }
    }

    private fun initializations() {
        addBestPracticeAdapter = AddBestPracticeAdapter(this, selectedImageUri)
        vBinding.recyclerView.run {
            // The grid has three columns, matching the three-image cap.
            layoutManager = GridLayoutManager(this@AddBestPracticeActivity, 3)
            val mDividerItemDecoration = MiddleDividerItemDecoration(
                    this@AddBestPracticeActivity,
                    DividerItemDecoration.VERTICAL,
                    16
            )
            val mDivider = ContextCompat.getDrawable(this@AddBestPracticeActivity, R.drawable.divider_without_line)
            if (mDivider != null) {
                mDividerItemDecoration.setDrawable(mDivider)
            }
            addItemDecoration(mDividerItemDecoration)
            adapter = addBestPracticeAdapter
        }
        // With focus, the field label shows the success-story text and the hint moves into the
        // field. Without focus, that hint moves back to the label.
        vBinding.etBestStory.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                vBinding.tilBestStory.hint = getString(R.string.label_success_story)
                vBinding.etBestStory.hint = getString(R.string.hint_best_practice)
            } else {
                vBinding.tilBestStory.hint = getString(R.string.hint_best_practice)
                vBinding.etBestStory.hint = null
            }
        }

        vBinding.etBestStory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit is enabled only above 20 characters: 20 characters leaves it disabled and
                // 21 enables it.
                vBinding.btnSubmit.isEnabled = s!!.length > 20
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        vBinding.btnSubmit.setOnClickListener {
            val bestStory = vBinding.etBestStory.text.toString()
            // checkValidation also rejects the story when no image is selected.
            if (checkValidation(bestStory)) {
                submitStory(bestStory)
            }
        }
    }

    private fun submitStory(bestStory: String) {
        // The network check runs before the progress dialog is shown, so no dialog is left open on
        // this early return.
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }
        showProgressDialog(getString(R.string.processing))
        // Stream decoding, compression and the network call run on IO, and every UI change goes
        // back through a Main launch.
        scope.launch(Dispatchers.IO) {
            try {
                val base64Images: MutableList<String> = ArrayList()
                selectedImageUri.forEach {
                    val imageStream = contentResolver.openInputStream(it)
                    // use closes the input stream even if decoding throws.
                    val imageBitmap = imageStream.use { stream -> BitmapFactory.decodeStream(stream) }
                    val imageBase64String = encodeImage(imageBitmap)
                    // An image that encodeImage rejects (too large or failed) is dropped, and the
                    // submission goes on with the remaining images.
                    imageBase64String?.let { it1 -> base64Images.add(it1) }
                }
                val model = RetailerBestPractice(PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo, bestStory, base64Images.filterNotNull())
                val response = safeApiCall({ ApiClient.apiService.submitBestPracticeV2(model) }, "Error in retailer complain")
                scope.launch(Dispatchers.Main) {
                    // A null response is only logged and gives the user no toast.
                    if (response == null) {
                        logE("There is something wrong in submit best practice Api")
                    } else {
                        if (!response.isError) {
                            showSuccessToast(response.message.toString())
                            refreshViews()
                            //GAnalytics Event
                            GAnalytics.writeBestPracticeEvent()
                        } else {
                            showErrorToast(response.message.toString())
                        }
                    }
                    // The dialog is hidden after all three response outcomes.
                    hideProgressDialog()
                }
            } catch (ex: Exception) {
                logE(ex.toString())
                scope.launch(Dispatchers.Main) {
                    hideProgressDialog()
                    showErrorToast(ex.localizedMessage ?: ex.toString())
                }
            }
        }
    }
    fun refreshViews(){
        selectedImageUri.clear()
        addBestPracticeAdapter.notifyDataSetChanged()
        // Clearing the text sends a zero-length change to the watcher, which disables submit
        // again.
        vBinding.etBestStory.setText("")

    }
    /**
     * Compresses at JPEG quality 70 and returns null when the result is over the limit or
     * compression throws. The check uses integer kilobytes, so 2,098,175 bytes gives 2048 and
     * passes, while 2,098,176 gives 2049 and is rejected.
     */
    private fun encodeImage(bm: Bitmap): String? {
        try {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 70, baos)
            val b = baos.toByteArray()
            if (b.size.toLong() / 1024 > 2048) {
                showErrorToast(getString(R.string.img_size_more_thn_2_mb))
                return null
            }
            // Base64.DEFAULT output contains line breaks.
            return Base64.encodeToString(b, Base64.DEFAULT)
        } catch (e: Exception) {
            logE(e.toString())
        }
        return null
    }

    private fun checkValidation(bestStory: String): Boolean {
        // An empty story stops submission before the image check runs, so only one error is shown
        // at a time.
        if (bestStory.isEmpty() || bestStory == "") {
            showErrorInTextField(vBinding.tilBestStory, getString(R.string.hint_description))
            return false
        }
        if (selectedImageUri.size <= 0) {
            showErrorToast(getString(R.string.warning_image_selection))
            return false
        }
        return true
    }
}
