/*
 * Failure kinds a Resources.Error carries: three payload-free singletons, plus cases holding a
 * field-error list or a message.
 */
package com.braveza.academy.data.repository.state

import com.braveza.academy.data.model.ModelError

import java.util.ArrayList

sealed class StateError {
    object Wrong : StateError()
    object BadRequest : StateError()
    object ServerError : StateError()
    data class FieldRequired(val data: ArrayList<ModelError>) : StateError()
    data class Unauthorized(val msg: String) : StateError()
    data class Unknown(val msg: String) : StateError()
}
