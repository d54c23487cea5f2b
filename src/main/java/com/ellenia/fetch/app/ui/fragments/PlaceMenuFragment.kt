/*
 * Shows a place's menus from a view model scoped to the activity, so it reads data loaded by other
 * screens. One menus LiveData drives two lists: a vertical list of menus with their items, and a
 * horizontal strip of menu names. Tapping a name scrolls the vertical list's layout manager to
 * that menu, so both adapters must receive the same list in the same order. Item taps go back to
 * the view model. getPlaceDetails runs only after the observers are attached, so its results reach
 * both lists.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentPlaceMenuBinding
import com.ellenia.fetch.app.extensions.addOnItemClick
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.ui.adapters.PlaceMenuAdapter
import com.ellenia.fetch.app.ui.adapters.SwitchMenuAdapter
import com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener
import com.ellenia.fetch.app.ui.viewmodels.PlaceMenuViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A partner place's menus, from the shared PlaceMenuViewModel that the place search filled
 * (hasPreData): the place's header, its menus' names (a tap scrolls to that menu) and their items.
 */
class PlaceMenuFragment : Fragment() {

    /**
     * Scoped to the activity, so this screen and other screens share one instance and the menus it
     * already holds.
     */
    private val viewModel: PlaceMenuViewModel by sharedViewModel()
    private lateinit var binding: FragmentPlaceMenuBinding

    companion object {
        fun newInstance() = PlaceMenuFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflater.inflateWithBinding(R.layout.fragment_place_menu, container)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val menuAdapter = PlaceMenuAdapter().apply {
            menuItemClickedListener = object : PlaceMenuItemClickListener {
                override fun onPlaceMenuItemClicked(item: Vendor.MenuItem, menuPosition: Int, menuItemPosition: Int) =
                    viewModel.onPlaceMenuItemClicked(item, menuPosition, menuItemPosition)
            }
        }
        val menusLayout = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = menusLayout
        binding.recycler.adapter = menuAdapter

        val switchMenuAdapter = SwitchMenuAdapter()
        binding.root.findViewById<RecyclerView>(R.id.menus_list).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = switchMenuAdapter
            // The name's position is passed unchanged to the vertical list, which assumes both
            // adapters give each menu the same single position. Offset 0 puts that menu at the top
            // of the list.
            addOnItemClick { position, _ -> menusLayout.scrollToPositionWithOffset(position, 0) }
        }

        viewModel.menus.observe(viewLifecycleOwner) {
            menuAdapter.updateData(it)
            switchMenuAdapter.updateData(it)
        }
        // The event is consumed once, so observing it again, for example when the view is
        // recreated, does not show the closed alert a second time.
        viewModel.showClosedMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            requireActivity().alertDialog(getString(R.string.closed_alert_message), "")
        }
        viewModel.getPlaceDetails()
        return binding.root
    }
}
