/*
 * Shows one FAQ entry passed in through the fragment arguments under the keys question and answer.
 * The question goes into tvQuestion as it is, and the answer is formatted into the faq_answer
 * string before its leading characters are bolded.
 */
package bd.com.banglalink.retailerapp.ui.fragments.about

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.databinding.FragmentFaqDetailsBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.bold

class FaqDetailsFragment : BaseFragment3<FragmentFaqDetailsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFaqDetailsBinding
        get() = FragmentFaqDetailsBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.faqs),true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val question = arguments?.getString("question")
        val answer = arguments?.getString("answer")
        val spannableString = SpannableString(getString(R.string.faq_answer, answer))
        vBinding.tvQuestion.text = question
        // The range 0 to 6 counts characters of the formatted faq_answer text, not of the answer
        // itself, so the resource's leading text decides what is bolded; a missing question
        // argument leaves the question view empty.
        vBinding.tvAnswer.text = spannableString.bold(0, 6)


    }
}
