package app.validation

import android.app.Application
import android.util.Log
import androidx.core.content.edit
import java.io.FileNotFoundException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseCodeCheckLambda(private val validator:PurchaseValidator,private val purchaseCode:String, private val application: Application ) {
    suspend operator fun invoke(){
        try {
            val sharedPreferences = validator.preferences
            val encodedPurchaseCodeAndTime = sharedPreferences.getString("x", "")
            val lastTimeChecked = sharedPreferences.getLong("t", 0)

            // The stored time is kept divided by 100000000
            val currentTime = System.currentTimeMillis()
            val timeDifference = currentTime - (lastTimeChecked * (100000000)) // Convert back to real time
            val twelveHoursInMillis = 12 * 60 * 60 * 1000 // 12 hours in milliseconds

            val isLastTimeChecked = timeDifference > twelveHoursInMillis

            if (encodedPurchaseCodeAndTime != PurchaseValidator.encode(purchaseCode) || isLastTimeChecked) {
                // Check if the purchase code is stored
                if (PurchaseValidator.isStored(application, purchaseCode)) {
                    // Update SharedPreferences with the encoded purchase code and current time
                    sharedPreferences.edit {
                        putString("x", PurchaseValidator.encode(purchaseCode))  // Save encoded code
                        putLong("t", System.currentTimeMillis() / (100000000))  // Save divided time
                    }
                } else {
                    // Reload validator if purchase code not stored
                    withContext(Dispatchers.Main) { PurchaseValidator.reload(validator,application)}

                }
            }
        } catch (error: FileNotFoundException) {
            // Handle specific exception for file not found
            withContext(Dispatchers.Main) {
                PurchaseValidator.reload(validator,application)
            }
        } catch (error: UnknownHostException) {
            // Handle network issues
            if (PurchaseValidator.isValid(validator,application)) {
                withContext(Dispatchers.Main) {
                    PurchaseValidator.reload(validator,application)
                }
            }
        } catch (error: Exception) {
            // Log any other error
            Log.e("PurchaseCodeValidator", error.toString())
        }
    }
}
