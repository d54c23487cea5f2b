/*
 * Hands out RxJava's shared IO scheduler and the Android main-thread scheduler through instance
 * methods.
 */
package com.ellenia.fetch.app.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersFacade {

    fun io(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = AndroidSchedulers.mainThread()

}
