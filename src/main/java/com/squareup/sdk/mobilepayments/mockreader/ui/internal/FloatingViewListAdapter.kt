/*
 * Displays floating menu entries in a RecyclerView, choosing each row's layout from its entry's
 * view type and sending row clicks back to the model. setItems swaps in a whole new list.
 * getItemViewType reports the view type's ordinal, and onCreateViewHolder maps that ordinal back
 * to the enum to inflate its layout. onBindViewHolder then sets text, icon and click handling for
 * each kind of entry.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.sdk.mobilepayments.mockreader.ui.R

internal class FloatingViewListAdapter(
  private val model: FloatingViewModel
) : RecyclerView.Adapter<FloatingViewListAdapter.ItemViewHolder>() {

  private var menuItems: List<FloatingMenuItem> = emptyList()

  fun setItems(newItems: List<FloatingMenuItem>) {
    menuItems = newItems
    // Full refresh with no diffing, so every visible row is rebound.
    notifyDataSetChanged()
  }

  class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both views are nullable so that layouts without them still bind, and every use is a safe
     * call.
     */
    val text: TextView? = itemView.findViewById(R.id.mpsdk_menu_item_text)
    val icon: ImageView? = itemView.findViewById(R.id.mpsdk_menu_item_icon)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    // The int is the ordinal from getItemViewType, so entries[viewType] gives back the same
    // constant: ordinal 2 becomes entries[2].
    val viewKind = FloatingMenuItem.ViewType.entries[viewType]
    val view = LayoutInflater
        .from(parent.context)
        .inflate(viewKind.resourceId, parent, false)
    return ItemViewHolder(view)
  }

  override fun getItemViewType(position: Int): Int {
    return menuItems[position].viewType.ordinal
  }

  override fun getItemCount() = menuItems.size

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = menuItems[position]

    when (item) {
      is FloatingMenuItem.Header -> {
        holder.text?.setText(item.textId)
      }

      is FloatingMenuItem.PreviewSelectedItem -> {
        holder.text?.setText(item.textId)

        // Handle click events
        holder.itemView.setOnClickListener { model.onItemSelected(item) }
      }

      is FloatingMenuItem.Item -> {
        holder.text?.setText(item.textId)

        // Handle click events
        holder.itemView.setOnClickListener { model.onItemSelected(item) }

        // set icon
        holder.icon?.run {
          setImageResource(item.iconId)
          // Visibility is set on every bind rather than relying on the layout's default.
          visibility = View.VISIBLE
        }
      }

      is FloatingMenuItem.SelectableItem -> {
        holder.text?.setText(item.textId)

        // Handle click events
        holder.itemView.setOnClickListener { model.onItemSelected(item) }

        // set selected state
        holder.icon?.run {
          // INVISIBLE rather than GONE keeps the icon's space, so the text stays in the same place
          // whether or not the item is selected.
          visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
      }

      // Divider is a singleton matched by equality and has nothing to bind.
      FloatingMenuItem.Divider -> {}
    }
  }
}
