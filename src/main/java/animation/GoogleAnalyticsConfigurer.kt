/*
 * Tags a Firebase dynamic link for Google Analytics with the template's referral code as source
 * and fixed medium and campaign strings.
 */
package animation

import com.google.firebase.dynamiclinks.DynamicLink

class GoogleAnalyticsConfigurer(private val referralFragment: ReferralFragment) :
    (DynamicLink.GoogleAnalyticsParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.GoogleAnalyticsParameters.Builder) {
        builder.apply {
            // Throws NullPointerException if the template has no referral code.
            setSource(referralFragment.referralTemplate.referralCode!!)
            setMedium("gamize-sdk")
            setCampaign("gamize-android-sdk")
        }
    }
}
