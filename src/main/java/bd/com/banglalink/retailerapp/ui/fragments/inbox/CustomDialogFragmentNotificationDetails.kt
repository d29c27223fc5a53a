/*
 * Shows one notification's title, description, date/time and image in a full-width dialog that an
 * outside tap does not close. newInstance fills the lateinit fields directly rather than through a
 * Bundle, so onViewCreated must find them set before setupView reads them. Tapping the image hands
 * the image string to ImageZoomInOutActivity through the static BaseActivity3.base64StringImg
 * field, not through the intent, so that field is assigned just before the activity starts.
 */
package bd.com.banglalink.retailerapp.ui.fragments.inbox

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.image_zoom.ImageZoomInOutActivity
import bd.com.banglalink.retailerapp.utils.connectivity.ConnectivityProvider
import bd.com.banglalink.retailerapp.utils.loadURL

class CustomDialogFragmentNotificationDetails : DialogFragment()
{
    /**
     * These lateinit fields are assigned only by newInstance, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var descriptions: String
    private lateinit var dateTime: String
    private lateinit var imageURL: String
    private lateinit var isRead: String

    val provider by lazy {
        ConnectivityProvider.createProvider(requireContext())
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, descriptions: String, dateTime: String, imageURL: String, isRead: String): CustomDialogFragmentNotificationDetails {
            val fragment = CustomDialogFragmentNotificationDetails()
            fragment.title = title
            fragment.descriptions = descriptions
            fragment.dateTime = dateTime
            fragment.imageURL = imageURL
            fragment.title = title

            fragment.isRead = isRead
            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications_details, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // FEATURE_NO_TITLE has to be requested before the dialog gets its content view, which is
        // why it is set here, before the inflated view is attached.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system rebuilt has no values from newInstance, so it closes.
        if (!::title.isInitialized) {
            dismiss()
            return
        }
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists by then: it fills the width
        // and wraps its height to the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        // Outside taps no longer close the dialog, but the back key and the clear icon still do.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupView(view: View) {
        try {
            requireView().findViewById<TextView>(R.id.tvTitle)?.apply {
                text = title
            }
            requireView().findViewById<TextView>(R.id.tvDescriptions)?.apply {
                text = descriptions
            }
            requireView().findViewById<TextView>(R.id.tvDateTime)?.apply {
                text = dateTime
            }
            requireView().findViewById<ImageView>(R.id.imvNotifications)?.apply {
                // loadURL is handed imageURL unchanged, so whatever form the string has is what
                // the image loader receives.
                loadURL(imageURL)
            }
            requireView().findViewById<ImageView>(R.id.imvNotifications)?.apply {
                setOnClickListener {
                    // The zoom screen reads this static field and not the intent, so it shows
                    // whichever image string was stored last.
                    BaseActivity3.base64StringImg = imageURL
                    startActivity(Intent(requireContext(), ImageZoomInOutActivity::class.java))
                }
            }
        } catch (ex: Exception) {
            // Failures while binding the views are ignored
        }
    }

    private fun setupClickListeners(view: View) {
        // With outside taps disabled in onStart, this icon is the one control in the layout that
        // closes the dialog.
        view.findViewById<ImageView>(R.id.imvClear).setOnClickListener {
            dismiss()
        }
    }
}
