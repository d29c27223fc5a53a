/*
 * Supplies the menu screen's view-binding inflate call as a three-argument function object,
 * passing inflater, optional parent and attach flag straight through.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.databinding.FragmentMenuBinding
import kotlin.jvm.functions.Function3

internal object MenuFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMenuBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) = FragmentMenuBinding.inflate(p1, p2, p3)
}
