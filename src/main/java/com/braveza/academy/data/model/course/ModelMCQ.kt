/*
 * Holds a multiple-choice quiz as a three-level tree of quiz, questions and options that can be
 * sent inside an Android Parcel. Each level writes its own strings first, then a child count
 * followed by each child. The matching creator classes read the fields back in that same order.
 */
package com.braveza.academy.data.model.course

import android.os.Parcel
import android.os.Parcelable

data class ModelMCQ(
  val id: String = "",
  val title: String = "",
  val description: String = "",
  val questions: ArrayList<ModelQuestion> = arrayListOf()
) : Parcelable {
  data class ModelQuestion(
    val id: String = "",
    val questionText: String = "",
    val options: ArrayList<ModelOption> = arrayListOf()
  ) : Parcelable {
    data class ModelOption(
      val id: String = "",
      val text: String = "",
      val isCorrect: Boolean = false
    ) : Parcelable {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        // The boolean is stored as the int 1 or 0, and ModelOptionCreator turns any nonzero value
        // back into true.
        dest.writeInt(if (isCorrect) 1 else 0)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelOption> = ModelOptionCreator()
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(questionText)
      // The count must come before the options so ModelQuestionCreator knows how many to read.
      // With two options the stream holds id, text, 2 and then both options.
      dest.writeInt(options.size)
      options.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ModelQuestion> = ModelQuestionCreator()
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(title)
    dest.writeString(description)
    // The same count-then-children layout as above, read back by ModelMCQCreator.
    dest.writeInt(questions.size)
    questions.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ModelMCQ> = ModelMCQCreator()
  }
}
