/*
 * Takes no input and returns an Observable of Unit; bound to RealRemoveAllCartsUseCase.
 */
package com.ellenia.fetch.app.interactors

import io.reactivex.Observable

interface RemoveAllCartsUseCase {
    fun execute(): Observable<Unit>
}
