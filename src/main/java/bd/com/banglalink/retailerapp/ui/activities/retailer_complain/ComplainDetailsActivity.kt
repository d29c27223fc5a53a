/*
 * Shows one complaint that arrives as a JSON string in the "item" intent extra. The extra is
 * parsed into raiseComplaintHistory, and its date, type, title and description are copied into
 * text views. Its images fill a two-column grid, and tapping one opens the zoom screen.
 * getDataFromBundle must run before the fields and grid are set up, because both read the parsed
 * object.
 */
package bd.com.banglalink.retailerapp.ui.activities.retailer_complain

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RaiseComplaintHistory
import bd.com.banglalink.retailerapp.databinding.ActivityCompainDetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.image_zoom.ImageZoomInOutActivity
import bd.com.banglalink.retailerapp.ui.adapters.ComplainImageAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.logE
import com.google.gson.Gson

class ComplainDetailsActivity : BaseActivity3<ActivityCompainDetailsBinding>() {
    private var imagesAdapter: ComplainImageAdapter? = null
    private var raiseComplaintHistory: RaiseComplaintHistory? = null
    override fun getViewBinding(): ActivityCompainDetailsBinding {
        // The locale is set before the layout is inflated, so the inflated views use the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityCompainDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        setTitle(getString(R.string.raise_complain_details))
        getDataFromBundle()
        vBinding.tvComplainDate.text=raiseComplaintHistory?.compaintDate
        vBinding.tvComplainType.text=raiseComplaintHistory?.complaintType
        vBinding.tvComplainName.text=raiseComplaintHistory?.complaintTitle
        vBinding.tvComplainDetails.text=raiseComplaintHistory?.complaintDesciption
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {

        // The !! means this needs the "item" extra to have been parsed. Each tap passes that
        // image's string to onClick.
        imagesAdapter = ComplainImageAdapter(raiseComplaintHistory!!.images) {
            onClick(it)
        }

        vBinding.rvImages.apply {
            layoutManager = object : GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) {
                // The grid cannot scroll by itself and lays images out two per row, so 5 images
                // make 3 rows.
                override fun canScrollVertically(): Boolean = false
            }
            adapter = imagesAdapter
        }
    }

    fun onClick(imageUrl:String) {
       // The image string is stored in base64StringImg before the zoom screen starts, and
       // startActivity is given null for its extras.
       base64StringImg = imageUrl
        base64StringImg.logE()
        startActivity(ImageZoomInOutActivity::class.java, null)
    }

    private fun getDataFromBundle() {
        this@ComplainDetailsActivity.intent.extras?.let {
            val item = it.getString("item").toString()
            val gson = Gson()
            raiseComplaintHistory = gson.fromJson(item, RaiseComplaintHistory::class.java)
            Log.d("TAG", "getDataFromBundle: ${raiseComplaintHistory!!.images}")
            // The images title is hidden when the list is empty and shown otherwise, so an empty
            // grid has no heading.
            if (raiseComplaintHistory!!.images.isEmpty()){
                vBinding.titleImage.visibility =View.GONE
            }else{
                vBinding.titleImage.visibility =View.VISIBLE
            }
        }
    }
}
