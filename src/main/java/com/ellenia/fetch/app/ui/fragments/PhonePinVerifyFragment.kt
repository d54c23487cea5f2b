/*
 * Reads the phone number from the arguments and shows it in the sent-to text. It watches the
 * fourth box of the PIN entry view, and each change there with a full four-character PIN calls the
 * shared LoginViewModel.login with the PHONE provider, the phone and the PIN. This screen has no
 * observers; the log-in screen's observers handle the result.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.AccountProvider
import com.ellenia.fetch.app.databinding.FragmentPhonePinVerifyBinding
import com.ellenia.fetch.app.models.AccountProviderUser
import com.ellenia.fetch.app.ui.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The PIN of a phone log-in: once four digits are in, it logs in with the phone and PIN; the
 * outcome is shown by the log-in screen underneath, which shares the view model.
 */
class PhonePinVerifyFragment : Fragment() {

    private val viewModel: LoginViewModel by sharedViewModel()
    private lateinit var binding: FragmentPhonePinVerifyBinding

    companion object {
        fun newInstance(phone: String) = PhonePinVerifyFragment().apply {
            arguments = bundleOf("phone" to phone)
        }
    }

    /**
     * A missing argument gives an empty phone number rather than an error.
     */
    private val phone: String get() = arguments?.getString("phone") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhonePinVerifyBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.enter_pin)
        binding.header.setText(R.string.log_in)
        binding.sentTo.text = getString(R.string.pin_sent_to, phone)
        // Only the fourth box is watched, so changing an earlier digit after all four are in
        // starts no new log-in until the fourth box changes.
        binding.pinEntryView.digitFour.doAfterTextChanged {
            val pin = binding.pinEntryView.getPin()
            // "123" does nothing and "1234" logs in; deleting and retyping the last digit sends
            // the log-in again.
            if (pin.length == 4) {
                viewModel.login(AccountProviderUser(AccountProvider.PHONE), phone, pin)
            }
        }
        return binding.root
    }
}
