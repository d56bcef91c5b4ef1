/*
 * Wraps a list of ModelAttachments for Parcel transport by writing the list size and then each
 * attachment. MaterialsCreator, bound to CREATOR, must read them back in this order.
 */
package com.braveza.academy.data.model.course

import android.os.Parcel
import android.os.Parcelable
import app.parcel.MaterialsCreator

data class ModelMaterials(
  val attachments: ArrayList<ModelAttachments> = arrayListOf()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(attachments.size)
    attachments.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ModelMaterials> = MaterialsCreator()
  }
}
