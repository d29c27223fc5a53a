/*
 * Shows data recharge offers in a vertical RecyclerView and passes itemClick to the adapter as its
 * callback, which forwards the offer to the listener given to newInstance. onViewCreated builds
 * the adapter and records the offer count on MultiRechargeActivity. While resumed, a timer flips
 * FieldValue.shouldUpdate every second, and onPause stops it. The adapter is refreshed on resume
 * and whenever MultiRechargeActivity.reversOfferList emits.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.databinding.FragmentVoiceOfferBinding
import bd.com.banglalink.retailerapp.ui.OfferClick
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicOfferAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.logE

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic

class DataOfferFragment : BaseFragment3<FragmentVoiceOfferBinding>() {
    /**
     * Replaced on each startTimer, because a cancelled java.util.Timer cannot schedule tasks
     * again.
     */
    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask
    /**
     * Set true by the timer thread after each tick and false in onPause.
     */
    private var isTimerRunning = false
    private lateinit var dynamicOfferAdapter: DynamicOfferAdapter
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVoiceOfferBinding
        get() = FragmentVoiceOfferBinding::inflate
    /**
     * Replaced by newInstance; the adapter is given this same list object.
     */
    private var dataOffers = ArrayList<RechargeOffers>()
    private var listener: OfferClick? = null

    companion object {
        @JvmStatic
        fun newInstance(
            list: ArrayList<RechargeOffers>,
            listener: OfferClick
        ) =
            DataOfferFragment().apply {
                this.dataOffers = list
                this.listener = listener
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here so that the first startTimer call in onResume has a timer to cancel.
        timer = Timer()

        initializations()

        MultiRechargeActivity.reversOfferList.observe(viewLifecycleOwner) {
            dynamicOfferAdapter.notifyDataSetChanged()
            if (isTimerRunning) {

            }

        }

    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    private fun itemClick(offer: RechargeOffers) {
        listener?.clickItopUpOfferAmount(offer)
    }



    private fun initializations() {
        // Publishes how many offers this tab holds.
        MultiRechargeActivity.noOfBundleOffer = dataOffers.size

        dynamicOfferAdapter = DynamicOfferAdapter("data", requireContext(), dataOffers, ::itemClick)
        val dividerItemDecoration = MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        dividerItemDecoration.setDividerColor(R.attr.dividerColorV2)
        vBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(dividerItemDecoration)
            adapter = dynamicOfferAdapter
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        requireActivity().finish()
        // Closes the host activity, then reports the item as not handled.
        return false
    }

    override fun onResume() {
        super.onResume()
        dynamicOfferAdapter.notifyDataSetChanged()
        logE(" onResume", "DataOfferFragment")
        startTimer()
    }

    private fun startTimer() {
        // Stops any earlier timer so that ticks are never scheduled twice.
        timer.cancel()
        timer = Timer()
        // Flips the shared update flag every second so observers refresh
        timerTask = object : TimerTask() {
            override fun run() {
                logE("timer DataOfferFragment", "MyOffer")
                // Runs off the main thread, so the flag is set with postValue. A null value counts
                // as not true: true posts false, while false or null posts true.
                if (FieldValue.shouldUpdate.value == true) {
                    FieldValue.shouldUpdate.postValue(false)
                } else {
                    FieldValue.shouldUpdate.postValue(true)
                }
                isTimerRunning = true
            }
        }

        // First tick runs at once, then one every 1000 ms.
        timer.schedule(timerTask, 0, 1000)
    }



    override fun onPause() {
        super.onPause()
        // Both are cancelled so that the flag stops toggling while the fragment is paused.
        timer.cancel()
        timerTask.cancel()
        isTimerRunning = false
        logE(" onPause", "DataOfferFragment")

    }

}
