/*
 * Rebuilds a ModelQuestion by reading id, text and an option count, then creating that many
 * options through ModelOption.CREATOR.
 */
package com.braveza.academy.data.model.course

import android.os.Parcel
import android.os.Parcelable
import com.braveza.academy.data.model.course.ModelMCQ.ModelQuestion

class ModelQuestionCreator : Parcelable.Creator<ModelQuestion> {
  override fun createFromParcel(parcel: Parcel): ModelQuestion {
    val id = parcel.readString()!!
    val questionText = parcel.readString()!!
    val optionsSize = parcel.readInt()
    val options = ArrayList<ModelQuestion.ModelOption>(optionsSize)
    // Each option reads its own three values, so after this loop the parcel is positioned at
    // whatever was written next.
    for (i in 0 until optionsSize) {
      options.add(ModelQuestion.ModelOption.CREATOR.createFromParcel(parcel))
    }
    return ModelQuestion(id, questionText, options)
  }

  override fun newArray(size: Int): Array<ModelQuestion?> = arrayOfNulls(size)
}
