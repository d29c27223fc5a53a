/*
 * Shows one best-practice entry: its title, description and time come from the launching intent,
 * and its images are fetched by id and shown in an auto-scrolling pager. onViewReady fills the
 * text and calls getBPImageById, which builds the pager through initBanner only when the response
 * is not an error. A shared main-thread Handler schedules sliderRunnable, and shouldReverse
 * carries the scroll direction between runs. Each page change schedules the next step two seconds
 * later, onPause cancels it, and onResume starts it again.
 */
package bd.com.banglalink.retailerapp.ui.activities.best_practices

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BPImagesByID
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityBestPracticeDetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.image_zoom.ImageZoomInOutActivity
import bd.com.banglalink.retailerapp.ui.adapters.BestPracticeDetailsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.best_practices.BestPracticeListFragment
import bd.com.banglalink.retailerapp.utils.LocalHelper

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BestPracticeDetailsActivity : BaseActivity3<ActivityBestPracticeDetailsBinding>() {

    private lateinit var bannerAdapter: BestPracticeDetailsAdapter
    /**
     * Direction of the next automatic step; it flips only when the pager reaches the first or last
     * page.
     */
    private var shouldReverse = false
    private var imageList = ArrayList<String>()

    /**
     * Bound to the main looper because sliderRunnable changes the pager, which must happen on the
     * UI thread.
     */
    private val bannerSliderHandler: Handler = Handler(Looper.getMainLooper())

    // Auto-scrolls the banner back and forth between the first and last page.
    private val sliderRunnable = Runnable {
        // The runnable never reposts itself; moving the page fires onPageSelected, which schedules
        // the next run. With three images the pages go 0, 1, 2, then 1, 0, then 1 again.
        if (imageList.size > 0) {
            val count = imageList.size
            if (vBinding.bestPracticePager.currentItem == count - 1) {
                shouldReverse = true
            } else if (vBinding.bestPracticePager.currentItem == 0) {
                shouldReverse = false
            }
            if (shouldReverse) {
                vBinding.bestPracticePager.setCurrentItem(vBinding.bestPracticePager.currentItem - 1)
            } else {
                vBinding.bestPracticePager.setCurrentItem(vBinding.bestPracticePager.currentItem + 1)
            }
        }
    }

    override fun getViewBinding(): ActivityBestPracticeDetailsBinding {
        // The locale is set before inflating so that strings in the inflated layout use the chosen
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityBestPracticeDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val actionBarToolbar: Toolbar = vBinding.layoutAppBar.toolbar

        settingActionBar(actionBarToolbar, true)
        title = getString(R.string.details)
        BestPracticeListFragment.publicImageURLs

        val titleS = intent.getStringExtra("name")
        val descriptionS = intent.getStringExtra("description")
        val dateTimeS = intent.getStringExtra("dateTime")
        val logoURL = intent.getStringExtra("logoURL")
        // Falls back to 0 when the launching intent carries no id.
        val id = intent.getIntExtra("id", 0)

        vBinding.tvTitle.text = titleS
        vBinding.tvDescriptions.text = descriptionS
        vBinding.tvDateTime.text = dateTimeS

        Glide.with(this)
            .load(R.drawable.ic_user_profile)
            .into(vBinding.imvLogo)

        getBPImageById(id)
    }

    override fun onPause() {
        super.onPause()
        // Any pending step is dropped while paused. Scrolling starts again in onResume.
        bannerSliderHandler.removeCallbacks(sliderRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Nothing is scheduled until images have loaded. Removing first keeps at most one pending
        // run after a resume.
        if (imageList.size > 0) {
            bannerSliderHandler.removeCallbacks(sliderRunnable)
            bannerSliderHandler.postDelayed(sliderRunnable, 2000)
        }
    }

    /**
     * Must run on the main thread because it touches views; getBPImageById calls it from the Main
     * dispatcher.
     */
    fun initBanner(_imageList: ArrayList<String>?) {
        // A fresh list replaces the old one, and the adapter is built over it before any images
        // are added.
        imageList = ArrayList()
        bannerAdapter = BestPracticeDetailsAdapter(this, imageList, ::bestPItemClickListener)
        vBinding.bestPracticePager.adapter = bannerAdapter
        vBinding.bestPracticePager.pageMargin = 30
        // The indicator tabs follow the pager pages, so their count matches the number of images.
        vBinding.bestPracticeIndicatorTab.setupWithViewPager(vBinding.bestPracticePager, true)
        vBinding.bestPracticeIndicatorTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Theme position 0 gets the light selected indicator; any other position gets the
                // dark one.
                if (PreferenceManager.currentThemePosition == 0)
                    tab?.view?.background = ContextCompat.getDrawable(
                        this@BestPracticeDetailsActivity,
                        R.drawable.selected_indicator
                    )
                else
                    tab?.view?.background = ContextCompat.getDrawable(
                        this@BestPracticeDetailsActivity,
                        R.drawable.selected_indicator_dark
                    )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.background = ContextCompat.getDrawable(
                    this@BestPracticeDetailsActivity,
                    R.drawable.default_indicator
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        vBinding.bestPracticePager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Called for automatic steps and manual swipes alike, so a swipe also restarts the
            // two-second countdown.
            override fun onPageSelected(position: Int) {
                Log.d("SliderExample", "Current Item Position: $position")
                bannerSliderHandler.removeCallbacks(sliderRunnable)
                bannerSliderHandler.postDelayed(sliderRunnable, 2000)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // A null list leaves the pager empty and schedules no auto-scroll.
        if (_imageList != null) {
            imageList.addAll(_imageList)
            // The adapter is notified because the items were added after it was created.
            bannerAdapter.notifyDataSetChanged()
            bannerSliderHandler.postDelayed(sliderRunnable, 2000)
        }
    }

    private fun getBPImageById(id: Int) {
        // Without a connection no request is made and the network error is shown instead.
        if (hasInternet(provider.networkState)) {
            val requestModel = BPImagesByID(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                id
            )
            showProgressDialog(getString(R.string.fetching_data))
            // The network call runs on the IO dispatcher. Its result is then handled on Main.
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall(
                    { ApiClient.apiService.getBPImageByID(requestModel) },
                    "Error in get best practices"
                )
                withContext(Dispatchers.Main) {
                    // A null result from safeApiCall is only logged, and the user sees no message
                    // for it.
                    if (res == null) {
                        logE("There is something wrong in best practies")
                    } else {
                        if (!res.isError) {
                            initBanner(res.data)
                        } else {
                            showErrorToast(res.message.toString())
                        }
                    }
                    // The progress dialog is hidden after all three outcomes: null, error and
                    // success.
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    fun bestPItemClickListener(item: String, imageView: View) {
        // The image string is passed through the shared static field rather than intent extras, so
        // it is set before the activity starts.
        BaseActivity3.base64StringImg = item
        startActivity(ImageZoomInOutActivity::class.java, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                supportFinishAfterTransition()
            }
        }
        // Returns true for every menu item, so every item is treated as handled. Only home does
        // anything, closing the screen with its exit transition.
        return true
    }
}
