/*
 * Rebuilds a ModelMaterials from a Parcel: an attachment count followed by that many
 * ModelAttachments records, each decoded by the creator that parcelableCreator finds for that
 * type.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braveza.academy.data.model.course.ModelAttachments
import com.braveza.academy.data.model.course.ModelMaterials

import kotlinx.parcelize.parcelableCreator

class MaterialsCreator : Parcelable.Creator<ModelMaterials> {
    override fun createFromParcel(parcel: Parcel): ModelMaterials {
        val attachSize = parcel.readInt()
        val attachments = arrayListOf<ModelAttachments>()
        repeat(attachSize) {
            // Each call reads one attachment from the parcel's current position.
            attachments.add(parcelableCreator<ModelAttachments>().createFromParcel(parcel))
        }
        return ModelMaterials(
            attachments
        )
    }

    override fun newArray(size: Int): Array<ModelMaterials?> {
        return arrayOfNulls(size)
    }
}
