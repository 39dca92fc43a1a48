/*
 * Feeds ViewPager2 the given fragment instances, one page each, in list order.
 */
package com.ellenex.mmdb.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per fragment, in list order.
 */
class ViewPagerAdapter(
    private val fragmentList: List<Fragment>,
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    /**
     * The page count follows the list size.
     */
    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the instance held in the list for that position.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
