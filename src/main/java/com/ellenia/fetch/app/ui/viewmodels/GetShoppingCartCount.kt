/*
 * A use case contract whose execute returns an Observable of an Int count.
 */
package com.ellenia.fetch.app.ui.viewmodels

import io.reactivex.Observable

interface GetShoppingCartCount {
    fun execute(): Observable<Int>
}
