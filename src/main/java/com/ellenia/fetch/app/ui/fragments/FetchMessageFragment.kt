/*
 * Shows and sends the messages of one fetch. newInstance stores the Fetch in the arguments, and
 * onCreateView reads it back and passes it to update. update rebuilds FetchMessageViewModel's list
 * from the fetch's SEND_MESSAGE actions and redraws the adapter. onViewCreated runs after that, so
 * fetch is already set when it subscribes to the shared MainViewModelNew for newer copies of the
 * same fetch; each copy goes through update again. A send, typed or picked from the canned-reply
 * sheet, posts a SEND_MESSAGE action through FetchRepository and appends the action that comes
 * back. The subscriptions sit in a CompositeDisposable that is cleared with the view.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchActionTypes
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.FetchAction
import com.ellenia.fetch.app.databinding.FragmentFetchMessageBinding
import com.ellenia.fetch.app.databinding.ListItemFetchMessageBinding
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.hideKeyBoard
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.ui.viewmodels.FetchMessageViewModel
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import com.ellenia.fetch.app.ui.widgets.BottomSheetItemClickListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The messages tab of a fetch: the messages of its actions, a box to send one, and the driver's
 * canned replies in a bottom sheet.
 */
class FetchMessageFragment : Fragment(), BottomSheetItemClickListener {

    private val viewModel: FetchMessageViewModel by viewModel()
    /**
     * Activity-scoped view model, shared with other screens, so the fetch updates it publishes
     * reach this tab too.
     */
    private val mainViewModel: MainViewModelNew by sharedViewModel()
    private val fetchRepository: FetchRepository by inject()
    private val disposables = CompositeDisposable()
    /**
     * Created once per fragment instance; each new view in onCreateView attaches this same adapter
     * to its list.
     */
    private val adapter = MessageAdapter()
    private lateinit var binding: FragmentFetchMessageBinding

    companion object {
        fun newInstance(fetch: Fetch) = FetchMessageFragment().apply {
            arguments = bundleOf("fetch" to fetch)
        }
    }

    /**
     * Null until update first runs; while it is null, send returns at once and onViewCreated
     * subscribes to nothing.
     */
    private var fetch: Fetch? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFetchMessageBinding.inflate(inflater, container, false)
        binding.messageList.layoutManager = LinearLayoutManager(context)
        binding.messageList.adapter = adapter
        binding.noMessagesView.setText(R.string.no_messages)
        binding.sendMessageEditText.setHint(R.string.message_hint)
        binding.progressLayout.visibility = View.GONE
        binding.bottomSheet.visibility = View.GONE
        binding.bottomSheet.setupList(R.array.canned_responses_driver)
        binding.bottomSheet.addBottomSheetItemClickListener(this)
        // Toggles the sheet: a tap shows it if hidden and hides it if shown.
        binding.cannedResponseView.setOnClickListener {
            binding.bottomSheet.visibility = if (binding.bottomSheet.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.messengerSendButton.setOnClickListener {
            send(binding.sendMessageEditText.text.toString())
        }
        // Runs before onViewCreated, so the id used for the subscription there comes from this
        // argument; with no argument, fetch stays null.
        requireArguments().getParcelable<Fetch>("fetch")?.let { update(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Messages that come with each load of the fetches (the poll, or a push's reload) show while the tab is open.
        fetch?.let { mainViewModel.fetchUpdates(it.fetchId).observe(viewLifecycleOwner) { fetch -> update(fetch) } }
    }

    private fun update(fetch: Fetch) {
        this.fetch = fetch
        // Clearing first makes each update replace the message list with the fetch's current
        // actions instead of appending to it.
        viewModel.clear()
        fetch.actions.filter { it.fetchActionType == FetchActionTypes.SEND_MESSAGE }.forEach { viewModel.add(it) }
        showMessages()
    }

    private fun showMessages() {
        // A view model with no list yet is shown as empty, which also shows the no-messages text.
        val messages = viewModel.messages.value ?: arrayListOf()
        adapter.update(messages)
        binding.noMessagesView.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onBottomSheetItemClicked(item: String) {
        binding.bottomSheet.visibility = View.GONE
        send(item)
    }

    private fun send(text: String) {
        // With no fetch loaded nothing is sent; blank text such as "   " is ignored before the
        // keyboard is hidden or any request is made.
        val fetchId = fetch?.fetchId?.toInt() ?: return
        if (text.isBlank()) return
        activity?.hideKeyBoard()
        disposables += fetchRepository.postAction(fetchId, FetchActionTypes.SEND_MESSAGE, text = text)
            .ioToMain()
            .subscribe({
                // The box is cleared only on success, so after a failure the typed text stays for
                // another try and the error message, or an empty one, shows in a dialog.
                binding.sendMessageEditText.setText("")
                viewModel.add(it)
                showMessages()
            }) {
                activity?.alertDialog(getString(R.string.messages), it.message ?: "")
            }
    }

    override fun onDestroyView() {
        // clear, not dispose, disposes the current subscriptions but leaves the container usable
        // for subscriptions made by a later view.
        disposables.clear()
        super.onDestroyView()
    }

    private class MessageAdapter : RecyclerView.Adapter<MessageAdapter.Holder>() {
        private var messages: List<FetchAction> = emptyList()

        fun update(messages: List<FetchAction>) {
            // Copies the list so later changes to the caller's list don't reach the adapter
            // without a notify.
            this.messages = ArrayList(messages)
            notifyDataSetChanged()
        }

        class Holder(val binding: ListItemFetchMessageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemFetchMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val message = messages[position]
            holder.binding.fetchMessageText.text = message.text
            /**
             * A message with no user or no timestamp shows empty text there; the image view is
             * hidden on every row.
             */
            holder.binding.fetcherName.text = message.user?.firstName ?: ""
            holder.binding.time.text = message.timestamp ?: ""
            holder.binding.messageImageView.visibility = View.GONE
        }

        override fun getItemCount() = messages.size
    }
}
