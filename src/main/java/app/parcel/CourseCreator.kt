/*
 * Rebuilds a ModelCourse from a Parcel by reading its fields in one fixed sequence: fourteen
 * strings, a count-prefixed MCQ list, one inline materials record, a double rating, a string list,
 * then count-prefixed category and YouTube lists. Nested records are decoded by their own CREATOR
 * objects, which read from the same parcel in turn, so the read order here must match the write
 * order exactly.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.model.course.ModelMCQ
import com.braveza.academy.data.model.course.ModelMaterials
import com.braveza.academy.data.model.course.ModelYoutube

class CourseCreator : Parcelable.Creator<ModelCourse> {
    override fun createFromParcel(parcel: Parcel): ModelCourse {
        // A Parcel holds no field names, so reads are positional: swapping any two reads assigns
        // values to the wrong fields and shifts every read after them.
        val id = parcel.readString()
        val title = parcel.readString()
        val shortTitle = parcel.readString()
        val instructorName = parcel.readString()
        val courseDuration = parcel.readString()
        val coursePrice = parcel.readString()
        val thumbnail = parcel.readString()
        val courseType = parcel.readString()
        val courseRequirements = parcel.readString()
        val courseFeatures = parcel.readString()
        val courseRootPath = parcel.readString()
        val courseDescription = parcel.readString()
        val createdAt = parcel.readString()
        val courseIntro = parcel.readString()
        // The list length comes before its items; with mcqsSize = 3, the next three MCQ records
        // are read. A count of zero or less makes repeat run no times and leaves the list empty.
        val mcqsSize = parcel.readInt()
        val mcqs = arrayListOf<ModelMCQ>()
        repeat(mcqsSize) {
            mcqs.add(ModelMCQ.CREATOR.createFromParcel(parcel))
        }
        // Materials carry no count, so exactly one ModelMaterials record is read here, between the
        // MCQs and the rating.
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
        // Any null in the fourteen string slots throws NullPointerException at its !! here, so no
        // partially filled course is ever returned.
        return ModelCourse(
            id!!,
            title!!,
            shortTitle!!,
            instructorName!!,
            courseDuration!!,
            coursePrice!!,
            thumbnail!!,
            courseType!!,
            courseRequirements!!,
            courseFeatures!!,
            courseRootPath!!,
            courseDescription!!,
            createdAt!!,
            courseIntro!!,
            mcqs,
            courseMaterials,
            rating,
            subscribers!!,
            courseCategory,
            youtubeUrls
        )
    }

    /**
     * Returns an all-null array of the requested size, as Parcelable.Creator requires for typed
     * arrays.
     */
    override fun newArray(size: Int): Array<ModelCourse?> {
        return arrayOfNulls(size)
    }
}
