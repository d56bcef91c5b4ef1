@file:JvmName("DateUtils")

package com.peldenix.diesp.utils.func

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The 'Z' is quoted, so it is matched as a literal letter; the time is read as UTC and the date
 * shown in the device's time zone. Input that does not match the pattern throws ParseException.
 */
fun String.toDate():String{
    // Input format (assuming the input is in ISO 8601 format)
    val inputFormat=SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault())
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    // Output format
    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    // Parse and format the date
    val date: Date = inputFormat.parse(this)
    return outputFormat.format(date)
}
