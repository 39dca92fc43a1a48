/*
 * Turns each country's release results into a card: flag and country name from the ISO 3166-1
 * code, one headline certification, and a table with a row per release. The table is built in code
 * from TableRow and TextView, not from the layout, so its rows follow the bound result exactly.
 * Countries are matched across updates by their code and redrawn when equals reports a change.
 */
package com.ellenex.mmdb.ui.movie.releaseDates.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.databinding.ItemMovieReleaseDatesBinding
import com.ellenex.mmdb.models.movies.MovieReleaseDates
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.setFlag
import com.ellenex.mmdb.utils.getCountryFromISO31661

/**
 * One card per country: flag, name, the first certification given and a row per release date
 * with its certification.
 */
class ReleaseDateAdapter :
    ListAdapter<MovieReleaseDates.Result, ReleaseDateAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemMovieReleaseDatesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMovieReleaseDatesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = getItem(position)
        with(holder.binding) {
            countryFlag.setFlag(result.iso31661)
            releaseDateCountry.text = getCountryFromISO31661(result.iso31661)
            // The first non-empty certification wins: for certifications "", "PG-13" and "R" this
            // gives "PG-13". When all are empty it is null, the view is hidden and its text is
            // cleared.
            val certification = result.releaseDates.firstOrNull { it.certification.isNotEmpty() }?.certification
            movieCertification.isVisible = certification != null
            movieCertification.text = certification
            // Rows are rebuilt on every bind, since holders are recycled.
            releaseDateTableLayout.removeAllViews()
            result.releaseDates.forEach { date ->
                val row = TableRow(root.context)
                row.addView(TextView(root.context).apply {
                    // The API gives a full timestamp; its first ten characters are yyyy-MM-dd.
                    text = Commons.dateFormatter(date.releaseDate.take(10))
                })
                // The certification cell may be empty, since every release gets a row whether or
                // not it has a certification.
                row.addView(TextView(root.context).apply { text = date.certification })
                releaseDateTableLayout.addView(row)
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<MovieReleaseDates.Result>() {
        override fun areItemsTheSame(oldItem: MovieReleaseDates.Result, newItem: MovieReleaseDates.Result) =
            oldItem.iso31661 == newItem.iso31661

        override fun areContentsTheSame(oldItem: MovieReleaseDates.Result, newItem: MovieReleaseDates.Result) =
            oldItem == newItem
    }
}
