/*
 * Pairs a field-level error state with its message.
 */
package com.braveza.academy.data.model

import com.braveza.academy.data.repository.type.FieldError

data class ModelError(val stateError: FieldError, val message:String)
