/*
 * Turns drawable resources into bitmaps. One method renders any drawable at its intrinsic size
 * into a Google Maps BitmapDescriptor. The other two load a bitmap drawable or a vector drawable
 * through FetchApplication.instance and resize it to a size given in dp.
 */
package com.ellenia.fetch.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.ellenia.fetch.app.FetchApplication
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import kotlin.math.roundToInt

object BitmapUtility {
    fun bitmapDescriptorFromVector(context: Context,
                                   @DrawableRes vectorResId:Int): BitmapDescriptor? {
        val background = ContextCompat.getDrawable(context, vectorResId)
        if (background == null) return null
        // Bounds must be set before draw, or nothing is rendered; createBitmap below rejects a
        // drawable whose intrinsic size is not positive.
        background.setBounds(0, 0, background.intrinsicWidth, background.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(background.intrinsicWidth,
            background.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        background.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun getBitmapFromDrawable(resourceId: Int, width: Int, height: Int): Bitmap {
        val application = FetchApplication.instance
        // The cast throws ClassCastException if the resource is not a bitmap drawable, and mutate
        // keeps later changes off the shared cached state.
        val bitmapDrawable = (application.getDrawable(resourceId) as BitmapDrawable)
        bitmapDrawable.mutate()
        val bitmap = bitmapDrawable.bitmap
        val metrics = application.resources.displayMetrics
        // Width and height are in dp: at density 2.625, 20 dp becomes 52.5 and rounds to 53 px,
        // and filter false scales without bilinear filtering.
        return Bitmap.createScaledBitmap(
            bitmap,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width.toFloat(),
                metrics
            ).roundToInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), metrics).roundToInt(), false
        )
    }


    fun getBitmapFromVectorDrawable(resourceId: Int, width: Int, height: Int): Bitmap {
        val application = FetchApplication.instance
        val vectorDrawable = (application.getDrawable(resourceId) as VectorDrawable)
        vectorDrawable.mutate()
        val metrics = application.resources.displayMetrics
        // toBitmap first draws the vector at its intrinsic size, and that bitmap is then resized
        // to the dp size as in the bitmap case above.
        return Bitmap.createScaledBitmap(
            vectorDrawable.toBitmap(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width.toFloat(),
                metrics
            ).roundToInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), metrics).roundToInt(), false
        )
    }
}
