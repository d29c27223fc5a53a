/*
 * Fills the social preview of a Firebase dynamic link from the referral template: the title, the
 * subtitle as description, and an image URL. Because the class implements the builder's function
 * type, an instance can serve as the builder's configuration block.
 */
package animation

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

class SocialMetaTagConfigurer(private val referralFragment: ReferralFragment) :
    (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {
        builder.apply {
            setTitle(referralFragment.referralTemplate.title)
            setDescription(referralFragment.referralTemplate.subTitle)
            // The image is only set when the template provides one
            referralFragment.referralTemplate.referralSectionStyle.referralImg?.let {
                setImageUrl(Uri.parse(it))
            }
        }
    }
}
