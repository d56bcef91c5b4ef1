/*
 * Declares the authentication contract: email registration with first and last name, phone,
 * password and confirmation, email login, and Google sign-in from a GoogleSignInAccount Task, each
 * emitting a Resources-wrapped ModelUser as a Flow.
 */
package com.braveza.academy.data.repository.base

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.braveza.academy.data.model.ModelUser
import com.braveza.academy.data.repository.state.Resources
import kotlinx.coroutines.flow.Flow

interface BaseAuth {
    fun registration(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        password: String,
        confirmPassword: String
    ): Flow<Resources<ModelUser>>

    fun login(
        email: String,
        password: String,
    ): Flow<Resources<ModelUser>>

    fun loginWithGoogle(
        task: Task<GoogleSignInAccount>
    ): Flow<Resources<ModelUser>>
}
