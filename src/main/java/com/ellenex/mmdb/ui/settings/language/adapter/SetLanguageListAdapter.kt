/*
 * Lists Language items in a ListAdapter, showing each item's name from getLanguageFromISO6391 and
 * forwarding taps to the onClick given at construction.
 */
package com.ellenex.mmdb.ui.settings.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.databinding.ItemLanguageListBinding
import com.ellenex.mmdb.models.languages.Language
import com.ellenex.mmdb.utils.getLanguageFromISO6391

/**
 * Languages named in the app language; a tap calls onClick with the ISO 639-1 code and that name.
 */
class SetLanguageListAdapter(private val onClick: (languageIso: String, language: String) -> Unit) :
    ListAdapter<Language, SetLanguageListAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemLanguageListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanguageListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = getItem(position)
        /**
         * The name is computed once per bind and reused for the label and the callback, so the
         * caller receives exactly the text shown.
         */
        val name = getLanguageFromISO6391(language.iso6391)
        holder.binding.languageName.text = name
        /**
         * Set on each bind, so a recycled row reports the language now bound to it.
         */
        holder.binding.languageCardView.setOnClickListener { onClick(language.iso6391, name) }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<Language>() {
        /**
         * Rows are matched by ISO 639-1 code only; changes to other fields are handled by
         * areContentsTheSame as an update of the same row.
         */
        override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.iso6391 == newItem.iso6391
        override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
    }
}
