package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braveza.academy.data.model.course.ModelAttachments
import com.braveza.academy.data.model.course.ModelMaterials

class MaterialsCreator : Parcelable.Creator<ModelMaterials> {
    override fun createFromParcel(parcel: Parcel): ModelMaterials {
        // A count precedes the attachments; 0 yields an empty attachment list.
        val attachSize = parcel.readInt()
        val attachments = mutableListOf<ModelAttachments>()
        repeat(attachSize) {
            attachments.add(ModelAttachments.CREATOR.createFromParcel(parcel))
        }
        return ModelMaterials(
            attachments
        )
    }

    override fun newArray(size: Int): Array<ModelMaterials?> {
        return arrayOfNulls(size)
    }
}
