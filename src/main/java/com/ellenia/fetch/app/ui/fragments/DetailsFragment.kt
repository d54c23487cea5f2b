package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchActionTypes
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.databinding.FragmentDetailsBinding
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.repositories.ShoppingListRepository
import com.ellenia.fetch.app.ui.dialogs.UncheckedShoppingListItemsDialog
import com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener
import com.ellenia.fetch.app.ui.listeners.OnPickupClickListener
import com.ellenia.fetch.app.ui.viewmodels.DetailsViewModel
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import com.ellenia.fetch.app.utils.StringUtility
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The details tab of a fetch under way: its stops with their buttons. A pickup is arrived at and
 * then finished (after asking about unchecked shopping-list items); the drop-off is arrived at,
 * then delivered once every pickup is done. Each step is posted as the fetch's stop action.
 */
class DetailsFragment : Fragment(), OnPickupClickListener, OnDropOffClickListener {

    private val viewModel: DetailsViewModel by viewModel()
    private val mainViewModel: MainViewModelNew by sharedViewModel()
    private val fetchRepository: FetchRepository by inject()
    private val shoppingListRepository: ShoppingListRepository by inject()
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentDetailsBinding

    companion object {
        fun newInstance(fetch: Fetch, fromHistory: Boolean = false) = DetailsFragment().apply {
            arguments = bundleOf("fetch" to fetch, "fromHistory" to fromHistory)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        viewModel.fromHistory = arguments?.getBoolean("fromHistory") ?: false
        requireArguments().getParcelable<Fetch>("fetch")?.let { viewModel.setFetch(it) }
        binding.viewModel = viewModel
        binding.isDriver = DriverRepository.isDriver()
        binding.onPickupListener = this
        binding.onDropOffListener = this
        binding.user = viewModel.liveFetch.value?.opposingUser()
        binding.toolbar.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        fetch?.let { mainViewModel.fetchUpdates(it.fetchId).observe(viewLifecycleOwner) { viewModel.setFetch(it) } }
    }

    private val fetch: Fetch? get() = viewModel.liveFetch.value

    override fun onPickupButtonClicked(stop: Stop, stopIndex: Int) {
        when (stop.state) {
            0 -> postStopAction(FetchActionTypes.ARRIVE_AT_STOP, stop)
            1 -> {
                if (stop.placeId <= 0 && stop.fetchItems.any { !shoppingListRepository.hasShoppingListItemChecked(it.id) }) {
                    UncheckedShoppingListItemsDialog.show(requireActivity()) {
                        postStopAction(FetchActionTypes.FINISH_WITH_STOP, stop)
                    }
                } else {
                    postStopAction(FetchActionTypes.FINISH_WITH_STOP, stop)
                }
            }
        }
    }

    override fun onArrivedAtDropOffClicked(stop: Stop, stopIndex: Int) {
        val pickupsDone = fetch?.stops?.filter { it.type != 2 }?.all { it.state == 2 } ?: false
        if (!pickupsDone) {
            activity?.alertDialog(StringUtility.invalidArrivedAlertTitle ?: "", StringUtility.invalidArrivedAlertMessage)
            return
        }
        postStopAction(FetchActionTypes.ARRIVE_AT_STOP, stop)
    }

    override fun onDeliveredToDropOffClicked(stop: Stop, stopIndex: Int) {
        if (stop.state != 1) {
            activity?.alertDialog(StringUtility.invalidDeliveredAlertTitle, StringUtility.invalidDeliveredAlertMessage)
            return
        }
        postStopAction(FetchActionTypes.FINISH_WITH_STOP, stop)
    }

    private fun postStopAction(type: String, stop: Stop) {
        val fetchId = fetch?.fetchId?.toInt() ?: return
        binding.progressLayout.visibility = View.VISIBLE
        disposables += fetchRepository.postAction(fetchId, type, fetchStopId = stop.id)
            .ioToMain()
            .subscribe({
                mainViewModel.restartFetchUpdates()
            }) {
                binding.progressLayout.visibility = View.GONE
                activity?.alertDialog(getString(R.string.details), it.message ?: "")
            }
    }

    override fun onPickupOptionsClicked(view: View, stop: Stop) {}

    override fun onOptionsClicked(view: View, stop: Stop) {}

    override fun onStopLongClicked(stop: Stop, stopIndex: Int) {}

    override fun onReceiptImageClicked(receiptPhotoId: Int) {}

    override fun onFetchItemImageClicked(imageId: Int) {}

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
