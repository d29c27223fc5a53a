/*
 * Shows a list of recharge offers in a vertical RecyclerView and passes a tapped offer to the
 * listener given at creation. newInstance must set the list and listener before the view is
 * created, because initializations reads both only once. Rows are redrawn whenever
 * MultiRechargeActivity.reversOfferList changes. A timer starts in onResume and is cancelled in
 * onPause.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.databinding.FragmentMyOfferBinding
import bd.com.banglalink.retailerapp.ui.OfferClick
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicOfferAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.logE
import java.util.Timer
import java.util.TimerTask

class MyOfferFragment2: BaseFragment3<FragmentMyOfferBinding>() {

    private var listener: OfferClick? = null
    /**
     * The adapter gets this same list object, so it shows whatever this reference holds when
     * initializations runs.
     */
    private var myOffers: ArrayList<RechargeOffers> = arrayListOf()
    private lateinit var dynamicOfferAdapter: DynamicOfferAdapter
    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask
    private var isTimerRunning = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyOfferBinding
        get() = FragmentMyOfferBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vBinding.recyclerView.isNestedScrollingEnabled = false
        initializations()

         // The observed value is never read; the adapter only redraws rows from the list it
         // already holds.
         MultiRechargeActivity.reversOfferList.observe(viewLifecycleOwner, {
            dynamicOfferAdapter.notifyDataSetChanged()
        })
    }

    // Toggles FieldValue.shouldUpdate once a second while the fragment is resumed
    private fun startTimer(){
        timer = Timer()
        timerTask =  object : TimerTask() {
            override fun run() {
                logE("timer MyOfferFragment2", "MyOffer")
                // A null value goes to the else branch, so the first tick after null posts true.
                // postValue is used because run executes on the timer's background thread.
                FieldValue.shouldUpdate.value.let {
                    if (it == true) {
                        FieldValue.shouldUpdate.postValue(false)
                    } else {
                        FieldValue.shouldUpdate.postValue(true)
                    }
                }

                isTimerRunning = true
            }
        }
        // With a delay of 0, the first toggle happens right away on resume, then every 1000 ms.
        timer.schedule(timerTask, 0, 1000)
    }

    private fun itemClick(offer: RechargeOffers){
        listener?.clickItopUpOfferAmount(offer)
    }
    private fun initializations() {
        try {
            // The offer count is published before the adapter is built. An empty list shows the
            // see-others tab instead of hiding it.
            MultiRechargeActivity.noOfAmarOffer = myOffers.size
            vBinding.tvSeeOthersTab.visibility =
                if (myOffers.isEmpty()) View.VISIBLE else View.GONE
            dynamicOfferAdapter = DynamicOfferAdapter("amarOffer",requireContext(),myOffers,::itemClick)
            val dividerItem =
                MiddleDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDividerColor(R.attr.dividerColorV2)
                }
                vBinding.recyclerView.apply {
                    layoutManager =  LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                    addItemDecoration(dividerItem)
                    adapter=dynamicOfferAdapter
                }
        } catch (e: Exception) {

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The hosting activity closes for any menu item, and false is returned, so the item is not
        // reported as handled.
        requireActivity().finish()
        return false
    }


    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<RechargeOffers>, listener: OfferClick): MyOfferFragment2 {
            val fragment =
                MyOfferFragment2()
             // Both fields are assigned straight on the instance, and they must be set before
             // onViewCreated runs initializations.
             fragment.listener = listener
            fragment.myOffers = list
            return fragment
        }
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
        timerTask.cancel()
        isTimerRunning = false
        logE("timer onPause", "MyOffer")
    }

    override fun onResume() {
        super.onResume()
        // A cancelled Timer cannot schedule again, so startTimer creates a new Timer and TimerTask
        // on each resume.
        startTimer()
    }
}
