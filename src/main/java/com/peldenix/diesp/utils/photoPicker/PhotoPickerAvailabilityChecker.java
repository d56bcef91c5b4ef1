/*
 * Reports whether the system photo picker can be used. It is always usable on API 33 and later, on
 * API 30–32 only when the R SDK extension is at least version 2, and never below API 30.
 */
package com.peldenix.diesp.utils.photoPicker;

import android.os.Build;
import android.os.ext.SdkExtensions;

public class PhotoPickerAvailabilityChecker {
    private static final int ANDROID_R_REQUIRED_EXTENSION_VERSION = 2;

    public static boolean isPhotoPickerAvailable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int extensionVersion = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
            return extensionVersion >= ANDROID_R_REQUIRED_EXTENSION_VERSION;
        }
        return false;
    }

}
