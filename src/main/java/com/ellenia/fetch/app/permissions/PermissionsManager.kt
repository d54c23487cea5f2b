/*
 * Declares permission handling tied to an activity through attach and detach; request results come
 * in through processResult and leave as GrantResult values.
 */
package com.ellenia.fetch.app.permissions

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.Single

interface PermissionsManager {

    fun processResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun onGrantResult(): Observable<GrantResult>

    fun hasStoragePermission(): Boolean

    fun requestStoragePermission(waitForGranted: Boolean = false): Single<GrantResult>

    fun hasForgroundServicePermission(): Boolean

    fun attach(activity: Activity)

    fun detach(activity: Activity)
}
