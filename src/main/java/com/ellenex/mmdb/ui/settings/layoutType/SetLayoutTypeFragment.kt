/*
 * Lets the user choose between two item layouts, stored as 1 (linear) or 2 (grid) in the shared
 * MyApplication.appItemLayoutType field and saved through appPreferences. onCreateView inflates
 * the binding, checks the card matching the current value, and wires each card so a click updates
 * the field, saves it, swaps the checked states and calls setStrokeColor to outline the chosen
 * card. The binding exists only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.settings.layoutType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentSetLayoutTypeBinding
import com.ellenex.mmdb.utils.extensions.setUpToolBar

class SetLayoutTypeFragment : Fragment() {

    private var _binding: FragmentSetLayoutTypeBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetLayoutTypeBinding.inflate(inflater, container, false)
        setUpToolBar(binding.toolbar)

        // A value other than 1 or 2 leaves both cards unchecked with their layout-defined strokes.
        when (MyApplication.appItemLayoutType) {
            1 -> {
                binding.cardviewLinearType.isChecked = true
                setStrokeColor(false)
            }
            2 -> {
                binding.cardviewGridType.isChecked = true
                setStrokeColor(true)
            }
        }

        binding.cardviewLinearType.setOnClickListener {
            MyApplication.appItemLayoutType = 1
            // appPreferences is nullable, so when it is null the choice lives only in the
            // in-memory field for this process.
            MyApplication.appPreferences?.setItemLayoutType(MyApplication.appItemLayoutType)
            binding.cardviewGridType.isChecked = false
            binding.cardviewLinearType.isChecked = true
            setStrokeColor(false)
        }

        binding.cardviewGridType.setOnClickListener {
            MyApplication.appItemLayoutType = 2
            MyApplication.appPreferences?.setItemLayoutType(MyApplication.appItemLayoutType)
            binding.cardviewGridType.isChecked = true
            binding.cardviewLinearType.isChecked = false
            setStrokeColor(true)
        }

        return binding.root
    }

    private fun setStrokeColor(isGrid: Boolean) {
        // The chosen card gets purple_500 and the other lightMediumGray; for example, isGrid =
        // true paints the linear card gray and the grid card purple.
        binding.cardviewLinearType.strokeColor = resources.getColor(if (isGrid) R.color.lightMediumGray else R.color.purple_500, null)
        binding.cardviewGridType.strokeColor = resources.getColor(if (isGrid) R.color.purple_500 else R.color.lightMediumGray, null)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
