/*
 * Lets the customer choose a tip for a finished fetch: one of TipView's presets, which come from
 * the fetch's total charge, or a custom amount typed in a dialog. customTip holds the custom
 * amount and takes priority over the preset while it is above 0. Picking a preset sets it back to
 * 0, and entering a custom amount deselects the presets. Next sends the chosen value through
 * TipViewModel. That view model's LiveData drive the progress view and the error alert, and on
 * success they trigger the restart of the shared fetch updates.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.databinding.DialogCustomTipBinding
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import com.ellenia.fetch.app.ui.viewmodels.TipViewModel
import com.ellenia.fetch.app.ui.widgets.PrimaryButton
import com.ellenia.fetch.app.ui.widgets.TipView
import com.ellenia.fetch.app.utils.StringUtility
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The customer tips the driver after a completed fetch: a preset of TipView or a custom amount,
 * posted through TipViewModel.
 */
class TipFragment : Fragment() {

    @BindView(R.id.user_image) lateinit var userImage: ImageView
    @BindView(R.id.tip_user_name) lateinit var userMessage: TextView
    @BindView(R.id.tip_message) lateinit var tipMessage: TextView
    @BindView(R.id.tip_view) lateinit var tipView: TipView
    @BindView(R.id.amount) lateinit var amountView: TextView
    @BindView(R.id.custom) lateinit var customView: TextView
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.nextButton) lateinit var nextButton: PrimaryButton

    private val viewModel: TipViewModel by viewModel()
    private val mainViewModel: MainViewModelNew by sharedViewModel()
    private var unbinder: Unbinder? = null
    /**
     * The integer from pennyValueFromTipString; 0 means no custom tip.
     */
    private var customTip = 0

    companion object {
        fun newInstance(fetch: Fetch) = TipFragment().apply {
            arguments = bundleOf("fetch" to fetch)
        }
    }

    private val fetch: Fetch get() = requireArguments().getParcelable("fetch")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tip, container, false)
        unbinder = ButterKnife.bind(this, view)
        userMessage.text = fetch.username()
        tipMessage.setText(R.string.tip_title)
        progress.visibility = View.GONE
        // The preset amounts are derived from the fetch's total charge.
        tipView.loadTipAmounts(fetch.totalCharge)
        // Choosing a preset cancels any custom tip, so the preset is what gets sent.
        tipView.setOnTipSelected { customTip = 0 }
        nextButton.primaryButtonText = getString(R.string.next)
        nextButton.onPrimaryButtonClickListener = View.OnClickListener {
            // With a customTip of 500 that value is sent even though a preset is shown; with
            // customTip at 0 the preset's value is used.
            val tip = if (customTip > 0) customTip else tipView.getTipValue()
            viewModel.onNextClickedWithCompletedFetch(fetch.fetchId.toInt(), tip)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit true shows progress; false or null hides it.
        viewModel.showLoading.observe(viewLifecycleOwner) { progress.visibility = if (it == true) View.VISIBLE else View.GONE }
        // This screen does not pop itself on success; restarting the fetch updates leaves what
        // follows to the new state.
        viewModel.onTipDriverSuccess.observe(viewLifecycleOwner) { mainViewModel.restartFetchUpdates() }
        viewModel.userDisplayableError.observe(viewLifecycleOwner) {
            activity?.alertDialog(getString(R.string.tip_title), it?.message ?: "")
        }
    }

    @OnClick(R.id.custom)
    fun onCustomTipClicked() {
        val dialogBinding = DialogCustomTipBinding.inflate(layoutInflater)
        // OK converts the typed text, together with the total charge, into customTip, dropping any
        // fraction through toInt. It also clears the preset selection and shows the amount. Cancel
        // changes nothing.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.tip_title)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                customTip = viewModel.pennyValueFromTipString(dialogBinding.customTipEditText.text.toString(), fetch.totalCharge).toInt()
                tipView.deselectAll()
                amountView.text = StringUtility.formatAmount(customTip.toDouble())
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onDestroyView() {
        // Only the ButterKnife bindings are released here; the LiveData observers end with the
        // view lifecycle they were given.
        unbinder?.unbind()
        super.onDestroyView()
    }
}
