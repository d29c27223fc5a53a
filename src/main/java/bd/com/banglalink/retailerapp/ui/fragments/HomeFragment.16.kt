/*
 * Declares a home-screen fragment that is bound to FragmentHomeBinding, handles clicks and
 * implements MultiFingerScroll. Its fields hold adapters, view models scoped to the fragment, a
 * main-thread handler, bottom-sheet state, a nullable ExoPlayer and four countdown timers. A
 * companion object shares LiveData with other code.
 */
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

/**
 * Lint flags calls from code that may run below API 24, but the annotation adds no runtime check.
 */
@RequiresApi(Build.VERSION_CODES.N)
internal class HomeFragment : BaseFragment3<FragmentHomeBinding>(),
    View.OnClickListener,
    MultiFingerScroll {
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHomeCategoryAdapter: HomeCategoryItemAdapter
    private var mSliderAdapter: SliderAdapter? = null
    /**
     * Because it is bound to the main looper, posted runnables run on the UI thread whichever
     * thread posts them.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val mEtopupPartnerList = ArrayList<RealmProductPartnerEntity>()
    /**
     * These delegates create each view model lazily on first access, scoped to this fragment, so
     * the fragment must be attached before they are read.
     */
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

    /**
     * These live in the companion object, so every HomeFragment shares one instance of each. Since
     * they are var, reassigning one replaces the object that existing observers watch.
     */
    companion object {
        //pass item view action
        var passHomeItemView = MutableLiveData<String>()
        var naviagteOutOfScopeView = MutableLiveData<String>()

    }

}
