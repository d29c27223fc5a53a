/*
 * Shows one RSO's details and stored rating, loaded through RsoViewModel, and lets the user send a
 * new star rating with a description. onViewReady shows a progress dialog, starts the info fetch
 * in a coroutine, and registers observers that hide the progress, toast errors, fill the header
 * fields and reset the form after a successful submit. The submit button reads the rsoInfo and
 * isRateSubmitted state those observers set to choose between an already-rated toast and a submit
 * call. The options menu opens the rating history screen.
 */
package bd.com.banglalink.retailerapp.ui.activities.rso_rating

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RsoInfo
import bd.com.banglalink.retailerapp.databinding.ActivityRsoratingBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.validateDateIfSame
import bd.com.banglalink.retailerapp.viewmodel.RsoViewModel
import kotlinx.coroutines.launch

class RSORatingActivity : BaseActivity3<ActivityRsoratingBinding>() {

    // Applies the saved language before inflating the layout
    override fun getViewBinding(): ActivityRsoratingBinding
        {
            LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
            return ActivityRsoratingBinding.inflate(layoutInflater)
        }

    /**
     * Set to true only by the submitted observer; once true, every later tap in this activity
     * instance just shows the already-rated toast.
     */
    private var isRateSubmitted = false
    /**
     * Filled by the info observer and read by the submit click to build the request.
     */
    var rsoInfo: RsoInfo? = null
    private val viewModel: RsoViewModel by viewModels()

    override fun onViewReady(savedInstanceState: Bundle?) {

        settingActionBarV2(vBinding.layoutAppBar.toolbar, true)
        vBinding.layoutAppBar.toolbar.title = getString(R.string.rso_rating)
        showProgressDialog()

        // Observers registered below still get the result, since LiveData hands its latest value
        // to an observer when it becomes active.
        scope.launch {
            viewModel.getRSOInformation()
        }

        // The dialog stays until the view model emits true; a false emission leaves it showing.
        viewModel.shouldHideProgress().observe(this, {
            if (it){
                hideProgressDialog()
            }
        })

        viewModel.getErrorMessageLiveData().observe(this, Observer {
            showErrorToast(it, true)
        })

        // On success the form is reset by clearing the big rating bar and the description, and the
        // flag blocks any resubmission.
        viewModel.isRatingSubmittedLiveData().observe(this){
            it.let {
                showSuccessToast(it, true)
                isRateSubmitted = true
                vBinding.rbBigCustomerRating.rating = 0f
                vBinding.etDescription.text?.clear()
            }

        }

        // Example: a stored rating of 4.5 shows 4.5 stars on the small bar and the text "4.5".
        viewModel.getRsoInfoLiveData().observe(this) {
            rsoInfo=it
            vBinding.tvRsoName.text = it.name
            vBinding.tvRsoCode.text = it.code
            vBinding.tvSRNumber.text = it.number
            vBinding.rbCustomerRating.isEnabled = true
            vBinding.rbCustomerRating.rating = it.rating.toFloat()
            vBinding.tvRating.text = it.rating.toString()
        }

        vBinding.btnSubmit.setOnClickListener {


            // When rsoInfo or its date is null, toString() turns it into the text "null", which is
            // then compared with today's date.
            val endDateText = rsoInfo?.lastSubmitDate
            val validateDateIfSameResult =
                this.validateDateIfSame(endDateText.toString(), viewModel.getCurrentDate())

            // Both branches give the same toast for a submit already made on this screen or a last
            // submit date matching today; only when neither holds is the rating sent.
            if (isRateSubmitted.not()) {
                if (validateDateIfSameResult) {

                    val message = getString(R.string.already_rated)
                    showErrorToast(message, false)
                } else {

                    // Read before the coroutine starts; an untouched bar sends 0.0.
                    val ratingValue = vBinding.rbBigCustomerRating.rating.toDouble()
                    scope.launch {
                        val code = rsoInfo!!.code
                        val description = vBinding.etDescription.text.toString()
                        val name = rsoInfo!!.name
                        val msqIsdn = rsoInfo!!.number

                        // The outcome arrives through the submitted or error LiveData observers
                        // above, not through a return value.
                        viewModel.submitRsoRating(code,ratingValue,description,name,msqIsdn)
                    }
                }
            }
            else {
                val message = getString(R.string.already_rated)
                showErrorToast(message, false)
            }

        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only this item is handled here; every selection, home included, is still passed on
            // to the superclass.
            R.id.actionLiftingHistory -> {
                startActivity(RSORatingHistory::class.java, null)
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun settingActionBarV2(toolbar: Toolbar, status:Boolean) {

        setSupportActionBar(toolbar)
        // Wrapping lets DrawableCompat tint the arrow: black for theme position 0, white for any
        // other.
        var upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)!!
        upArrow = DrawableCompat.wrap(upArrow)
        if(PreferenceManager.currentThemePosition==0){
            DrawableCompat.setTint(upArrow, Color.BLACK)
        }
        else{
            DrawableCompat.setTint(upArrow, Color.WHITE)
        }


        supportActionBar?.setHomeButtonEnabled(status)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        // This title is replaced by the toolbar title set right after this method is called in
        // onViewReady.
        supportActionBar?.title=getString(R.string.campaign_history)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)
    }


}
