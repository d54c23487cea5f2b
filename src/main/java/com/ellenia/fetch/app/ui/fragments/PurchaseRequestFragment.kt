/*
 * Walks the driver through a three-step purchase kept in local fields: an amount that creates the
 * purchase on the server, a receipt photo, and a background upload that finishes it. purchaseId,
 * amount, purchaseState, transactionState and receiptPath are the screen's state. showSteps
 * redraws every step from them, so each change to them is followed by a call to it. The confirm
 * button picks its action from the same fields, so the steps run in order. On success the screen
 * sets a fragment result, restarts the shared fetch updates and pops itself.
 */
package com.ellenia.fetch.app.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.bumptech.glide.Glide
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.FetchPurchaseState
import com.ellenia.fetch.app.constants.FetchPurchaseTransactionState
import com.ellenia.fetch.app.constants.FetchType
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.databinding.DialogManualPurchaseBinding
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.interactors.MainViewModelInteractor
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.repositories.GalleryRepository
import com.ellenia.fetch.app.ui.dialogs.PurchaseRequestConfirmationDialog
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import com.ellenia.fetch.app.ui.widgets.PurchaseRequestDriverCardView
import com.ellenia.fetch.app.utils.CameraManager
import com.ellenia.fetch.app.utils.FileUtility
import com.ellenia.fetch.app.utils.StringUtility
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.io.File
import kotlin.math.roundToInt

/**
 * The driver buys a pickup's items with their card: the amount paid (confirmed, then created on
 * the server as the fetch's purchase), a photo of the receipt (camera or gallery), and the receipt
 * sent, which finishes the purchase. Each step shows its state.
 */
class PurchaseRequestFragment : Fragment() {

    @BindView(R.id.purchase_status) lateinit var purchaseStatus: TextView
    @BindView(R.id.purchase_progress_image) lateinit var purchaseProgressImage: ImageView
    @BindView(R.id.receipt_step_background) lateinit var recieptStepBackground: ImageView
    @BindView(R.id.receipt_image_background) lateinit var receiptImageBackground: CardView
    @BindView(R.id.fetch_item_image_view) lateinit var receiptImage: ImageView
    @BindView(R.id.fetch_item_camera_view) lateinit var cameraImage: ImageView
    @BindView(R.id.no_receipt_text) lateinit var noReceiptText: TextView
    @BindView(R.id.receipt_text) lateinit var receiptText: TextView
    @BindView(R.id.complete_purchase_step_background) lateinit var completePurchaseStepBackground: ImageView
    @BindView(R.id.complete_purchase_text) lateinit var completPurchaseText: TextView
    @BindView(R.id.confirm_button) lateinit var confirm: Button
    @BindView(R.id.card_container) lateinit var cardContainer: LinearLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress_layout) lateinit var progressLayout: View
    @BindView(R.id.helpButton) lateinit var helpButton: View
    @BindView(R.id.toolbarHelp) lateinit var toolbarHelp: View

    private val fetchRepository: FetchRepository by inject()
    private val driverRepository: DriverRepository by inject()
    private val interactor: MainViewModelInteractor by inject()
    private val analytics: Analytics by inject()
    private val mainViewModel: MainViewModelNew by sharedViewModel()
    private val disposables = CompositeDisposable()
    private var unbinder: Unbinder? = null

    /**
     * The server's id for the purchase; stays 0 until createPurchase succeeds.
     */
    private var purchaseId = 0
    /**
     * Amount in cents, for example 7.5 typed in the dialog is stored as 750.
     */
    private var amount = 0
    /**
     * Null until the purchase is created, REQUESTED after that, and FINISHED once the upload
     * succeeds. Both showSteps and onConfirmClicked branch on it.
     */
    private var purchaseState: String? = null
    /**
     * PENDING only while the receipt upload runs, which disables the confirm button.
     */
    private var transactionState = FetchPurchaseTransactionState.NONE
    /**
     * Local file path of the chosen photo; null means there is no receipt yet.
     */
    private var receiptPath: String? = null

    companion object {
        /** The fragment result a finished purchase sets, for the details tab to show it. */
        const val FINISHED = "purchaseFinished"

        fun newInstance(fetch: Fetch, stop: Stop) = PurchaseRequestFragment().apply {
            arguments = bundleOf("fetch" to fetch, "stop" to stop)
        }
    }

    /**
     * Read from the arguments on every use; newInstance is what puts them there, so these getters
     * throw if the arguments are missing.
     */
    private val fetch: Fetch get() = requireArguments().getParcelable("fetch")!!
    private val stop: Stop get() = requireArguments().getParcelable("stop")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_purchase_request, container, false)
        unbinder = ButterKnife.bind(this, view)
        toolbar.title = getString(R.string.purchase_request)
        toolbar.subtitle = stop.name
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_light)
        toolbar.setNavigationOnClickListener {
            // Leaving counts as a canceled request only when a purchase has been created but not
            // finished.
            if (purchaseState == FetchPurchaseState.REQUESTED) analytics.canceledPurchaseRequest(purchaseId)
            parentFragmentManager.popBackStack()
        }
        // The cards list is rebuilt on each emission, so the old card views are removed before the
        // new ones are added.
        disposables += driverRepository.getCards().ioToMain().subscribe({ cards ->
            cardContainer.removeAllViews()
            cards.forEach { card -> cardContainer.addView(PurchaseRequestDriverCardView(requireContext()).apply { updateLastFour(card.lastFour) }) }
        }, { Timber.e(it) })
        showSteps()
        return view
    }

    /** Each step's mark and text from the purchase's state and its transaction's. */
    private fun showSteps() {
        // A done step gets the filled background, and a step still to do gets the outlined one.
        fun mark(view: ImageView, done: Boolean) = view.setImageResource(
            if (done) R.drawable.rounded_corner_button_background_primary else R.drawable.rounded_corner_background_light_stroke)
        val requested = purchaseState != null
        val finished = purchaseState == FetchPurchaseState.FINISHED
        mark(purchaseProgressImage, requested)
        mark(recieptStepBackground, receiptPath != null)
        mark(completePurchaseStepBackground, finished)
        // amount is passed in cents, converted to a double.
        purchaseStatus.text = if (requested) StringUtility.getPurchaseMessageString(amount.toDouble(), stop.name) else getString(R.string.purchase_step_amount)
        noReceiptText.visibility = if (receiptPath == null) View.VISIBLE else View.GONE
        // The camera hint shows and hides together with the no-receipt text.
        cameraImage.visibility = noReceiptText.visibility
        completPurchaseText.text = getString(when {
            finished -> R.string.purchase_finished
            transactionState == FetchPurchaseTransactionState.PENDING -> R.string.purchase_sending
            else -> R.string.purchase_step_complete
        })
        confirm.text = getString(if (requested) R.string.send_receipt else R.string.enter_amount)
        // Disabled once the purchase is finished or while the upload runs, so the receipt cannot
        // be sent twice.
        confirm.isEnabled = !finished && transactionState != FetchPurchaseTransactionState.PENDING
    }

    @OnClick(R.id.confirm_button)
    fun onConfirmClicked() {
        // Each tap does the first step not yet done: amount first, then photo, then upload.
        when {
            purchaseState == null -> askAmount()
            receiptPath == null -> onCameraClicked()
            else -> sendReceipt()
        }
    }

    /** The amount paid, in dollars; an empty or zero amount is refused and the dialog stays. */
    private fun askAmount() {
        val amountView = DialogManualPurchaseBinding.inflate(layoutInflater)
        // The positive button is created with no listener. Its real listener is attached in
        // setOnShowListener, once the button exists, and that listener does not dismiss the
        // dialog, so a refused amount keeps it open.
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.enter_amount)
            .setView(amountView.root)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                // Dollars become rounded cents: "7.5" gives 750. Empty or non-numeric text gives
                // 0, and negative amounts go below 0; both are refused.
                val cents = amountView.purchaseEditText.text.toString().toDoubleOrNull()?.let { (it * 100).roundToInt() } ?: 0
                if (cents <= 0) {
                    amountView.purchaseEditText.error = getString(R.string.amount_refused)
                    return@setOnClickListener
                }
                dialog.dismiss()
                // createPurchase runs only from the confirmation dialog's callback, which is shown
                // with the customer's trimmed name.
                PurchaseRequestConfirmationDialog.show(requireActivity(), fetch.username().trim(), FetchType.PRIMARY) { createPurchase(cents) }
            }
        }
        dialog.show()
    }

    private fun createPurchase(cents: Int) {
        progressLayout.visibility = View.VISIBLE
        // The fetch id is narrowed to Int for the call, and the value emitted is used as the new
        // purchase's id.
        disposables += fetchRepository.createPurchase(fetch.fetchId.toInt(), stop.id, cents).ioToMain().subscribe({ id ->
            progressLayout.visibility = View.GONE
            purchaseId = id
            // Amount and state are stored only after the server accepts, so after a failure the
            // amount step is still first and can be retried.
            amount = cents
            purchaseState = FetchPurchaseState.REQUESTED
            analytics.startedPurchaseRequest(id)
            analytics.updatedAmountInPurchaseRequest(id, cents.toDouble())
            showSteps()
        }) {
            progressLayout.visibility = View.GONE
            activity?.alertDialog(getString(R.string.purchase_request), it.message ?: "")
        }
    }

    /** The receipt's photo, taken with the camera or chosen from the gallery. */
    @OnClick(R.id.receipt_image_background, R.id.fetch_item_image_view, R.id.fetch_item_camera_view)
    fun onCameraClicked() {
        val activity = requireActivity()
        // The array's first entry is dropped. Of the rest, index 0 opens the camera and any other
        // index opens the gallery.
        val sources = resources.getStringArray(R.array.image_source_array).drop(1).toTypedArray()
        AlertDialog.Builder(activity).setItems(sources) { _, which ->
            if (which == 0) {
                // take(1) uses only the first file emitted; the camera then writes the photo into
                // that file.
                disposables += FileUtility.createImageFile(activity).take(1).subscribe({ file ->
                    CameraManager.takePicture(activity, file) { setReceipt(it, "camera") }
                }, { Timber.e(it) })
            } else {
                GalleryRepository.startGallery(activity) { path, _ -> setReceipt(path, "gallery") }
            }
        }.show()
    }

    private fun setReceipt(path: String, type: String) {
        receiptPath = path
        // The preview is loaded from the local file, tied to this fragment's lifecycle.
        Glide.with(this).load(File(path)).into(receiptImage)
        analytics.changedReceiptImage(purchaseId, type)
        showSteps()
    }

    /** The upload worker sends the photo and finishes the purchase on the server. */
    private fun sendReceipt() {
        // Without a photo there is nothing to send.
        val path = receiptPath ?: return
        // Set before the upload starts so the following showSteps disables confirm at once.
        transactionState = FetchPurchaseTransactionState.PENDING
        progressLayout.visibility = View.VISIBLE
        showSteps()
        // The same work object is enqueued and then observed through its LiveData of work states.
        val work = interactor.uploadReceiptImageForPurchase(path, purchaseId)
        work.enqueue()
        // Observed with the view's lifecycle, so updates stop once this view is destroyed.
        work.workInfosLiveData.observe(viewLifecycleOwner) { infos ->
            if (infos.isNotEmpty() && infos.all { it.state == WorkInfo.State.SUCCEEDED }) {
                progressLayout.visibility = View.GONE
                purchaseState = FetchPurchaseState.FINISHED
                transactionState = FetchPurchaseTransactionState.COMPLETED
                showSteps()
                mainViewModel.restartFetchUpdates()
                // The result carries the purchase id so the details tab can show the purchase, and
                // it is set before this screen is popped.
                parentFragmentManager.setFragmentResult(FINISHED, bundleOf("purchaseId" to purchaseId))
                parentFragmentManager.popBackStack()
            } else if (infos.any { it.state == WorkInfo.State.FAILED || it.state == WorkInfo.State.CANCELLED }) {
                progressLayout.visibility = View.GONE
                transactionState = FetchPurchaseTransactionState.NONE
                showSteps()
                activity?.alertDialog(getString(R.string.purchase_request), getString(R.string.receipt_not_sent))
            }
        }
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the container can take new subscriptions if the view is
        // created again.
        disposables.clear()
        unbinder?.unbind()
        super.onDestroyView()
    }
}
