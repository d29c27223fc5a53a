/*
 * Shows a server-supplied list of apps in a RecyclerView and lets the user download one of them.
 * Tapping a row builds a DownloadController, then either enqueues the download at once or waits
 * for the storage permission result. The activity observes DownloadController.response: true shows
 * a progress dialog, and false hides it and registers a package broadcast receiver that refreshes
 * the list. A shortcut id read from the launching intent decides whether back and up navigation
 * open the home screen.
 */
package bd.com.banglalink.retailerapp.ui.activities

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AppList
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentMdmBinding
import bd.com.banglalink.retailerapp.ui.adapters.PackageInstallationAdapter
import bd.com.banglalink.retailerapp.utils.DownloadController
import bd.com.banglalink.retailerapp.utils.FieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PackageInstallationActivity  : BaseActivity3<FragmentMdmBinding>() {
    private lateinit var mdmAdapter: PackageInstallationAdapter
    /**
     * This is the same list instance given to the adapter, so getMdmList clears and refills it in
     * place rather than replacing the reference.
     */
    private var appList = arrayListOf<AppList>()
    /**
     * Set from the "fromShortcut" value in the "bundle" extra. The value 99 sends back and up
     * navigation to the home screen, and it stays 0 when the extra is absent.
     */
    var shortCutId = 0
    /**
     * Assigned only in onClickMdm, so the permission callback relies on a row having been tapped
     * first.
     */
    lateinit var downloadController: DownloadController

    override fun getViewBinding() = FragmentMdmBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolBar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolBar,true)
        title = getString(R.string.app_list)
        // The adapter calls onClickMdm with the tapped row's download link and package name.
        mdmAdapter = PackageInstallationAdapter(this,appList,::onClickMdm)
        vBinding.rvRsoMemo.apply {
            this.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(this@PackageInstallationActivity)
            adapter = mdmAdapter
        }
        getMdmList()
        try {
            val bundle = intent.getBundleExtra("bundle")
            // When there is no "bundle" extra, the !! throws and the empty catch leaves shortCutId
            // at 0.
            shortCutId = bundle!!.getInt("fromShortcut", 0)
        } catch (e: java.lang.Exception) {
        }
        // The LiveData is reached through the class name, not this activity's controller instance,
        // and it is observed with this activity's lifecycle.
        DownloadController.response.observe(this) { canDownload: Boolean ->
            if (canDownload) {
                showProgressDialog("Downloading Please wait......")
            } else {
                hideProgressDialog()
                checkPackageUsingBroadcast()
            }
        }
    }

    private fun checkPackageUsingBroadcast() {
        val br: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                mdmAdapter.notifyDataSetChanged()
            }
        }
        val iF = IntentFilter()
        iF.addAction(Intent.ACTION_PACKAGE_ADDED)
        iF.addAction(Intent.ACTION_PACKAGE_INSTALL)
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        iF.addDataScheme("package")
        registerReceiver(br, iF)
    }

    fun onClickMdm(appLink: String, packageName: String) {
        downloadController = DownloadController(this, appLink, packageName)
        checkStoragePermission()
    }

    private fun getMdmList() {
        // Offline, only the network error is shown, and the list keeps whatever it held before.
        if (hasInternet(provider.networkState)) {
            val mData = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))
            // The request runs on the IO dispatcher, and the result is handled in a nested Main
            // launch because the adapter and dialogs must be touched on the main thread.
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    {
                        ApiClient.apiService.getGetAppList(
                            mData
                        )
                    },
                    "Error in retailer statement api"
                )
                scope.launch(Dispatchers.Main) {
                    when {
                        // A null response is only logged; the progress dialog is still hidden
                        // after the when block.
                        response == null -> {
                            logE("There is something wrong retailer statement Api")
                        }
                        response.isError -> {
                            showErrorToast("" + response.message)
                        }
                        else -> {
                            // A successful response with null data leaves the current list
                            // unchanged.
                            response.data?.let {
                                appList.clear()
                                appList.addAll(it)
                                mdmAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    hideProgressDialog()
                }
            }
        } else showNetworkError()
    }

    override fun onBackPressed() {
        // super runs first, so the activity is already finishing when the home page is started for
        // shortcut launches.
        super.onBackPressed()
        if (shortCutId == 99) {
            loadHomePage()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the up action; loadHomePage finishes this activity itself.
        return if (item.itemId == android.R.id.home) {
            if (shortCutId == 99) {
                loadHomePage()
            } else finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun loadHomePage() {
        try {
            // If the cast throws, the catch leaves FieldValue.roleAccess at its previous value.
            FieldValue.roleAccess = userRollAccess as List<String>
        } catch (e1: Exception) {
        }
        FieldValue.isPrimary = PreferenceManager.isPrimary
        startActivity(HomeActivityNew::class.java, null)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_STORAGE) {
            // The download starts only when there is exactly one granted result, so an empty array
            // from a cancelled request shows the denial toast.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadController.enqueueDownload()
            } else {
                Toast.makeText(this, R.string.storage_permission_denied, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun checkStoragePermission() {
        // Download right away when storage permission is already granted, otherwise ask for it.
        if (checkSelfPermissionCompat(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestStoragePermission()
        } else {
            downloadController.enqueueDownload()
        }
    }
}
