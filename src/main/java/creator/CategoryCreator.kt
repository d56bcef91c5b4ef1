/*
 * Rebuilds a ModelCategory from two strings read from a Parcel in sequence.
 */
package creator

import android.os.Parcel
import android.os.Parcelable

import com.braveza.academy.data.model.ModelCategory

class CategoryCreator : Parcelable.Creator<ModelCategory> {
    // Name then id, as ModelCategory.writeToParcel writes them.
    override fun createFromParcel(parcel: Parcel): ModelCategory =
        ModelCategory(parcel.readString()!!, parcel.readString()!!)

    /**
     * Returns an array of the requested size, filled with null.
     */
    override fun newArray(size: Int): Array<ModelCategory?> = arrayOfNulls(size)
}
