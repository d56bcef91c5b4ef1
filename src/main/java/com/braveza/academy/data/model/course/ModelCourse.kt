/*
 * Holds one course's details as a value that Android can pass between components in a Parcel;
 * every property has a default, so a no-argument instance can be built.
 */
package com.braveza.academy.data.model.course

import android.os.Parcelable
import com.braveza.academy.data.model.ModelCategory
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parceling code is generated from the constructor properties, so each nested type and list
 * element must also be parcelable; copy() reuses the same ArrayList instances.
 */
@Parcelize
data class ModelCourse(
    val id: String = "",
    val title: String = "",
    val shortTitle: String = "",
    val instructorName: String = "",
    val courseDuration: String = "",
    val coursePrice: String = "",
    val thumbnail: String = "",
    val courseType: String = "",
    val courseRequirements: String = "",
    val courseFeatures: String = "",
    val courseRootPath: String = "",
    val courseDescription: String = "",
    val createdAt: String = "",
    val courseIntro: String = "",
    val mcqs: ArrayList<ModelMCQ> = ArrayList(),
    val materials: ModelMaterials = ModelMaterials(),
    val averageRating: Double = 0.0,
    val students: ArrayList<String> = ArrayList(),
    val category: ArrayList<ModelCategory> = ArrayList(),
    val youtubeVideos: ArrayList<ModelYoutube> = ArrayList()
) : Parcelable
