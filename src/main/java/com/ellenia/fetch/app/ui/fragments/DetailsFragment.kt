/*
 * Keeps the fetch in DetailsViewModel's liveFetch. It is filled first from the arguments and then
 * from MainViewModelNew's updates for that fetch id. The layout is bound to the view model, with
 * this fragment as its pickup and drop-off listener. Every stop step goes through postStopAction,
 * which shows progress and posts to FetchRepository. On success it restarts the shared fetch
 * updates, so the new stop state returns through the same observer. On failure it hides progress
 * and shows an alert. Rx subscriptions live in one CompositeDisposable that is cleared with the
 * view.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.widget.PopupMenu
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.FetchActionTypes
import com.ellenia.fetch.app.constants.FetchStopStates
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.databinding.FragmentDetailsBinding
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.startGoogleMaps
import com.ellenia.fetch.app.extensions.startPhone
import com.ellenia.fetch.app.extensions.startWeb
import com.ellenia.fetch.app.intercom.ContactManager
import com.ellenia.fetch.app.location.RealLocationManager
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.repositories.ShoppingListRepository
import com.ellenia.fetch.app.ui.dialogs.EstimatedAmountsDialog
import com.ellenia.fetch.app.ui.dialogs.OkDialog
import com.ellenia.fetch.app.ui.dialogs.UncheckedShoppingListItemsDialog
import com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener
import com.ellenia.fetch.app.ui.listeners.OnPickupClickListener
import com.ellenia.fetch.app.ui.reason.ReasonManager
import com.ellenia.fetch.app.ui.viewmodels.DetailsViewModel
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import com.ellenia.fetch.app.utils.StringUtility
import com.ellenia.fetch.app.utils.hasValidDeliveredState
import com.ellenia.fetch.app.utils.isPickup
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import androidx.appcompat.app.AppCompatActivity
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
    private val analytics: Analytics by inject()
    private val reasonManager: ReasonManager by inject()
    private val contactManager: ContactManager by inject()
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentDetailsBinding

    companion object {
        fun newInstance(fetch: Fetch, fromHistory: Boolean = false) = DetailsFragment().apply {
            arguments = bundleOf("fetch" to fetch, "fromHistory" to fromHistory)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        // Defaults to false when the argument is missing.
        viewModel.fromHistory = arguments?.getBoolean("fromHistory") ?: false
        // A missing fetch leaves liveFetch empty; every later action then returns early, because
        // fetch is null.
        requireArguments().getParcelable<Fetch>("fetch")?.let { viewModel.setFetch(it) }
        binding.viewModel = viewModel
        binding.isDriver = DriverRepository.isDriver()
        binding.onPickupListener = this
        binding.onDropOffListener = this
        // The user is bound only here, from the fetch as it is when the view is created.
        binding.user = viewModel.liveFetch.value?.opposingUser()
        binding.toolbar.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's LiveData expressions update only once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        // The fetch id for the updates comes from the argument's fetch; each update replaces the
        // view model's fetch.
        fetch?.let { mainViewModel.fetchUpdates(it.fetchId).observe(viewLifecycleOwner) { viewModel.setFetch(it) } }
        binding.itemCostInfoView.setOnClickListener { info("itemCost") { EstimatedAmountsDialog.show(it) } }
        binding.totalInformationView.setOnClickListener { info("total") { EstimatedAmountsDialog.show(it) } }
        binding.deliveryInfoView.setOnClickListener {
            info("deliveryFee") { OkDialog.show(it, getString(R.string.delivery_fee_title), getString(R.string.delivery_fee_info)) }
        }
        binding.serviceFeeInfoView.setOnClickListener {
            // The fetch is read at tap time, so the help text uses the latest update.
            val fetch = fetch ?: return@setOnClickListener
            info("serviceFee") {
                OkDialog.show(it, binding.serviceFeeTitle.text.toString(), StringUtility.getServiceFeeHelpMessage(fetch.stops, fetch.serviceFeeDescription))
            }
        }
        binding.refundInformationView.setOnClickListener {
            // A missing or blank refund reason falls back to the no-reason text.
            info("refund") { OkDialog.show(it, getString(R.string.refund_title), fetch?.refundReason?.ifBlank { null } ?: getString(R.string.no_refund_reason)) }
        }
        binding.driversCutInformationView.setOnClickListener {
            info("driversCut") { OkDialog.show(it, getString(R.string.drivers_cut_title), getString(R.string.drivers_cut_info)) }
        }
        binding.profileCard.setOnClickListener { openProfile() }
        binding.profileOptions.setOnClickListener { openProfile() }
        // A finished purchase request comes back here: the fetches are loaded again, which shows the purchase.
        requireActivity().supportFragmentManager.setFragmentResultListener(PurchaseRequestFragment.FINISHED, viewLifecycleOwner) { _, _ ->
            mainViewModel.restartFetchUpdates()
        }
    }

    /**
     * Logs which info button was tapped before showing its dialog.
     */
    private fun info(type: String, show: (FragmentActivity) -> Unit) {
        analytics.selectInfoButton(type)
        show(requireActivity())
    }

    private fun openProfile() {
        val fetch = fetch ?: return
        // No profile opens when the fetch has no opposing user.
        val user = fetch.opposingUser() ?: return
        activity.addFragment(fragment = UserProfileFragment.newInstance(user, fetch.fetchId.toInt()))
    }

    /**
     * The current fetch from liveFetch; null until the view model has one.
     */
    private val fetch: Fetch? get() = viewModel.liveFetch.value

    override fun onPickupButtonClicked(stop: Stop, stopIndex: Int) {
        // State 0 posts an arrival, ARRIVED posts a finish, and any other state does nothing.
        when (stop.state) {
            0 -> postStopAction(FetchActionTypes.ARRIVE_AT_STOP, stop)
            FetchStopStates.ARRIVED -> {
                // Only a stop with no place (placeId zero or below) and at least one unchecked
                // item asks first; in that case the finish is posted from the dialog's callback.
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
        // Every pickup must be FINISHED. With no fetch the check is false and the alert shows.
        // With no pickups, all() on an empty list is true, so arrival is allowed.
        val pickupsDone = fetch?.stops?.filter { it.isPickup() }?.all { it.state == FetchStopStates.FINISHED } ?: false
        if (!pickupsDone) {
            // A null title shows as empty.
            activity?.alertDialog(StringUtility.invalidArrivedAlertTitle ?: "", StringUtility.invalidArrivedAlertMessage)
            return
        }
        postStopAction(FetchActionTypes.ARRIVE_AT_STOP, stop)
    }

    override fun onDeliveredToDropOffClicked(stop: Stop, stopIndex: Int) {
        if (!stop.hasValidDeliveredState()) {
            activity?.alertDialog(StringUtility.invalidDeliveredAlertTitle, StringUtility.invalidDeliveredAlertMessage)
            return
        }
        postStopAction(FetchActionTypes.FINISH_WITH_STOP, stop)
    }

    private fun postStopAction(type: String, stop: Stop, text: String = "") {
        // With no fetch nothing is posted and the progress stays hidden.
        val fetchId = fetch?.fetchId?.toInt() ?: return
        binding.progressLayout.visibility = View.VISIBLE
        // Added to disposables, so clearing them in onDestroyView stops the callbacks.
        disposables += fetchRepository.postAction(fetchId, type, fetchStopId = stop.id, text = text)
            .ioToMain()
            .subscribe({
                // Progress is left showing on success; the restarted updates bring the new stop
                // state.
                mainViewModel.restartFetchUpdates()
            }) {
                binding.progressLayout.visibility = View.GONE
                activity?.alertDialog(getString(R.string.details), it.message ?: "")
            }
    }

    /**
     * Both options buttons open the same menu.
     */
    override fun onPickupOptionsClicked(view: View, stop: Stop) = showStopActions(view, stop)

    override fun onOptionsClicked(view: View, stop: Stop) = showStopActions(view, stop)

    /** The same actions as the stop's options button, anchored to the stop's row. */
    override fun onStopLongClicked(stop: Stop, stopIndex: Int) {
        // The stops' rows stand in the list just above the driver's purchase card.
        val list = binding.purchaseCardForDriver.parent as ViewGroup
        // The child just before the purchase card holds one row per stop, so stopIndex picks the
        // row. If stopIndex is 2 and there are only two rows, getChildAt gives null and the whole
        // list becomes the anchor.
        val stops = list.getChildAt(list.indexOfChild(binding.purchaseCardForDriver) - 1) as ViewGroup
        showStopActions(stops.getChildAt(stopIndex) ?: stops, stop)
    }

    /** Call the place, its website, directions; a pickup's purchase request; on the drop-off, report or terminate with a reason. */
    private fun showStopActions(anchor: View, stop: Stop) {
        // Without a fetch or an AppCompatActivity, no menu is shown.
        val fetchId = fetch?.fetchId?.toInt() ?: return
        val activity = activity as? AppCompatActivity ?: return
        val actions = mutableListOf<Pair<Int, () -> Unit>>()
        // Call and website are offered only when their text is not blank; directions are always
        // offered.
        if (stop.phone.isNotBlank()) actions += R.string.call to {
            analytics.phoneCallPlace(stop.name, stop.phone, fetchId)
            activity.startPhone(stop.phone)
        }
        if (stop.website.isNotBlank()) actions += R.string.website to {
            analytics.viewWebsitePlace(stop.name, stop.website, fetchId)
            activity.startWeb(stop.website)
        }
        actions += R.string.directions to {
            analytics.getDirectionsForStop(stop.id, fetchId)
            // The last location may be null, and then null origin coordinates are passed on.
            val here = RealLocationManager.lastLocation()
            activity.startGoogleMaps(here?.latitude, here?.longitude, stop.latitude, stop.longitude)
        }
        // A pickup gets a purchase request; any other stop gets report and terminate, each asking
        // for a reason.
        if (stop.isPickup()) {
            actions += R.string.purchase_request to { activity.addFragment(fragment = PurchaseRequestFragment.newInstance(fetch!!, stop)) }
        } else {
            actions += R.string.report to {
                // The reason becomes the stop action's text. The report screen opens right after
                // the post is started, without waiting for its result.
                reasonManager.startReasonScreen(FetchActionTypes.REPORT, activity) { reason ->
                    analytics.reportFetch(fetchId)
                    postStopAction(FetchActionTypes.REPORT, stop, reason)
                    contactManager.startReportScreen()
                }
            }
            actions += R.string.terminate to {
                reasonManager.startReasonScreen(FetchActionTypes.TERMINATE, activity) { reason ->
                    analytics.terminateFetch(fetchId)
                    postStopAction(FetchActionTypes.TERMINATE, stop, reason)
                }
            }
        }
        PopupMenu(activity, anchor).apply {
            // Each menu item's id is its index in actions, which is how the click listener finds
            // the action to run.
            actions.forEachIndexed { i, action -> menu.add(0, i, i, action.first) }
            setOnMenuItemClickListener { actions[it.itemId].second(); true }
        }.show()
    }

    override fun onReceiptImageClicked(receiptPhotoId: Int) {
        val fetch = fetch ?: return
        // Logs the fetch id and state before opening the receipt.
        analytics.viewReceiptImage(fetch.fetchId.toInt(), fetch.state)
        activity.addFragment(fragment = ImageViewerFragment.newInstance(receiptPhotoId, getString(R.string.receipt)))
    }

    override fun onFetchItemImageClicked(imageId: Int) {
        activity.addFragment(fragment = ImageViewerFragment.newInstance(imageId, getString(R.string.item_photo)))
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable for new subscriptions if the
        // view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
