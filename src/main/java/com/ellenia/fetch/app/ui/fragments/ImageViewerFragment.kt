/*
 * Shows one image: the image id and title come from the arguments. The image's URL is looked up
 * inside an Observable, and the result is shown in the zoomable image view. Back pops the parent
 * fragment manager's back stack, and the lookup's subscription is cleared with the view.
 */
package com.ellenia.fetch.app.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentImageViewerBinding
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.extensions.ioToMain
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import timber.log.Timber

/** A server image (an item's photo, a receipt) full screen, zoomable; its URL comes through ImageUrlLoader. */
class ImageViewerFragment : Fragment() {

    private val imageUrlLoader: ImageUrlLoader by inject()
    private val disposables = CompositeDisposable()
    lateinit var binding: FragmentImageViewerBinding

    companion object {
        fun newInstance(imageId: Int, title: String) = ImageViewerFragment().apply {
            arguments = bundleOf("imageId" to imageId, "title" to title)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageViewerBinding.inflate(inflater, container, false)
        binding.toolbar.title = requireArguments().getString("title")
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_light)
        // Pops the topmost transaction of the parent fragment manager, so leaving this way assumes
        // it was added to that back stack.
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        // getInt gives 0 when the argument is missing.
        val imageId = requireArguments().getInt("imageId")
        // A null URL is mapped to "" because an RxJava 2 source may not emit null. A blank result
        // shows nothing, and a failed lookup is only logged.
        disposables += Observable.fromCallable { imageUrlLoader.imageUrl(imageId) ?: "" }
            .ioToMain()
            .subscribe({ if (it.isNotBlank()) binding.imageViewer.showImage(Uri.parse(it)) }, { Timber.e(it) })
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
