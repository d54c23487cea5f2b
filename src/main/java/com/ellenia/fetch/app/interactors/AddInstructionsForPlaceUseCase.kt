/*
 * Takes instructions text and a place id; bound to RealAddInstructionsForPlaceUseCase.
 */
package com.ellenia.fetch.app.interactors

interface AddInstructionsForPlaceUseCase {
    fun execute(instructions: String, placeId: Int)
}
