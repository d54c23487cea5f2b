/*
 * Top-level helpers shared by the app's activities and fragments for fragment transactions,
 * dialogs, system intents, keyboard, permission and device checks. Most extend Activity or a
 * nullable Activity and act only when the receiver is an AppCompatActivity, returning quietly
 * otherwise. The fragment helpers all work on the activity's supportFragmentManager and the
 * R.id.container view, so getCurrentFragment reports what addFragment or replaceFragment last
 * placed there. Screens started for a result hand their answer back through onActivityResult or
 * onRequestPermissionsResult using the request codes passed here.
 */
package com.ellenia.fetch.app.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.constants.UserType
import com.ellenia.fetch.app.repositories.DriverRepository
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.yalantis.ucrop.UCrop

import timber.log.Timber

/**
 * The binding type is inferred from the call site through the reified T, and the layout becomes
 * the activity's content view.
 */
inline fun <reified T : ViewDataBinding> Activity.setDataBindingContentView(res: Int): T =
    DataBindingUtil.setContentView(this, res)

fun Activity?.addFragment(
    @IdRes containerViewId: Int = R.id.container,
    fragment: Fragment,
    tag: String? = null,
    addToBackStack: Boolean = true,
    hidePreviousFragment: Boolean = true
) {
    // A null receiver or a plain Activity fails this smart-cast check, so the call does nothing.
    if (this !is AppCompatActivity) return
    supportFragmentManager.beginTransaction().apply {
        if (hidePreviousFragment) {
            // The hide is queued before setCustomAnimations, so the custom animations are not
            // applied to it; they cover only the operations added after that call.
            supportFragmentManager.findFragmentById(R.id.container)?.let { hide(it) }
        }

        setCustomAnimations(
            R.animator.slide_up,
            R.animator.slide_down,
            R.animator.slide_up,
            R.animator.slide_down
        )

        // With the back stack entry, pressing back reverses the whole transaction: the new
        // fragment is removed and the hidden one shown again.
        if (addToBackStack)
            addToBackStack(null)

        add(containerViewId, fragment, tag)

        // commit throws IllegalStateException once the activity has saved its state; the exception
        // is logged and the transaction is dropped instead of crashing.
        try {
            commit()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}

fun Activity?.replaceFragment(
    @IdRes containerViewId: Int = R.id.container,
    fragment: Fragment,
    tag: String? = null,
    addToBackStack: Boolean = false
) {
    // By default nothing is added to the back stack, so the replaced fragment is removed and back
    // does not bring it back.
    if (this !is AppCompatActivity) return
    supportFragmentManager.beginTransaction().apply {
        replace(containerViewId, fragment, tag)

        if (addToBackStack) {
            addToBackStack(null)
        }
        try {
            commit()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}

/**
 * popBackStack is asynchronous: the pop is queued and takes effect when the fragment manager next
 * runs its pending transactions.
 */
fun Activity.popBackstack() {
    if (this is AppCompatActivity) supportFragmentManager?.popBackStack()
}

fun Activity.popBackStackTo(tag: String) {
    // POP_BACK_STACK_INCLUSIVE pops the entry named tag as well as every entry above it.
    if (this is AppCompatActivity) supportFragmentManager?.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

fun Activity?.popAllInBackStack() {
    if (this !is AppCompatActivity) return
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only fragments that were
    // added without a back stack entry.
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
}

fun Activity.getCurrentFragment(): Fragment? {
    // findFragmentById returns the most recently added fragment in the container, which after
    // addFragment is the visible one.
    return if (this is AppCompatActivity) supportFragmentManager.findFragmentById(R.id.container)
    else null
}

fun Fragment.getSafeActivity(): FragmentActivity {
    // Unlike the nullable activity property, this throws IllegalStateException when the fragment
    // is detached, so callers get a non-null FragmentActivity.
    return activity ?: throw IllegalStateException("Fragment not attached")
}

//region Dialogs
fun Activity.startGoogleMaps(
    currentLatitude: Double?,
    currentLongitude: Double?,
    toLatitude: Double,
    toLongitude: Double
) {
    val uri =
        "http://maps.google.com/maps?saddr=$currentLatitude,$currentLongitude&daddr=$toLatitude,$toLongitude"

    Intent(
        Intent.ACTION_VIEW,
        Uri.parse(uri)
    ).apply {
        // Setting the package sends the intent only to the Google Maps app rather than offering a
        // chooser.
        setPackage("com.google.android.apps.maps")
        startActivity(this)
    }
}

fun Activity.yesNoDialog(
    title: String,
    message: String,
    listener: ((MaterialDialog) -> Unit)? = null
) {
    MaterialDialog(this).show {
        // With cancelable false, back presses and outside taps do not close the dialog; only the
        // buttons do, and only the positive button calls listener.
        cancelable(false)
        title(text = title)
        message(text = message)
        positiveButton(R.string.yes, click = listener)
        negativeButton(R.string.no)
    }
}

fun Activity.showOkCancelDialog(
    title: String?,
    message: String,
    listener: ((MaterialDialog) -> Unit)? = null
) {
    val dialog = MaterialDialog(this)

    dialog.show {
        cancelable(false)
        title(text = title)
        message(text = message)
        positiveButton(R.string.ok, click = listener)
        negativeButton(R.string.cancel)
        onDismiss { dialog.dismiss() }
    }
}

fun Activity.alertDialog(
    title: String,
    message: String,
    listener: ((MaterialDialog) -> Unit)? = null
) {
    val dialog = MaterialDialog(this)

    dialog.show {
        cancelable(false)
        title(text = title)
        message(text = message)
        positiveButton(R.string.ok, click = listener)
        onDismiss { dialog.dismiss() }
    }
}

fun Activity.retryDialog(
    title: String,
    message: String,
    listener: DialogInterface.OnClickListener? = null
) {
    // The same listener serves both buttons; it tells them apart by the which argument,
    // DialogInterface.BUTTON_POSITIVE for Retry and BUTTON_NEGATIVE for Cancel.
    AlertDialog.Builder(this)
        .setPositiveButton("Retry", listener)
        .setNegativeButton("Cancel", listener)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .create()
        .show()
}

fun Activity.retryDialog(
    title: Int,
    message: Int,
    listener: DialogInterface.OnClickListener? = null
) {
    AlertDialog.Builder(this)
        .setPositiveButton("Retry", listener)
        .setNegativeButton("Cancel", listener)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .create()
        .show()
}

fun Activity.webViewDialog(
    html: String?
) {
    // Null or blank HTML shows no dialog; after this check html is smart-cast to non-null for
    // loadData.
    if (html.isNullOrBlank()) return

    val webView = WebView(this)
    webView.loadData(html, "text/html", "utf-8")

    AlertDialog.Builder(this)
        .setNegativeButton("Ok", null)
        .setCancelable(true)
        .setView(webView)
        .create()
        .show()
}

fun Activity.imageOptionsDialog(
    listener: DialogInterface.OnClickListener?
) {
    // listener receives the index of the tapped entry in R.array.image_source_array.
    AlertDialog.Builder(this)
        .setItems(R.array.image_source_array, listener)
        .create()
        .show()
}

fun Activity.paymentOptionsDialog(
    listener: DialogInterface.OnClickListener?
) {
    AlertDialog.Builder(this).apply {
        setTitle(R.string.pref_title_payment)
        // As with image options, the tapped item's index within R.array.payment_options_array is
        // passed to listener.
        setItems(R.array.payment_options_array, listener)
    }.also { it.create().show() }
}
//endregion

fun Activity.hideKeyBoard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The token comes from the focused view, so when nothing has focus the token passed is null.
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Activity.showKeyBoard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current state, so calling this while the keyboard is already shown
    // hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Activity.longToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Activity.startPhone(phone: String?) {
    if (phone.isNullOrBlank()) return
    // ACTION_DIAL only opens the dialer with the number filled in; the user places the call, so no
    // call permission is needed.
    val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    startActivity(dial)
}

fun Activity.startEmail(email: String?) {
    if (email.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_SEND)
    // EXTRA_EMAIL expects a String array, hence the single-element array.
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    intent.putExtra(Intent.EXTRA_SUBJECT, "")
    intent.putExtra(Intent.EXTRA_TEXT, "")
    startActivity(Intent.createChooser(intent, "Send email"))
}

fun Activity.startWeb(website: String?) {
    if (website.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(website))
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
        alertDialog(
            "No Browser Detected",
            "There is no web browser app found on your device. Please install a web browser of your choice to view website."
        )
    }

}

fun Activity.startMicrophone() {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_PROMPT, "Record your message.")
        putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // Limits the recognizer's result list to at most one transcription.
        putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
    }

    // The result comes back in onActivityResult with MICROPHONE_REQUEST_CODE, so the caller must
    // handle that code.
    startActivityForResult(intent, Constants.MICROPHONE_REQUEST_CODE)
}

fun isVersionMOrOver(): Boolean {
    // M is API level 23; the two helpers below compare against O (26) and P (28) the same way.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

fun isVersionOOrOver(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

fun isVersionPOrOver(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}

fun Activity.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    // A null active network or a disconnected one both give false; connecting counts as available.
    return activeNetwork?.isConnectedOrConnecting == true
}

fun AppCompatActivity.isPermissionGranted(
    permission: String
): Boolean {
    return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun AppCompatActivity.requestPermission(
    permission: String,
    requestId: Int
) {
    // The user's answer arrives in onRequestPermissionsResult with requestId, which the caller
    // must match there.
    ActivityCompat.requestPermissions(
        this,
        arrayOf(permission),
        requestId
    )
}

fun AppCompatActivity.batchRequestPermissions(
    permissions: Array<String>,
    requestId: Int
) {
    // All permissions are asked in one system prompt and reported together under the single
    // requestId.
    ActivityCompat.requestPermissions(
        this,
        permissions,
        requestId
    )
}

fun Activity.isPlayServicesAvailable(): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
    // Any result other than SUCCESS, such as an update being required, counts as unavailable.
    return resultCode == ConnectionResult.SUCCESS
}

fun Activity.startAppSettingsScreen() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }

    // The result comes back with ACTIVITY_EXTERNAL_SETTINGS_REQUEST_CODE when the user leaves the
    // settings screen.
    startActivityForResult(intent, Constants.ACTIVITY_EXTERNAL_SETTINGS_REQUEST_CODE)
}

fun Activity.copyToClipBoard(
    text: String,
    @StringRes toastMessageId: Int? = null
) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The copied text is also used as the clip's label.
    val clip = ClipData.newPlainText(text, text)
    clipboard.setPrimaryClip(clip)

    // When no message id is given the copy happens silently.
    toastMessageId?.let {
        longToast(resources.getString(it))
    }
}

/**
 * Returns DRIVER when DriverRepository.isDriver() is true, otherwise CUSTOMER.
 */
fun getUserType() =
    if (DriverRepository.isDriver()) UserType.DRIVER else UserType.CUSTOMER

/**
 * Opens the crop screen for the image at source; the cropped image is written to destination and
 * the result comes back to this fragment as UCrop.REQUEST_CROP.
 */
fun Fragment.startImageCropper(source: Uri, destination: Uri) {
    // requireContext throws IllegalStateException if the fragment is not attached when the cropper
    // is started.
    UCrop.of(source, destination).start(requireContext(), this)
}
