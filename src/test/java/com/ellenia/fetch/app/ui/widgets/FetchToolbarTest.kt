/*
 * Builds a FetchToolbar under the app theme with a title attribute and lays it out at exactly 1080
 * by 168 pixels. It then checks that the title TextView's horizontal midpoint is at 540, half the
 * width, within one pixel.
 */
package com.ellenia.fetch.app.ui.widgets

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.ellenia.fetch.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FetchToolbarTest {

    @Test
    fun theTitleIsCentredInTheToolbar() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val toolbar = FetchToolbar(context, Robolectric.buildAttributeSet().addAttribute(R.attr.toolbarTitleText, "Settings").build())
        toolbar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(168, View.MeasureSpec.EXACTLY))
        toolbar.layout(0, 0, 1080, 168)

        // The title is looked up among direct children by its text. first throws if no direct
        // TextView child shows "Settings".
        val title = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is TextView && it.text == "Settings" }
        assertEquals(540f, (title.left + title.right) / 2f, 1f)
    }
}
