/*
 * Edits the stored user's profile: first and last name, phone, email and photo. Each field's
 * change listener records only values that differ from the stored user in editProfileFields, with
 * an empty string meaning unchanged, and the save button follows that state. A photo comes from
 * image search, the camera or the gallery, goes through the cropper, and returns in
 * onActivityResult to loadImage. Saving validates the fields in a fixed order, then sends
 * editProfileFields on an IO thread; on success the screen closes and the static onEdit callback
 * runs once.
 */
package com.ellenia.fetch.app.ui.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.extensions.hideKeyBoard
import com.ellenia.fetch.app.extensions.imageOptionsDialog
import com.ellenia.fetch.app.extensions.retryDialog
import com.ellenia.fetch.app.extensions.showKeyBoard
import com.ellenia.fetch.app.extensions.startImageCropper
import com.ellenia.fetch.app.models.ImageServiceImage
import com.ellenia.fetch.app.models.UpdateProfileFields
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.GalleryRepository
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.ui.activities.ImageSearchActivity
import com.ellenia.fetch.app.utils.CameraManager
import com.ellenia.fetch.app.utils.EmailValidation
import com.ellenia.fetch.app.utils.FileUtility
import com.ellenia.fetch.app.utils.PhoneNumberFormatter
import com.ellenia.fetch.app.utils.UpdateProfileFieldsExtensions.hasField
import com.yalantis.ucrop.UCrop

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import org.koin.android.ext.android.inject

import timber.log.Timber

class EditProfileFragment : Fragment() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.user_image)
    lateinit var profileImage: ImageView

    @BindView(R.id.place_holder)
    lateinit var placeHolder: ImageView

    @BindView(R.id.phone)
    lateinit var phoneView: EditText

    @BindView(R.id.first_name)
    lateinit var firstName: EditText

    @BindView(R.id.last_name)
    lateinit var lastName: EditText

    @BindView(R.id.email)
    lateinit var emailView: TextView

    @BindView(R.id.save)
    lateinit var save: Button

    @BindView(R.id.progress)
    lateinit var progress: View

    private val userManager: UserRepository by inject()
    private val analytics: Analytics by inject()

    /**
     * Holds only pending edits, so an empty value here means the field matches the stored user;
     * updateUser sends this whole object, and retries send it again unchanged.
     */
    private val editProfileFields = UpdateProfileFields()

    /**
     * Each read builds a new name stamped to the second in the activity's cache dir, so two reads
     * within the same second give the same file.
     */
    private val cropDestination: Uri
        get() {
            val imageFileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
            return Uri.fromFile(File(activity?.cacheDir, imageFileName))
        }

    private val disposables = CompositeDisposable()
    private var forAuthentication: Boolean = false
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, as for fragments made by newInstance, this stays false.
        forAuthentication = arguments?.getBoolean(FOR_AUTHENTICATE, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.edit_profile, container, false)
        // Views must be bound before setupViews touches them.
        ButterKnife.bind(this, view)
        setupViews()
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * setupUser runs first because the later steps read this.user; it assigns the user before
     * calling setText, so the text-change listeners compare against stored values and record empty
     * edits.
     */
    private fun setupViews() {
        setupToolbar()
        setupUser()
        updateButton()
        setupEmail()
        setupFocus()
    }

    /**
     * A stored non-blank email locks the field, so an email can only be entered when none is
     * stored.
     */
    private fun setupEmail() {
        this.user?.email.orEmpty().let {
            if (!it.isBlank()) {
                emailView.isEnabled = false
            }
        }
    }

    /**
     * Social-login users are sent to the phone field only when no phone is stored; phone-login
     * users are sent to the first blank name field, first name before last.
     */
    private fun setupFocus() {
        this.phoneView.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        val provider = user?.accountProvider
        val phone = user?.phoneNumber

        if (provider == "google" || provider == "facebook") {
            if (phone.isNullOrBlank()) {
                phoneView.requestFocus()
                activity?.let { context -> context.showKeyBoard() }
            }
            return
        }

        val firstName = user?.firstName.orEmpty()
        val lastName = user?.lastName.orEmpty()

        when (provider) {
            "phone" -> {
                when {
                    firstName.isBlank() -> {
                        this.firstName.requestFocus()
                        activity?.let { context -> context.showKeyBoard() }
                    }
                    lastName.isBlank() -> {
                        this.lastName.requestFocus()
                        activity?.let { context -> context.showKeyBoard() }
                    }
                }
            }
        }
    }

    private fun setupUser() {
        val user = userManager.user() ?: return
        this.user = user

        loadImage(user.photoUrl)

        this.firstName.setText(user.firstName)
        this.lastName.setText(user.lastName)
        this.emailView.text = user.email

        // The literal string "null" is treated as no stored number and leaves the field empty.
        if (user.phoneNumber != "null" && !user.phoneNumber.isBlank()) {
            phoneView.setText(user.phoneNumber)
        }
    }

    private fun setupToolbar() {
        val activity = (activity as AppCompatActivity)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // mutate gives this toolbar its own drawable state, so the white tint stays off other
        // users of the same icon.
        toolbar.navigationIcon?.mutate()
        toolbar.navigationIcon?.setColorFilter(
            resources.getColor(android.R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    @OnClick(R.id.add_image, R.id.user_image)
    fun onEditImageClicked() {
        activity?.run {

            // The dialog index picks the source: 0 image search, 1 camera, 2 gallery; camera and
            // gallery results go to the cropper via handleImageResult.
            imageOptionsDialog { _, which ->
                activity?.let { activity ->
                    when (which) {
                        0 -> ImageSearchActivity.start(this@EditProfileFragment, "", null)
                        1 -> loadFileForCamera()
                        2 -> GalleryRepository.startGallery(activity) { path, _ ->
                            handleImageResult(path.toUri())
                        }
                    }
                } ?: Timber.e("Activity is null")
            }
        }
    }

    /**
     * Checks run in order phone, email, first name, last name; the first failure sets an error on
     * its view and stops the save.
     */
    @OnClick(R.id.save)
    fun onSaveClicked() {
        val phoneNumber = PhoneNumberFormatter.getFormattedPhone(editProfileFields.phone)
        val email = editProfileFields.email
        val firstName = editProfileFields.firstName
        val lastName = editProfileFields.lastName

        // The literal string "null" counts as no stored number, as when the field is filled in.
        val userPhoneNumber = user?.phoneNumber.orEmpty().takeIf { it != "null" }.orEmpty()

        // Only the first matching branch runs: with no stored number a valid new one is required;
        // with a stored number only a typed change is checked.
        when {

            userPhoneNumber.isBlank() -> {
                if (phoneNumber.isNullOrBlank()) {
                    showPhoneError()
                    return
                }
            }

            editProfileFields.phone.isNotBlank() -> {
                if (phoneNumber.isNullOrBlank()) {
                    showPhoneError()
                    return
                }
            }
        }

        val userEmail = user?.email.orEmpty()

        // Email is required when none is stored; otherwise a typed, changed email must still pass
        // validation.
        if (userEmail.isBlank() && !EmailValidation.isEmailValid(email)) {
            emailView.error = "Invalid email!"
            return
        } else if (email.isNotBlank() && !EmailValidation.isEmailValid(email)) {
            emailView.error = "Invalid email!"
            return
        }

        val userFirstName = user?.firstName.orEmpty()

        // An edited name that is empty is stored as "" like an unchanged one, so this only fails
        // when the stored name is blank too.
        if (firstName.isBlank() && userFirstName.isBlank()) {
            this.firstName.error = "Enter first name!"
            return
        }

        val userLastName = user?.lastName.orEmpty()

        if (lastName.isBlank() && userLastName.isBlank()) {
            this.lastName.error = "Enter last name!"
            return
        }

        // Nothing is sent when no field has changed.
        if (editProfileFields.hasField) {
            disposables.add(updateUser())
        }
    }

    @OnTextChanged(R.id.first_name)
    fun onFirstNameTextChanged() {
        val name = firstName.text.toString()
        val userFirstName = user?.firstName.orEmpty()

        // Example: stored "Ann", typing "Anna" records "Anna"; deleting back to "Ann" records ""
        // again and may disable save.
        editProfileFields.firstName = when (name) {
            userFirstName -> ""
            else -> name
        }

        updateButton()
    }

    @OnTextChanged(R.id.last_name)
    fun onLastNameTextChanged() {
        val name = lastName.text.toString()
        val userLastName = user?.lastName.orEmpty()

        editProfileFields.lastName = when (name) {
            userLastName -> ""
            else -> name
        }

        updateButton()
    }

    @OnTextChanged(R.id.phone)
    fun onPhoneTextChanged() {
        val phone = phoneView.text.toString()

        // Compare formatted numbers so formatting-only edits don't count as a change
        val phoneNumber = (PhoneNumberFormatter.getFormattedPhone(phone) ?: "")
        val userPhoneNumber = (PhoneNumberFormatter.getFormattedPhone(user?.phoneNumber.orEmpty()) ?: "")

        // The raw typed text is stored, not the formatted number; onSaveClicked formats it again.
        editProfileFields.phone = when (phoneNumber) {
            userPhoneNumber -> ""
            else -> phone
        }

        updateButton()
    }

    @OnTextChanged(R.id.email)
    fun onEmailTextChanged() {
        val email = emailView.text.toString()
        val userEmail = user?.email.orEmpty()

        editProfileFields.email = when (email) {
            userEmail -> ""
            else -> email
        }

        updateButton()
    }

    private fun loadFileForCamera() {
        val context = activity ?: return

        // The image file is created on an IO thread and the camera starts on the main thread with
        // it; the captured path then goes to the cropper.
        disposables.add(FileUtility.createImageFile(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    CameraManager.takePicture(context, it) { path ->
                        handleImageResult(path.toUri())
                    }
                }) {

                })
    }

    private fun updateButton() {
        // Save needs a loaded user and at least one pending edit as reported by hasField.
        save.isEnabled = user != null && editProfileFields.hasField
    }

    private fun showPhoneError() {
        phoneView.error = "Invalid phone!"
    }

    /**
     * Inputs are disabled and the progress view shown while the request runs. On success the
     * values returned by the server go to analytics, along with whether a photo was chosen, then
     * the screen closes and onEdit fires once and is cleared. On failure inputs come back and a
     * retry dialog can resend.
     */
    private fun updateUser(): Disposable {

        activity?.let { it.hideKeyBoard() }

        enableViews(false)
        showLoading(true)

        return userManager.updateUser(editProfileFields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            analytics.saveProfile(it.firstName, it.lastName, it.email, it.phoneNumber, !editProfileFields.photoPath.isBlank())
                            showLoading(false)
                            activity?.onBackPressed()
                            onEdit?.invoke()
                            onEdit = null
                        }) {
                    enableViews(true)
                    showLoading(false)

                    it.printStackTrace()

                    activity?.let { context ->
                        context.retryDialog("Upload Error", "Could not update profile. Please try again.") { _, which ->

                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Each retry adds a new subscription to the same composite, so
                                // onDestroy still disposes it.
                                disposables.add(updateUser())
                            }
                        }
                    }
                }
    }

    private fun showLoading(show: Boolean) {
        val visibility = when (show) {
            // INVISIBLE rather than GONE keeps the progress view's layout space.
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }

        progress.visibility = visibility
    }

    private fun enableViews(enable: Boolean) {
        phoneView.isEnabled = enable
        firstName.isEnabled = enable
        lastName.isEnabled = enable
        // Re-enabling sets save enabled without checking hasField.
        save.isEnabled = enable
    }

    /**
     * A path equal to the stored photo URL, or null, clears the pending photo; any other path,
     * including "", becomes the pending photo.
     */
    private fun loadImage(path: String?) {

        if (path != null) {
            if (path != user?.photoUrl) {
                this.editProfileFields.photoPath = path
            } else {
                this.editProfileFields.photoPath = ""
            }
        } else {
            this.editProfileFields.photoPath = ""
        }

        updateButton()

        // A non-blank path shows the circle-cropped image, and a blank or null one shows the
        // placeholder.
        if (path?.isNotBlank() == true) {

            profileImage.visibility = View.VISIBLE
            placeHolder.visibility = View.INVISIBLE

            profileImage.let {
                if (path.isNotBlank()) {
                    Glide.with(it)
                            .load(path)
                            .apply(RequestOptions.circleCropTransform())
                            .into(it)
                }
            }

            return
        }

        this.placeHolder.visibility = View.VISIBLE
        this.profileImage.visibility = View.INVISIBLE
    }

    fun handleImageResult(image: Uri) {
        // Each call reads cropDestination once, so each crop writes a new timestamped file.
        startImageCropper(image, cropDestination)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            UCrop.REQUEST_CROP -> {
                when (resultCode) {
                    // The cropped file's local path becomes the pending photo; a missing output
                    // passes null and clears it.
                    Activity.RESULT_OK -> data?.let {
                        val result = UCrop.getOutput(it)
                        loadImage(result?.path)
                    }

                    UCrop.RESULT_ERROR -> {
                        data?.run {
                            UCrop.getError(this)?.run {
                                Log.d("error", message ?: "error")
                            }
                        }
                    }
                }
            }

            ImageSearchActivity.REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra yields "", which shows the placeholder.
                    loadImage(data?.run { getParcelableExtra<ImageServiceImage>("imageSearchImage") }?.thumbnailUrl.orEmpty())
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
            }
        }
        // Every menu item is reported as handled, not just home.
        return true
    }

    override fun onDestroy() {
        // Clearing disposes in-flight save or file requests so their callbacks don't touch
        // destroyed views.
        disposables.clear()
        super.onDestroy()
    }

    companion object {

        private const val FOR_AUTHENTICATE = "forAuthentication"

        /**
         * Stored in the companion, so it is shared by every instance and replaced on each
         * newInstance call; it is not saved in arguments.
         */
        private var onEdit: (() -> Unit)? = null

        /**
         * No arguments are set, so the fragment always reads forAuthentication as false.
         */
        fun newInstance(onEdit : () -> Unit): EditProfileFragment {
            this.onEdit = onEdit
            return EditProfileFragment()
        }
    }

}
