/*
 * Shows one communication in detail, taking its image URL, title, description and date-time from
 * the fragment arguments. onViewReady copies the arguments into fields and sets the action bar
 * title, then onViewCreated binds those fields to the views after calling super. The views show
 * the arguments only if onViewReady has run by the time super.onViewCreated returns. Tapping the
 * image stores its URL in BaseActivity3's holder before the zoom screen opens.
 */
package bd.com.banglalink.retailerapp.ui.fragments.communications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.databinding.ActivityNotificationsDetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.image_zoom.ImageZoomInOutActivity
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.loadURL

class CommunicationDetailsFragment : BaseFragment3<ActivityNotificationsDetailsBinding>() {
    private var imageUrl:String = ""
    private var title:String? = ""
    private var description:String? = ""
    private var dateTime:String? = ""

    companion object {
        @JvmStatic
        fun newInstance(): CommunicationDetailsFragment {
            return CommunicationDetailsFragment()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityNotificationsDetailsBinding get() =
        ActivityNotificationsDetailsBinding::inflate

    override fun onViewReady(savedInstanceState :Bundle?, view: View) {
        // Requires an "imageURL" string argument; if it or the whole bundle is missing, the cast
        // of null to String throws.
        imageUrl = arguments?.getString("imageURL") as String
        title = arguments?.getString("title")
        // The action bar title is only set when a title argument exists.
        title?.let { settingActionBar(it, true) }

        description = arguments?.getString("description")
        dateTime = arguments?.getString("dateTime")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vBinding.imvNotifications.loadURL(imageUrl)
        vBinding.imvNotifications.setOnClickListener {
            // the zoom screen reads the image from BaseActivity3's shared holder
            BaseActivity3.base64StringImg = imageUrl
            startActivity(ImageZoomInOutActivity::class.java, null)
        }
        // Null title, description or date-time values leave the matching TextView empty.
        vBinding.tvTitle.text = title
        vBinding.tvDescriptions.text = description
        vBinding.tvDateTime.text = dateTime

    }
}
