/*
 * Returns the repository's driver observable unchanged, so subscribers receive whatever User
 * emissions and errors it produces.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.DriverRepository
import io.reactivex.Observable

class GetDriverUseCase(private val manager: DriverRepository) {

    fun execute(): Observable<User> {
        return manager.getDriver()
    }
}
