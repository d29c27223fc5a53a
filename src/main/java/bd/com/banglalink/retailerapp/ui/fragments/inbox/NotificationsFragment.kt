/*
 * Shows the retailer's in-app notifications in a vertical list and routes a tapped item to a
 * survey dialog, a PDF screen, a details dialog or the system viewer for a link. On view creation
 * the adapter is built around notificationList, then a network request refills that same list and
 * refreshes the adapter. After a tap on an unread item, a second request marks it read and posts
 * the returned data to BaseActivity3.unreadNotification. Each request runs only when the network
 * check passes; otherwise a network error is shown.
 */
package bd.com.banglalink.retailerapp.ui.fragments.inbox

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel
import bd.com.banglalink.retailerapp.data.InAppNotification
import bd.com.banglalink.retailerapp.data.NotificationStatusUpdateRequest
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentNotifcationListBinding
import bd.com.banglalink.retailerapp.ui.OnSurveyClick
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.web_view.CustomWebviewActivity
import bd.com.banglalink.retailerapp.ui.adapters.NotificationsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.ui.fragments.flash_pop_up.CustomDialogFragmentForShortSurvey
import bd.com.banglalink.retailerapp.utils.VariousTask
import kotlinx.coroutines.launch

class NotificationsFragment: BaseFragment3<FragmentNotifcationListBinding>() {

    private lateinit var notificationAdapter: NotificationsAdapter
    /**
     * The adapter holds this same instance, so getNotifications changes it in place rather than
     * replacing it, and notifyDataSetChanged then shows the new items.
     */
    private var notificationList = ArrayList<InAppNotification>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotifcationListBinding
        get() = FragmentNotifcationListBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getNotifications, because the fetch coroutine uses the lateinit
        // notificationAdapter set here.
        initializations()
        getNotifications()
    }

    private fun getNotifications() {
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        val requestModel = CommonData(
            sessionToken = PreferenceManager.mSessionTokenNew,
            lan = PreferenceManager.currentLanguageCode,
            retailerCode = PreferenceManager.retailerCode,
            deviceId = deviceID,
            iTopUpNumber = PreferenceManager.retaileriTopUpNo
        )

        try {
            // The dialog is hidden at the end of the coroutine on the null, error and success
            // paths alike, and any exception from hiding it is ignored.
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.getInAppNotificationList(requestModel) }
                    , "Error in notifications"
                )
                if (response == null){
                    logE("There is something wrong")
                } else {
                    if (response.isError) {
                        showErrorToast(response.message.toString())
                    }else{
                        // Clearing before addAll replaces the whole list with the server's items
                        // instead of appending to the old ones.
                        notificationList.clear()
                        notificationList.addAll(response.data!!)
                        notificationAdapter.notifyDataSetChanged()
                    }
                }

                try {
                    hideProgressDialog()
                }catch (e:Exception){}

            }
        }catch (e:Exception){

        }
    }

    private fun getDummeyNotifications() {
    }

    private fun initializations() {
        notificationAdapter = NotificationsAdapter(requireContext(),notificationList,::goToDetails)
        vBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
            adapter = notificationAdapter
        }
    }

    /**
     * The branches are checked in order: modelType 4 wins over everything, so a survey item that
     * also has a pdfUrl still opens the survey. Next comes a non-empty pdfUrl, then a null
     * detailsURL for the local dialog, and last an external link. The read-status update after the
     * branches runs for any branch.
     */
    fun goToDetails(notificationData: InAppNotification, imageView: View, titleView: View, descriptionView: View, timeView: View) {
        if (notificationData.modelType == 4){
            setPopUpSurvey(
                FlashPopUpSurveyModel(
                notificationData.id.toString(),
                notificationData.title,
                notificationData.description,
                notificationData.isShortSurvey,
                notificationData.surveyType.toString(),
                notificationData.shortAnsType.toString(),
                notificationData.surveyWebLink,
                ""
            )
            )
        }else if (notificationData.pdfUrl != null && notificationData.pdfUrl != ""){
            // The PDF address travels to the navigation destination under the key pdfString.
            val bundle = bundleOf("pdfString" to notificationData.pdfUrl)
            // If the fragment has no view at this point, the safe calls skip navigation silently.
            view?.findNavController()?.navigate(R.id.actionInboxToPdfView, bundle)
        }else{
            if (notificationData.detailsURL == null){
                // The large image URL goes through a string template, so a null value arrives as
                // the text "null" rather than as null.
                val dialog = CustomDialogFragmentNotificationDetails.newInstance(
                    notificationData.title,
                    notificationData.description,
                    notificationData.dateTime,
                    "${notificationData.imageUrlLarge}",
                    notificationData.isRead)
                dialog.show(parentFragmentManager, "CustomListViewDialogFragment")
                dialog.setCancelable(false)
            }else{
                try {
                    if (this.activity != null) {
                        val intent = Intent("android.intent.action.VIEW")
                        if (notificationData.detailsURL!!.startsWith("http")) {
                            intent.data = Uri.parse(notificationData.detailsURL!!)
                        } else {
                            intent.data = Uri.parse("https://" + notificationData.detailsURL!!)
                        }
                        requireContext().startActivity(intent)
                    }
                } catch (e: java.lang.Exception) {
                    showErrorToast("error in url")
                }
            }
        }

        // The read flag is a string, so only the exact value "0" triggers the update.
        if (notificationData.isRead == "0"){
            updateNotificationUnreadStatus(notificationData.id, notificationData.modelType)
        }
    }
    private fun goToDetailsV2(notificationData: InAppNotification, imageView: View, titleView: View, descriptionView: View, timeView: View) {
    }
    /**
     * modelId is sent to the server as the request's modelType.
     */
    private fun updateNotificationUnreadStatus(id:Int, modelId:Int){
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        val requestModel =  NotificationStatusUpdateRequest(
            sessionToken = PreferenceManager.mSessionTokenNew,
            lan = PreferenceManager.currentLanguageCode,
            retailerCode = PreferenceManager.retailerCode,
            deviceId = PreferenceManager.deviceId,
            iTopUpNumber = PreferenceManager.retaileriTopUpNo,
            notificationId = id,
            modelType = modelId
        )

        scope.launch {
            val response =
                safeApiCall(
                    { ApiClient.apiService.setNotificationReadStatus(requestModel) },
                    "Error in stock summery"
                )
            if (response == null){
                logE("There is something wrong")
            }
            if (response != null) {
                if (response.isError) {
                    showErrorToast(response.message.toString())
                }else{
                    // postValue can be called from any thread; observers of this value in
                    // BaseActivity3 receive the server's response data.
                    BaseActivity3.unreadNotification.postValue(response.data)
                }
            }

            hideProgressDialog()
        }
    }

    /**
     * onClickSurveyDialog reaches the dialog twice: as a function reference and through an
     * OnSurveyClick listener. The dialog is shown on the activity's fragment manager and cannot be
     * cancelled. Any exception is swallowed, so a failure shows nothing.
     */
    private fun setPopUpSurvey(flashPopUpModel:FlashPopUpSurveyModel) {
        try {
            val dialog =
                CustomDialogFragmentForShortSurvey.newInstance(flashPopUpModel, ::onClickSurveyDialog,
                    object : OnSurveyClick {
                        override fun getSurveyClick(flashPopUpSurveyModel: FlashPopUpSurveyModel) {
                            onClickSurveyDialog(flashPopUpSurveyModel)
                        }
                    })
            dialog.show(activity!!.supportFragmentManager, "CustomDialogFragmentRetailerPin")
            dialog.isCancelable = false
        } catch (e: Exception) {
        }
    }

    /**
     * The survey link is appended to VariousTask.baseUrl, followed by an isDark parameter joined
     * with an ampersand, so the link should already carry a query string. For example, link s?id=5
     * with theme position 1 gives the base URL plus s?id=5&isDark=1.
     */
    fun onClickSurveyDialog(flashPopUpModel:FlashPopUpSurveyModel) {
        val baseUrl = VariousTask.baseUrl

        val url = "$baseUrl${flashPopUpModel.surveyWebLink}&isDark=${PreferenceManager.currentThemePosition}"

        val data = Bundle()
        data.putString("url", url)
        data.putString("linkTitle", flashPopUpModel.title)
        // The web view activity receives the built address under url and the survey title under
        // linkTitle.
        startActivity(CustomWebviewActivity::class.java, data)
    }

    companion object{
        /**
         * Takes no arguments; the fragment loads its data itself once its view is created.
         */
        @JvmStatic
        fun newInstance() = NotificationsFragment()

    }
}
