/*
 * Models a result as Loading, Success, Finished or Error; status flattens each to an enum for
 * branching.
 */
package com.braveza.academy.data.repository.state

sealed class Resources<T> {

    class Loading<T> : Resources<T>()
    data class Success<T>(val data: T) : Resources<T>()
    data class Finished<T>(val data: T) : Resources<T>()
    data class Error<T>(val type: StateError) : Resources<T>()

    /**
     * Exhaustive over the sealed subclasses, so a new one must be mapped here.
     */
    val status: Status
        get() = when (this) {
            is Loading -> Status.LOADING
            is Success -> Status.SUCCESS
            is Error -> Status.ERROR
            is Finished -> Status.FINISHED

        }

    enum class Status { LOADING, SUCCESS, ERROR, FINISHED }
}
