/*
 * Holds a category name and id. They are written to a Parcel name first, then id, and rebuilt
 * through CategoryCreator.
 */
package com.braveza.academy.data.model

import android.os.Parcel
import android.os.Parcelable

import creator.CategoryCreator

data class ModelCategory(
    val name: String = "",
    val id: String = ""
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ModelCategory> = CategoryCreator()
    }
}
