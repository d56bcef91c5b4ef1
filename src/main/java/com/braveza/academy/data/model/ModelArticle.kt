/*
 * Holds one article and flattens it into a Parcel. Android rebuilds it through ArticleCreator,
 * which it finds via the CREATOR field.
 */
package com.braveza.academy.data.model

import android.os.Parcel
import android.os.Parcelable

import creator.ArticleCreator

import com.braveza.academy.data.repository.type.TypeArticle

data class ModelArticle(
    val id: String = "",
    val title: String = "",
    val category: ModelCategory = ModelCategory(),
    val description: String = "",
    val thumbnail: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val type: TypeArticle = TypeArticle.ARTICLE
) : Parcelable {
    override fun describeContents() = 0

    /**
     * This order is the parcel layout. The category's two strings fall between title and
     * description, and type travels as its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        category.writeToParcel(dest,flags)
        dest.writeString(description)
        dest.writeString(thumbnail)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(type.name)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelArticle> = ArticleCreator()
    }
}
