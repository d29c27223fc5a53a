package bd.com.banglalink.retailerapp.ui.fragments

import android.graphics.Outline
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior

@RequiresApi(Build.VERSION_CODES.N)
internal class HomeFragment : BaseFragment3<FragmentHomeBinding>(),
    View.OnClickListener,
    MultiFingerScroll {
    private lateinit var mHomeCategoryAdapter: HomeCategoryItemAdapter
    private var mSliderAdapter: SliderAdapter? = null
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val mEtopupPartnerList = ArrayList<RealmProductPartnerEntity>()
    private val dataPackViewModel by viewModels<DataPackViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()
    private var startProcess: (() -> Unit)? = null
    private var defaultOrderItemSize = 8

    private lateinit var bottomSheetLayout: LinearLayout
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private var flag = false
    private val cartViewModel by viewModels<CartViewModel>()

    private var existingDataBundleSize: Long = 0L
    private var alreadyHaveSingle = 0

    private var mHomePagerAdapter: HomeSliderAdapter? = null
    private var showcasePlayer: SimpleExoPlayer? = null
    private var currentPlayer = ""

    private var selectedPack: RedeemBundleEntity? = null

    private lateinit var personalizeOfferAdapter: PersonalizeOfferAdapter

    private val TAG = "HomeFragment____"

    private lateinit var searchAdapter: SearchAdapter

    private var timerOne: CountDownTimer? = null
    private var timerTwo: CountDownTimer? = null
    private var timerThree: CountDownTimer? = null
    private var timerFour: CountDownTimer? = null

    private val quizTimerType1: Int = 1
    private val quizTimerType2: Int = 2
    private val quizTimerType3: Int = 3
    private val quizTimerType4: Int = 4

    private fun makeDailyQuizRoundedImage() {


        // One provider is shared by all four images. getOutline reads each view's own width and
        // height, so each image still gets an outline of its own size.
        val viewOutlineRectLeft = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                setCornerRadius(view, outline)
            }
        }

        // The included layouts are nullable in the binding, so any that are absent are skipped.
        vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.outlineProvider = viewOutlineRectLeft
        vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.outlineProvider = viewOutlineRectLeft
        vBinding.layoutQuizOrSpinThree?.imageDailyQuiz?.outlineProvider = viewOutlineRectLeft
        vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.outlineProvider = viewOutlineRectLeft

        // Setting the outline alone does not round the image. Only clipToOutline makes the content
        // get cut to the rounded shape.
        vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.clipToOutline = true
        vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.clipToOutline = true
        vBinding.layoutQuizOrSpinThree?.imageDailyQuiz?.clipToOutline = true
        vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.clipToOutline = true
    }


    // The outline extends past the bottom edge so only the top corners appear rounded
    fun setCornerRadius(view: View, outline: Outline) {
        val cornerRadius = 18
        // The extra 18 equals cornerRadius, so the bottom rounded corners fall below the view and
        // are cut off. For example, a 200 px tall view gets a 218 px tall outline.
        outline.setRoundRect(0, 0, view.width, view.height + 18 , cornerRadius)
    }

    private fun observer() {
        homeViewModel.errorMessageLiveData.observe(this) {
            showErrorToast(it)
        }
    }

    companion object {
        //pass item view action
        var passHomeItemView = MutableLiveData<String>()
        var naviagteOutOfScopeView = MutableLiveData<String>()

    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling here keeps the countdowns from ticking after the fragment leaves its
        // activity.
        timerOne?.cancel()
        timerTwo?.cancel()
        timerThree?.cancel()
        timerFour?.cancel()
    }

}
