/*
 * start launches the activity for a result with the term. onCreate puts the term into the search
 * view, and each submit runs search. search replaces the images list that the three-column grid
 * adapter reads. A tapped thumbnail goes to choose, which sets RESULT_OK with that image and
 * finishes. Pending searches are tied to disposables and dropped in onDestroy.
 */
package com.ellenia.fetch.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.ImageSearchListItemBinding
import com.ellenia.fetch.app.databinding.WebImageSearchActivityBinding
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.setDataBindingContentView
import com.ellenia.fetch.app.models.ImageServiceImage
import com.ellenia.fetch.app.repositories.ImageRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Searches images by a term through the app's image repository and answers the starting fragment
 * (request code 6666) with the image tapped, as "imageSearchImage".
 */
class ImageSearchActivity : AppCompatActivity() {

    private val imageRepository: ImageRepository by inject()
    private val disposables = CompositeDisposable()
    /**
     * Backs the adapter directly. search replaces its contents and then notifies the adapter, so
     * the rows and the item count change together.
     */
    private val images = ArrayList<ImageServiceImage>()
    private lateinit var binding: WebImageSearchActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setDataBindingContentView(R.layout.web_image_search_activity)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webImageList.layoutManager = GridLayoutManager(this, 3)
        binding.webImageList.adapter = ImagesAdapter()
        binding.imageSearchSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query)
                return true
            }

            // Returning false leaves typing to the default handling; a search runs only on submit.
            override fun onQueryTextChange(newText: String) = false
        })
        val term = intent.getStringExtra(SEARCH_TERM).orEmpty()
        // setQuery with submit true calls onQueryTextSubmit, so a non-blank term searches at once
        // and a blank one searches nothing. The listener must be set before this line for that
        // submit to arrive.
        binding.imageSearchSearchView.setQuery(term, term.isNotBlank())
    }

    private fun search(query: String) {
        binding.progressBar.visibility = View.VISIBLE
        // The subscription is kept in disposables, so onDestroy can cancel it before its callbacks
        // touch the binding.
        disposables += imageRepository.searchImages(query)
            .ioToMain()
            .subscribe({
                binding.progressBar.visibility = View.GONE
                images.clear()
                images.addAll(it)
                binding.webImageList.adapter?.notifyDataSetChanged()
            }) {
                Timber.e(it)
                binding.progressBar.visibility = View.GONE
            }
    }

    private fun choose(image: ImageServiceImage) {
        // ImageServiceImage goes into the Intent as an extra, which putExtra allows only for
        // Parcelable or Serializable values.
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_IMAGE, image))
        finish()
    }

    override fun onDestroy() {
        // clear disposes every running search but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.Holder>() {
        inner class Holder(val item: ImageSearchListItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ImageSearchListItemBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = images.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val image = images[position]
            // Loading with Glide into the view replaces any earlier load on a recycled holder, so
            // a stale thumbnail does not land there.
            Glide.with(holder.item.searchImageView).load(image.thumbnailUrl).into(holder.item.searchImageView)
            // The listener captures the image bound at this moment, so a tap picks what the row
            // shows.
            holder.item.root.setOnClickListener { choose(image) }
        }
    }

    companion object {
        private const val SEARCH_TERM = "searchTerm"
        private const val RESULT_IMAGE = "imageSearchImage"
        const val REQUEST_CODE = 6666

        /** Searches at once when [searchTerm] isn't blank. The profile's caller hands no [extra]; none is kept. */
        fun start(fragment: Fragment, searchTerm: String, @Suppress("UNUSED_PARAMETER") extra: Any?) {
            val intent = Intent(fragment.requireContext(), ImageSearchActivity::class.java).putExtra(SEARCH_TERM, searchTerm)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
