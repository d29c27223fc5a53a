package bd.com.banglalink.retailerapp.ui.activities.campaign

import android.widget.SeekBar
import android.widget.TextView

import bd.com.banglalink.retailerapp.data.CampaignKpiTarget

/**
 * Binds a SeekBar to a CampaignKpiTarget so that user changes move setAmount in fixed steps.
 */
class CustomIntervalSeekbar {

    fun createStepValueSeekbar(
        seekBar: SeekBar,
        min: Int,
        max: Int,
        step: Int,
        currentValue: Int,
        txtView: TextView,
        amountSet: CampaignKpiTarget,
        onChanged: (Int) -> Unit) {

        // Configure the SeekBar's max value
        seekBar.max = max

        // Set the SeekBar's progress from the target's current set amount.
        seekBar.progress = amountSet.setAmount
        // Shows the stored amount, not currentValue.
        txtView.text = ""+amountSet.setAmount

        // Set a listener for SeekBar changes.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var adjusting = false

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (adjusting) return
                adjusting = true
                // Calculate the value based on the progress.
                val value = Math.round(((max - min) * progress / seekBar.max).toFloat())

                // Progress at or below min snaps the bar, the text and the stored amount to min.
                if(progress>min){
                    // Each change moves setAmount by one step toward the thumb, however far the
                    // thumb moved.
                    if(progress>amountSet.setAmount) {
                        val newAmount = minOf(amountSet.setAmount+step, max)
                        seekBar.progress = newAmount
                        txtView.text = ""+newAmount
                        amountSet.setAmount = newAmount
                        onChanged(newAmount) // Notify the callback with the updated value.
                    }else{
                        val newAmount = amountSet.setAmount-step
                        seekBar.progress = newAmount
                        txtView.text = ""+newAmount
                        amountSet.setAmount = newAmount
                        onChanged(newAmount) // Notify the callback with the updated value.
                    }
                }else{
                    seekBar.progress = min
                    txtView.text = ""+min
                    amountSet.setAmount = min
                    onChanged(min) // Notify the callback with the updated value.
                }
                adjusting = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Called when the user starts dragging the thumb.
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Called when the user stops dragging the thumb.
            }
        })
    }

    // Calculate the SeekBar's progress based on the current value.
    private fun calculateProgress(value: Int, min: Int, max: Int, step: Int): Int {
        return (value - min) * max / (max - min)
    }
}
