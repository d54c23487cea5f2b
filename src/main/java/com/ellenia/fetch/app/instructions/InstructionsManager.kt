/*
 * Holds one pending instructions request: startInstructions stores the caller's callback, existing
 * text and type, then adds a CreateFetchInstructionsFragment to the activity. success logs the
 * text with the type to analytics and hands it to the stored callback. currentInstructions returns
 * the stored text, or an empty string when none is pending.
 */
package com.ellenia.fetch.app.instructions

import android.app.Activity
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.ui.fragments.CreateFetchInstructionsFragment

class InstructionsManager(
    private val analytics: Analytics
){

    private var onSuccess: ((String) -> Unit)? = null
    private var type: String? = null
    private var currentInstructions: String? = null

    fun success(instructions: String){
        analytics.addSpecialInstructions(instructions, type ?: "")
        onSuccess?.invoke(instructions)
        // Clearing the state after the callback means a repeated success call still logs, with an
        // empty type, but invokes no callback.
        onSuccess = null
        currentInstructions = null
        type = null
    }

    fun currentInstructions() : String{
        return currentInstructions ?: ""
    }

    /**
     * Calling this again before success replaces the earlier callback, which is then never
     * invoked.
     */
    fun startInstructions(activity: Activity, currentInstructions: String, type: String, onSuccess: (String)->Unit) {
        this.onSuccess = onSuccess
        this.currentInstructions = currentInstructions
        this.type = type
        activity.addFragment(fragment = CreateFetchInstructionsFragment())
    }
}
