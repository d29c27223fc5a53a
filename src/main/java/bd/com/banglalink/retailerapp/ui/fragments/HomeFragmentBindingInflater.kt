/*
 * Exposes FragmentHomeBinding.inflate as a reusable three-argument function object, so code
 * expecting a (LayoutInflater, ViewGroup?, Boolean) factory can create the home fragment's view
 * binding.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding

internal object HomeFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, parent, attachToParent)
    }
}
