/*
 * Lets the driver rate the customer after a fetch and posts the rating as the fetch's rate action.
 * Submit does nothing until a star is chosen. It is disabled while the request runs, so only one
 * post is in flight at a time. On success the prompt gives way to a thank-you and the shared view
 * model restarts its fetch updates. On failure the button is enabled again and the error is shown.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.FetchActionTypes
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import com.ellenia.fetch.app.ui.widgets.StarRatingView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * After a fetch the driver rates the customer (one to five stars); the rating is posted as the
 * fetch's rate action, and the next poll routes on from the new state.
 */
class RateFragment : Fragment() {

    @BindView(R.id.user_image) lateinit var userImageView: ImageView
    @BindView(R.id.rate_user_name) lateinit var rateUserView: TextView
    @BindView(R.id.star_rating_view) lateinit var starView: StarRatingView
    @BindView(R.id.loading_layout) lateinit var loading: View
    @BindView(R.id.submit) lateinit var submit: Button
    @BindView(R.id.choose_one) lateinit var chooseOne: View
    @BindView(R.id.thank_you) lateinit var thankYou: View

    private val fetchRepository: FetchRepository by inject()
    private val analytics: Analytics by inject()
    private val mainViewModel: MainViewModelNew by sharedViewModel()
    private val disposables = CompositeDisposable()
    private var unbinder: Unbinder? = null

    companion object {
        fun newInstance(fetch: Fetch) = RateFragment().apply {
            arguments = bundleOf("fetch" to fetch)
        }
    }

    /**
     * Read from the arguments on each use; newInstance is what puts the fetch there.
     */
    private val fetch: Fetch get() = requireArguments().getParcelable("fetch")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_rate, container, false)
        unbinder = ButterKnife.bind(this, view)
        rateUserView.text = getString(R.string.rate_user, fetch.username())
        return view
    }

    @OnClick(R.id.submit)
    fun onSubmitClicked() {
        val rating = starView.rating
        // A rating of 0 or less means no star is chosen yet, so nothing is sent and the button
        // stays enabled.
        if (rating <= 0) return
        loading.visibility = View.VISIBLE
        submit.isEnabled = false
        // Four stars are sent as the value 4.0, under the fetch id narrowed to Int.
        disposables += fetchRepository.postAction(fetch.fetchId.toInt(), FetchActionTypes.RATE, value = rating.toDouble())
            .ioToMain()
            .subscribe({
                analytics.completeFetch(rating, 0.0)
                loading.visibility = View.GONE
                chooseOne.visibility = View.GONE
                thankYou.visibility = View.VISIBLE
                // This screen pops nothing itself; restarting the updates leaves it to the fetch's
                // new state.
                mainViewModel.restartFetchUpdates()
            }) {
                loading.visibility = View.GONE
                submit.isEnabled = true
                activity?.alertDialog(getString(R.string.submit), it.message ?: "")
            }
    }

    override fun onDestroyView() {
        // clear keeps the container usable if the view is recreated.
        disposables.clear()
        unbinder?.unbind()
        super.onDestroyView()
    }
}
