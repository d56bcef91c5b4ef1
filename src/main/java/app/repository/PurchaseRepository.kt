/*
 * Sends payment requests to the purchase API. getPaymentSheet passes only currency and amount.
 * purchase builds a request body from the coupon, course ids, prices and payment method. It stores
 * a local error entry for any non-200 response and returns whether the status was 200.
 */
package app.repository

import app.api.ApiPurchaseService
import com.braveza.academy.data.repository.base.BasePurchase
import com.braveza.academy.data.repository.local.RepositoryErrors
import com.braveza.academy.data.repository.local.model.ModelErrorsLocal
import org.json.JSONObject

class PurchaseRepository(private val apiPurchase: ApiPurchaseService, private val repositoryErrors: RepositoryErrors): BasePurchase {
    override suspend fun getPaymentSheet(currency: String, amount: Double) = apiPurchase.getPaymentSheet(
        HashMap<String,Any>().apply {
            put("currency",currency)
            put("amount",amount)
        }
    )
    override suspend fun purchase(couponCode:String,
                                  courses:List<String>,
                                  totalPrice:Double, purchasePrice:Double,
                                  paymentMethod: String,transactionInfos:JSONObject): Boolean {
        val response =  apiPurchase.purchase(
            HashMap<String,Any?>().apply {
                put("couponCode",couponCode)
                put("courses",courses)
                put("totalPrice",totalPrice)
                put("purchasePrice",purchasePrice)
                put("paymentMethod",paymentMethod)
                // The transactionInfos entry in the body carries only the current time in
                // milliseconds.
                put("transactionInfos",HashMap<String,Any>().apply {
                    put("time",System.currentTimeMillis())

                })
            }
        )
        // Only an exact 200 counts as success, so a 201 is also recorded as an error and returns
        // false. The stored text is the error body, or a fixed message when there is none.
        if (response.code()!=200){
            repositoryErrors.insert(ModelErrorsLocal(
                System.currentTimeMillis(),
                response.errorBody()?.string()?:"Line 38, RepositoryPurchase.kt, Unknown error"))
        }
        return response.code() == 200
    }

}
