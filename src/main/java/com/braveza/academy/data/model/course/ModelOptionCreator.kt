/*
 * Rebuilds a ModelOption from a Parcel, reading the id, the text and the correctness int in the
 * order ModelOption.writeToParcel wrote them.
 */
package com.braveza.academy.data.model.course

import android.os.Parcel
import android.os.Parcelable
import com.braveza.academy.data.model.course.ModelMCQ.ModelQuestion.ModelOption

class ModelOptionCreator : Parcelable.Creator<ModelOption> {
  override fun createFromParcel(parcel: Parcel): ModelOption {
    return ModelOption(
      id = parcel.readString()!!,
      text = parcel.readString()!!,
      isCorrect = parcel.readInt() != 0
    )
  }

  override fun newArray(size: Int): Array<ModelOption?> = arrayOfNulls(size)
}
