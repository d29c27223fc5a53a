// Stand-in for the infinite-cycle view pager (com.gigamole.infinitecycleviewpager, which no registry
// serves): a plain horizontal ViewPager over the adapter's pages, without the cycling and scaling effect.
package com.gigamole.infinitecycleviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class HorizontalInfiniteCycleViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
