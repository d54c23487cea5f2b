/*
 * Runs a background job that uploads an optional receipt image, attaches it to a purchase and then
 * marks that purchase finished. The steps run in order, and the first failed step ends the job
 * with failure, which WorkManager does not retry. Dependencies come from Koin because WorkManager
 * constructs the worker.
 */
package com.ellenia.fetch.app.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.repositories.ImageRepository
import com.ellenia.fetch.app.repositories.PurchasesRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

const val DATA_PURCHASE_ID_KEY = "purchaseId"
const val DATA_PHOTO_KEY = "image"

class UploadReceiptForPurchaseWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters), KoinComponent {

    private val purchasesService: PurchasesRepository by inject()
    private val imageService: ImageRepository by inject()
    private val analytics: Analytics by inject()

    override fun doWork(): Result {
        // A missing id falls back to 0, which is still passed to the repository calls below.
        val purchaseId = inputData.getInt(DATA_PURCHASE_ID_KEY, 0)
        val filePath = inputData.getString(DATA_PHOTO_KEY) ?: ""

        //Upload Image
        if (filePath.isNotBlank()) {
            // A null upload result fails the whole job before the purchase is finished.
            val image = imageService.postImageFileNonObservable(applicationContext, filePath) ?: return Result.failure()
            // An id of 0 or less skips the attach step but still lets the purchase be finished.
            if (image.id.toInt() > 0) {
                val addedImage = purchasesService.sendImageForPurchase(purchaseId, image.id.toInt())
                if (addedImage?.isSuccessful != true) {
                    //Failed
                    return Result.failure()
                }
            }
        }

        //Upload Purchase
        val finished = purchasesService.finishPurchase(purchaseId)
        return if (finished?.isSuccessful == true) {
            analytics.finishedPurchaseRequest(purchaseId)
            Result.success()
        }
        else {
            Result.failure()
        }
    }
}
