/*
 * Validates an email on a login screen and keeps the start button enabled only while the text
 * matches an email pattern. On click it draws a random six-digit code, takes a username from the
 * address and passes both to the view model's loginUser. One observer on loginResult handles each
 * outcome. On success it stores the name, code and email in TinyDB and opens PinViewActivity, and
 * on failure it shows the error in a toast. The otp, username and email fields are written by the
 * click handler and read later by the observer, so the observer always sees the values from the
 * latest click.
 */
package com.examples.pedometer.PresentationLayer.Activity.LoginScreens

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.viewModels

import com.example.pedometer.Utilties.ExtenstionFun.appLanguage
import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.DomainLayer.DataModel.LoginUser
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.LoginScreens.PinScreen.PinViewActivity
import com.examples.pedometer.PresentationLayer.Activity.Onboarding.OnboardingScreen
import com.examples.pedometer.databinding.ActivityLoginScreenBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

import dagger.hilt.android.AndroidEntryPoint

import java.security.SecureRandom

import kotlin.random.asKotlinRandom

@AndroidEntryPoint
class LoginScreen : Hilt_LoginScreen<ActivityLoginScreenBinding>() {
    /**
     * Comes from the viewModels delegate, so it is tied to this activity and its loginResult
     * outlives any single click.
     */
    private val viewModel: NetworkDataViewModel by viewModels()
    var otp: Int = 0
    /**
     * The lazy delegate delays creating TinyDB until its first use, which is in the success
     * branch.
     */
    private val tinyDB by lazy { TinyDB(this) }
    var username: String = ""
    var email: String = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginScreenBinding {
        return ActivityLoginScreenBinding.inflate(inflater)
    }

    /**
     * The superclass handles the back press first, then OnboardingScreen starts with a fade
     * transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, OnboardingScreen::class.java))
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate, so it takes effect before the base class handles creation.
        this.appLanguage()
        super.onCreate(savedInstanceState)

        binding.tvEmail.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if ((text.isEmpty()).not()&&(Regex("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+").matches(text)))
                {
                    binding.btnStart.isEnabled = true
                    binding.btnStart.isClickable = true
                    binding.btnStart.setBackgroundResource(R.drawable.enabled_button_background)
                }
                else {
                    binding.btnStart.isEnabled = false
                    binding.btnStart.isClickable = false
                    binding.btnStart.setBackgroundResource(R.drawable.disabled_button_background)
                }
            }
        })

        binding.btnStart.setOnClickListener {

            // The click checks the text again with the same pattern. A null text becomes an empty
            // string, which fails the check and shows a toast.
            email =  binding.tvEmail.text?.toString() ?: ""

            if (email.isEmpty() || !Regex("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+").matches(email))
            {
                // Handle case where email is empty or doesn't match the pattern
                binding.btnStart.isEnabled = false
                binding.btnStart.setBackgroundResource(R.drawable.disabled_button_background)
                Log.d("Error","Invalid or empty email")

                showToast("Please Enter Email")


            }
            else {

                // Six-digit OTP, drawn until it is not in the set of used values
                val secureRandom = SecureRandom().asKotlinRandom()
                val usedOtps = LinkedHashSet<Int>()
                var newOtp: Int
                do {
                    // The upper bound of nextInt is exclusive, so the code falls between 100000
                    // and 999999 and always has six digits.
                    newOtp = secureRandom.nextInt(100000, 1000000)
                } while (usedOtps.contains(newOtp))
                usedOtps.add(newOtp)
                otp = newOtp
                username = email.substringBefore("@").takeIf { it.isNotEmpty() }!!
                // Enable the button and set its background
                binding.btnStart.isEnabled = true

                binding.btnStart.setBackgroundResource(R.drawable.enabled_button_background)

                val user = LoginUser(username, otp.toString(), email)
                viewModel.loginUser(user)
                // One observer, added at the first send, handles each result once; it reads the
                // code and address of the latest send
                if (!viewModel.loginResult.hasObservers()) viewModel.loginResult.observe(this) { result ->

                    result.onSuccess { response ->
                        // Handle success
                        Log.d("observer", "Login successful: $username")
                        Log.d("observer", "Login successful: $email")


                        showToast("Otp Send Successfully")
                        // These values are written only after a successful result, never when the
                        // send fails.
                        tinyDB.putString("NAME", username)
                        tinyDB.putString("OTP", otp.toString())
                        tinyDB.putString("email", email)

                        // FLAG_ACTIVITY_NEW_TASK is set on the intent, and this handler does not
                        // call finish, so the login screen stays on the back stack.
                        startActivity(
                            Intent(
                                this,
                                PinViewActivity::class.java
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    }

                    result.onFailure { error ->
                        // Handle error
                        Log.e("TAG", "Login failed: ${error.message}")
                        // The message goes into a string template, so a null message shows as the
                        // text "null".
                        Toast.makeText(this, "Login failed: ${error.message}", Toast.LENGTH_SHORT).show()
                    }
                }

                Log.d("Debug", "initView: " + email)
                Log.d("Debug", "initView: " + username)

            }
        }
        // Unlike onBackPressed, this handler skips the superclass back handling and only starts
        // OnboardingScreen with a fade.
        binding.backpress.setOnClickListener {
            startActivity(Intent(this, OnboardingScreen::class.java))
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }
}
