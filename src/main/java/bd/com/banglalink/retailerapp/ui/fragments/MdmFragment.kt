/*
 * Shows a list of app entries fetched from the server and opens a tapped entry's URL in whatever
 * app handles it. onViewCreated wires an adapter to the shared rsoMemoList and then calls
 * getMdmList. getMdmList checks the network, sends session and retailer details from
 * PreferenceManager on an IO coroutine, and returns to the main thread to refill that list. Taps
 * come back through onClickMdm, which the adapter receives as a function reference.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AppList
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentMdmBinding
import bd.com.banglalink.retailerapp.ui.adapters.MdmAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MdmFragment : BaseFragment3<FragmentMdmBinding>() {

    /**
     * Backing list for the adapter; getMdmList refills this same instance instead of assigning a
     * new one.
     */
    var rsoMemoList = ArrayList<AppList>()
    lateinit var mdmAdapter: MdmAdapter
    private var manager: DownloadManager? = null
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the search action on this screen.
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMdmBinding
        get() = FragmentMdmBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.app_list), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before getMdmList runs, because the response handler calls
        // notifyDataSetChanged on it.
        mdmAdapter = MdmAdapter(requireContext(), rsoMemoList, ::onClickMdm)
        vBinding.run {
            rvRsoMemo.layoutManager = LinearLayoutManager(requireContext())
            rvRsoMemo.adapter = mdmAdapter
        }
        getMdmList()
    }

    fun onClickMdm(appList: AppList) {
        val apkURL = appList.url
        // Entries with a null url are ignored on tap.
        if (apkURL != null) {
            val uri = Uri.parse(apkURL)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the launched screen out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a separate task each time.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(apkURL))
                try {
                    startActivity(playStoreIntent)
                } catch (e: ActivityNotFoundException) {
                    showErrorToast(e.message.toString())
                }
            }
        }
    }

    private fun getMdmList() {
        if (hasInternet(provider.networkState)) {
            val commonData = CommonData(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo
            )

            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall(
                    { ApiClient.apiService.getGetAppList(commonData) },
                    "Error in retailer statement api"
                )

                // The result handling switches to Main because it touches the adapter and dialogs.
                scope.launch(Dispatchers.Main) {
                    // A null result means the call failed, and it is only logged.
                    if (res == null) {
                        logE("There is something wrong retailer statement Api")
                    } else {
                        if (!res.isError) {
                            // A successful response with null data leaves the current list
                            // unchanged.
                            res.data?.let {
                                rsoMemoList.clear()
                                rsoMemoList.addAll(it)
                                mdmAdapter.notifyDataSetChanged()
                            }
                        } else {
                            showErrorToast(res.message.toString())
                        }
                    }

                    // The progress dialog is dismissed on every outcome of the call.
                    hideProgressDialog()
                }
            }
        } else {
            // When offline, no request is made and no progress dialog is shown.
            showNetworkError()
        }
    }

}
