/*
 * Error record pairing a numeric id with a trace string; no defaults.
 */
package com.braveza.academy.data.repository.local.model

data class ModelErrorsLocal(
    val id: Long,
    val trace: String,
)
