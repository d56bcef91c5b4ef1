/*
 * Builds the intent for picking one image and reads the chosen URI back. createIntent asks
 * PhotoPickerAvailabilityChecker on every launch, so the same contract opens the system photo
 * picker where the device has it and the document opener elsewhere. Both intents are limited to
 * image types.
 */
package com.peldenix.diesp.utils.photoPicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PickSinglePhotoContract extends ActivityResultContract<Void, Uri> {

    private static final String MIME_TYPE_IMAGE = "image/*";

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        Intent pickIntent;
        if (PhotoPickerAvailabilityChecker.isPhotoPickerAvailable()) {
            pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        } else {
            pickIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        }
        pickIntent.setType(MIME_TYPE_IMAGE);
        return pickIntent;
    }

    @Override
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        // A cancelled pick, or a result with no intent, yields null, so callers must null-check
        // the returned URI.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getData();
        } else {
            return null;
        }
    }
}
