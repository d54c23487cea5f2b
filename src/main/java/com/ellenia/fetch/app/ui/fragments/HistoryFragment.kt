/*
 * Pages the driver's fetch history from the server. onCreateView asks for offset 0, and the
 * adapter, which gets this fragment as its HistoryListener, calls loadHistory for later offsets.
 * Each page is appended to the history list that the adapter also holds, then the new range is
 * announced to the adapter. loadingOffset and lastPage keep repeat or pointless requests from
 * going out. A row's details open in DetailsFragment, flagged as coming from history.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.databinding.FragmentHistoryBinding
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.ui.adapters.HistoryAdapter
import com.ellenia.fetch.app.ui.controllers.HistoryListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The driver's finished fetches from the server, a page at a time as the list reaches its end;
 * a fetch's details open from its row.
 */
class HistoryFragment : Fragment(), HistoryListener {

    private val fetchRepository: FetchRepository by inject()
    private val imageUrlLoader: ImageUrlLoader by inject()
    private val analytics: Analytics by inject()
    private val disposables = CompositeDisposable()
    /**
     * The same list instance is handed to HistoryAdapter, so appending here and then notifying is
     * how rows reach the screen.
     */
    private val history = ArrayList<Fetch>()
    private lateinit var binding: FragmentHistoryBinding

    /** The offset of the page being loaded, or -1; a page that comes back empty ends the paging. */
    private var loadingOffset = -1
    /**
     * Set once a page comes back empty; from then on loadHistory returns at once for every offset.
     */
    private var lastPage = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = HistoryAdapter(this, history, imageUrlLoader, false)
        loadHistory(0)
        return binding.root
    }

    override fun loadHistory(offset: Int) {
        // A repeat request for the page already in flight is dropped: while offset 20 loads, a
        // second call for 20 returns, but a call for 40 still goes out.
        if (lastPage || offset == loadingOffset) return
        loadingOffset = offset
        binding.loading.visibility = View.VISIBLE
        disposables += fetchRepository.getHistory(offset)
            .ioToMain()
            .subscribe({ page ->
                loadingOffset = -1
                // An empty page both ends paging and inserts nothing, since the notify below then
                // covers zero items.
                lastPage = page.isEmpty()
                binding.loading.visibility = View.GONE
                // The start is taken before appending: with 10 rows and a page of 10, positions 10
                // to 19 are reported as inserted.
                val start = history.size
                history.addAll(page)
                binding.list.adapter?.notifyItemRangeInserted(start, page.size)
                // The empty-history text shows only when no page has added any fetch, not when a
                // later page is empty.
                binding.noHistory.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
            }) {
                Timber.e(it)
                // Resetting on failure lets the same offset be asked for again; lastPage is left
                // as it was.
                loadingOffset = -1
                binding.loading.visibility = View.GONE
            }
    }

    override fun viewDetailsClicked(fetch: Fetch) {
        analytics.viewFetchFromHistory()
        activity.addFragment(fragment = DetailsFragment.newInstance(fetch, fromHistory = true))
    }

    /** Ordering again is a customer's job; the adapter shows the button to customers only. */
    override fun reorderClicked(fetch: Fetch) {
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
