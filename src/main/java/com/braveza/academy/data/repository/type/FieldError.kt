/*
 * Enumerates form fields, each paired with a string itemName, plus an UNKNOWN catch-all.
 */
package com.braveza.academy.data.repository.type

enum class FieldError(val itemName: String){
    FIRST_NAME("firstName"),
    LAST_NAME( "lastName"),
    EMAIL("email"),
    PHONE("phoneNumber"),
    PASSWORD("password"),
    CONFIRM_PASSWORD( "confirmPassword"),
    UNKNOWN("unknown")
}
