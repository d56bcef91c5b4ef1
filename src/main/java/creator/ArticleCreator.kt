/*
 * Rebuilds a ModelArticle from a Parcel by passing eight values, read in sequence, to its
 * constructor.
 */
package creator

import android.os.Parcel
import android.os.Parcelable

import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.repository.type.TypeArticle

/**
 * Reads in ModelArticle.writeToParcel's order: the category inline, the type by its name.
 */
class ArticleCreator : Parcelable.Creator<ModelArticle> {
    /**
     * The !! throws when any string in the parcel is null. TypeArticle.valueOf throws when the
     * name matches no enum constant.
     */
    override fun createFromParcel(parcel: Parcel): ModelArticle {
        return ModelArticle(
            parcel.readString()!!,
            parcel.readString()!!,
            ModelCategory.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            TypeArticle.valueOf(parcel.readString()!!)
        )
    }

    /**
     * Returns an array of the requested size, filled with null.
     */
    override fun newArray(size: Int): Array<ModelArticle?> = arrayOfNulls(size)
}
