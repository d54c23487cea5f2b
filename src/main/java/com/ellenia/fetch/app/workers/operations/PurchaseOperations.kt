/*
 * Builds a one-time request for the receipt upload worker that waits for a connected network and
 * carries the image path and purchase id. The request is only wrapped in a continuation, so
 * nothing runs until the caller enqueues it, and more work can be chained first.
 */
package com.ellenia.fetch.app.workers.operations

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ellenia.fetch.app.workers.DATA_PHOTO_KEY
import com.ellenia.fetch.app.workers.DATA_PURCHASE_ID_KEY
import com.ellenia.fetch.app.workers.UploadReceiptForPurchaseWorker

class PurchaseOperations(private val workManager: WorkManager) {

    fun uploadReceiptImageForPurchase(image: String, purchaseId: Int): WorkContinuation {

        val workConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The keys are the worker's own constants, so its getInt and getString reads find these
        // values.
        val inputData = workDataOf(
            DATA_PURCHASE_ID_KEY to purchaseId,
            DATA_PHOTO_KEY to image
        )

        val workRequest = OneTimeWorkRequestBuilder<UploadReceiptForPurchaseWorker>()
            .setConstraints(workConstraints)
            .setInputData(inputData)
            .addTag("tagOutput")
            .build()

        return workManager
            .beginWith(workRequest)
    }

}
