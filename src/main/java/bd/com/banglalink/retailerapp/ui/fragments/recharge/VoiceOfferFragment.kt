/*
 * Shows the voice offers given to newInstance in a vertical list and sends a tapped offer to the
 * OfferClick listener. The adapter wraps that same list, and each emission of
 * MultiRechargeActivity.reversOfferList redraws every row. From onResume to onPause, a Timer flips
 * FieldValue.shouldUpdate once a second through postValue. The Timer is created in onViewCreated,
 * which runs before onResume, so startTimer always has a timer to cancel.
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

class VoiceOfferFragment : BaseFragment3<FragmentVoiceOfferBinding>() {

    /**
     * Stays null unless newInstance set it, in which case taps are dropped.
     */
    private var listener: OfferClick? = null
    private lateinit var dynamicOfferAdapter: DynamicOfferAdapter
    private var voiceOffers = ArrayList<RechargeOffers>()

    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask
    /**
     * Written by the timer thread on each tick and cleared in onPause.
     */
    private var isTimerRunning = false

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<RechargeOffers>, listener: OfferClick): VoiceOfferFragment {
            return VoiceOfferFragment().apply {
                // Stores the passed list by reference, so the adapter works on the caller's
                // ArrayList.
                this.voiceOffers = list
                this.listener = listener
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVoiceOfferBinding
        get() = FragmentVoiceOfferBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timer = Timer()

        initializations()
        // Observing with viewLifecycleOwner ends delivery when the view goes away.
        // notifyDataSetChanged rebinds all rows, whatever changed.
        MultiRechargeActivity.reversOfferList.observe(viewLifecycleOwner){
            dynamicOfferAdapter.notifyDataSetChanged()

            if (isTimerRunning){

            }
        }
    }

    fun itemClick(recharge: RechargeOffers) {
        listener?.clickItopUpOfferAmount(recharge)
    }

    private fun initializations() {
        // Publishes the list size at view creation to a static field on MultiRechargeActivity, for
        // example 0 for an empty list.
        MultiRechargeActivity.noOfVoiceOffer = voiceOffers.size

        // The "voice" tag goes to the shared DynamicOfferAdapter, and each row click comes back
        // through itemClick.
        dynamicOfferAdapter = DynamicOfferAdapter("voice", requireContext(),voiceOffers) {
            itemClick(it)
        }

        val itemDecoration = MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            setDividerColor(R.attr.dividerColorV2)
        }
        vBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(itemDecoration)
            adapter = dynamicOfferAdapter
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        requireActivity().finish()
        return false
    }

    // Toggles the shared update flag once a second while the fragment is resumed.
    private fun startTimer() {
        // Replaces the Timer because a cancelled java.util.Timer throws if scheduled again.
        timer.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                logE("timer VoiceOfferFragment", "MyOffer")

                // run executes off the main thread, hence postValue. Null or false posts true, and
                // true posts false, so ticks alternate true, false, true.
                if (FieldValue.shouldUpdate.value == true){
                    FieldValue.shouldUpdate.postValue(false)
                } else  {
                    FieldValue.shouldUpdate.postValue(true)
                }
                isTimerRunning = true
            }
        }
        // A delay of 0 runs the first toggle at once, then every 1000 ms.
        timer.schedule(timerTask, 0, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Stops the thread and the task so toggles end when the fragment pauses.
        timer.cancel()
        timerTask.cancel()
        isTimerRunning = false
        logE("timer onPause", "MyOffer")
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

}
