/*
 * Shows a server-supplied app list in a RecyclerView, and tapping an entry opens that entry's URL
 * with an ACTION_VIEW intent. onViewReady binds the adapter to the shared rsoMemoList, starts
 * getMdmList, then reads an optional shortcut id from the launch bundle. getMdmList builds a
 * CommonData request from PreferenceManager and makes the call on the IO dispatcher. It then
 * returns to Main to refill the list and close the progress dialog. When shortCutId is 99, back
 * and up navigation open HomeActivityNew instead of only closing this screen.
 */
package bd.com.banglalink.retailerapp.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AppList
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentMdmBinding
import bd.com.banglalink.retailerapp.ui.adapters.MdmAdapter
import bd.com.banglalink.retailerapp.utils.FieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MdmActivity : BaseActivity3<FragmentMdmBinding>() {

    override fun getViewBinding(): FragmentMdmBinding =
        FragmentMdmBinding.inflate(layoutInflater)

    lateinit var mdmAdapter: MdmAdapter

    /**
     * Stays 0 unless the launch bundle supplies "fromShortcut"; the value 99 sends back and up
     * navigation to the home page.
     */
    var shortCutId = 0

    /**
     * The adapter holds this same list object, so getMdmList refills it in place rather than
     * assigning a new list.
     */
    var rsoMemoList: ArrayList<AppList> = ArrayList()

    override fun onViewReady(savedInstanceState: Bundle?) {
        vBinding.layoutAppBar.toolbar.let {
            settingActionBar(it, true)
            title = this@MdmActivity.getString(R.string.app_list)
        }
        // The adapter must exist before getMdmList runs, because the Main-thread callback calls
        // notifyDataSetChanged on it.
        mdmAdapter = MdmAdapter(this, rsoMemoList, ::onClickMdm)
        vBinding.rvRsoMemo.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mdmAdapter
        }

        getMdmList()

        try {

            // A missing "bundle" extra makes the !! throw; the catch below then leaves shortCutId
            // at 0.
            var bundle: Bundle = intent.getBundleExtra("bundle")!!

            val fromShortcut = bundle.getInt("fromShortcut", 0)
            shortCutId = fromShortcut
        } catch (e: Exception) {
            // no shortcut extras: keep the default id
        }

    }

    private fun onClickMdm(appList: AppList) {
        val url = appList.url
        if (url != null) {
            val uri = Uri.parse(url)
            val newIntent = Intent(Intent.ACTION_VIEW, uri)
            // These flags open the link in its own document task and keep it out of this app's
            // history.
            newIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                startActivity(newIntent)
            } catch (ex: ActivityNotFoundException) {
                // If no activity accepts the flagged intent, the same URL is retried once without
                // flags before the error is logged.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    logE("No app can open the selected link")
                }
            }
        }

    }

    private fun getMdmList() {
        if (hasInternet(provider.networkState)) {
            val request = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            val message = getString(R.string.fetching_data)
            showProgressDialog(message)
            // The network call runs off the main thread; the result is handed to Main because the
            // adapter and dialog touch views.
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    {
                        ApiClient.apiService.getGetAppList(
                            request
                        )
                    },
                    "Error in retailer statement api"
                )

                scope.launch(Dispatchers.Main) {
                    if (response == null) logE("There is something wrong retailer statement Api")
                    else if (!response.isError) {
                        // A response with null data leaves the current list untouched; otherwise
                        // clear followed by addAll replaces its whole contents.
                        response.data?.let {
                            rsoMemoList.clear()
                            rsoMemoList.addAll(it)
                            mdmAdapter.notifyDataSetChanged()

                        }
                    } else {
                        showErrorToast(response.message.toString())
                    }
                    // This runs after each of the three outcomes, so the dialog opened before the
                    // launch is always dismissed.
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The default back handling runs first; a shortcut launch then also opens the home page.
        if (shortCutId == 99) {
            loadHomePage()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            if (shortCutId == 99) {
                loadHomePage()
            } else {
                finish()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun loadHomePage() {
        try {

            // If the cast throws, the exception is swallowed and FieldValue.roleAccess keeps its
            // previous value.
            FieldValue.roleAccess = userRollAccess as List<String>

        } catch (e: Exception) {

        }

        FieldValue.isPrimary = PreferenceManager.isPrimary

        startActivity(HomeActivityNew::class.java, null)
        // Finishing here removes this screen, so back from home does not return to it.
        finish()
    }
}
