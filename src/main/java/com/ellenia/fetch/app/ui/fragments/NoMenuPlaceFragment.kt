/*
 * Builds the order rows for a place without a menu. Each row is a plain EditText created in code
 * and added to placeItemsContainer. The rows start from the cart's item names, or as one empty row
 * when the cart has none. View Order reads every row back in container order, wraps each text in a
 * NoMenuPlaceItem and passes them, with the cart, to the view model. After the view exists,
 * startDelay runs; when the view model signals that the delay is over, the first row takes focus
 * and the keyboard opens. Item errors from the view model show in a dialog.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentNoMenuPlaceBinding
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.extensions.showKeyBoard
import com.ellenia.fetch.app.models.NoMenuPlaceItem
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.ui.viewmodels.NoMenuPlaceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A place without a menu: the customer writes each item or errand on a row of its own; View Order
 * hands the rows and the place's cart to NoMenuPlaceViewModel.
 */
class NoMenuPlaceFragment : Fragment() {

    private val viewModel: NoMenuPlaceViewModel by viewModel()
    private lateinit var binding: FragmentNoMenuPlaceBinding

    companion object {
        fun newInstance(cart: ShoppingCartForPlace) = NoMenuPlaceFragment().apply {
            arguments = bundleOf("cart" to cart)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the fragment was created without a "cart" argument.
        val cart: ShoppingCartForPlace = requireArguments().getParcelable("cart")!!
        binding = inflater.inflateWithBinding(R.layout.fragment_no_menu_place, container)
        // Sets the place on the binding, where the layout reads it.
        binding.place = cart.place
        cart.items.forEach { addItemRow(it.name) }
        // Keeps at least one row on screen, so the focus step later has a row to focus.
        if (cart.items.isEmpty()) addItemRow("")
        binding.addItemView.setOnClickListener { addItemRow("").requestFocus() }
        binding.viewOrderButton.primaryButtonText = getString(R.string.view_order)
        binding.viewOrderButton.onPrimaryButtonClickListener = View.OnClickListener {
            // Every child is cast to EditText, so the container must hold only rows added by
            // addItemRow; empty rows are passed on as well, unfiltered.
            val rows = (0 until binding.placeItemsContainer.childCount).map { binding.placeItemsContainer.getChildAt(it) as EditText }
            viewModel.onViewOrderClicked(rows.map { NoMenuPlaceItem(it.text.toString()) }, cart)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog has an empty title and the view model's text as its message.
        viewModel.showItemErrorDialog.observe(viewLifecycleOwner) { requireActivity().alertDialog("", it) }
        viewModel.onDelayFinished.observe(viewLifecycleOwner) {
            // getChildAt returns null with no rows, and then only the keyboard is shown.
            binding.placeItemsContainer.getChildAt(0)?.requestFocus()
            activity?.showKeyBoard()
        }
        viewModel.startDelay()
    }

    /**
     * Returns the new row so the add-item click can focus it; rows are always appended at the end.
     */
    private fun addItemRow(text: String) = EditText(requireContext()).apply {
        hint = getString(R.string.item_hint)
        setText(text)
        binding.placeItemsContainer.addView(this)
    }
}
