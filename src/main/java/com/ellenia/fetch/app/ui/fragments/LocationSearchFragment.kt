/*
 * Shows a place search screen whose results come either from a category passed in the arguments or
 * from text the user types, and routes the chosen place onward. Arguments are read in onCreate,
 * and the toolbar, list and search box are wired once the activity exists. After that the fragment
 * only reacts to LocationSearchViewModel observables. Most of them carry one-shot events read
 * through getContentIfNotHandled, so navigation, dialogs and spinner changes fire once per event.
 * A selection opens a menu, no-menu or bidirectional screen, shows a closed or region dialog, or
 * hands the place to the activity-shared AddressForPickupViewModel.
 */
package com.ellenia.fetch.app.ui.fragments

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentPlaceSearchBinding
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.extensions.addOnItemClick
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.hideKeyBoard
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.extensions.observe
import com.ellenia.fetch.app.extensions.setNavigationIconColor
import com.ellenia.fetch.app.extensions.show
import com.ellenia.fetch.app.extensions.showKeyBoard
import com.ellenia.fetch.app.extensions.showOrHide
import com.ellenia.fetch.app.models.Category
import com.ellenia.fetch.app.ui.adapters.PlaceSearchAdapter
import com.ellenia.fetch.app.ui.dialogs.RegionErrorDialog
import com.ellenia.fetch.app.ui.viewmodels.AddressForPickupViewModel
import com.ellenia.fetch.app.ui.viewmodels.LocationSearchViewModel
import com.ellenia.fetch.app.ui.viewmodels.PlaceMenuViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class LocationSearchFragment : Fragment() {

    internal lateinit var binding: FragmentPlaceSearchBinding
    internal val viewModel: LocationSearchViewModel by viewModel()
    /**
     * Both of these are obtained with Koin's sharedViewModel, so the same instances are seen by
     * other fragments of the same activity.
     */
    private val addressForPickupViewModel: AddressForPickupViewModel by sharedViewModel()
    private val placeMenuViewModel: PlaceMenuViewModel by sharedViewModel()
    private var location: Location? = null
    internal var category: Category? = null
    internal var fromMap: Boolean = false

    companion object {
        fun newInstance(location: Location,
                        category: Category? = null,
                        fromMap: Boolean = false): LocationSearchFragment {
            return LocationSearchFragment().apply {
                // The keys here must match the ones read in onCreate; category may be stored as
                // null.
                arguments = bundleOf(
                    "location" to location,
                    "category" to category,
                    "fromMap" to fromMap
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = arguments?.getParcelable("category")
        // The ?: false covers a fragment created without arguments, where the safe call yields
        // null.
        fromMap = arguments?.getBoolean("fromMap", false) ?: false
        location = arguments?.getParcelable("location")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and first assigned here, so any access before onCreateView throws.
        binding = inflater.inflateWithBinding(R.layout.fragment_place_search, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIconColor(android.R.color.black)

        // Needed so the home arrow enabled above reaches onOptionsItemSelected.
        this.setHasOptionsMenu(true)

        val adapter =  PlaceSearchAdapter()
        binding.list.run {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(activity ?: error("Fragment not attached"))
            // The clicked position is resolved to a place through the adapter. The view model then
            // uses category and fromMap to decide which of the observed events below to emit.
            this.addOnItemClick { position, _ ->
                val place = adapter.getPlaceForPosition(position)
                viewModel.onPlaceSelected(place, category, fromMap)
            }
        }

        // A search starts only on the Done action with non-empty text. Returning false leaves the
        // action unconsumed, so the default editor handling still runs.
        binding.searchEditText.setOnEditorActionListener { text, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && text.text.toString().isNotEmpty()) {
                viewModel.loadPlaces(text.text.toString())
            }

            return@setOnEditorActionListener false
        }

        viewModel.places.observe(viewLifecycleOwner) { items ->
            adapter.updateData(items)
            // An empty result shows the no-items view, and any results hide it.
            binding.noItemsView.showOrHide(items.isEmpty())
        }

        viewModel.getPlacesError.observe(viewLifecycleOwner) { event ->
            val error = event.getContentIfNotHandled() ?: return@observe
            Timber.e(error)
            binding.noItemsView.show()
        }

        viewModel.showClosedMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            (activity ?: error("Fragment not attached")).alertDialog(resources.getString(R.string.closed_alert_message), "")
        }

        viewModel.showPartnerMerchantScreen.observe(viewLifecycleOwner) { event ->
            val placeAndMenus = event.getContentIfNotHandled() ?: return@observe
            // The preloaded place and menus are placed on the shared view model before the
            // fragment is added, since PlaceMenuFragment.newInstance takes no arguments to carry
            // them.
            placeMenuViewModel.hasPreData(placeAndMenus)
            (activity ?: error("Fragment not attached")).addFragment(fragment = PlaceMenuFragment.newInstance())
        }

        viewModel.showNonPartnerMerchantScreen.observe(viewLifecycleOwner) { event ->
            val cart = event.getContentIfNotHandled() ?: return@observe

            activity?.apply {
                // The keyboard is hidden before the no-menu screen is added on top.
                hideKeyBoard()
                addFragment(
                    fragment = NoMenuPlaceFragment.newInstance(cart)
                )
            } ?: error("Fragment not attached")
        }

        viewModel.showBiDirectionalScreen.observe(viewLifecycleOwner) { event ->
            val placeAndMenus = event.getContentIfNotHandled() ?: return@observe

            (activity ?: error("Fragment not attached")).addFragment(
                fragment = BiDirectionalFragment.newInstance(placeAndMenus)
            )
        }

        viewModel.navigateBackToMap.observe(viewLifecycleOwner) { event ->
            val place = event.getContentIfNotHandled() ?: return@observe
            // When the search was opened from the map, no screen is opened here; the place is
            // handed to the shared pickup view model instead.
            addressForPickupViewModel.onPlaceSelected(place)
        }

        viewModel.loading.observe(viewLifecycleOwner) { event ->
            val show = event.getContentIfNotHandled() ?: return@observe
            binding.progressView.showOrHide(show)
        }

        // Each error event shows the dialog once, not again when the view is recreated.
        viewModel.showRegionError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            RegionErrorDialog.show(activity ?: error("Fragment not attached"))
        }

        // With a category, places load at once from its search term and tags. Without one, the
        // search box is focused and the keyboard is shown so the user can type a query.
        category?.let { category ->
            binding.category = category
            viewModel.loadPlaces(category.searchTerm, category.tags)
        } ?: run {
            binding.searchEditText.requestFocus()
            activity?.showKeyBoard()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts as back. The call still falls through to super and returns
        // its result.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed() ?: error("Fragment not attached")
        }

        return super.onOptionsItemSelected(item)
    }
}
