package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.model.course.ModelMCQ
import com.braveza.academy.data.model.course.ModelMaterials
import com.braveza.academy.data.model.course.ModelYoutube

/**
 * Reads a course in the exact order its fields were written to the parcel; any reordering on one
 * side misreads every later field.
 */
class CourseCreator : Parcelable.Creator<ModelCourse> {
    override fun createFromParcel(parcel: Parcel): ModelCourse {
        val id = parcel.readString()
        val title = parcel.readString()
        val price = parcel.readString()
        val discountPrice = parcel.readString()
        val briefDetails = parcel.readString()
        val detailedInfo = parcel.readString()
        val lang = parcel.readString()
        val tag = parcel.readString()
        val onGoingTime = parcel.readString()
        val logo = parcel.readString()
        val createdAt = parcel.readString()
        val updatedAt = parcel.readString()
        val subject = parcel.readString()
        val userId = parcel.readString()
        // Each list is stored as an int count followed by that many entries; a count of 0 gives an
        // empty list.
        val mcqsSize = parcel.readInt()
        val mcqs = arrayListOf<ModelMCQ>()
        repeat(mcqsSize) {
            mcqs.add(ModelMCQ.CREATOR.createFromParcel(parcel))
        }
        // Materials are read inline with no count or null marker, so exactly one always sits here,
        // between the MCQs and the rating.
        val courseMaterials = ModelMaterials.CREATOR.createFromParcel(parcel)
        val rating = parcel.readDouble()
        // Null only when a null list was written, which ModelCourse never does.
        val subscribers = parcel.createStringArrayList()
        val categorySize = parcel.readInt()
        val courseCategory = arrayListOf<ModelCategory>()
        repeat(categorySize) {
            courseCategory.add(ModelCategory.CREATOR.createFromParcel(parcel))
        }
        val youtubeSize = parcel.readInt()
        val youtubeUrls = arrayListOf<ModelYoutube>()
        repeat(youtubeSize) {
            youtubeUrls.add(ModelYoutube.CREATOR.createFromParcel(parcel))
        }
        return ModelCourse(
            id!!,
            title!!,
            price!!,
            discountPrice!!,
            briefDetails!!,
            detailedInfo!!,
            lang!!,
            tag!!,
            onGoingTime!!,
            logo!!,
            createdAt!!,
            updatedAt!!,
            subject!!,
            userId!!,
            mcqs,
            courseMaterials,
            rating,
            subscribers!!,
            courseCategory,
            youtubeUrls
        )
    }

    /**
     * Slots start null and are filled by the caller.
     */
    override fun newArray(size: Int): Array<ModelCourse?> {
        return arrayOfNulls(size)
    }
}
