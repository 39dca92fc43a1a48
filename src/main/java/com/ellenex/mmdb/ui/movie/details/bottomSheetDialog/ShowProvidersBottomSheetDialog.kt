/*
 * Bottom sheet listing where a movie can be streamed, bought or rented, using the
 * watchProvidersList navigation argument. onCreateView builds one horizontal list per category and
 * feeds each its provider list. It hides the title and list of any category whose data is null. A
 * provider click in any category calls openBrowser, which opens the single link on
 * watchProvidersList rather than a per-provider address. The binding lives from onCreateView to
 * onDestroyView.
 */
package com.ellenex.mmdb.ui.movie.details.bottomSheetDialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.databinding.FragmentShowProvidersBottomSheetDialogBinding
import com.ellenex.mmdb.ui.movie.details.adapters.MovieBuyProviderAdapter
import com.ellenex.mmdb.ui.movie.details.adapters.MovieRentProviderAdapter
import com.ellenex.mmdb.ui.movie.details.adapters.MovieStreamProviderAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowProvidersBottomSheetDialog: BottomSheetDialogFragment() {
    private var _binding: FragmentShowProvidersBottomSheetDialogBinding? = null
    /**
     * Gives non-null access between onCreateView and onDestroyView. Reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private var streamAdapter: MovieStreamProviderAdapter? = null
    private var buyAdapter: MovieBuyProviderAdapter? = null
    private var rentAdapter: MovieRentProviderAdapter? = null
    private val args: ShowProvidersBottomSheetDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShowProvidersBottomSheetDialogBinding.inflate(inflater, container, false)

        streamAdapter = MovieStreamProviderAdapter{ openBrowser() }
        buyAdapter = MovieBuyProviderAdapter{ openBrowser() }
        rentAdapter = MovieRentProviderAdapter{ openBrowser() }

        // A LayoutManager can belong to only one RecyclerView, so each of the three lists gets its
        // own instance.
        binding.recyclerViewStream.apply {
            adapter = streamAdapter
            layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false)
        }
        binding.recyclerViewBuy.apply {
            adapter = buyAdapter
            layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false)
        }
        binding.recyclerViewRent.apply {
            adapter = rentAdapter
            layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false)
        }

        // flatrate holds the streaming providers. Any of the three lists is null when the argument
        // or that category is absent, and that drives the visibility below.
        val streamList = args.watchProvidersList?.flatrate
        val buyList = args.watchProvidersList?.buy
        val rentList = args.watchProvidersList?.rent

        if(streamList != null){
            streamAdapter?.submitList(streamList) ?: run {
                binding.titleStream.isVisible = false
                binding.recyclerViewStream.isVisible = false
            }
        } else {
            binding.titleStream.isVisible = false
            binding.recyclerViewStream.isVisible = false
        }
        if(buyList != null){
            buyAdapter?.submitList(buyList) ?: run {
                binding.titleBuy.isVisible = false
                binding.recyclerViewBuy.isVisible = false
            }
        } else {
            binding.titleBuy.isVisible = false
            binding.recyclerViewBuy.isVisible = false
        }
        if(rentList != null){
            rentAdapter?.submitList(rentList) ?: run {
                binding.titleRent.isVisible = false
                binding.recyclerViewRent.isVisible = false
            }
        } else {
            binding.titleRent.isVisible = false
            binding.recyclerViewRent.isVisible = false
        }
        // The first divider separates streaming from the rest, so it shows only when streaming and
        // at least one of buy or rent exist. For example, stream and rent present with buy null
        // gives true. The second divider sits between buy and rent and shows only when both are
        // present.
        binding.divider1.isVisible = !(streamList == null || (buyList == null && rentList == null))
        binding.divider2.isVisible = !(buyList == null || rentList == null)

        return binding.root
    }

    /**
     * The link is read from the argument at click time. ACTION_VIEW lets the system choose an app,
     * such as a browser, to open it.
     */
    private fun openBrowser(){
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(args.watchProvidersList?.link))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, because the fragment can outlive its
        // views.
        _binding = null
    }
}
