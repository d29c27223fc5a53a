/*
 * Lists one category of recharge offers, taking the offers, a click listener and an offer name
 * through newInstance. Tapping an offer forwards it to the listener, and any change to
 * MultiRechargeActivity.reversOfferList makes the adapter redraw. While the fragment is resumed, a
 * timer flips FieldValue.shouldUpdate once per second; onResume starts it and onPause stops it.
 */
package bd.com.banglalink.retailerapp.ui.fragments.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.databinding.FragmentVoiceOfferBinding
import bd.com.banglalink.retailerapp.ui.OfferClick
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicOfferAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.R
import java.util.Timer
import java.util.TimerTask

class BundleOfferFragment : BaseFragment3<FragmentVoiceOfferBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVoiceOfferBinding
        get() = FragmentVoiceOfferBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
    }

    private lateinit var dynamicOfferAdapter: DynamicOfferAdapter
    private var listener: OfferClick? = null
    private var bundleOffers = ArrayList<RechargeOffers>()
    private var isTimerRunning = false
    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask

    private var offerName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timer = Timer()
        initializations()
        // Observing with viewLifecycleOwner removes this observer when the fragment's view is
        // destroyed.
        MultiRechargeActivity.reversOfferList.observe(viewLifecycleOwner, {

            dynamicOfferAdapter.notifyDataSetChanged()
            if (!isTimerRunning) {
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(
            list: ArrayList<RechargeOffers>,
            listener: OfferClick,
            offerName: String = "bundle"
        ): BundleOfferFragment {
            val frg = BundleOfferFragment()
            // These values are stored on the instance itself, and initializations reads them from
            // these fields to build the adapter.
            frg.bundleOffers = list
            frg.listener = listener
            frg.offerName = offerName
            return frg
        }
    }

    private fun itemClick(plan: RechargeOffers) {
        listener?.clickItopUpOfferAmount(plan)
    }

    private fun initializations() {
        try {
            // Publishes this fragment's offer count to MultiRechargeActivity's shared field each
            // time the view is set up.
            MultiRechargeActivity.noOfBundleOffer = bundleOffers.size;
            // itemClick is passed as a function reference, so a tap reaches the listener only when
            // newInstance supplied one.
            dynamicOfferAdapter = DynamicOfferAdapter(offerName,requireContext(), bundleOffers, ::itemClick)
            val dividerItemDecoration =
                MiddleDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            dividerItemDecoration.setDividerColor(R.attr.dividerColorV2)
            vBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                addItemDecoration(dividerItemDecoration);
                adapter = dynamicOfferAdapter
            }
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected menu item closes the host activity, not only the up button.
        requireActivity().finish()
        return false
    }

    private fun startTimer() {
        // A cancelled Timer cannot schedule again, so the old one is stopped and a fresh one is
        // created on each start. onViewCreated supplies the first instance for this cancel.
        timer.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {

                "timer BundleOfferFragment".logE("MyOffer")
                // This runs on the Timer's background thread, hence postValue. Each tick posts the
                // opposite of the current value, giving true, false, true and so on.
                if (FieldValue.shouldUpdate.value == true) {
                    FieldValue.shouldUpdate.postValue(false)
                } else {
                    FieldValue.shouldUpdate.postValue(true)
                }
                isTimerRunning = true
            }
        }
        // With a delay of 0 and a period of 1000 ms, the first toggle happens immediately and then
        // once per second.
        timer.schedule(timerTask, 0, 1000)
    }

    override fun onPause() {
        super.onPause()
        // timerTask is assigned only in startTimer, which onResume calls before any onPause.
        timer.cancel()
        timerTask.cancel()
        isTimerRunning = false
        "timer onPause".logE("MyOffer")
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }
}
