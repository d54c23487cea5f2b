/*
 * Collects a free-text reason, titled with the action passed to newInstance, or a default title
 * when there is none. The view model's delay runs before the field takes focus and the keyboard
 * opens, and a counter follows the text length. Submitting ignores blank text. Otherwise it hides
 * the keyboard, pops the screen, and only then hands the trimmed text to ReasonManager.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.hideKeyBoard
import com.ellenia.fetch.app.extensions.popBackstack
import com.ellenia.fetch.app.extensions.showKeyBoard
import com.ellenia.fetch.app.ui.reason.ReasonManager
import com.ellenia.fetch.app.ui.viewmodels.ReasonViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks why (to decline, report, terminate or cancel a fetch; the action is the title). The
 * toolbar's Submit hands the text to ReasonManager and closes the screen.
 */
class ReasonFragment : Fragment() {

    @BindView(R.id.reason_edit_text) lateinit var reasonView: EditText
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.reason_count) lateinit var reasonCountView: TextView

    private val reasonManager: ReasonManager by inject()
    private val viewModel: ReasonViewModel by viewModel()
    private var unbinder: Unbinder? = null

    companion object {
        fun newInstance(action: String) = ReasonFragment().apply {
            arguments = bundleOf("action" to action)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_reason, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Only the first letter is raised, so "decline" becomes "Decline"; a missing action falls
        // back to the default title.
        toolbar.title = arguments?.getString("action")?.replaceFirstChar { it.uppercase() } ?: getString(R.string.reason_title)
        // The Submit item is added in code and always shown as an action. The click listener
        // submits whichever item is tapped.
        toolbar.menu.add(R.string.submit).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        toolbar.setOnMenuItemClickListener {
            onSubmit()
            true
        }
        // Called once by hand so the counter shows the starting length before any typing.
        onReasonTextChanged()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus and keyboard wait for the delay, which is started only after this observer is
        // attached.
        viewModel.onDelayFinished.observe(viewLifecycleOwner) {
            reasonView.requestFocus()
            activity?.showKeyBoard()
        }
        viewModel.startDelay()
    }

    @OnTextChanged(R.id.reason_edit_text)
    fun onReasonTextChanged() {
        // Counts raw characters, including spaces that onSubmit later trims.
        reasonCountView.text = getString(R.string.reason_count, reasonView.text.length)
    }

    private fun onSubmit() {
        val reason = reasonView.text.toString().trim()
        // Whitespace-only text is refused, and the screen stays open.
        if (reason.isEmpty()) return
        activity?.hideKeyBoard()
        activity?.popBackstack()
        // The reason is handed over after the pop has been requested, so whatever receives it runs
        // while this screen is leaving.
        reasonManager.success(reason)
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        super.onDestroyView()
    }
}
