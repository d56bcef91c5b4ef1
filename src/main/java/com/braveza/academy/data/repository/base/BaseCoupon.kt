package com.braveza.academy.data.repository.base

import com.braveza.academy.data.model.ModelCoupon
import com.braveza.academy.data.repository.state.Resources
import kotlinx.coroutines.flow.Flow

interface BaseCoupon {
    fun getList(): Flow<Resources<ArrayList<ModelCoupon>>>
    /**
     * Looks up one coupon by its code, wrapped in Resources.
     */
    fun isValid(code: String): Flow<Resources<ModelCoupon>>
}
