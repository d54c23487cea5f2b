/*
 * Emits lists of mixed row objects typed Any; bound to RealGetListForViewOrderUseCase.
 */
package com.ellenia.fetch.app.interactors

import io.reactivex.Observable

interface GetListForOrderScreenUseCase {
    fun execute(): Observable<List<Any>>
}
