/*
 * Runs email sign-in, Google sign-in and registration through the injected auth repository and
 * writes every emitted Resources value into one shared LiveData. Each call launches its own
 * coroutine and none cancels an earlier one, so overlapping calls interleave their emissions.
 */
package com.peldenix.diesp.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.braveza.academy.data.model.ModelUser
import com.braveza.academy.data.repository.base.BaseAuth
import com.braveza.academy.data.repository.state.Resources
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ViewModelAuth @Inject constructor(private val repositoryAuth: BaseAuth) :
    ViewModel() {

    var stateAuth=MutableLiveData<Resources<ModelUser>>()

    fun signIn(email: String, password: String) = viewModelScope.launch {
        repositoryAuth.login(email, password).collect {
            // Setting value needs the main thread; viewModelScope runs on the main dispatcher, so
            // this holds.
            stateAuth.value = it
        }
    }

    fun signInGoogle(task: Task<GoogleSignInAccount>) = viewModelScope.launch {
        repositoryAuth.loginWithGoogle(task).collect {
            stateAuth.value = it
        }
    }

    fun register(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        password: String,
        confirmPassword: String
    ) = viewModelScope.launch {
        // Both password fields are forwarded unchanged; this view model does no validation itself.
        repositoryAuth.registration(
            firstName,
            lastName,
            email,
            phoneNumber,
            password,
            confirmPassword
        ).collect {
            stateAuth.value = it
        }
    }


}
