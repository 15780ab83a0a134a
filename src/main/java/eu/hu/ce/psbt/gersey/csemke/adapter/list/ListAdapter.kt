/*
 * Shows each PlaceListItemsViewModel as an inflated cardview_list card in a RecyclerView, setting
 * its text and loading its image with Glide, with an animated placeholder until the image loads.
 * Tapping a card passes that item's placeID, not its adapter position, to the onClick callback
 * given at construction.
 */
package eu.hu.ce.psbt.gersey.csemke.adapter.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import eu.hu.ce.psbt.gersey.csemke.R
import eu.hu.ce.psbt.gersey.csemke.model.PlaceListItemsViewModel

class ListAdapter (private val mList: List<PlaceListItemsViewModel>, private val onClick: (Int) -> Unit) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cardview_list, parent, false)

        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ItemsViewModel = mList[position]


        holder.textView.text = ItemsViewModel.text
        // The listener is replaced on every bind, so a recycled holder reports the placeID of the
        // item it now shows.
        holder.itemView.setOnClickListener { onClick(ItemsViewModel.placeID) }

        Glide.with(holder.itemView.context)
            .load(ItemsViewModel.image)
            .centerCrop()
            .placeholder(R.drawable.progress_animation)
            .into(holder.imageView)

    }
    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageview)
        val textView: TextView = itemView.findViewById(R.id.cim)
    }

}
