package com.ellenia.fetch.app.ui.viewmodels.base

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [CoroutineViewModel] extends [ViewModel] to provide a generic set of functionality for all
 * classes extending it.
 */
abstract class CoroutineViewModel(private val mainDispatcher: CoroutineDispatcher)
  : ViewModel() {

  /**
   * A plain Job, not a SupervisorJob, so one failing child cancels the job and every later launch
   * in this scope is cancelled at once.
   */
  private val job = Job()

  /**
   * [scope] is the [CoroutineScope] to be used for launching new coroutines during the lifetime
   * of this ViewModel class.
   *
   * [job] allows us to create a [CoroutineScope] that is cancelled when this viewModel is cleared.
   */
  protected val scope = CoroutineScope(job + mainDispatcher)

  /**
   * Function to launch a new coroutine within the [scope] of this viewModel.
   */
  protected fun launch(
    context: CoroutineContext = mainDispatcher,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
  ): Job {
    // The given context is added to the scope's, so a dispatcher passed here replaces
    // mainDispatcher while the job stays the parent and cancellation still applies.
    return scope.launch(context, start, block)
  }

  /**
   * [onCleared] is called when the viewModel is cleared. We need to cancel the [Job] associated
   * with the [scope] in this ViewModel to avoid any unintentional consequences.
   */
  override fun onCleared() {
    super.onCleared()
    // Cancels every coroutine started through scope or launch; after this, new launches are
    // cancelled immediately.
    job.cancel()
  }
}
