/*
 * Sets up the log-in screen and reacts to the outcome of a log-in. The auth_view layout is
 * inflated into the first child of fragment_login's root. Its phone button opens
 * PhonePinVerifyFragment, and its Google and Facebook buttons call LoginViewModel.login with the
 * account found on the device. The view model is activity-scoped, so a log-in started on the PIN
 * screen reports through the same loading, error and user observers set here. Each observer takes
 * an event's content once; an event already taken gives null and is skipped.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.AuthViewBinding
import com.ellenia.fetch.app.databinding.FragmentLoginBinding
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.hideKeyBoard
import com.ellenia.fetch.app.models.AccountProviderUser
import com.ellenia.fetch.app.repositories.FacebookRepository
import com.ellenia.fetch.app.repositories.GoogleRepository
import com.ellenia.fetch.app.ui.activities.MainActivity
import com.ellenia.fetch.app.ui.viewmodels.LoginViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Log in: fragment_login's welcome, with the sign-in choices of auth_view in it (phone, Google,
 * Facebook). A phone number goes on to the PIN screen; the other two log in at once with the account
 * signed in on the device.
 */
class LoginFragment : Fragment() {

    private val viewModel: LoginViewModel by sharedViewModel()
    private val googleRepository: GoogleRepository by inject()
    private lateinit var binding: FragmentLoginBinding
    private lateinit var auth: AuthViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Attaches the auth layout into the root's first child, which must be a ViewGroup or the
        // cast throws.
        auth = AuthViewBinding.inflate(inflater, binding.root.getChildAt(0) as ViewGroup, true)
        binding.toolbar.setTitle(R.string.log_in_title)
        // The auth layout's own toolbar and progress are hidden; the fragment's toolbar and
        // progress view are the ones shown.
        auth.toolbar.visibility = View.GONE
        auth.progress.visibility = View.GONE
        binding.progress.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        auth.submit.setOnClickListener {
            // Keeps digits only, so "(555) 123-4567" becomes "5551234567"; input with no digits
            // does nothing.
            val phone = auth.phone.text.toString().filter { it.isDigit() }
            if (phone.isEmpty()) return@setOnClickListener
            activity?.hideKeyBoard()
            activity.addFragment(fragment = PhonePinVerifyFragment.newInstance(phone))
        }
        auth.gmail.setOnClickListener { logIn(googleRepository.signedInUser()) }
        // The Google button outside the auth layout does exactly the same as the one inside it.
        binding.gmail.setOnClickListener { logIn(googleRepository.signedInUser()) }
        auth.facebook.setOnClickListener { logIn(FacebookRepository.signedInUser()) }

        viewModel.loading.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { binding.progress.visibility = if (it) View.VISIBLE else View.GONE }
        }
        viewModel.userDisplayableError.observe(viewLifecycleOwner) { event ->
            val error = event.getContentIfNotHandled() ?: return@observe
            // The error's message, or an empty one, shows in a dialog titled with the log-in text.
            activity?.alertDialog(getString(R.string.log_in), error.message ?: "")
        }
        viewModel.user.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            (activity as? MainActivity)?.onLoggedIn()
        }
    }

    /** With no account of that provider on the device, says so instead of logging in. */
    private fun logIn(user: AccountProviderUser?) {
        if (user == null) activity?.alertDialog(getString(R.string.log_in), getString(R.string.no_account_on_device))
        else viewModel.login(user)
    }
}
