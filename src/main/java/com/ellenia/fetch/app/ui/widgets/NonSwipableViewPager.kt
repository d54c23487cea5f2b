/*
 * Turns off user paging on a ViewPager. Both touch hooks return false, so the pager neither
 * intercepts nor consumes touches, and swipes never turn pages.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipableViewPager(context: Context, attributeSet: AttributeSet) :
  ViewPager(context, attributeSet) {
  override fun onTouchEvent(event: MotionEvent): Boolean {
    return false
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    return false
  }
}
