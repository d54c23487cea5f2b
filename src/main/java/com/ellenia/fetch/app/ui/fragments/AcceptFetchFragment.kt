/*
 * The arguments carry the fetch and the supplementary flag. onCreateView gives the fetch id to
 * AcceptFetchViewModel and lists the stops. onViewCreated subscribes to the view model's success
 * and error streams. Accept shows progress and confirms at once, while Decline first waits for a
 * reason. A success of either restarts MainViewModelNew's fetch updates, which are shared with the
 * activity, and an error hides the progress and shows an alert.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchActionTypes
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.databinding.DialogSupplementaryFetchBinding
import com.ellenia.fetch.app.databinding.FragmentAcceptFetchBinding
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.ui.reason.ReasonManager
import com.ellenia.fetch.app.ui.viewmodels.AcceptFetchViewModel
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import com.ellenia.fetch.app.utils.StringUtility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A pending fetch offered to the driver: its stops, Accept, and Decline with a reason. A fetch
 * offered while another is under way (supplementary) is asked about in a dialog instead.
 */
class AcceptFetchFragment : Fragment() {

    private val viewModel: AcceptFetchViewModel by viewModel()
    private val mainViewModel: MainViewModelNew by sharedViewModel()
    private val reasonManager: ReasonManager by inject()
    private lateinit var binding: FragmentAcceptFetchBinding

    companion object {
        fun newInstance(fetch: Fetch, hasSupplementaryFetch: Boolean = false) = AcceptFetchFragment().apply {
            arguments = bundleOf("fetch" to fetch, "hasSupplementaryFetch" to hasSupplementaryFetch)
        }
    }

    /**
     * Read again from the arguments on each access; the !! throws if the fragment was created
     * without the "fetch" argument that newInstance sets.
     */
    private val fetch: Fetch get() = requireArguments().getParcelable("fetch")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAcceptFetchBinding.inflate(inflater, container, false)
        // Must be set before accept or decline, since the view model uses this id for both.
        viewModel.fetchId = fetch.fetchId.toInt()
        binding.titleView.setText(R.string.new_fetch)
        binding.accept.setText(R.string.accept)
        binding.decline.setText(R.string.decline)
        binding.progress.visibility = View.GONE
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = StopsAdapter(fetch.stops)
        binding.accept.setOnClickListener { accept() }
        binding.decline.setOnClickListener { decline() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither success hides the progress here; the only reaction is restarting the shared
        // fetch updates.
        viewModel.onAcceptFetchSuccess.observe(viewLifecycleOwner) { mainViewModel.restartFetchUpdates() }
        viewModel.onDeclineFetchSuccess.observe(viewLifecycleOwner) { mainViewModel.restartFetchUpdates() }
        viewModel.onAcceptFetchError.observe(viewLifecycleOwner) { showError(it) }
        viewModel.onDeclineFetchError.observe(viewLifecycleOwner) { showError(it) }
        // The arguments survive view recreation, so the dialog shows again each time the view is
        // created while the flag is set.
        if (arguments?.getBoolean("hasSupplementaryFetch") == true) {
            showSupplementaryDialog()
        }
    }

    private fun accept() {
        binding.progress.visibility = View.VISIBLE
        viewModel.acceptFetchConfirmed()
    }

    private fun decline() {
        // Without an AppCompatActivity the reason screen cannot start, so the tap is ignored.
        val activity = activity as? AppCompatActivity ?: return
        // Progress is shown and the decline is sent only when the reason screen returns a reason.
        reasonManager.startReasonScreen(FetchActionTypes.DECLINE, activity) { reason ->
            binding.progress.visibility = View.VISIBLE
            viewModel.declineFetchConfirmed(reason)
        }
    }

    private fun showError(error: Throwable) {
        binding.progress.visibility = View.GONE
        // An error with no message shows an empty body under the screen's title.
        activity?.alertDialog(getString(R.string.new_fetch), error.message ?: "")
    }

    private fun showSupplementaryDialog() {
        val dialogBinding = DialogSupplementaryFetchBinding.inflate(layoutInflater)
        // Only the first stop fills the dialog; with no stops, the supplementary title is used as
        // the name and the distance is left blank.
        val stop = fetch.stops.firstOrNull()
        dialogBinding.placeName.text = stop?.name ?: getString(R.string.supplementary_fetch)
        dialogBinding.distance.text = stop?.let { StringUtility.formatDistanceShort(it.distance) } ?: ""
        dialogBinding.acceptButton.setText(R.string.accept)
        dialogBinding.declineButton.setText(R.string.decline)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.supplementary_fetch)
            .setView(dialogBinding.root)
            .create()
        // Each dialog button dismisses the dialog first, then runs the same accept or decline path
        // as the screen's own buttons.
        dialogBinding.acceptButton.setOnClickListener { dialog.dismiss(); accept() }
        dialogBinding.declineButton.setOnClickListener { dialog.dismiss(); decline() }
        dialog.show()
    }

    /** The fetch's stops, one line each. */
    private class StopsAdapter(private val stops: List<Stop>) : RecyclerView.Adapter<StopsAdapter.Holder>() {
        /**
         * The holder's whole view is a TextView, so no lookup is needed.
         */
        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        /**
         * The platform's one-line list layout has a TextView as its root, which is why this cast
         * holds.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = stops[position].name
        }

        override fun getItemCount() = stops.size
    }
}
