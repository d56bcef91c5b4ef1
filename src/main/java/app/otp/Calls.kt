/*
 * Wraps single API and repository calls as objects whose invoke() suspends. Each constructor takes
 * the service and the arguments, and invoke forwards them unchanged. Most return the raw Retrofit
 * response, CouponValidationCall reduces a flow to its last Resources value, and PurchaseCall
 * returns the repository's Boolean.
 */
package app.otp

import com.braveza.academy.data.api.ApiAuth
import com.braveza.academy.data.api.ApiSearch
import com.braveza.academy.data.model.ModelCoupon
import com.braveza.academy.data.repository.base.BaseCoupon
import com.braveza.academy.data.repository.base.BasePurchase
import com.braveza.academy.data.repository.state.Resources
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Response

/**
 * The suspend calls PublicAccess runs inside runBlocking; each one answers what its API answers.
 */
class ChangePasswordCall(private val auth: ApiAuth, private val params: HashMap<String, String>) {
    suspend operator fun invoke(): Response<JsonObject> = auth.changePassword(params)
}

class ForgotPasswordCall(private val auth: ApiAuth, private val email: HashMap<String, String>) {
    suspend operator fun invoke(): Response<JsonObject> = auth.forgotPassword(email)
}

class UpdatePasswordCall(private val auth: ApiAuth, private val params: HashMap<String, String>) {
    suspend operator fun invoke(): Response<JsonObject> = auth.updatePassword(params)
}

/**
 * Search text, page and limit go to ApiSearch.search in that order.
 */
class GlobalSearchCall(
    private val apiSearch: ApiSearch,
    private val search: String,
    private val page: Int,
    private val limit: Int
) {
    suspend operator fun invoke(): Response<JsonObject> = apiSearch.search(search, page, limit)
}

/**
 * Collects the validation flow and answers its last state, or start when it emits nothing.
 */
class CouponValidationCall(
    private val repository: BaseCoupon,
    private val code: String,
    private val start: Resources<ModelCoupon>
) {
    /**
     * collect suspends until the flow completes, so invoke returns only after the whole validation
     * has run. Each emission overwrites result, so intermediate states such as loading are
     * dropped.
     */
    suspend operator fun invoke(): Resources<ModelCoupon> {
        var result = start
        repository.isValid(code).collect { result = it }
        return result
    }
}

class PurchaseCall(
    private val purchase: BasePurchase,
    private val couponCode: String,
    private val courses: List<String>,
    private val totalPrice: Double,
    private val purchasePrice: Double,
    private val paymentMethod: String,
    private val transactionInfos: JSONObject
) {
    /**
     * Returns the Boolean from the repository's purchase as it is; this class adds no checks of
     * its own.
     */
    suspend operator fun invoke(): Boolean =
        purchase.purchase(couponCode, courses, totalPrice, purchasePrice, paymentMethod, transactionInfos)
}
