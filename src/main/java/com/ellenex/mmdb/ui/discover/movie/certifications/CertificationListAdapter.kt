/*
 * Shows certification rows in a RecyclerView, each with its code and meaning, and opens the movie
 * discovery screen for the tapped certification. The list reaches the adapter only through
 * submitList, which hands it to an AsyncListDiffer. Binding and counting read that differ's
 * current list.
 */
package com.ellenex.mmdb.ui.discover.movie.certifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemCertificationsListBinding
import com.ellenex.mmdb.models.certifications.Certifications
import com.ellenex.mmdb.utils.extensions.safeNavigate

class CertificationListAdapter : RecyclerView.Adapter<CertificationListAdapter.ViewHolder>() {
    private val diffCallback = object : DiffUtil.ItemCallback<Certifications.Results>() {
        override fun areItemsTheSame(
            oldItem: Certifications.Results,
            newItem: Certifications.Results
        ): Boolean {
            // Rows count as the same item when their order values match, so two entries sharing an
            // order are treated as one moved or changed row.
            return oldItem.order == newItem.order
        }

        override fun areContentsTheSame(
            oldItem: Certifications.Results,
            newItem: Certifications.Results
        ): Boolean {
            // Items that share an order are redrawn only when equals reports a difference.
            return oldItem == newItem
        }
    }
    /**
     * Holds the current list; it stays empty, so the count is 0, until submitList is called.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    class ViewHolder(val binding: ItemCertificationsListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCertificationsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.movieCertification.text = differ.currentList[position].certification
        holder.binding.movieCertificationText.text = differ.currentList[position].meaning
        // Captured at bind time, so a tap navigates with the certification of the row that was
        // bound.
        val certification = differ.currentList[position].certification
        holder.binding.cardViewItem.setOnClickListener {
            val action = CertificationListFragmentDirections.actionCertificationListFragmentToDiscoverMovieFragment(
                certification,
                1
            )
            holder.itemView.findNavController()
                .safeNavigate(action, R.id.discoverMovieFragment)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<Certifications.Results>) {
        // The differ compares the new list against the current one and sends the row changes to
        // this adapter.
        differ.submitList(list)
    }
}
