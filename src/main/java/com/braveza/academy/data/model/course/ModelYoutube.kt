/*
 * Holds a YouTube video's url, title, thumbnail and description as a Parcelable.
 */
package com.braveza.academy.data.model.course

import android.os.Parcel
import android.os.Parcelable
import app.parcel.YoutubeCreator

data class ModelYoutube(
  val url: String = "",
  val title: String = "",
  val thumbnail: String = "",
  val description: String = ""
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The four strings are written in declaration order. YoutubeCreator, bound to CREATOR, must read
   * them in this same order, so reordering these writes needs the same change there.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
    dest.writeString(title)
    dest.writeString(thumbnail)
    dest.writeString(description)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ModelYoutube> = YoutubeCreator()
  }
}
