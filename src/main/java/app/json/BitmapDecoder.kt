/*
 * Turns a Base64 text image into a Bitmap, returning null when the text is not valid Base64 or the
 * decoded bytes are not an image.
 */
package app.json

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayInputStream

object BitmapDecoder {
    fun decodeBase64(base64Image: String): Bitmap? {
        try {
            val decodedBytes = Base64.decode(base64Image, Base64.DEFAULT)
            return BitmapFactory.decodeStream(ByteArrayInputStream(decodedBytes))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
