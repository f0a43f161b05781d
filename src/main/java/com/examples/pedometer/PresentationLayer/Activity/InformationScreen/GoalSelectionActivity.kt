/*
 * Shows three goal cards and lets the user pick one. The chosen card is highlighted, and its label
 * is saved to TinyDB under "Goalcehck" before moving on to GenderSelectionActivity. The selection
 * lives in checktype, which starts empty, so the start button does nothing useful until a card is
 * tapped. System back is handled by a callback that opens SettingActivity only when the
 * "FromSetting" extra equals "settings".
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.GenderSelection.GenderSelectionActivity
import com.examples.pedometer.PresentationLayer.Activity.SettingScreen.SettingActivity
import com.examples.pedometer.databinding.ActivityGoalBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class GoalSelectionActivity : BaseActivity<ActivityGoalBinding>() {
    /**
     * Holds the "FromSetting" extra, or "default_value" when the extra is absent, so it is
     * non-null after onCreate.
     */
    var fromSettings: String? = null
    /**
     * Text of the selected goal's string resource; an empty value means no card has been chosen
     * yet.
     */
    var checktype: String = ""
    /**
     * Built on first use, after the activity exists, so TinyDB receives a live context.
     */
    private val tinyDB: TinyDB by lazy { TinyDB(this@GoalSelectionActivity) }
    override fun getViewBinding(inflater: LayoutInflater) = ActivityGoalBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSettings = intent.getStringExtra("FromSetting") ?: "default_value"

        binding.apply {
            btnStart.setOnClickListener {
                // Nothing has been chosen, so the toast is shown and the screen stays put.
                if (checktype.isEmpty()) {
                    showToast("Please select at least one option.")
                } else {
                    // Stores the label text itself, for example the string of R.string.stay_fit,
                    // rather than an index.
                    tinyDB.putString("Goalcehck", checktype)
                    startActivity(
                        Intent(
                            this@GoalSelectionActivity, GenderSelectionActivity::class.java
                        )
                    )
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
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

            // Finishes directly and does not go through the back callback below.
            ivBackpress.setOnClickListener {
                finish()
            }
        }

        // The callback is enabled, so it replaces the default back behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fromSettings == "settings") {
                    startActivity(
                        Intent(
                            this@GoalSelectionActivity, SettingActivity::class.java
                        )
                    )
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        })
    }

    /**
     * Resets all three cards to the unselected border before marking the chosen one, so only one
     * card appears selected; this order matters because selectedLayout is one of the three.
     */
    fun updateSelectionUI(selectedLayout: ConstraintLayout) {
        binding.apply {
            clOne.setBackgroundResource(R.drawable.border_gendar)
            clTwo.setBackgroundResource(R.drawable.border_gendar)
            clThree.setBackgroundResource(R.drawable.border_gendar)
            selectedLayout.setBackgroundResource(R.drawable.border_gender_selected)
        }
    }
}
