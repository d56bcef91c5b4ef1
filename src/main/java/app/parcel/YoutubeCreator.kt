/*
 * Rebuilds a ModelYoutube from a Parcel by reading four strings in constructor-argument order; a
 * null in any of them throws NullPointerException at its !!.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braveza.academy.data.model.course.ModelYoutube

class YoutubeCreator : Parcelable.Creator<ModelYoutube> {
    override fun createFromParcel(parcel: Parcel): ModelYoutube {
        return ModelYoutube(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<ModelYoutube?> {
        return arrayOfNulls(size)
    }
}
