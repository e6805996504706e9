/*
 * Models the floating menu's rows as a closed set of kinds, each bound to one ViewType. The
 * ViewType's resourceId names the layout inflated for that row.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import com.squareup.sdk.mobilepayments.mockreader.ui.R

internal sealed class FloatingMenuItem(val viewType: ViewType) {
  class Header(val textId: Int) : FloatingMenuItem(ViewType.HEADER)
  class PreviewSelectedItem(val textId: Int) : FloatingMenuItem(ViewType.PREVIEW_SELECTED_ITEM)
  class Item(val textId: Int, val iconId: Int) : FloatingMenuItem(ViewType.ITEM)
  class SelectableItem(val textId: Int, val isSelected: Boolean) :
    FloatingMenuItem(ViewType.SELECTABLE_ITEM)
  object Divider : FloatingMenuItem(ViewType.DIVIDER)

  /**
   * Every kind shares the menu item layout except DIVIDER.
   */
  enum class ViewType(val resourceId: Int = R.layout.mpsdk_menu_item) {
    HEADER,
    PREVIEW_SELECTED_ITEM,
    ITEM,
    SELECTABLE_ITEM,
    DIVIDER(R.layout.mpsdk_menu_divider)
  }
}
