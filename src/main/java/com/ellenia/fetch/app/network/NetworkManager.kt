/*
 * Builds and sends the app's HTTP requests against a mutable base URL and hands the blocking call
 * itself to a NetworkClient. Each public method forms a URL from base plus path plus fixed
 * app_type, platform and client_version query values and may add a Bearer Authorization header. It
 * then either returns the raw Response or wraps the call in an RxJava Observable. The Observable
 * variants emit a successful response, map a 400 to a ClientError parsed from the JSON body, and
 * turn any other status into a generic error after closing the response. Image uploads write a PNG
 * into a cache file and post it as multipart form data.
 */
package com.ellenia.fetch.app.network

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.utils.getPrivatePreferences
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import java.util.Date
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * base is read on every call, so reassigning it redirects all later requests; nothing in this
 * class loads it from the saved preference.
 */
class NetworkManager(
    private val networkClient: NetworkClient,
    var base: String
) {

    private val JSON = "application/json".toMediaTypeOrNull()
    private val MEDIA_TYPE_PNG = "image/png".toMediaTypeOrNull()

    /**
     * Built once when the manager is constructed, so it carries the userType read at that moment;
     * later changes to UserRepository.userType do not reach the POST and upload URLs that use it.
     */
    private val REQUIRED_PARAMETERS = "?app_type=" + UserRepository.userType + "&platform=android&client_version=6.4.0"



    /**
     * The request runs only when subscribed, on whatever scheduler the caller picks, because
     * newCall blocks. A null parameters map errors with "Url parameters incorrect" and sends
     * nothing; an unparseable URL errors with "Url incorrect".
     */
    fun get(
        url: String,
        parameters: HashMap<String, String>? = null,
        loginToken: String? = null
    ): Observable<Response> {
        return Observable.create { emitter ->
            parameters?.let {
                val fullUrl = this.base + url
                // Mutates the caller's map in place and overwrites any app_type, platform or
                // client_version the caller set.
                addRequiredParameters(it)
                val httpUrl = queryParameters(it, fullUrl)
                httpUrl?.let {
                    val builder = Request.Builder().url(httpUrl)
                    if (loginToken != null) {
                        builder.addHeader("Authorization", "Bearer $loginToken")
                    }
                    // A subscriber that has already disposed triggers no request at all.
                    if (!emitter.isDisposed) {
                        try {
                            val request = builder.build()
                            val response = networkClient.newCall(request)
                            when {
                                response.isSuccessful -> {
                                    // The subscriber receives the open response and must read and
                                    // close its body.
                                    emitter.onNext(response)
                                }
                                response.code == 400 -> {
                                    // handleClientError reads the body as a string, which consumes
                                    // it.
                                    emitter.onError(handleClientError(response))
                                }
                                else -> {
                                    response.close()
                                    emitter.onError(Throwable(NETWORK_ERROR))
                                }
                            }
                        } catch (e: InterruptedIOException) {
                            // Only interrupted I/O, such as an OkHttp socket timeout, is caught
                            // here, and tryOnError drops it if the subscriber is gone. Other
                            // exceptions, including NetworkError, leave the lambda, and
                            // Observable.create delivers them through onError.
                            emitter.tryOnError(e)
                        }
                    }
                }
                    ?: emitter.onError(Throwable("Url incorrect"))
            } ?: emitter.onError(Throwable("Url parameters incorrect"))
        }
    }

    private fun addRequiredParameters(parameters: HashMap<String, String>) {
        parameters["app_type"] = UserRepository.userType
        parameters["platform"] = "android"
        parameters["client_version"] = "6.4.0"
    }

    /**
     * Blocking counterpart of get. It returns a successful response for the caller to close,
     * throws a ClientError for 400 and a generic Throwable for other statuses, and returns null
     * when parameters is null or the URL does not parse.
     */
    fun getRequest(
        url: String,
        parameters: HashMap<String, String>? = null,
        loginToken: String? = null
    ): Response? {
        parameters?.let {
            val fullUrl = this.base + url
            addRequiredParameters(parameters)
            val httpUrl: HttpUrl? = queryParameters(it, fullUrl)
            httpUrl?.let { parsedUrl ->
                val builder = Request.Builder().url(parsedUrl)
                if (loginToken != null) {
                    builder.addHeader("Authorization", "Bearer $loginToken")
                }
                val request = builder.build()
                val response = networkClient.newCall(request)
                if (response.isSuccessful)
                    return response
                else if (response.code == 400) {
                    throw handleClientError(response)
                } else {
                    response.close()
                    throw Throwable(NETWORK_ERROR)
                }
            }
        }
        return null
    }


    /**
     * Blocking JSON POST that returns whatever response arrives, with no status check, or null if
     * the URL does not parse. An empty token sends no header, whereas get adds one for any
     * non-null token.
     */
    fun postRequest(
        urlString: String,
        parameters: JSONObject,
        loginToken: String?
    ): Response? {
        // REQUIRED_PARAMETERS begins with '?', so urlString is expected to carry no query string
        // of its own.
        return (base + urlString + REQUIRED_PARAMETERS).toHttpUrlOrNull()?.let { url ->
            val builder = Request.Builder().url(url)
            if (loginToken != null && !loginToken.isEmpty())
                builder.header("Authorization", "Bearer $loginToken")
            builder.post(RequestBody.create(JSON, parameters.toString()))
            val request = builder.build()
            networkClient.newCall(request)
        }
    }


    /**
     * Observable JSON POST with the same status handling as get. The URL is checked first, so a
     * bad URL reports "Url incorrect" even when parameters is also null.
     */
    fun post(
        urlString: String,
        parameters: JSONObject? = null,
        loginToken: String? = null
    ): Observable<Response> {
        return Observable.create { emitter ->
            (base + urlString + REQUIRED_PARAMETERS).toHttpUrlOrNull()?.let { url ->
                parameters?.let {
                    val builder = Request.Builder().url(url)
                    if (loginToken != null && !loginToken.isEmpty())
                        builder.header("Authorization", "Bearer $loginToken")
                    builder.post(RequestBody.create(JSON, it.toString()))
                    if (!emitter.isDisposed) {
                        try {
                            val request = builder.build()
                            val response = networkClient.newCall(request)
                            when {
                                response.isSuccessful -> {
                                    emitter.onNext(response)
                                }
                                response.code == 400 -> {
                                    emitter.onError(handleClientError(response))
                                }
                                else -> {
                                    response.close()
                                    emitter.onError(Throwable(NETWORK_ERROR))
                                }
                            }
                        } catch (e: InterruptedIOException) {
                            emitter.tryOnError(e)
                        }
                    }
                } ?: run {
                    emitter.onError(Throwable("parameters incorrect"))
                }
            } ?: run {
                emitter.onError(Throwable("Url incorrect"))
            }
        }
    }

    private fun addRequiredParameters(parameters: JSONObject) {
        parameters
                .put("app_type", UserRepository.userType)
                .put("platform", "android")
                .put("client_version", "6.4.0")
    }

    /**
     * Uploads a bitmap as a multipart PNG. A null token fails at once without running the upload;
     * a blank token still uploads, only without an Authorization header.
     */
    fun postFile(
        urlString: String,
        image: Bitmap,
        loginToken: String?
    ): Observable<Response> {
        return if(loginToken == null) {
           Observable.error(Throwable("Invalid login token"))
        } else {
            Observable.create {
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality argument.
                image.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val imageBytes = stream.toByteArray()
                // The same temp_post cache file is used by postFileNonObservble. FileOutputStream
                // truncates it, so each upload replaces the earlier contents, and createNewFile
                // only creates it the first time.
                val file = File(FetchApplication.instance.cacheDir, "temp_post")
                file.createNewFile()
                val outStream: OutputStream = FileOutputStream(file)
                outStream.write(imageBytes)
                outStream.flush()
                outStream.close()
                // The body streams from the file when OkHttp writes the request.
                val bodyPart: RequestBody = RequestBody.create(MEDIA_TYPE_PNG, file)
                // sending image to server
                val requestAvatar: RequestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("image", Date().time.toString(), bodyPart)
                    .build()
                // Request.Builder.url throws IllegalArgumentException for an unparseable string,
                // and inside Observable.create that arrives as onError rather than as "Url
                // incorrect".
                val builder = Request.Builder().url(base + urlString + REQUIRED_PARAMETERS)
                if (loginToken.isNotBlank()) {
                    builder.header("Authorization", "Bearer $loginToken")
                }
                builder.post(requestAvatar)
                if (!it.isDisposed) {
                    try {
                        val request = builder.build()
                        val response = networkClient.newCall(request)
                        when {
                            response.isSuccessful -> {
                                it.onNext(response)
                            }
                            response.code == 400 -> {
                                it.onError(handleClientError(response))
                            }
                            else -> {
                                response.close()
                                it.onError(Throwable(NETWORK_ERROR))
                            }
                        }
                    } catch (e: InterruptedIOException) {
                        it.tryOnError(e)
                    }
                }
            }
        }
    }

    /**
     * Loads imageUrl through Glide at width by height and passes the bitmap to the bitmap
     * overload. Glide's get() blocks and may not run on the main thread, so subscribe on a
     * background scheduler.
     */
    fun postFile(
        context: Context,
        urlString: String,
        imageUrl: String,
        loginToken: String,
        width: Int = 500,
        height: Int = 500
    ): Observable<Response> {
        return Observable.create<Bitmap> {
            it.onNext(Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(width, height)
                .get())
        }
            .switchMap { bitmap ->
                postFile(urlString, bitmap, loginToken)
            }
    }

    /**
     * Turns a 400 body shaped like {"context":{"code":n,"message":…}} into a ClientError. A null
     * body gives "Response body error". A body that is not JSON, lacks a context object or has a
     * non-integer code throws instead, and in the Observable paths that exception becomes onError.
     */
    private fun handleClientError(response: Response) : Throwable {
        val context = response.body?.string()
            ?.let { JSONObject(it) }?.getJSONObject("context") ?: return Throwable("Response body error")
         // Codes 0 and 9 use the server's message and 1 to 8 map to fixed texts. For example, code
         // 9 with message "Email taken" yields ClientError("Email taken"), code 9 without a
         // message yields "unknown error", and code 42 yields the invalid-code text.
         val error = when (context.get("code") as Int) {
             0 -> {
                 getContextMessage(context)
             }
             1 -> {
                 "invalid token"
             }
             2 -> {
                 "token missing"
             }
             3 -> {
                 "valid token but no permission"
             }
             4 -> {
                 "not found"
             }
             5 -> {
                 "upgrade required"
             }
             6 -> {
                 "maintenance mode"
             }
             7 -> {
                 "invalid parameters"
             }
             8 -> {
                 "user suspended"
             }
             9 -> {
                 getContextMessage(context)
             }
             else -> {
                 "client error with invalid code"
             }
         }
        return ClientError(error)
    }

    private fun getContextMessage(context: JSONObject): String {
        return when {
            context.has("message") -> context.getString("message")
            else -> "unknown error"
        }
    }

    /**
     * Returns null when uri is not an absolute http or https URL. Otherwise each entry is appended
     * as an encoded query parameter after any query already in uri.
     */
    private fun queryParameters(parameters: Map<String, String?>, uri: String): HttpUrl? {
        return uri.toHttpUrlOrNull()?.newBuilder()?.run {
            parameters.forEach {
                addQueryParameter(it.key, it.value)
            }
            build()
        }
    }


    /**
     * Blocking form of the URL-based upload with a fixed 500 by 500 size. It returns the raw
     * response with no status check and returns null only for an InterruptedIOException; Glide,
     * file and URL failures propagate. It must run off the main thread because of Glide's get().
     */
    fun postFileNonObservble(
        context: Context,
        urlString: String,
        imageUrl: String,
        loginToken: String
    ): Response? {
        val file = File(context.cacheDir, "temp_post")
        file.createNewFile()
        val bitmap = Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(500, 500)
            .get()
        val stream = ByteArrayOutputStream()
        // Quality is ignored for PNG here as well.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
        val imageBytes = stream.toByteArray()
        val outStream: OutputStream = FileOutputStream(file)
        outStream.write(imageBytes)
        outStream.flush()
        outStream.close()
        val bodyPart: RequestBody = RequestBody.create(MEDIA_TYPE_PNG, file)
        // sending image to server
        val requestAvatar: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("image", Date().time.toString(), bodyPart)
            .build()
        val builder = Request.Builder().url(base + urlString + REQUIRED_PARAMETERS)
        if (loginToken.isNotBlank()) {
            builder.header("Authorization", "Bearer $loginToken")
        }
        builder.post(requestAvatar)
        return try {
            val request = builder.build()
            networkClient.newCall(request)
        } catch (e: InterruptedIOException) {
            e.printStackTrace()
            null
        }
    }



    /**
     * Implementations must execute the request synchronously and return its response; HttpClient
     * does this over OkHttp.
     */
    interface NetworkClient {
        fun newCall(request: Request): Response
    }

    companion object {
        /**
         * Message for any status that is neither successful nor 400.
         */
        private const val NETWORK_ERROR: String = "Network error"

        /**
         * Runs function and swallows only JSONException, printing its stack trace; any other
         * exception reaches the caller.
         */
        fun jsonCheck(function: () -> Unit) {
            try {
                function()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        fun saveBaseUrl(url: String) {
            // Blank input stores null, and putString with null removes the key, so getBaseUrl then
            // returns null.
            val storedUrl = if(url.isBlank()) {
                null
            } else {
                url
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            FetchApplication.instance.getPrivatePreferences().edit()
                .putString("baseUrlPreference", storedUrl)
                .apply()
        }

        /**
         * Returns the saved override or null. Nothing here assigns it to base, so a caller has to
         * pass it into a manager.
         */
        fun getBaseUrl() : String? {
            return FetchApplication.instance.getPrivatePreferences().getString("baseUrlPreference", null)
        }
    }

}
