/*
 * Wraps coupon API calls in cold flows that emit Resources states for a collector. Each flow emits
 * Loading first, then one Success or Error built from the HTTP response. A 401 maps to
 * Unauthorized, a 403 to a fixed message, and other failures to the response message. Coupon JSON
 * objects under "data" become ModelCoupon through JsonMappers.parseCoupon.
 */
package app.repository

import app.api.CouponApi
import app.json.JsonMappers
import com.braveza.academy.data.model.ModelCoupon
import com.braveza.academy.data.repository.base.BaseCoupon
import com.braveza.academy.data.repository.local.RepositoryErrors
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import kotlinx.coroutines.flow.flow

class CouponRepository(
    private val apiCoupon: CouponApi,
    private val repositoryErrors: RepositoryErrors,
) : BaseCoupon {
    override fun getList() = flow {
        emit(Resources.Loading())
        try {
            // Page arguments are fixed at 1 and 10, so callers cannot pick another page.
            val response = apiCoupon.getCoupons(1, 10)
            if (response.isSuccessful) {
                val mappedList = arrayListOf<ModelCoupon>()
                // Only mappedList is emitted; this wrapper is discarded.
                Resources.Success(
                    data = response.body()?.get("data")?.asJsonArray?.forEach { element ->
                        mappedList.add(JsonMappers.parseCoupon(element.asJsonObject))
                    }
                )
                // If the body or its "data" array is missing, mappedList stays empty and an empty
                // Success is emitted, not an Error.
                emit(Resources.Success(mappedList))
            } else when (response.code()) {
                401 -> emit(Resources.Error(StateError.Unauthorized("Authorization Error")))
                403 -> emit(Resources.Error(StateError.Unknown("Something went wrong")))
                else -> {
                    emit(Resources.Error(StateError.Unknown(response.message())))
                }
            }
        } catch (e: Exception) {
            // The exception is reported before the Error is emitted.
            repositoryErrors.reportError(e)
            emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
        }
    }

    override fun isValid(code: String) = flow<Resources<ModelCoupon>> {
        emit(Resources.Loading())
        try {
            val response = apiCoupon.validateCoupon(code)
            // Only status 200 counts here, whereas getList accepts any isSuccessful code, so
            // another 2xx falls to the else branch.
            if (response.code() == 200) {
                // A 200 without a "data" object emits Error with the error body text, or empty
                // text when there is none.
                emit(response.body()?.get("data")
                    ?.asJsonObject?.let { data ->
                        Resources.Success(JsonMappers.parseCoupon(data))
                    }
                    ?: Resources.Error(
                        StateError.Unknown(
                            response.errorBody()?.string() ?: ""
                        )
                    ))
            } else when (response.code()) {
                401 -> emit(
                    Resources.Error(
                        StateError.Unauthorized("Authorization Error")
                    )
                )

                403 -> emit(Resources.Error(StateError.Unknown("Something went wrong")))
                else -> {
                    emit(Resources.Error(StateError.Unknown(response.message())))
                }
            }
        } catch (e: Exception) {
            // Unlike getList, exceptions here are not passed to repositoryErrors.
            emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
        }
    }
}
