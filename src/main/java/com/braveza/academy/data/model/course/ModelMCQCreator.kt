/*
 * Rebuilds a ModelMCQ from a Parcel by reading its fields in the order ModelMCQ.writeToParcel
 * wrote them, and hands each question to ModelQuestion.CREATOR.
 */
package com.braveza.academy.data.model.course

import android.os.Parcel
import android.os.Parcelable
import com.braveza.academy.data.model.course.ModelMCQ.ModelQuestion

class ModelMCQCreator : Parcelable.Creator<ModelMCQ> {
  override fun createFromParcel(parcel: Parcel): ModelMCQ {
    // The !! throws if a null string is read.
    val id = parcel.readString()!!
    val title = parcel.readString()!!
    val description = parcel.readString()!!
    val questionsSize = parcel.readInt()
    val questions = ArrayList<ModelQuestion>(questionsSize)
    // A wrong count would shift every read that follows.
    for (i in 0 until questionsSize) {
      questions.add(ModelQuestion.CREATOR.createFromParcel(parcel))
    }
    return ModelMCQ(id, title, description, questions)
  }

  override fun newArray(size: Int): Array<ModelMCQ?> = arrayOfNulls(size)
}
