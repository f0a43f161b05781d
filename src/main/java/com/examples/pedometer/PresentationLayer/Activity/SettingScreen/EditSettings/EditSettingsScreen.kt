/*
 * Lets the user pick one of three goals, save it and continue to the height and weight screen, or
 * go back to settings. onCreate shows the stored name and wires the three option layouts. Each tap
 * sets checktype to that goal's string and calls updateSelectionUI to move the highlight.
 * updateProfile saves checktype to TinyDB only once a goal is chosen, then opens
 * HeightWeightActivity. The back arrow and system back both open SettingActivity with a fade and
 * close this screen.
 */
package com.examples.pedometer.PresentationLayer.Activity.SettingScreen.EditSettings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen.HeightWeightActivity
import com.examples.pedometer.PresentationLayer.Activity.SettingScreen.SettingActivity
import com.examples.pedometer.databinding.ActivityEditSettingsScreenBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class EditSettingsScreen : BaseActivity<ActivityEditSettingsScreenBinding>() {
    /**
     * Holds the chosen goal's string text; it starts empty on each new instance, which blocks
     * updateProfile until an option is tapped.
     */
    var checktype:String=""
    /**
     * Lazy, so TinyDB is built on first use inside onCreate, when the Activity context is ready.
     */
    private val tinyDB by lazy {
        TinyDB(this)
    }
    override fun getViewBinding(inflater: LayoutInflater): ActivityEditSettingsScreenBinding {
        return ActivityEditSettingsScreenBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
           val data= tinyDB.getString("NAME")
            tvUsername.setText(data)
            tvheading.setText("Logged in with Google Sign-In")

            clOne.setOnClickListener {
                checktype = getString(R.string.lose_weight)
                updateSelectionUI(clOne)
            }
            clTwo.setOnClickListener {
                checktype = getString(R.string.stay_fit)
                updateSelectionUI(clTwo)
            }
            clThree.setOnClickListener {
                checktype = getString(R.string.burn_kcal)
                updateSelectionUI(clThree)
            }
            updateProfile.setOnClickListener {
                // An empty checktype means no option was tapped, so nothing is saved and no screen
                // opens.
                if (checktype.isEmpty()) {
                    showToast("Please select at least one option.")
                } else {
                    // The goal is stored under this key in TinyDB; the intent below does not carry
                    // it.
                    tinyDB.putString("Goalcehck", checktype)

                    val intent = Intent(
                        this@EditSettingsScreen,
                        HeightWeightActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The only data passed in the intent is this pair, "FromSetting" set to
                    // "EditProfile".
                    intent.putExtra("FromSetting", "EditProfile")
                    startActivity(intent)
                }
            }

            ivBackPress.setOnClickListener {
                val intent = Intent(this@EditSettingsScreen, SettingActivity::class.java)
                startActivity(intent)
                // Sets the fade for this switch; finish then removes this screen from the back
                // stack.
                overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                finish()
            }
            // Enabled from the start, so system back always opens SettingActivity instead of the
            // default back behaviour, and this screen closes.
            onBackPressedDispatcher.addCallback(this@EditSettingsScreen, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val intent = Intent(this@EditSettingsScreen, SettingActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    finish()
                }
            })

        }
    }

/**
 * All three backgrounds are reset first, so the highlight is not left on an older choice. For
 * example, tapping clTwo after clOne resets clOne and highlights clTwo.
 */
fun updateSelectionUI(selectedLayout: ConstraintLayout) {
    binding.run {
        clOne.setBackgroundResource(R.drawable.border_gendar)
        clTwo.setBackgroundResource(R.drawable.border_gendar)
        clThree.setBackgroundResource(R.drawable.border_gendar)
        // Highlight the selected layout
        selectedLayout.setBackgroundResource(R.drawable.border_gender_selected)
    }

}

}
