/*
 * Builds the screen in onCreateView: ButterKnife fills the view fields and routes taps to the
 * three @OnClick methods, the "user" argument goes to the view model, and the title and photo are
 * redrawn whenever its user LiveData changes. The photo and phone handlers do nothing until that
 * LiveData holds a user. startPhone's request is held in disposables; onDestroyView disposes it
 * before unbinding, so no callback reaches a released view. Create the fragment through
 * newInstance, because onCreateView and startPhone read its arguments.
 */
package com.ellenia.fetch.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentExpandPhotoBinding
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.startPhone
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.interactors.MainViewModelInteractor
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.ui.viewmodels.UserProfileViewModel
import com.ellenia.fetch.app.utils.StringUtility
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The other party of a fetch: their photo (tapped, it fills the screen), a call to the number the
 * server gives for this fetch, and the fetch's messages.
 */
class UserProfileFragment : Fragment() {

    /**
     * ButterKnife.bind sets these in onCreateView; they are lateinit, so reading one before that
     * throws.
     */
    @BindView(R.id.title) lateinit var titleView: TextView
    @BindView(R.id.progress_layout) lateinit var progressView: View
    @BindView(R.id.profile_image) lateinit var profileImage: ImageView
    @BindView(R.id.phone_layout) lateinit var phoneLayout: View
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    private val viewModel: UserProfileViewModel by viewModel()
    private val interactor: MainViewModelInteractor by inject()
    private val imageUrlLoader: ImageUrlLoader by inject()
    private val disposables = CompositeDisposable()
    private var unbinder: Unbinder? = null

    companion object {
        /**
         * The keys "user" and "fetchId" must match the ones read in onCreateView and startPhone.
         */
        fun newInstance(user: User, fetchId: Int) = UserProfileFragment().apply {
            arguments = bundleOf("user" to user, "fetchId" to fetchId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_profile, container, false)
        // This must run before the toolbar below is touched, since it fills the lateinit fields.
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_light)
        toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        // requireArguments throws if the fragment was built without arguments; a missing "user"
        // entry passes null.
        viewModel.setUser(requireArguments().getParcelable("user"))
        // The observer is tied to viewLifecycleOwner, so it goes away with the view, and a new
        // view gets the current user again.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            titleView.text = user?.let { StringUtility.formatUsername(it.firstName, it.lastName) }
            // A photoId of 0 or less means no photo: nothing is loaded and the image view keeps
            // its layout content.
            user?.photoId?.takeIf { it > 0 }?.let { imageUrlLoader.displayImage(it, profileImage, true) }
        }
        return view
    }

    @OnClick(R.id.profile_image)
    fun startExpandPhoto() {
        val user = viewModel.user.value ?: return
        val photo = FragmentExpandPhotoBinding.inflate(layoutInflater)
        // The dialog is full-screen with no title bar; its own toolbar's back arrow dismisses it.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        photo.title.text = titleView.text
        photo.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_light)
        photo.toolbar.setNavigationOnClickListener { dialog.dismiss() }
        if (user.photoId > 0) imageUrlLoader.displayImage(user.photoId, photo.photo)
        dialog.setContentView(photo.root)
        dialog.show()
    }

    @OnClick(R.id.phone_layout)
    fun startPhone() {
        val user = viewModel.user.value ?: return
        progressView.visibility = View.VISIBLE
        // A missing "fetchId" argument reads as 0.
        disposables += interactor.getPhoneNumber(user.userId.toInt(), requireArguments().getInt("fetchId"))
            .ioToMain()
            .subscribe({
                progressView.visibility = View.GONE
                activity?.startPhone(it)
            }) {
                progressView.visibility = View.GONE
                // When the error has no message, the dialog body is empty.
                activity?.alertDialog(getString(R.string.call), it.message ?: "")
            }
    }

    /** Back to the fetch, on its messages tab. */
    @OnClick(R.id.email_layout)
    fun startMessage() {
        // popBackStack is queued rather than run at once, so the fragments list below still holds
        // the current fragments; if none of them is an ActiveFetchFragment, nothing more happens.
        parentFragmentManager.popBackStack()
        parentFragmentManager.fragments.filterIsInstance<ActiveFetchFragment>().firstOrNull()?.showMessages()
    }

    override fun onDestroyView() {
        disposables.clear()
        unbinder?.unbind()
        super.onDestroyView()
    }
}
