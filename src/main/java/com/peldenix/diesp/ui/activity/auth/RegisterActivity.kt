/*
 * Runs the sign-up screen. Tapping sign-up queries the Firestore "emails" and "numbers"
 * collections in parallel for the entered values. Only when neither query matches does it make a
 * four-digit code, mail it over SMTP and open a dialog that calls the view model's register once
 * the typed code matches. The view model's stateAuth then drives the button, progress bar, field
 * errors and snackbars. On success the email and number are added to the same two collections,
 * MainActivity starts and this screen finishes.
 */
package com.peldenix.diesp.ui.activity.auth

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.firestore
import com.braveza.academy.data.model.ModelError
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import com.braveza.academy.data.repository.type.FieldError
import com.peldenix.diesp.BuildConfig
import com.peldenix.diesp.R
import com.peldenix.diesp.databinding.ActivityRegisterBinding
import com.peldenix.diesp.ui.activity.MainActivity
import com.peldenix.diesp.ui.activity.base.BaseLanguage
import com.peldenix.diesp.viewModel.ViewModelAuth
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity(), BaseLanguage {
    /**
     * Assigned in onCreate before any listener or observer is set, and every later method reads
     * views through it.
     */
    lateinit var binding: ActivityRegisterBinding
    /**
     * Holds the latest code sent. Each resend overwrites it, so only the most recent code is
     * accepted on submit.
     */
    private var otpNumber =""
    // OTP codes are drawn from a cryptographically strong source
    private val otpRandom = SecureRandom().asKotlinRandom()
    private val viewModel: ViewModelAuth by viewModels()
    /**
     * Shared by every Session that sendEmail creates: SMTP authentication and STARTTLS are on, and
     * the host and port come from the build config.
     */
    private val properties = Properties().apply {
        put("mail.smtp.auth", "true")
        put("mail.smtp.starttls.enable", "true")
        put("mail.smtp.host", BuildConfig.SMTP_HOST)
        put("mail.smtp.port", BuildConfig.SMTP_PORT)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.clipToOutline = true
        binding.backButton.setOnClickListener {
            finish()
        }
        init(
            binding.signUp,
            binding.firstName,
            binding.lastName,
            binding.email,
            binding.number,
            binding.password,
            binding.vPassword
        )
        binding.signUp.setOnClickListener {
            // Disabling first stops repeated taps from starting overlapping checks. The button
            // comes back in the exception handler, in processVerification's else branch, on dialog
            // cancel, or on an error or success state.
            binding.signUp.isEnabled = false
            binding.loadingProg.visibility = View.VISIBLE
            // Ends with this screen, so no dialog opens once it is gone; a failed check gives the
            // button back.
            lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                runOnUiThread {
                    binding.signUp.isEnabled = true
                    binding.loadingProg.visibility = View.GONE
                    showSnack("Something went wrong")
                }
            }) {
                // awaitAll keeps list order, so index 0 is the email result and index 1 the number
                // result, which processVerification depends on. If either query throws, the
                // exception handler runs instead.
                val totalResults: List<QuerySnapshot> = listOf(
                    async {
                        Firebase.firestore.collection("emails")
                            .whereEqualTo("email", binding.email.text.toString())
                            .get()
                            .await()
                    },
                    async {
                        Firebase.firestore.collection("numbers")
                            .whereEqualTo("number", binding.number.text.toString())
                            .get()
                            .await()
                    },
                ).awaitAll()

                // processVerification sets view errors and builds a Dialog, so it is posted to the
                // main thread.
                runOnUiThread {
                    processVerification(totalResults)
                }
            }

        }
        initObservers()
    }
    /**
     * Expects the email snapshot at index 0 and the number snapshot at index 1, and goes on to
     * verification only when both are empty.
     */
    fun processVerification(data: List<QuerySnapshot>){
        if(data[0].isEmpty() && data[1].isEmpty()){
            // The range 1000..9999 always gives four digits with no leading zero; for example,
            // 4821 becomes "4821".
            otpNumber = (1000..9999).random(otpRandom).toString()
            // Returns at once because the mail goes out on another coroutine, so the dialog can
            // show before the code arrives.
            sendEmail(otpNumber)
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_registration_verification)
            // Only a cancel, such as back or a tap outside, runs this. The dismiss after a correct
            // code does not, so the button stays disabled while the registration states take over.
            dialog.setOnCancelListener {
                binding.signUp.isEnabled = true
                binding.loadingProg.visibility = View.GONE
            }
            dialog.findViewById<Button>(R.id.resend).setOnClickListener{
                otpNumber = (1000..9999).random(otpRandom).toString()
                sendEmail(otpNumber)
            }
            dialog.findViewById<Button>(R.id.submit).setOnClickListener{
                // An exact string match: any extra character in the typed code fails it.
                if(dialog.findViewById<EditText>(R.id.otp).text.toString() == otpNumber){
                    // Passes both the password and its confirmation. Validation results come back
                    // through stateAuth, not as a return value.
                    viewModel.register(
                        binding.firstName.text.toString(),
                        binding.lastName.text.toString(),
                        binding.email.text.toString(),
                        binding.number.text.toString(),
                        binding.password.text.toString(),
                        binding.vPassword.text.toString()
                    )
                    dialog.dismiss()
                }else{
                    dialog.findViewById<EditText>(R.id.otp).error = "Invalid OTP"
                }
            }
            dialog.show()
        }else{
            // Both fields can be flagged in one pass when both values are taken.
            if(!data[0].isEmpty()) binding.email.error = "Email already exists"
            if(!data[1].isEmpty())binding.number.error = "Number already exists"
            binding.signUp.isEnabled = true
            binding.loadingProg.visibility = View.GONE
        }
    }

    /**
     * Reads the email field when the coroutine starts, so a resend goes to whatever the field
     * holds then. The scope is not tied to the activity's lifecycle.
     */
    private fun  sendEmail(otp: String) {
        val subject = "Your OTP for Registration Verification"
        val messageBody = "Welcome to our app!\n\n" +
                "Your OTP for registration verification is: $otp\n\n" +
                "Please use this code to complete your registration. " +
                "This OTP is valid for 5 minutes."
        CoroutineScope(Dispatchers.IO).launch {
            sendEmail( binding.email.text.toString(), subject, messageBody)
        }

    }
    /**
     * Builds a fresh Session from the shared properties on every call. Transport.send blocks,
     * which is why this runs on IO. Only MessagingException is caught here; other exceptions reach
     * the launching scope.
     */
    suspend fun sendEmail(recipientEmail: String, subject: String, messageBody: String) {

        withContext(Dispatchers.IO) {
            // Called for credentials when the server asks for authentication, which mail.smtp.auth
            // requests.
            val session = Session.getInstance(properties, object : Authenticator() {
                override fun getPasswordAuthentication(): PasswordAuthentication {
                    return PasswordAuthentication(
                        "noreply@mail.example",
                        "YOUR_APP_PASSWORD"
                    ) // Sender address and app password
                }
            })

            try {
                // Create a new email message
                val message: Message = MimeMessage(session).apply {
                    setFrom(InternetAddress("noreply@mail.example"))
                    setRecipient(Message.RecipientType.TO, InternetAddress(recipientEmail))
                    setSubject(subject)
                    setText(messageBody)
                }

                // Send the email
                Transport.send(message)

            } catch (e: MessagingException) {
                e.printStackTrace()
                // Snackbar touches views, so it is shown from the main dispatcher.
                withContext(Dispatchers.Main) { showSnack("Could not send the code") }
            }
        }
    }
    private fun initObservers() {
        // Bound to this activity's lifecycle, so updates arrive only while the screen is active.
        viewModel.stateAuth.observe(this) {
            when (it) {
                is Resources.Loading -> {
                    binding.signUp.isEnabled = false
                    binding.loadingProg.visibility = View.VISIBLE
                }

                is Resources.Finished -> {

                }

                is Resources.Error -> {

                    // Every error type shows a snackbar or field errors, and then the button and
                    // progress bar are reset after the when.
                    when (val data = it.type) {
                        StateError.BadRequest -> showSnack("Bad Request")
                        is StateError.Unauthorized -> showSnack(data.msg)
                        is StateError.Unknown -> showSnack(data.msg)
                        is StateError.FieldRequired -> fieldError(data.data)
                        StateError.ServerError -> showSnack("Server Error")
                        StateError.Wrong -> showSnack("Something went wrong")
                    }
                    binding.signUp.isEnabled = true
                    binding.loadingProg.visibility = View.GONE
                }

                is Resources.Success -> {
                    // Recording the email and number here lets the next sign-up check in onCreate
                    // find them. Neither add is awaited or checked.
                    val emails = Firebase.firestore.collection("emails")
                    emails.add(mapOf("email" to binding.email.text.toString()))
                    val numbers = Firebase.firestore.collection("numbers")
                    numbers.add(mapOf("number" to binding.number.text.toString()))
                    binding.signUp.isEnabled = true
                    binding.loadingProg.visibility = View.GONE
                    // finish() removes this screen, so back from MainActivity does not return to
                    // registration.
                    startActivity(Intent(this@RegisterActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Each entry sets the error on one field, and a later entry for the same field replaces the
     * earlier message. Each UNKNOWN entry shows its own snackbar.
     */
    private fun fieldError(data: ArrayList<ModelError>) {
        for (er in data) {
            when (er.stateError) {
                FieldError.FIRST_NAME -> {
                    binding.firstName.error = er.message
                }

                FieldError.LAST_NAME -> {
                    binding.lastName.error = er.message
                }

                FieldError.EMAIL -> {
                    binding.email.error = er.message
                }

                FieldError.PHONE -> {
                    binding.number.error = er.message
                }

                FieldError.PASSWORD -> {
                    binding.password.error = er.message
                }

                FieldError.CONFIRM_PASSWORD -> {
                    binding.vPassword.error = er.message
                }

                FieldError.UNKNOWN -> {
                    showSnack("Unknown Error")
                }
            }
        }

    }

    /**
     * A short snackbar anchored to the root view, used for any message that belongs to no single
     * field.
     */
    private fun showSnack(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }
    /**
     * Hands super the context returned by updateBaseContextLocale, so this activity's resources
     * come from that context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(updateBaseContextLocale(newBase))
    }

}
