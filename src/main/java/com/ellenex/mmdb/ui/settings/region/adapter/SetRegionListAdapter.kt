/*
 * Lists Country items in a ListAdapter and forwards taps to onClick. Each row shows the name from
 * getCountryFromISO31661 and a flag from setFlag, both keyed by the ISO 3166-1 code.
 */
package com.ellenex.mmdb.ui.settings.region.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.databinding.ItemRegionListBinding
import com.ellenex.mmdb.models.countries.Country
import com.ellenex.mmdb.utils.extensions.setFlag
import com.ellenex.mmdb.utils.getCountryFromISO31661

/**
 * Countries with their flags, named in the app language; a tap calls onClick with the ISO 3166-1
 * code and that name.
 */
class SetRegionListAdapter(private val onClick: (countryIso: String, region: String) -> Unit) :
    ListAdapter<Country, SetRegionListAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemRegionListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRegionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = getItem(position)
        /**
         * Computed once, so the label and the callback argument are the same string.
         */
        val name = getCountryFromISO31661(country.iso31661)
        with(holder.binding) {
            regionName.text = name
            regionPicture.setFlag(country.iso31661)
            // Replaced on every bind, so a recycled row reports its current country.
            regionCard.setOnClickListener { onClick(country.iso31661, name) }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<Country>() {
        /**
         * Matching by code alone means a country whose other fields change is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Country, newItem: Country) = oldItem.iso31661 == newItem.iso31661
        override fun areContentsTheSame(oldItem: Country, newItem: Country) = oldItem == newItem
    }
}
