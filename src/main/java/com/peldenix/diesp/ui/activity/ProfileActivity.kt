/*
 * Shows the stored user's name, e-mail and avatar above a pager of profile fragments, and replaces
 * the avatar. The image button launches PickSinglePhotoContract, and a picked Uri opens
 * showPicture's dialog. Its upload button reads the image via imagePart on the IO dispatcher and
 * posts it through apiAuth. On success the new avatar goes to PrefsUser, which loadProfilePic
 * reads back for display.
 */
package com.peldenix.diesp.ui.activity

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.braveza.academy.data.api.ApiAuth
import com.braveza.academy.data.prefs.PrefsApplication
import com.braveza.academy.data.prefs.PrefsUser
import com.braveza.academy.utils.func.toModelUserUpdate
import com.bumptech.glide.Glide
import com.peldenix.diesp.R
import com.peldenix.diesp.databinding.ActivityProfileBinding
import com.peldenix.diesp.databinding.LayoutDialogProfilePictureBinding
import com.peldenix.diesp.ui.activity.base.BaseLanguage
import com.peldenix.diesp.ui.adapter.pager.ProfilePager
import com.peldenix.diesp.utils.photoPicker.PickSinglePhotoContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The signed-in user's profile: name, e-mail, avatar and courses. A picked photo is previewed in a
 * dialog and uploaded as the new avatar; after an upload the screen's result is RESULT_OK, so home
 * reloads the avatar when it is closed.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), BaseLanguage {

    /**
     * Filled by Hilt_ProfileActivity's inject() during super.onCreate; used only when an upload
     * starts.
     */
    @Inject
    lateinit var apiAuth: ApiAuth

    private lateinit var binding: ActivityProfileBinding

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val pickPhoto = registerForActivityResult(PickSinglePhotoContract()) { uri ->
        // A cancelled pick gives null and leaves everything as it was.
        if (uri != null) {
            showPicture(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is switched before the layout is inflated below, so the views take the dark
        // styles.
        if (PrefsApplication(this).getDarkTheme()) {
            setTheme(R.style.ThemeDark)
        }
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.clipToOutline = true
        binding.backButton.setOnClickListener { finish() }
        binding.userName.text = PrefsUser.getUserName()
        binding.userEmail.text = PrefsUser.getUserEmail()
        loadProfilePic()
        binding.profileImageUpdate.setOnClickListener { pickPhoto.launch(null) }
        // With this behaviour only the visible page's fragment reaches RESUMED; the others stay at
        // STARTED.
        binding.profilePager.adapter =
            ProfilePager(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    }

    /**
     * Reads the avatar from PrefsUser on each call, so calling it after setUserImage shows the
     * uploaded picture.
     */
    private fun loadProfilePic() {
        Glide.with(this).load(PrefsUser.getUserImage()).centerCrop().into(binding.profileImage)
    }

    private fun showPicture(uri: Uri) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutDialogProfilePictureBinding.inflate(layoutInflater)
        dialog.setContentView(view.root)
        Glide.with(this).load(uri).centerCrop().into(view.uploadImage)
        view.closeIcon.setOnClickListener { dialog.dismiss() }
        view.upload.setOnClickListener {
            // Disabled for the whole request so a second tap cannot start a parallel upload; it is
            // re-enabled only on failure.
            view.upload.isEnabled = false
            view.progressBar.visibility = View.VISIBLE
            lifecycleScope.launch {
                // A thrown network error or a failed file read becomes a null response here;
                // imagePart runs inside the IO block, so the bytes are read off the main thread.
                val result = runCatching {
                    withContext(Dispatchers.IO) { apiAuth.uploadImage(PrefsUser.getUserID(), imagePart(uri)) }
                }
                val response = result.getOrNull()
                view.progressBar.visibility = View.GONE
                // All three must hold: a response arrived, it reports success and it carries a
                // body.
                if (response != null && response.isSuccessful && response.body() != null) {
                    // The server answers with the updated user; only its avatar is stored.
                    PrefsUser.setUserImage(response.body()!!.toModelUserUpdate().avatar)
                    // Set without calling finish(), so the user stays on this screen.
                    setResult(RESULT_OK)
                    loadProfilePic()
                    dialog.dismiss()
                } else {
                    view.upload.isEnabled = true
                    Toast.makeText(this@ProfileActivity, response?.message() ?: result.exceptionOrNull()?.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        dialog.show()
    }

    /**
     * The picked image is sent as the multipart part named "image", with the type the content
     * resolver reports.
     */
    private fun imagePart(uri: Uri): MultipartBody.Part {
        // The whole image is loaded into memory; a null stream makes !! throw, which runCatching
        // turns into the failure toast.
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // If the type string cannot be parsed, toMediaTypeOrNull gives null and the body is sent
        // without a content type.
        val type = (contentResolver.getType(uri) ?: "image/*").toMediaTypeOrNull()
        return MultipartBody.Part.createFormData("image", uri.lastPathSegment ?: "image", bytes.toRequestBody(type))
    }

    /**
     * The incoming context is passed through BaseLanguage's updateBaseContextLocale before it
     * becomes this activity's base.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(updateBaseContextLocale(newBase))
    }
}
