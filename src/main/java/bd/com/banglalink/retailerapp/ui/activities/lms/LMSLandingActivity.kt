/*
 * Shows the retailer's loyalty tier and available points, and links to the related loyalty
 * screens. After the base class supplies the binding from getViewBinding, onViewReady sets up the
 * toolbar and title and calls init. init subscribes to the shared retailerLMSInfo holder on
 * BaseFragment3 and redraws the tier badge and the highlighted tier row on each emission. It also
 * wires the card clicks to other activities, while the options menu adds a history entry and
 * handles the Up button.
 */
package bd.com.banglalink.retailerapp.ui.activities.lms

import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityLmslandingBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import java.util.Locale

class LMSLandingActivity : BaseActivity3<ActivityLmslandingBinding>() {

    override fun getViewBinding(): ActivityLmslandingBinding {
        // The locale is set before the layout is inflated, so any language change it makes is
        // already in place when the views resolve their strings.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLmslandingBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The app-bar toolbar comes from an included layout in the binding, and the true flag is
        // passed to settingActionBar together with it.
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar,true)
        title = getString(R.string.orange_club)
        init()
    }

    private fun init() {
        // Observing with the activity as lifecycle owner means the block runs whenever a new value
        // is posted while the screen is active, and again on the latest value when it returns to
        // the foreground.
        BaseFragment3.retailerLMSInfo.observe(this,{
            // The tier text is shown as it arrives, and a lowercased copy decides the styling
            // below, so "GOLD" and "Gold" select the same branch.
            val currentLevel = it.loyaltyProfileInfo.currentTierLevel
            vBinding.tvLMSStatus.text = currentLevel
            vBinding.tvLMSAmount.text = it.loyaltyProfileInfo.availablePoints


            // The current tier and every tier below it are highlighted
            when{
                // Matching uses contains on each name in order bronze, silver, gold, platinum,
                // signature, and the first match wins; for example "Silver Elite" lowercases to
                // "silver elite" and takes the silver branch. A tier containing none of these
                // names leaves the badge and highlights as they were.
                currentLevel.toLowerCase(Locale.ROOT).contains("bronze") -> {
                    vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_bronze)
                    vBinding.tvBronze.setTypeface(null, Typeface.BOLD)
                    ViewCompat.setBackgroundTintList(vBinding.viewBronze, ContextCompat.getColorStateList(this,R.color.lmsBronze))

                }
                // Each higher branch repeats the bold label and color tint of every lower tier
                // before adding its own, so silver styles two rows and signature styles all five.
                currentLevel.toLowerCase(Locale.ROOT).contains("silver") -> {
                    vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_silver)
                    vBinding.tvBronze.setTypeface(null, Typeface.BOLD)
                    vBinding.tvSilver.setTypeface(null, Typeface.BOLD)
                    ViewCompat.setBackgroundTintList(vBinding.viewBronze, ContextCompat.getColorStateList(this,R.color.lmsBronze))
                    ViewCompat.setBackgroundTintList(vBinding.viewSilver, ContextCompat.getColorStateList(this,R.color.lmsSilver))


                }
                currentLevel.toLowerCase(Locale.ROOT).contains("gold") -> {

                    vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_gold)
                    vBinding.tvBronze.setTypeface(null, Typeface.BOLD)
                    vBinding.tvSilver.setTypeface(null, Typeface.BOLD)
                    vBinding.tvGold.setTypeface(null, Typeface.BOLD)
                    ViewCompat.setBackgroundTintList(vBinding.viewBronze, ContextCompat.getColorStateList(this,R.color.lmsBronze))
                    ViewCompat.setBackgroundTintList(vBinding.viewSilver, ContextCompat.getColorStateList(this,R.color.lmsSilver))
                    ViewCompat.setBackgroundTintList(vBinding.viewGold, ContextCompat.getColorStateList(this,R.color.lmsGold))
                }
                currentLevel.toLowerCase(Locale.ROOT).contains("platinum") -> {
                    vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_platinum)
                    vBinding.tvBronze.setTypeface(null, Typeface.BOLD)
                    vBinding.tvSilver.setTypeface(null, Typeface.BOLD)
                    vBinding.tvGold.setTypeface(null, Typeface.BOLD)
                    vBinding.tvPlatinum.setTypeface(null, Typeface.BOLD)
                    ViewCompat.setBackgroundTintList(vBinding.viewBronze, ContextCompat.getColorStateList(this,R.color.lmsBronze))
                    ViewCompat.setBackgroundTintList(vBinding.viewSilver, ContextCompat.getColorStateList(this,R.color.lmsSilver))
                    ViewCompat.setBackgroundTintList(vBinding.viewGold, ContextCompat.getColorStateList(this,R.color.lmsGold))
                    ViewCompat.setBackgroundTintList(vBinding.viewPlatinum, ContextCompat.getColorStateList(this,R.color.lmsPlatinum))
                }
                // Signature is checked last, so a tier string that also contains an earlier name,
                // such as "gold signature", is shown as gold.
                currentLevel.toLowerCase(Locale.ROOT).contains("signature") -> {
                    vBinding.imvLMSStatus.setImageResource(R.drawable.ic_lms_signature)
                    vBinding.tvBronze.setTypeface(null, Typeface.BOLD)
                    vBinding.tvSilver.setTypeface(null, Typeface.BOLD)
                    vBinding.tvGold.setTypeface(null, Typeface.BOLD)
                    vBinding.tvPlatinum.setTypeface(null, Typeface.BOLD)
                    vBinding.tvSignature.setTypeface(null, Typeface.BOLD)
                    ViewCompat.setBackgroundTintList(vBinding.viewBronze, ContextCompat.getColorStateList(this,R.color.lmsBronze))
                    ViewCompat.setBackgroundTintList(vBinding.viewSilver, ContextCompat.getColorStateList(this,R.color.lmsSilver))
                    ViewCompat.setBackgroundTintList(vBinding.viewGold, ContextCompat.getColorStateList(this,R.color.lmsGold))
                    ViewCompat.setBackgroundTintList(vBinding.viewPlatinum, ContextCompat.getColorStateList(this,R.color.lmsPlatinum))
                    ViewCompat.setBackgroundTintList(vBinding.viewSignature, ContextCompat.getColorStateList(this,R.color.lmsSignature))
                }
            }

        })
        // Each card opens its screen through the base class's startActivity helper, passing null
        // when the target needs no extras.
        vBinding.tvDetails.setOnClickListener {
            startActivity(LMSDetailsActivity::class.java,null)
        }

        vBinding.cvEarnCoins.setOnClickListener {
            startActivity(LMSEarnCoinsActivity::class.java,null)
        }
        vBinding.cvUseCoins.setOnClickListener {
            // LMSUseCoinsActivity serves two cards, and the "purpose" string tells the two uses
            // apart: "userCoins" here and "partneroffer" for the partner offer card.
            val b = Bundle()
            b.putString("purpose", "userCoins")
            startActivity(LMSUseCoinsActivity::class.java, b)
        }
        // The key must be spelled exactly "purpose" in both bundles, because both cards open the
        // same activity.
        vBinding.cvPartnerOffer.setOnClickListener {
            val b = Bundle().apply {
                putString("purpose", "partneroffer")
            }
            startActivity(LMSUseCoinsActivity::class.java, b)
        }
        vBinding.cvTermsAndCondition.setOnClickListener {
            startActivity(LMSTermsAndCoditionActivity::class.java,null)

        }
        vBinding.cvFAQ.setOnClickListener {
            startActivity(LMSFAQActivity::class.java,null)

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The history menu provides the actionLiftingHistory item handled in
        // onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_history, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The Up arrow enabled on the toolbar closes this screen rather than going to a parent
            // activity.
            android.R.id.home -> {
                finish()
                true
            }
            // Opens the loyalty history screen and consumes the event; any other item goes to the
            // base handling.
            R.id.actionLiftingHistory ->{
               startActivity(LMSHistoryActivity::class.java,null)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
