/*
 * Checks a one-time code typed by the user against the code that was stored earlier in TinyDB. If
 * they match, it registers the user and opens goal selection. initView first loads the stored
 * code, name and email into fields, then wires the listeners that read those fields. A text
 * watcher keeps the start button disabled until the entry is exactly six characters long. The
 * resend button sends a login request to NetworkDataViewModel again, using the same stored values.
 */
package com.examples.pedometer.PresentationLayer.Activity.LoginScreens.PinScreen

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.example.pedometer.Utilties.ExtenstionFun.appLanguage
import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.DomainLayer.DataModel.InsertUser.InsertUser
import com.examples.pedometer.DomainLayer.DataModel.LoginUser
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.GoalSelectionActivity
import com.examples.pedometer.PresentationLayer.Activity.LoginScreens.LoginScreen
import com.examples.pedometer.databinding.ActivityPinViewBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinViewActivity : Hilt_PinViewActivity<ActivityPinViewBinding>() {


    /**
     * Lazy, so the store is built on first use in initView, once the Activity context is usable.
     */
    private val tinyDB by lazy { TinyDB(this) }

     /**
      * Expected code, read from TinyDB in initView and compared exactly with the pin view's text.
      */
     var otp: String =""
     var name: String =""
     var email: String =""

    /**
     * Scoped to this activity, so the same instance outlives configuration changes.
     */
    private val viewModel: NetworkDataViewModel by viewModels()




    override fun getViewBinding(inflater: LayoutInflater): ActivityPinViewBinding =
        ActivityPinViewBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so its setting is in place before the base class's setup
        // runs.
        appLanguage(this)
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {

        // The text watcher below is the only place that makes the button clickable again.
        binding.btnStart.isClickable = false

        // Keys are case-sensitive and mixed ("OTP", "NAME", "email"), so they must match the keys
        // used when saving.
        otp = tinyDB.getString("OTP")
        name = tinyDB.getString("NAME")
        email = tinyDB.getString("email")

        Log.d("TAG2222", "initView: otp loaded")


        binding.tvResend.setOnClickListener {

            // Argument order is name, otp, email, reusing the stored code rather than the typed
            // one.
            val loginUser = LoginUser(name, otp, email)
            viewModel.loginUser(loginUser)

        }



        binding.backpress.setOnClickListener{
            // This activity is not finished here, so it stays on the back stack.
            startActivity(Intent(this, LoginScreen::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }




        binding.btnStart.setOnClickListener {


            Log.d("valuecheck", "initView: checking otp")



            // Plain string equality, so "012345" typed against a stored "12345" fails.
            if (binding.pinview.text.toString()==otp){
                // The confirmed user is registered with the backend, with the device's country.
                tinyDB.putString("COUNTRY_CODE", Resources.getSystem().configuration.locales[0].country)
                // The country is read back right after it is saved, for example "US" for an en-US
                // locale. A null ANDROID_ID becomes "".
                viewModel.insertUser(InsertUser(name, tinyDB.getString("COUNTRY_CODE"),
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "", tinyDB.getString("fcmToken")))
                val intent=Intent(this, GoalSelectionActivity::class.java)
                // This activity is not finished after the launch.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            else{
                showToast(this,"Please Enter Correct Otp")
            }

        }



        binding.pinview.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                Log.d(
                    "222222222",
                    "onTextChanged() called with: s = [" + s + "], start = [" + start + "], before = [" + before + "], count = [" + count + "]"
                )
            }

            override fun afterTextChanged(s: Editable) {
                // Only a length of exactly 6 enables the button, so 5 characters keep it disabled,
                // and so would 7.
                if (s.toString().length == 6) {
                    binding.btnStart.isEnabled = true
                    binding.btnStart.isClickable = true
                    binding.btnStart.setBackgroundResource(R.drawable.enabled_button_background)
                } else {
                    binding.btnStart.isEnabled = false
                    binding.btnStart.isClickable = false
                    binding.btnStart.setBackgroundResource(R.drawable.disabled_button_background)
                }

            }

        })



        try {
            // Looked up by name through reflection and invoked on the system input method service,
            // with the result cast to Int.
            val methodHeight = InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")
            val heightValue = methodHeight.invoke((getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager) as Int
        } catch (e: Exception) {
            // hidden API may be missing; failures are ignored
        }
    }

}
