/*
 * Checks under Robolectric that FloatingViewListAdapter builds and binds a row for each kind of
 * menu item, and that it passes taps to its model's callback. The rows helper sets the items, then
 * creates and binds one holder per position in order, so tests can destructure the holders
 * positionally.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import android.R
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FloatingViewListAdapterTest {
  private val selected = mutableListOf<FloatingMenuItem>()
  /**
   * The callback records every item the adapter reports, so tests can read what was tapped.
   */
  private val adapter = FloatingViewListAdapter(FloatingViewModel { selected += it })
  private val item = FloatingMenuItem.Item(R.string.ok, R.drawable.ic_menu_add)

  private fun rows(vararg items: FloatingMenuItem) = adapter.run {
    setItems(items.toList())
    items.indices.map {
      onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), getItemViewType(it))
        .apply { onBindViewHolder(this, it) }
    }
  }

  @Test fun showsEachKindOfRow() {
    val (header, itemRow, selectable, divider) = rows(
      FloatingMenuItem.Header(R.string.ok), item,
      FloatingMenuItem.SelectableItem(R.string.ok, false), FloatingMenuItem.Divider
    )
    assertEquals("OK", header.text?.text.toString())
    assertEquals(View.VISIBLE, itemRow.icon?.visibility)
    assertEquals(View.INVISIBLE, selectable.icon?.visibility)
    assertNull(divider.text)
  }

  @Test fun tappedRowReachesModelOwner() {
    val (header, itemRow) = rows(FloatingMenuItem.Header(R.string.ok), item)
    header.itemView.performClick()
    itemRow.itemView.performClick()
    // The test expects only the Item to reach the callback; clicking the header reports nothing.
    assertEquals(listOf(item), selected)
  }
}
