/*
 * Hosts the main screen: a navigation graph under a bottom bar, a toolbar whose search, add and
 * bell items change with each destination, and a search field that sends typed text to the home
 * list or the menu list. A destination listener sets the toolbar title and item visibility, then
 * posts to loadHomeSearchView. That observer stores isInHome and binds the search adapter, and
 * every search trigger reads isInHome to choose HomeFragment or MenuFragment as the receiver. The
 * options menu is built after onViewReady, so the listener and handlers reach its items through
 * nullable fields. Role lists enable extra bottom items, the sim-sales item logs in to a server
 * and hands the session to an external app, and pressing back on the home screen asks to log out.
 */
package bd.com.banglalink.retailerapp.ui.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.LoginSmartPos
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityMainBinding
import bd.com.banglalink.retailerapp.ui.LogoutListener
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CommisionMainActivity
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.experiment.BlankActivity
import bd.com.banglalink.retailerapp.ui.fragments.HomeFragment
import bd.com.banglalink.retailerapp.ui.fragments.MenuFragment
import bd.com.banglalink.retailerapp.ui.fragments.stock.StockDetailsActivity
import bd.com.banglalink.retailerapp.utils.CountDrawable
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.logD
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.utils.roleCommision
import bd.com.banglalink.retailerapp.utils.roleItopUpSales
import bd.com.banglalink.retailerapp.utils.roleSimSales
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivityNew : BaseActivity3<ActivityMainBinding>(), LogoutListener {
    /**
     * True while a home-type destination is shown. Only the loadHomeSearchView observer sets it,
     * so after a destination change it keeps the old value until the posted value reaches the main
     * thread.
     */
    private var isInHome: Boolean = true
    private lateinit var navController: NavController
    /**
     * Holds the last text read from the search field when a suggestion, the search icon or the
     * keyboard's search action fires.
     */
    var searchName = ""
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. True sends searches to the
         * home list and false sends them to the menu list.
         */
        var loadHomeSearchView = MutableLiveData<Boolean>()
        /**
         * Other screens post to this to show or hide the action bar, and the observer in
         * onViewReady applies the value.
         */
        var shouldVisibleToolbar = MutableLiveData<Boolean>()
    }

    override fun getViewBinding(): ActivityMainBinding {
        // Applies the stored language before inflating, so the layout's strings resolve in that
        // locale.
        LocalHelper.setLocale(this@HomeActivityNew, PreferenceManager.currentLanguageCode)
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        settingActionBar(vBinding.layoutAppBar.toolbar, false)
        title = getString(R.string.home)

        //Activity Fixer
        preLollipopIssue()

        //navigation component setup
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // For each destination this sets the title and which toolbar items show, and it hides the
        // search bar. The ?. calls do nothing before the options menu exists; once items exist,
        // onCreateOptionsMenu carries their visibility over when the menu is rebuilt.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Shows the add item and hides the bell and search items, and leaves the title as
                // it was.
                R.id.bestPracticeFragment -> {
                    addMenu?.isVisible = true
                    bellMenu?.isVisible = false
                    vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.GONE
                    searchMenu?.isVisible = false
                }
                R.id.communicationFragment -> {
                    settingActionBar(getString(R.string.communications),true)
                    vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.GONE
                    searchMenu?.isVisible = false
                }
                R.id.transactionFragment -> {
                    settingActionBar(getString(R.string.transactions),true)
                    bellMenu?.isVisible = false
                    addMenu?.isVisible = false
                    vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.GONE
                    searchMenu?.isVisible = false
                }
                // setSearchWidth clears the field and the menu-search flag, then returns 70% of
                // the screen width, for example 1080 px gives 756. isInHome still holds the
                // previous value here, so the field is cleared only when arriving from a home-type
                // destination.
                R.id.menuFragment -> {
                    settingActionBar(getString(R.string.menu),false)
                    addMenu?.isVisible = false
                    vBinding.layoutAppBar.menuAndHomeSearchLay.layoutParams.width = setSearchWidth()
                    loadHomeSearchView.postValue(false)
                    vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.GONE
                    if (isInHome){
                        vBinding.layoutAppBar.actvMenuSearch.setText("")
                    }
                    searchMenu?.isVisible = true
                }
                R.id.inboxFragment -> {
                    settingActionBar(getString(R.string.inbox),true)
                    bellMenu?.isVisible = false
                    addMenu?.isVisible = false
                    vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.GONE
                    searchMenu?.isVisible = false
                }
                R.id.commissionFragment -> {
                    settingActionBar(getString(R.string.commission),false)
                    addMenu?.isVisible = false
                    vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.GONE
                    searchMenu?.isVisible = false
                }
                else -> {
                    settingActionBar(getString(R.string.banglalink),false)
                    bellMenu?.isVisible = true
                    addMenu?.isVisible = false
                    loadHomeSearchView.postValue(true)
                    PreferenceManager.isHomeSearchOn = false
                    if (!isInHome){
                        vBinding.layoutAppBar.actvMenuSearch.setText("")
                    }
                    vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.GONE
                    searchMenu?.isVisible = true
                }
            }
        }

        //BottomNavigation setup
        vBinding.bottomNavigation.setupWithNavController(navController)
        // A null tint list keeps each icon's own colours instead of the bar's tint.
        vBinding.bottomNavigation.itemIconTintList = null

        //enable sim sales if user has role access
        if (FieldValue.roleAccess.contains(roleSimSales)){
            vBinding.bottomNavigation.menu.findItem(R.id.simSalesFragment).isEnabled = true
        }
        if (FieldValue.roleAccess.contains(roleItopUpSales)){
            vBinding.bottomNavigation.menu.findItem(R.id.actionItopUp).isEnabled = true
            vBinding.fabRecharge.isEnabled = true
        }

        if (FieldValue.roleAccess.contains(roleCommision)){
            vBinding.bottomNavigation.menu.findItem(R.id.commissionFragment).isEnabled = true
        }

        // Opens the recharge screen with "from" set to "home".
        vBinding.fabRecharge.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("from","home")
            startActivity(MultiRechargeActivity::class.java, bundle)
        }

        // This replaces the selection listener installed by setupWithNavController, so each
        // destination is navigated to explicitly. Returning false leaves the bar's selection
        // unchanged, which is what happens for sim sales and unlisted items. Commission starts its
        // own activity but returns true, so that item becomes marked as selected.
        vBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.commissionFragment -> startActivity(CommisionMainActivity::class.java, null)
                R.id.simSalesFragment -> {
                    try {
                        doLoginForSmartPos(PreferenceManager.retailerCode, PreferenceManager.password)

                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    return@setOnNavigationItemSelectedListener false
                }

                R.id.homeFragment -> {
                    navController.navigate(R.id.homeFragment)
                    searchMenu?.isVisible = true
                }
                R.id.menuFragment -> {
                    navController.navigate(R.id.menuFragment)
                    searchMenu?.isVisible = true
                }
                else -> {
                    searchMenu?.isVisible = false
                    return@setOnNavigationItemSelectedListener false
                }
            }
            return@setOnNavigationItemSelectedListener true
        }

        //Notification Badge
        getUnreadNotificationsCount()
        // Only a positive count invalidates the menu. The rebuild runs onPrepareOptionsMenu, which
        // redraws the badge.
        unreadNotification.observe(this, {
            if (it.count > 0) invalidateOptionsMenu()
        })

        loadHomeSearchView.observe(this, {
            isInHome = it
            if (it) searchTask(VariousTask.commonViewList) else searchTask(VariousTask.commonViewList)
        })
        shouldVisibleToolbar.observe(this, {
            if (it) supportActionBar?.show() else supportActionBar?.hide()
        })
        // The menu's language switch posts languageChange; the screen is redrawn in the new language
        // (the value is cleared first, so the recreated activity doesn't take it again).
        languageChange.observe(this, {
            if (it) { languageChange.value = false; recreate() }
        })
    }


    private var bellMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null
    private var addMenu: MenuItem? = null

    /**
     * Writes the unread count into the bell badge, and a null count or a count below 1 shows "0".
     * Returning true keeps the menu displayed.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val count = unreadNotification.value?.count
        if (count != null && count >= 1){
            this@HomeActivityNew.setCount(this@HomeActivityNew,count.toString(),menu)
        }else{
            this@HomeActivityNew.setCount(this@HomeActivityNew,"0",menu)
        }
        return true
    }

    /**
     * Reuses the CountDrawable already at layer ic_count when there is one, otherwise it makes a
     * new one. The menu must be non-null and hold actionNotifications with a LayerDrawable icon,
     * or the !! or the cast throws. mutate() stops the change from reaching other drawables loaded
     * from the same resource.
     */
    fun setCount(context: Context, count: String, menu: Menu?) {
        val menuItem = menu!!.findItem(R.id.actionNotifications)
        val icon = menuItem.icon as LayerDrawable
        val badge: CountDrawable
        val reuse = icon.findDrawableByLayerId(R.id.ic_count)
        badge = if (reuse != null && reuse is CountDrawable) {
            reuse
        } else {
            CountDrawable(context)
        }
        badge.setCount(count)
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_count, badge)
    }

    /**
     * Starts the external app's login activity in a new task and passes the server's session
     * fields as extras. If that app is not installed, ActivityNotFoundException shows a warning
     * toast. The analytics event fires only when startActivity returns normally.
     */
    private fun openSmartPos(loginResponse: LoginResponse) {
        try {
            val intent = Intent().setClassName("bd.com.banglalink.smartposupdate", "p2.login.P2LoginActivity")
            intent.putExtra("from", "retailerApp")
            intent.putExtra("SessionToken", loginResponse.sessionToken)
            intent.putExtra("UserName", loginResponse.userName)
            intent.putExtra("DeviceId", loginResponse.deviceId)
            intent.putExtra("HasUpdate", loginResponse.hasUpdate)
            intent.putExtra("MinimumScore", loginResponse.minimumScore)
            intent.putExtra("OptionalMinimumScore", loginResponse.optionalMinimumScore)
            intent.putExtra("MaximumRetry", loginResponse.maximumRetry)
            intent.putExtra("RoleAccess", loginResponse.roleAccess)
            intent.putExtra("ChannelId", loginResponse.channelId)
            intent.putExtra("ChannelName", loginResponse.channelName)
            intent.putExtra("InventoryId", loginResponse.inventoryId)
            intent.putExtra("CenterCode", loginResponse.centerCode)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            GAnalytics.simSalesEvent()
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                showErrorToast(getString(R.string.warning_smart_pos_missing))
            }
        }
    }

    /**
     * Without network it shows the network error and makes no call. Otherwise the retailer code
     * fills two fields, and on the response a null result is only logged. Success opens the
     * external app only when isAuthenticate is set, and an error shows the server's message. The
     * progress dialog is hidden after any of these outcomes.
     */
    private fun doLoginForSmartPos(retailerCode: String, password: String) {
        if (hasInternet(provider.networkState)) {
            val loginSmartPos = LoginSmartPos(retailerCode, retailerCode, PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, appVersionCode, appVersionName, 1, osVersion, kernelVersion, fermareVersion, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo,)
            showProgressDialog(getString(R.string.check_authentication))
            scope.launch {
                val response = safeApiCall({ ApiClient.apiService.loginSmartPos(loginSmartPos) }, "Error in login smart-pos")
                if (response == null) {
                    "There is something wrong".logE()
                } else if (!response.isError) {
                    response.data?.let {
                        if (it.isAuthenticate) openSmartPos(it) else showErrorToast(it.authenticationMessage.toString())
                    }
                } else {
                    showErrorToast(response.message.toString())
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // A fragment's setHasOptionsMenu inflates the menu again after the destination listener ran:
        // the new search, add and bell items show as the listener (or a search) left the old ones.
        val shown = listOf(searchMenu, addMenu, bellMenu).map { it?.isVisible }
        // Items are looked up again after each inflate because the previous MenuItem references
        // belong to the old menu.
        menuInflater.inflate(R.menu.menu_main, menu)

        bellMenu = menu?.findItem(R.id.actionNotifications)
        val icon = (bellMenu?.icon as LayerDrawable)

        searchMenu = menu?.findItem(R.id.actionSearch)

        val drawable = icon.findDrawableByLayerId(R.id.ic_notification_icon)
        val wrapped = DrawableCompat.wrap(drawable)

        // Theme position 0 tints the bell black, and any other theme tints it white.
        if (PreferenceManager.currentThemePosition == 0)
            DrawableCompat.setTint(wrapped, Color.BLACK)
        else DrawableCompat.setTint(wrapped, Color.WHITE)

        addMenu = menu?.findItem(R.id.actionAdd)
        // An entry is null the first time, before any item exists, and then the item keeps the
        // visibility set in the menu resource.
        listOf(searchMenu, addMenu, bellMenu).zip(shown) { item, visible -> visible?.let { item?.isVisible = it } }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The bell opens the inbox. Search opens the search bar and hides its own item until
     * imgSearchClose or a destination change shows it again. The superclass result is returned in
     * every case.
     */
    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        when (item.itemId) {
            R.id.actionNotifications -> navController.navigate(R.id.inboxFragment)
            R.id.actionSearch -> {
                vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.VISIBLE
                searchMenu?.isVisible = false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestart() {
        super.onRestart()
        // Recreates first if shouldViewsRecreate is set. Returning to the menu screen always goes
        // to home, so the menu search state is reset by the destination listener.
        if (shouldViewsRecreate) recreate()
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        if (navController.currentDestination!=null  && navController.currentDestination!!.id == R.id.menuFragment) {
            navController.navigate(R.id.homeFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        "............onPause...............".logD()
    }

    override fun onStop() {
        super.onStop()
        "............onStop...............".logD()
    }

    override fun onLogoutPressed() {
        // The dialog's LiveData reports the choice, and logout runs only on a positive answer.
        showAlertWithChoice(getString(R.string.logout), getString(R.string.logout_message),R.drawable.ic_logout).observe(this,{
            if (it) logOutTheDevice()
        })
    }

    override fun onBackPressed() {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        // On the home screen back asks to log out instead of leaving; everywhere else the default
        // back handling runs.
        if (navController.currentDestination!=null  && navController.currentDestination!!.id == R.id.homeFragment) {
            onLogoutPressed()
            return
        }
        super.onBackPressed()
    }
    /**
     * Needs network; without it only the network error shows. The call runs on the IO dispatcher,
     * and the result is handled on Main because it touches views and starts activities. Success
     * clears isLoggedIn, then either just finishes when isCameFromLogin is set or opens
     * LoginActivity first.
     */
    private fun logOutTheDevice(){
        if (hasInternet(provider.networkState)){
            val commonData = CommonData(PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo)
            showProgressDialog()
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall({ ApiClient.apiService.doLogoutTheDevice(commonData) }, "Error in retailer rating")
                withContext(Dispatchers.Main) {
                    if (response == null) {
                        logE("There is something wrong retailer rating")
                    } else if (!response.isError) {
                        PreferenceManager.isLoggedIn = false
                        if (isCameFromLogin) finish() else {
                            startActivity(LoginActivity::class.java, null)
                            finish()
                        }
                    } else {
                        showErrorToast(response.message.toString())
                    }
                    hideProgressDialog()
                }
            }
        }else {
            showNetworkError()
        }
    }

    /**
     * Binds the suggestion list to the field and wires three triggers that behave the same way:
     * they read the text, set the search flag and post the text to one fragment. Each trigger
     * reads isInHome when it fires, not when it is bound, so the receiver follows the current
     * screen without rebinding.
     */
    private fun searchTask(list: List<String>){
        val adapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, list)
        vBinding.layoutAppBar.actvMenuSearch.setAdapter(adapter)
        // Runs after a suggestion is chosen, when the field already holds the chosen text.
        vBinding.layoutAppBar.actvMenuSearch.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            searchName = vBinding.layoutAppBar.actvMenuSearch.text.toString()
            if (isInHome) {
                PreferenceManager.isHomeSearchOn = true
                HomeFragment.passHomeItemView.postValue(searchName)
            }else{
                PreferenceManager.isMenuSearchOn = true
                MenuFragment.passMenuItemView.postValue(searchName)
            }
        }

        vBinding.layoutAppBar.imgSearch.setOnClickListener {
            searchName = vBinding.layoutAppBar.actvMenuSearch.text.toString()
            if (isInHome) {
                PreferenceManager.isHomeSearchOn = true
                HomeFragment.passHomeItemView.postValue(searchName)
            }else{
                PreferenceManager.isMenuSearchOn = true
                MenuFragment.passMenuItemView.postValue(searchName)
            }
        }

        // Hides the search bar and shows the toolbar search item again. The field's text and the
        // search flags stay as they were.
        vBinding.layoutAppBar.imgSearchClose.setOnClickListener {
            vBinding.layoutAppBar.menuAndHomeSearchLay.visibility = View.GONE
            searchMenu?.isVisible = true
        }

        // Only IME_ACTION_SEARCH is consumed. Other actions return false, so the default editor
        // handling still runs.
        vBinding.layoutAppBar.actvMenuSearch.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchName = vBinding.layoutAppBar.actvMenuSearch.text.toString()
                    if (isInHome){
                        PreferenceManager.isHomeSearchOn = true
                        HomeFragment.passHomeItemView.postValue(searchName)
                    }else{
                        PreferenceManager.isMenuSearchOn = true
                        MenuFragment.passMenuItemView.postValue(searchName)
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * The clearing here is part of every call, so using this only for the width also resets the
     * menu search.
     */
    private fun setSearchWidth() : Int{
        vBinding.layoutAppBar.actvMenuSearch.setText("")
        PreferenceManager.isMenuSearchOn = false
        return (windowManager.defaultDisplay.width.toDouble() / 10 * 7).toInt()
    }

    override fun onStart() {
        super.onStart()
        // The shortcut API itself needs API 25, which setShortcut checks again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) setShortcut()
    }

    /**
     * Sets four launcher shortcuts, each opening its screen with the extra "fromShortcut" and
     * FLAG_ACTIVITY_CLEAR_TASK. Because setFlags replaces flags, that is the only flag set.
     * Assigning dynamicShortcuts replaces the whole set on every onStart, and the fixed ids keep
     * repeated runs from adding duplicates. Any exception leaves the existing shortcuts untouched.
     */
    @SuppressLint("NewApi")
    private fun setShortcut() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val shortcutManager = getSystemService(ShortcutManager::class.java)
                val shortcut1 = ShortcutInfo.Builder(this, "Recharge")
                    .setShortLabel("Recharge")
                    .setIcon(Icon.createWithResource(applicationContext, R.drawable.ic_itopup_widget))
                    .setIntent(Intent(Intent.ACTION_VIEW, Uri.EMPTY, this, MultiRechargeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("fromShortcut", 99))
                    .build()

                val shortcut2 = ShortcutInfo.Builder(this, "SIM_Sales")
                    .setShortLabel("SIM Sales")
                    .setIcon(Icon.createWithResource(applicationContext, R.drawable.ic_sim_sales))
                    .setIntent(Intent(Intent.ACTION_VIEW, Uri.EMPTY, this, bd.com.banglalink.retailerapp.ui.experiment.BlankActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("fromShortcut", 99))
                    .build()

                val shortcut3 = ShortcutInfo.Builder(this, "Commission")
                    .setShortLabel("Commission")
                    .setIcon(Icon.createWithResource(applicationContext, R.drawable.ic_commission))
                    .setIntent(Intent(Intent.ACTION_VIEW, Uri.EMPTY, this, CommisionMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("fromShortcut", 99))
                    .build()

                val shortcut4 = ShortcutInfo.Builder(this, "Stock")
                    .setShortLabel("Stock")
                    .setIcon(Icon.createWithResource(applicationContext, R.drawable.ic_stock_widget))
                    .setIntent(Intent(Intent.ACTION_VIEW, Uri.EMPTY, this, StockDetailsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("fromShortcut", 99))
                    .build()

                // The list order sets the order in which the launcher ranks the shortcuts.
                shortcutManager!!.dynamicShortcuts = listOf(shortcut4, shortcut3, shortcut2, shortcut1)
            }
        } catch (ignored: Exception) { }
    }
    /**
     * Sets the search field background from the vector through VectorUtils. If that throws, the
     * background from the layout stays.
     */
    private fun preLollipopIssue(){
        try {
            vBinding.layoutAppBar.actvMenuSearch.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_searchview,this)
        } catch (e: Exception) { }
    }

    override fun onResume() {
        super.onResume()
        // Applies the stored language again when the screen comes back. Views already drawn keep
        // their text until they are recreated.
        try { LocalHelper.setLocale(this@HomeActivityNew, PreferenceManager.currentLanguageCode) }
        catch (ignored:Exception){}
    }
}
