/*
 * Collects the user's name, gender and age on one screen, then stores them through TinyDB and
 * opens HeightWeightActivity. Gender switches between two values and restyles two panels. Age is
 * picked on a wheel in a bottom sheet and written to TinyDB as soon as it is saved there, before
 * Start is pressed. Every name edit and every age save runs validateInputsAndProceed, which
 * enables Start and gives it a listener that saves the name and gender and then navigates.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.GenderSelection

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.Extra.Utilties.WheelView
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen.HeightWeightActivity
import com.examples.pedometer.databinding.ActivityGenderSelectionBinding
import com.examples.pedometer.databinding.AgeSelectedLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class GenderSelectionActivity : BaseActivity<ActivityGenderSelectionBinding>() {

    /**
     * Holds the wheel's current label, such as "25 years old", while the sheet is open; only the
     * Save handler reads it.
     */
    private var age: String? = null
    /**
     * Starts as "Male" so the first updateGenderUI call highlights the male panel; only "Male" or
     * "Female" is ever assigned.
     */
    private var selectedGender: String = "Male"
    private val tinyDB: TinyDB by lazy { TinyDB(this@GenderSelectionActivity) }

    override fun getViewBinding(inflater: LayoutInflater): ActivityGenderSelectionBinding =
        ActivityGenderSelectionBinding.inflate(inflater)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        updateGenderUI()

        binding.clMale.setOnClickListener {
            selectedGender = "Male"
            updateGenderUI()
        }

        binding.clFemale.setOnClickListener {
            selectedGender = "Female"
            updateGenderUI()
        }

        binding.tvAge.setOnClickListener {

            if (tinyDB != null) {
                // Builds 35 labels from "16 years old" to "50 years old", so index i stands for
                // age i + 16.
                val items = (16..50).map { "$it years old" }

                val dialogBinding =
                    AgeSelectedLayoutBinding.inflate(LayoutInflater.from(this@GenderSelectionActivity))
                val wheelView = dialogBinding.mainWv

                val bottomSheetDialog = BottomSheetDialog(this@GenderSelectionActivity)
                bottomSheetDialog.setContentView(dialogBinding.root)
                // Tapping outside or pressing back won't close the sheet; only the cross and Save
                // dismiss it.
                bottomSheetDialog.setCancelable(false)

                val savedAge = tinyDB.getInt("AGE")
                val savedAgeString = "$savedAge years old"
                // The stored age is matched by its label text: a stored 30 gives index 14, and any
                // value outside 16..50 gives -1.
                val savedIndex = items.indexOf(savedAgeString)

                Log.d("hello", "Saved Age: $savedAge, Saved Age String: $savedAgeString, Saved Index: $savedIndex")

                wheelView.setItems(items)

                // Posted, so it runs only after setItems and the rest of this click handler have
                // finished on the main thread.
                wheelView.post {
                    if (savedIndex in items.indices) {
                        Log.d("hello", "Setting selected index to $savedIndex")
                        dialogBinding.mainWv.setSeletion(savedIndex)
                    } else {
                        Log.e("hello", "Saved index not found, defaulting to 0")
                        dialogBinding.mainWv.setSeletion(0)
                    }
                }

                // The wheel starts at the saved age, or at its first item when the saved age is
                // out of range, so the selection does too.
                var selected = savedIndex.coerceAtLeast(0)
                age = items[selected]
                wheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
                    // Called when the wheel settles; selected and age are locals captured by this
                    // listener and the Save handler, so each opening of the sheet has its own
                    // pair.
                    override fun onSelected(selectedIndex: Int, item: String) {
                        Log.d("hello", "User selected index: $selectedIndex, item: $item")
                        selected = selectedIndex
                        age = item
                    }
                })

                dialogBinding.ivCross.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

                dialogBinding.btnSave.setOnClickListener {
                    if (selected >= 0 && selected < items.size) {
                        val selectedIndex = items.indexOf(savedAgeString)

                        // convert age to integer
                        val selectedValue = age?.let {
                            // Takes the first run of digits in the label, so "25 years old" gives
                            // 25; a null age or a label with no digits falls back to 16.
                            Regex("\\d+").find(it)?.value?.toInt()
                        } ?: 16

                        Log.d("hello", "Saving selected index: $selectedIndex, age: $selectedValue")

                        // Giving tvAge text is what makes the age count as selected in
                        // validateInputsAndProceed.
                        binding.tvAge.text = "${selectedValue} Year old"
                        tinyDB.putInt("AGE", selectedValue)
                        validateInputsAndProceed()
                    } else {
                        // This branch stores 16 but leaves tvAge unchanged and does not run
                        // validation.
                        Log.e("hello", "Invalid selected index: $selected, using default age 16")
                        tinyDB.putInt("AGE", 16)
                    }
                    bottomSheetDialog.dismiss()
                }

                bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                bottomSheetDialog.show()
            } else {
                Log.e("WheelView", "TinyDB is null.")
            }

        }

        // Validation also runs when the name or the age changes. Once all inputs are present, it
        // replaces this listener with one that saves and navigates.
        binding.btnStart.setOnClickListener {
            validateInputsAndProceed()
        }

        binding.tName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInputsAndProceed()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.ivBackPress.setOnClickListener {
            finish()
        }
    }

    private fun updateGenderUI() {
        // Each branch sets both panels and both labels, so the two sides never show the same
        // state.
        if (selectedGender == "Male") {
            binding.clMale.setBackgroundResource(R.drawable.border_blue_onecorenerround)
            binding.clFemale.setBackgroundResource(R.drawable.border_right_corner)

            binding.tvmale.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvfemale.setTextColor(ContextCompat.getColor(this, R.color.black))

        } else if (selectedGender == "Female") {
            binding.clFemale.setBackgroundResource(R.drawable.border_right_corner_blue)
            binding.clMale.setBackgroundResource(R.drawable.border_left_corner_white)

            binding.tvmale.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvfemale.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    private fun validateInputsAndProceed() {
        // Age counts as chosen once tvAge shows any text, which only the sheet's Save handler
        // sets.
        val isAgeSelected = binding.tvAge.text.isNotEmpty()
        val isNameEntered = !binding.tName.text.isNullOrEmpty()
        val isGenderSelected = selectedGender != null

        if (isAgeSelected && isNameEntered && isGenderSelected) {
            binding.btnStart.isEnabled = true
            binding.btnStart.setBackgroundResource(R.drawable.enabled_button_background)
            // Overwrites the listener set in onCreate. The disabled branch below does not put that
            // listener back, so Start keeps this one after an input is cleared, while its
            // isEnabled is false.
            binding.btnStart.setOnClickListener {

                // The name goes under "GenderNAME" and the gender under "GENDER"; the age was
                // already stored under "AGE" when it was saved in the sheet.
                tinyDB.putString("GenderNAME","${binding.tName.text}")


                tinyDB.putString("GENDER", selectedGender)


                startActivity(
                    Intent(
                        this@GenderSelectionActivity,
                        HeightWeightActivity::class.java
                    )
                )

                // Fades between the screens. This activity is not finished, so going back from
                // HeightWeightActivity returns here with the entered values.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        } else {
            binding.btnStart.isEnabled = false
            binding.btnStart.setBackgroundResource(R.drawable.disabled_button_background)
        }
    }
}
