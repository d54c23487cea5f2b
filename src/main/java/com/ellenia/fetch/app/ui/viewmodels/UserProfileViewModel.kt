/*
 * Keeps one User in LiveData so observers see the latest value; setUser replaces it, and passing
 * null clears it.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.models.User

class UserProfileViewModel : ViewModel() {

    private val _user = MutableLiveData<User>()
    val user: LiveData<User>
        get() = _user

    fun setUser(user: User?) {
        _user.value = user
    }

}
