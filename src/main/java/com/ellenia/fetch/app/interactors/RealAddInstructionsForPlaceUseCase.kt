/*
 * Implements AddInstructionsForPlaceUseCase by passing the instruction text and place id straight
 * to the shopping cart repository, without validation.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.repositories.ShoppingCartRepository

class RealAddInstructionsForPlaceUseCase(private val repository: ShoppingCartRepository): AddInstructionsForPlaceUseCase {
    override fun execute(instructions: String, placeId: Int) {
        repository.addInstructionsForPlace(instructions, placeId)
    }
}
