/*
 * Uses InstructionsManager as the shared holder of the text. The starting text is read from it
 * when the view is built, and Save hides the keyboard, pops this screen and then calls the
 * manager's success callback with the edited text.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentFetchInstructionsBinding
import com.ellenia.fetch.app.extensions.hideKeyBoard
import com.ellenia.fetch.app.extensions.popBackstack
import com.ellenia.fetch.app.instructions.InstructionsManager
import org.koin.android.ext.android.inject

/**
 * Special instructions for a place or an item: starts from InstructionsManager's current text,
 * counts the characters, and the toolbar's Save hands the text back through the manager.
 */
class CreateFetchInstructionsFragment : Fragment() {

    private val instructionsManager: InstructionsManager by inject()
    private lateinit var binding: FragmentFetchInstructionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFetchInstructionsBinding.inflate(inflater, container, false)
        binding.toolbar.setTitle(R.string.instructions_title)
        binding.toolbar.menu.add(R.string.save).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolbar.setOnMenuItemClickListener {
            activity?.hideKeyBoard()
            activity?.popBackstack()
            // Leading and trailing whitespace is trimmed, so text made only of spaces is handed
            // back as empty.
            instructionsManager.success(binding.instructionsEditText.text.toString().trim())
            true
        }
        // The watcher is attached before setText, so loading the current text also updates the
        // count.
        binding.instructionsEditText.doAfterTextChanged { showCount() }
        binding.instructionsEditText.setText(instructionsManager.currentInstructions())
        showCount()
        return binding.root
    }

    private fun showCount() {
        // Counts the untrimmed text, so surrounding spaces are counted even though Save drops
        // them.
        binding.instructionsCount.text = getString(R.string.instructions_count, binding.instructionsEditText.text.length)
    }
}
