/*
 * Feeds a ViewPager2 with one page per TabModel, returning each tab's own Fragment by position;
 * data's size sets the page count and its order sets the page order.
 */
package ui.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.results.TabModel

internal class ScreenPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val data: List<TabModel>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment = data[position].tab
    
    override fun getItemCount(): Int = data.size
}
