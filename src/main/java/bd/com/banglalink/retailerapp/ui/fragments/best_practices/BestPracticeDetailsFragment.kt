/*
 * Shows one best-practice entry: the name, description, date/time, logo URL and image URLs are
 * read from the fragment arguments, the texts and logo are shown, and the images go into a pager
 * with a tab indicator. While the fragment is resumed, a main-thread handler moves the pager one
 * page every 2000 ms, bouncing between the first and last page. Each page selection restarts that
 * timer and shifts the pager padding. Tapping an image puts its string in a static field on
 * BaseActivity3, then opens the zoom activity.
 */
package bd.com.banglalink.retailerapp.ui.fragments.best_practices

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.transition.TransitionInflater
import androidx.viewpager.widget.ViewPager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityBestPracticeDetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.image_zoom.ImageZoomInOutActivity
import bd.com.banglalink.retailerapp.ui.adapters.BestPracticeDetailsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.load
import com.google.android.material.tabs.TabLayout

class BestPracticeDetailsFragment : BaseFragment3<ActivityBestPracticeDetailsBinding>() {
    /**
     * Set to true on the last page and to false on the first page. On middle pages it keeps its
     * last value, so the slide keeps going the same way.
     */
    private var shouldReverse = false
    private lateinit var bannerAdapter: BestPracticeDetailsAdapter
    private var imageList = ArrayList<String>()
    private val bannerSliderHandler = Handler(Looper.getMainLooper())
    /**
     * Each run moves the pager by one page and does not post itself again. The next run is posted
     * by onPageSelected, which the page change triggers. With three images the pages go 0, 1, 2,
     * 1, 0, 1 and so on. With one image the target is -1, so the page does not change and no
     * further run is posted.
     */
    private val sliderRunnable = Runnable {
        // An empty list, from missing or null image URLs, makes the run do nothing.
        if (imageList.size > 0) {
            if (vBinding.bestPracticePager.currentItem == imageList.size - 1) {
                shouldReverse = true
            } else if (vBinding.bestPracticePager.currentItem == 0) {
                shouldReverse = false
            }
            if (shouldReverse) {
                vBinding.bestPracticePager.currentItem = vBinding.bestPracticePager.currentItem - 1
            } else {
                vBinding.bestPracticePager.currentItem = vBinding.bestPracticePager.currentItem + 1
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityBestPracticeDetailsBinding
        get() = ActivityBestPracticeDetailsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    private fun initializations() {

        // Every argument is nullable: a missing value leaves its text view empty, and the logo is
        // loaded only when a URL is present.
        val imageURLs = arguments?.getStringArray("imageURLs")?.toList()
        val name = arguments?.getString("name")
        val description = arguments?.getString("description")
        val dateTime = arguments?.getString("dateTime")
        val logURL = arguments?.getString("logURL")

        vBinding.tvTitle.text = name
        vBinding.tvDescriptions.text = description
        vBinding.tvDateTime.text = dateTime
        logURL?.let { vBinding.imvLogo.load(it) }

        initBanner(imageURLs)
    }

    override fun onResume() {
        super.onResume()
        // Posts only the first run. Later runs come from onPageSelected.
        bannerSliderHandler.postDelayed(sliderRunnable, 2000)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending run so the pager is not moved while the fragment is paused.
        bannerSliderHandler.removeCallbacks(sliderRunnable)
    }

    private fun initBanner(imageURLS: List<String>?) {
        // Starts from a new list, so a null argument leaves it empty rather than failing.
        imageList = ArrayList()
        if (imageURLS != null) {
            imageList.addAll(imageURLS)
        }
        bannerAdapter = BestPracticeDetailsAdapter(requireActivity(), imageList, ::bestPItemClickListener)
        vBinding.bestPracticePager.adapter = bannerAdapter
        // Builds one indicator tab per pager page, refreshed when the adapter changes.
        vBinding.bestPracticeIndicatorTab.setupWithViewPager(vBinding.bestPracticePager, true)
        vBinding.bestPracticeIndicatorTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Theme position 0 uses the light selected indicator. Any other position uses the
                // dark one.
                if (PreferenceManager.currentThemePosition == 0) {
                    tab?.view?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.selected_indicator)
                } else {
                    tab?.view?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.selected_indicator_dark)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.default_indicator)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        vBinding.bestPracticePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                Log.d("SliderExample", "Current Item Position: $position")
                // restart timer
                bannerSliderHandler.removeCallbacks(sliderRunnable)
                bannerSliderHandler.postDelayed(sliderRunnable, 2000)
                val padding = resources.getDimensionPixelOffset(R.dimen.banner_right_padding)
                // The last page gets the padding on its left, and every other page gets it on the
                // right.
                if (vBinding.bestPracticePager.currentItem == imageList.size - 1) {
                    vBinding.bestPracticePager.setPadding(padding, 0, 0, 0)
                } else {
                    vBinding.bestPracticePager.setPadding(0, 0, padding, 0)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun bestPItemClickListener(item: String, imageView: View) {
        // Passes the tapped item through a static field, not through the intent.
        BaseActivity3.base64StringImg = item
        startActivity(ImageZoomInOutActivity::class.java, null)
    }

    companion object {
        /**
         * Sets no arguments, so all texts stay empty and the pager has no pages unless the caller
         * supplies arguments.
         */
        @JvmStatic
        fun newInstance() = BestPracticeDetailsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate transition.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
    }
}
