/*
 * Adapts FragmentCreateCampaignBinding.inflate to a Function3, so it can be passed where a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected, with inflater, parent and attach flag
 * forwarded unchanged.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.databinding.FragmentCreateCampaignBinding

internal object CreateCampaignFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCreateCampaignBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentCreateCampaignBinding {
        return FragmentCreateCampaignBinding.inflate(p1, p2, p3)
    }
}
