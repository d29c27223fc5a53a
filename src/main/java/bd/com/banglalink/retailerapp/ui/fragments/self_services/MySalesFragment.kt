/*
 * Shows one slice of the shared ssdCodes list, chosen by the "id" argument, in a vertical
 * RecyclerView. onViewReady reads the id and the action bar title from the arguments.
 * onViewCreated asks for the call permission, builds the adapter and then fills the mySales list
 * that was given to it. The list is cleared and refilled in place and the adapter notified, so
 * initializations must run before loadSelfServices.
 */
package bd.com.banglalink.retailerapp.ui.fragments.self_services

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.data.MySales
import bd.com.banglalink.retailerapp.databinding.ActivityMySalesBinding
import bd.com.banglalink.retailerapp.ui.adapters.MySalesAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration

class MySalesFragment : BaseFragment3<ActivityMySalesBinding>() {
    /**
     * Holds the argument id. The value "0", null or any value other than "1" to "6" matches no
     * slice, so the list stays empty.
     */
    private var itemId: String? = "0"
    private lateinit var mySalesAdapter: MySalesAdapter
    private val mySales: ArrayList<MySales> = ArrayList()


    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; a denial shows an error and leaves the screen.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showErrorToast("You can't use this feature until you accept this permission!")
                goBackPreviousFragment()
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityMySalesBinding
        get() = ActivityMySalesBinding::inflate
    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        itemId = arguments?.getString("id")
        val title = arguments?.getString("title")
        title?.let { settingActionBar(it, true) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission dialog is asynchronous, so the list below loads whatever the user
        // answers.
        checkPhonePermission()
        initializations()
        loadSelfServices(itemId)
    }

    private fun checkPhonePermission() {
        val permission = Manifest.permission.CALL_PHONE
        when {
            ContextCompat.checkSelfPermission(requireContext(), permission) ==    PackageManager.PERMISSION_GRANTED -> {
                // You can use the API that requires the permission.
            }
            else -> {// You can directly ask for the permission.
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Each id maps to a fixed index range of ssdCodes: "1" takes 0..6, "2" 7..8, "3" 9..10, "4"
     * only 11, "5" 12..14 and "6" 15..17. Indices past the end of the list never match, so with
     * ten loaded codes id "3" yields only index 9, and an empty ssdCodes yields nothing.
     */
    private fun loadSelfServices(itemId :  String?) {
        val selfServices = mutableListOf<MySales>()

        if (itemId == "1") {
            ssdCodes.forEachIndexed { index, mySales ->
                if (index in 0..6) {
                    selfServices.add(mySales)
                }
            }
        }

        if (itemId == "2") {
            ssdCodes.forEachIndexed { index, mySales ->
                if (index in 7..8) {
                    selfServices.add(mySales)
                }
            }
        }
        if (itemId == "3") {
            ssdCodes.forEachIndexed { index, mySales ->
                if (index in 9..10) {
                    selfServices.add(mySales)
                }
            }
        }
        if (itemId == "4") {
            ssdCodes.forEachIndexed { index, mySales ->
                if (index == 11) {
                    selfServices.add(mySales)
                }
            }
        }
        if (itemId == "5") {
            ssdCodes.forEachIndexed { index, mySales ->
                if (index in 12..14) {
                    selfServices.add(mySales)
                }
            }
        }
        if (itemId == "6") {
            ssdCodes.forEachIndexed { index, mySales ->
                if (index in 15..17) {
                    selfServices.add(mySales)
                }
            }
        }
        ssdCodes.filter { mySale ->
            mySale.sTKType == itemId
        }

        // Cleared and refilled rather than replaced, since this is the list object handed to the
        // adapter; notifyDataSetChanged then redraws every row.
        mySales.clear()
        mySales.addAll(selfServices)
        mySalesAdapter.notifyDataSetChanged()
    }

    private fun initializations() {
        mySalesAdapter = MySalesAdapter(requireContext(), mySales)

        vBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            adapter = mySalesAdapter
        }
    }
}
