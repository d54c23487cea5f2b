/*
 * Inflates its layout without view binding and looks views up by id. It shows the place's name and
 * forwards each button tap to BiDirectionalViewModel with no arguments; the place itself is not
 * passed to the view model here.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.models.PlaceAndMenus
import com.ellenia.fetch.app.ui.viewmodels.BiDirectionalViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A place that works both ways: the customer picks whether the fetch picks up there or delivers to
 * it, and BiDirectionalViewModel sets the order's direction.
 */
class BiDirectionalFragment : Fragment() {

    private val viewModel: BiDirectionalViewModel by viewModel()

    companion object {
        fun newInstance(placeAndMenus: PlaceAndMenus) = BiDirectionalFragment().apply {
            arguments = bundleOf("placeAndMenus" to placeAndMenus)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The argument is required; creating the fragment without it throws here.
        val placeAndMenus: PlaceAndMenus = requireArguments().getParcelable("placeAndMenus")!!
        val view = inflater.inflate(R.layout.fragment_bi_directional, container, false)
        view.findViewById<TextView>(R.id.title).text = placeAndMenus.place.name
        view.findViewById<View>(R.id.pickup_button).setOnClickListener { viewModel.pickupButtonClicked() }
        view.findViewById<View>(R.id.deliver_button).setOnClickListener { viewModel.deliverButtonClicked() }
        return view
    }
}
