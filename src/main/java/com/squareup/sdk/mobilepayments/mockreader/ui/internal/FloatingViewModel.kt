/*
 * Passes each selected menu item on to the callback given at construction.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

internal class FloatingViewModel(private val onSelected: (FloatingMenuItem) -> Unit) {
  fun onItemSelected(item: FloatingMenuItem) = onSelected(item)
}
