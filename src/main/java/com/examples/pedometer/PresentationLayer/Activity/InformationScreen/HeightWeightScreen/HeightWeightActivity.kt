package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.example.pedometer.Utilties.ExtenstionFun.beGone
import com.example.pedometer.Utilties.ExtenstionFun.beVisible
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.databinding.ActivityHeightWeightBinding
import com.examples.pedometer.databinding.BottomSheetHeightPickerBinding
import com.examples.pedometer.databinding.BottomSheetWeightPickerBinding
import com.examples.pedometer.databinding.BottomsheetTargetlayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import kotlin.math.roundToInt

class HeightWeightActivity : BaseActivity<ActivityHeightWeightBinding>() {
    val tinyDB by lazy { TinyDB(this) }
    var fromSettings: String? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityHeightWeightBinding =
        ActivityHeightWeightBinding.inflate(inflater)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSettings = intent.getStringExtra("FromSetting")
        // The "EditProfile" extra hides rowone and relabels the button as an update.
        if (fromSettings == "EditProfile") {
            binding.rowone.beGone()
            binding.btnStart.text = getString(R.string.update_profile)
        } else {
            binding.rowone.beVisible()
            binding.btnStart.text = getString(R.string.next)
        }
        binding.tvWeight.setOnClickListener {
            val bottomSheetDialog = BottomSheetDialog(this)
            val sheetbinding = BottomSheetWeightPickerBinding.inflate(LayoutInflater.from(this))
            bottomSheetDialog.setContentView(sheetbinding.root)
            // The sheet cannot be dismissed by tapping outside, so it closes only through Save or
            // the cross.
            bottomSheetDialog.setCancelable(false)
            // Items are decimal strings, so indexOf matches the value's toString(), and the index
            // is the value minus 30.
            val integerWheelItems = (30..300).map { it.toString() } // 30 to 300
            val decimalWheelItems = (0..9).map { it.toString() }    // 0 to 9
            val unitWheelItems = listOf("kg", "lbs")
            val wheelIntegerKg = sheetbinding.mainWvInteger
            wheelIntegerKg.setItems(integerWheelItems)
            val wheelDecimalKg = sheetbinding.mainWvDecimal
            wheelDecimalKg.setItems(decimalWheelItems)
            val wheelUnitKg = sheetbinding.mainWvUnit
            wheelUnitKg.setItems(unitWheelItems)
            // These first items are placeholders. They are replaced by the stored values further
            // down, before the sheet is shown.
            var selectedIntegerKg: String = integerWheelItems[0]
            var selectedDecimalKg: String = decimalWheelItems[0]
            var selectedUnitKg: String = unitWheelItems[0]

            fun updateWheelSelections(saveWeight: Float) {
                // Split the float value into integer and decimal parts
                val wholeNumberPart = saveWeight.toInt() // Extract whole number
                // Only one decimal digit is kept. For example, 72.34 gives a fraction of 3.4,
                // which rounds to 3, so the wheels show 72 and 3.
                val fractionalPart = (saveWeight - wholeNumberPart) * 10 // Extract one decimal place

                // Update selections
                selectedIntegerKg = wholeNumberPart.toString() // Integer part for the first wheel
                selectedDecimalKg = fractionalPart.roundToInt().toString() // Decimal part for the second wheel

                // Now set these values to the wheel
                Log.d("valuehello", "updateWheelSelections: $selectedDecimalKg")
                Log.d("valuehello", "updateWheelSelections: $selectedIntegerKg")

                val integerIndex = integerWheelItems.indexOf(selectedIntegerKg)
                sheetbinding.mainWvInteger.setSeletion(integerIndex)

                val decimalIndex = decimalWheelItems.indexOf(selectedDecimalKg)
                sheetbinding.mainWvDecimal.setSeletion(decimalIndex)
            }

            // Changing the unit rebuilds the integer and decimal strings from the current reading.
            // For example, 70.5 kg becomes 155.43 lbs, so the wheels show 155 and 4.
            wheelUnitKg.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedUnitKg = item
                    // Convert current values based on unit
                    val currentWeightKg: Float = selectedIntegerKg.toFloat() + selectedDecimalKg.toFloat() / 10

                    when (selectedUnitKg) {
                        "kg" -> {
                            selectedIntegerKg = currentWeightKg.toInt().toString()
                            selectedDecimalKg = ((currentWeightKg - currentWeightKg.toInt()) * 10).roundToInt().toString()
                        }
                        "lbs" -> {
                            val currentWeightLbs: Float = currentWeightKg * 2.20462f
                            selectedIntegerKg = currentWeightLbs.toInt().toString()
                            selectedDecimalKg = ((currentWeightLbs - currentWeightLbs.toInt()) * 10).roundToInt().toString()
                        }
                    }

                    // Update the integer and decimal values in the picker
                    wheelIntegerKg.setSeletion(integerWheelItems.indexOf(selectedIntegerKg))
                    wheelDecimalKg.setSeletion(decimalWheelItems.indexOf(selectedDecimalKg))
                }
            })
            // These wheels only record the picked string. The value is assembled and converted
            // when Save is pressed.
            wheelIntegerKg.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedIntegerKg = item
                }
            })
            wheelDecimalKg.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedDecimalKg = item
                }
            })
            // A missing stored weight falls back to 300, the top of the integer wheel.
            val saveWeight = tinyDB?.getFloat("WEIGHTDAMMY")?.toFloat() ?: 300f
            // An empty stored unit is treated like a missing one, so it falls back to kg.
            selectedUnitKg = tinyDB?.getString("WEIGHT_UNIT")?.takeIf { it.isNotEmpty() } ?: "kg"
            Log.d("WeightPicker", "Selected weight in smallest unit: $selectedUnitKg")
            // The unit wheel is set before the weight is split, so the unit and number wheels open
            // together.
            wheelUnitKg.setSeletion(unitWheelItems.indexOf(selectedUnitKg))
            if (selectedUnitKg == "kg") {
                updateWheelSelections(saveWeight)
            } else {
                updateWheelSelections(saveWeight)
            }
            sheetbinding.btnSave.setOnClickListener {
                // The wheels hold the reading in the chosen unit. A non-kg reading is divided by
                // 2.20462, so the stored value is always kg. For example, 154.3 lbs is saved as
                // about 69.99 kg.
                val weight: Float = selectedIntegerKg.toFloat() + selectedDecimalKg.toFloat() / 10
                var adjustedWeight = weight
                if (selectedUnitKg != "kg") {
                    adjustedWeight = weight / 2.20462f
                }

                var saveWeight = String()
                saveWeight = extractNumericValue(binding.tvWeight.text.toString())
                // WEIGHTDAMMY and WEIGHT get the same kg value. WEIGHTDAMMY is the key this picker
                // reads back when it opens again.
                tinyDB?.putFloat("WEIGHTDAMMY", adjustedWeight)
                tinyDB?.putFloat("WEIGHT", adjustedWeight)
                tinyDB?.putString("WEIGHT_UNIT", selectedUnitKg)
                // Display selected weight
                val selectedWeight: String
                if (selectedUnitKg == "kg") {
                    selectedWeight = "$weight kg"
                } else {
                    selectedWeight = "$adjustedWeight lbs"
                }
                binding.tvWeight.text = selectedWeight
                bottomSheetDialog.dismiss()
            }
            sheetbinding.ivCross.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // A transparent window background means only the sheet layout's own background is
            // drawn.
            bottomSheetDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bottomSheetDialog.show()
        }
        binding.tvHeight.setOnClickListener {
            val bottomSheetDialog = BottomSheetDialog(this)
            val sheetbinding = BottomSheetHeightPickerBinding.inflate(LayoutInflater.from(this))
            bottomSheetDialog.setContentView(sheetbinding.root)
            bottomSheetDialog.setCancelable(false)
            // The feet/inch wheels and the cm wheel share one sheet. The helpers below keep
            // exactly one of the two sets visible.
            val integerWheelItems = (1..6).map { it.toString() } // 1 to 6
            val decimalWheelItems = (0..11).map { it.toString() }            // 0 to 11
            val unitWheelItems = listOf("cm", "ft")
            val wheelFt = sheetbinding.mainWvInteger
            wheelFt.setItems(integerWheelItems)
            val wheelInch = sheetbinding.mainWvDecimal
            wheelInch.setItems(decimalWheelItems)
            val wheelCm = sheetbinding.mainWvCm
            val cmWheelItems = (91..274).map { it.toString() } // 91 to 274 cm
            wheelCm.setItems(cmWheelItems)
            val unitWheel = sheetbinding.mainWvUnit
            unitWheel.setItems(unitWheelItems)
            var selectedFt: String = integerWheelItems[0]
            var selectedInch: String = decimalWheelItems[0]
            var selectedCm: String = cmWheelItems[0]
            var cmValue = 91
            var selectedUnit: String = unitWheelItems[0]

            // The input is clamped to 91..274, matching cmWheelItems, so indexOf finds an entry.
            // For example, 300 becomes 274 and 80 becomes 91.
            fun updateWheelSelectionsForCm(cmHeight: Int) {
                sheetbinding.mainWvCm.beVisible()
                sheetbinding.mainWvInteger.beGone()
                sheetbinding.mainWvDecimal.beGone()

                // Ensure CM value is within range
                val finalCmHeight = cmHeight.coerceIn(91, 274)
                var cmIndex = cmWheelItems.indexOf((finalCmHeight).toString())
                sheetbinding.mainWvCm.setSeletion(cmIndex)

                // Update the current height value
                selectedCm = finalCmHeight.toString()
            }

            // This shows the feet and inch wheels, hides the cm wheel, and stores the picked
            // values as strings.
            fun updateWheelSelectionsForFeet(feet: Int, inches: Int) {
                sheetbinding.mainWvCm.beGone()
                sheetbinding.mainWvInteger.beVisible()
                sheetbinding.mainWvDecimal.beVisible()

                // Set the wheel selections
                sheetbinding.mainWvInteger.setSeletion(integerWheelItems.indexOf(feet.toString()))
                sheetbinding.mainWvDecimal.setSeletion(decimalWheelItems.indexOf(inches.toString()))
                // Update the current feet and inches values
                selectedFt = feet.toString()
                selectedInch = inches.toString()
            }

            sheetbinding.mainWvUnit.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedUnit = item
                    // Convert current values based on unit
                    when (selectedUnit) {
                        "cm" -> {
                            cmValue = ((selectedFt.toInt() * 12) + selectedInch.toInt()) * 2.54.toInt()
                            updateWheelSelectionsForCm(cmValue)
                        }
                        "ft" -> {
                            val (feet, inches) = cmToFeetAndInches(cmValue)
                            selectedFt = feet.toString()
                            selectedInch = inches.toString()
                            updateWheelSelectionsForFeet(feet, inches)
                        }
                    }
                }
            })

            // Picking on the cm wheel goes back through the helper, so selectedCm and the clamp
            // stay consistent.
            wheelCm.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    cmValue = item.toInt()
                    updateWheelSelectionsForCm(cmValue)
                }
            })

            // cmValue is kept in step with feet and inches, so a later switch to ft converts from
            // it. For example, 5 ft 11 in is 71 in, which is 180.34 cm, stored as 180.
            wheelFt.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedFt = item
                    val totalInches = (selectedFt.toInt() * 12) + selectedInch.toInt()
                    // The clamp keeps cmValue inside the cm wheel's range. For example, 3 ft 0 in
                    // is 91.44 cm, which becomes 91.
                    cmValue = (totalInches * 2.54).toInt().coerceIn(91, 274)
                    updateWheelSelectionsForFeet(selectedFt.toInt(), selectedInch.toInt())
                }
            })

            wheelInch.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedInch = item
                    val totalInches = (selectedFt.toInt() * 12) + selectedInch.toInt()
                    cmValue = (totalInches * 2.54).toInt().coerceIn(91, 274)
                    updateWheelSelectionsForFeet(selectedFt.toInt(), selectedInch.toInt())
                }
            })

            // The stored height is read as centimetres, and 180 is the fallback.
            val saveHeight = tinyDB?.getFloat(Constant.Dammy_HEIGHT)?.toInt() ?: 180

            // This splits centimetres into feet and a remainder in inches. For example, 180 /
            // 30.48 = 5.905, giving 5 ft, and 0.905 * 12 = 10.86, truncated to 10 in.
            val d = saveHeight / 30.48f
            val saveFeet = d.toInt()
            val saveInches = ((saveHeight / 30.48f) - saveFeet) * 12

            Log.d("FeetToInchesConversion", "Height in cm: $saveFeet.$saveInches ft")

            // An empty stored unit falls back to cm.
            selectedUnit = tinyDB?.getString(Constant.UNIT)?.takeIf { it.isNotEmpty() } ?: "cm"
            unitWheel.setSeletion(unitWheelItems.indexOf(selectedUnit))

            // Only the wheel set for the stored unit is seeded and made visible. For cm, cmValue
            // is also seeded, so a switch to ft starts from the stored height.
            if (selectedUnit == "ft") {
                updateWheelSelectionsForFeet(saveFeet, saveInches.toInt())
            } else {
                cmValue = saveHeight.toInt()
                updateWheelSelectionsForCm(saveHeight.toInt())
            }
            sheetbinding.btnSave.setOnClickListener {
                binding.tvHeight.text = getString(R.string.height)
                val selectedHeight = when (selectedUnit) {
                    "ft" -> {
                        // ft_Selected records which unit the height was saved in.
                        tinyDB?.putString("ft_Selected", "ft")
                        (selectedFt.toFloat() * 12) + selectedInch.toFloat() // Total inches
                    }
                    "cm" -> {
                        tinyDB?.putString("ft_Selected", "cm")
                        (selectedFt.toFloat() * 30.48f) + (selectedInch.toFloat() * 2.54f)
                    }
                    else -> {
                        tinyDB?.putString("ft_Selected", "cm")
                        0.0f // Default
                    }
                }
                // A zero or negative result keeps the previously saved height instead of storing
                // zero.
                val temHeight = selectedHeight.takeIf { it > 0 } ?: saveHeight
                binding.tvHeight.text = "$selectedHeight $selectedUnit"
                tinyDB?.putString(Constant.UNIT, selectedUnit)
                tinyDB?.putFloat(Constant.Dammy_HEIGHT, temHeight.toFloat())
                bottomSheetDialog.dismiss()
            }
            sheetbinding.ivCross.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bottomSheetDialog.show()
        }
        binding.tvGoalWeight.setOnClickListener {
            val bottomSheetDialog = BottomSheetDialog(this)
            val sheetbinding = BottomsheetTargetlayoutBinding.inflate(LayoutInflater.from(this))
            bottomSheetDialog.setContentView(sheetbinding.root)
            bottomSheetDialog.setCancelable(false)
            val integerWheelItems = (30..300).map { it.toString() } // 30 to 300

            val decimalWheelItems = (0..9).map { it.toString() }    // 0 to 9
            val unitWheelItems = listOf("kg", "lbs")
            val wheelIntegerKg = sheetbinding.mainWvInteger
            wheelIntegerKg.setItems(integerWheelItems)
            val wheelDecimalKg = sheetbinding.mainWvDecimal
            wheelDecimalKg.setItems(decimalWheelItems)
            val wheelUnitKg = sheetbinding.mainWvUnit
            wheelUnitKg.setItems(unitWheelItems)

            var selectedIntegerKg: String = integerWheelItems[0]
            var selectedDecimalKg: String = decimalWheelItems[0]
            var selectedUnitKg: String = unitWheelItems[0]
            var weight: Float

            fun updateWheelSelections(saveWeight: Float) {
                // Split the float value into integer and decimal parts
                val wholeNumberPart = saveWeight.toInt() // Extract whole number
                val fractionalPart = (saveWeight - wholeNumberPart) * 10 // Extract one decimal place

                // Update selections
                selectedIntegerKg = wholeNumberPart.toString() // Integer part for the first wheel
                selectedDecimalKg = fractionalPart.roundToInt().toString() // Decimal part for the second wheel

                // Now set these values to the wheel
                Log.d("valuehello", "updateWheelSelections: $selectedDecimalKg")
                Log.d("valuehello", "updateWheelSelections: $selectedIntegerKg")

                val integerIndex = integerWheelItems.indexOf(selectedIntegerKg)
                sheetbinding.mainWvInteger.setSeletion(integerIndex)

                val decimalIndex = decimalWheelItems.indexOf(selectedDecimalKg)
                sheetbinding.mainWvDecimal.setSeletion(decimalIndex)
            }

            sheetbinding.mainWvUnit.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedUnitKg = item
                    // Convert current values based on unit
                    val currentWeightKg: Float =
                        selectedIntegerKg.toFloat() + selectedDecimalKg.toFloat() / 10

                    when (selectedUnitKg) {
                        "kg" -> {
                            // Keep existing values in kg
                            selectedIntegerKg = currentWeightKg.toInt().toString()
                            selectedDecimalKg =
                                ((currentWeightKg - currentWeightKg.toInt()) * 10).roundToInt()
                                    .toString()

                        }

                        "lbs" -> {
                            val currentWeightLbs: Float = currentWeightKg * 2.20462f // Convert kg to lbs
                            selectedIntegerKg = currentWeightLbs.toInt().toString()
                            selectedDecimalKg =
                                ((currentWeightLbs - currentWeightLbs.toInt()) * 10).roundToInt()
                                    .toString()

                        }
                    }

                    // Update the integer and decimal values in the picker
                    wheelIntegerKg.setSeletion(integerWheelItems.indexOf(selectedIntegerKg))
                    wheelDecimalKg.setSeletion(decimalWheelItems.indexOf(selectedDecimalKg))
                }
            })
            wheelIntegerKg.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedIntegerKg = item
                }
            })

            wheelDecimalKg.setOnWheelViewListener(object : OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selectedDecimalKg = item
                }
            })
            val saveWeight = tinyDB?.getFloat("WEIGHTDAMMY_TARGET")?.toFloat() ?: 300f
            selectedUnitKg = tinyDB?.getString("WEIGHT_UNIT")?.takeIf { it.isNotEmpty() } ?: "kg"
            Log.d("WeightPicker", "Selected weight in smallest unit: $selectedUnitKg")
            // Update the UI to reflect the retrieved values
            wheelUnitKg.setSeletion(unitWheelItems.indexOf(selectedUnitKg))
            if (selectedUnitKg == "kg") {
                updateWheelSelections(saveWeight)
            } else {
                // The target is stored in kg, so it is converted to lbs before being split onto
                // the wheels. For example, 70 kg becomes 154.32 lbs, so the wheels show 154 and 3.
                val adjustsaveweight = saveWeight * 2.20462f
                updateWheelSelections(adjustsaveweight)
            }
            sheetbinding.btnSave.setOnClickListener {
                weight = (selectedIntegerKg.toFloat() + selectedDecimalKg.toFloat() / 10)

                var adjustedWeight = weight
                if (selectedUnitKg != "kg") {
                    // Converting back keeps WEIGHTDAMMY_TARGET in kg whatever unit was on screen.
                    adjustedWeight /= 2.20462f
                }

                tinyDB?.putFloat("WEIGHTDAMMY_TARGET", adjustedWeight)

                tinyDB?.putString("GOAL_UNIT", selectedUnitKg)

                // The label is formatted from the kg value.
                binding.tvGoalWeight.text = getString(R.string.kg, adjustedWeight)
                bottomSheetDialog.dismiss()
            }

            sheetbinding.ivCross.setOnClickListener { bottomSheetDialog.dismiss() }
            bottomSheetDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bottomSheetDialog.show()
        }
        binding.ivBackpress.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnStart.setOnClickListener {
            // A height label still equal to the placeholder string means no height has been saved,
            // so the user is told to fill the fields.
            if (binding.tvHeight.text != getString(R.string.height)) {
                if (fromSettings == "EditProfile") {
                    // This records whether this screen was reached from profile editing.
                    tinyDB?.putBoolean(EDITPROFILE, true)
                } else {
                    tinyDB?.putBoolean(EDITPROFILE, false)
                }
                startNextActivity(HeightWeightActivity(), ActivityFitnessGoalRoom())
            } else {
                Dialogs().ShowToastMessage(this@HeightWeightActivity, "Please Fill All Fields")
            }
            if(Utils.isFirstOpen(this))
            {
                if (!Utils.isPremiumUser())
                {
                    startNextActivity(HeightWeightActivity(),SubscriptionActivity())
                }else
                {
                    startNextActivity(HeightWeightActivity(),ActivityFitnessGoalRoom())
                }
            }else{
                startNextActivity(HeightWeightActivity(),ActivityFitnessGoalRoom())
            }

        }

        // From profile editing, back goes to SettingActivity. Otherwise it returns to the previous
        // screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fromSettings == "EditProfile") {
                    startNextActivity(HeightWeightActivity(), SettingActivity())
                } else {
                    this@HeightWeightActivity.backToThePreviousActivity(HeightWeightActivity())
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Only digits and dots are kept. For example, "72.5 kg" gives "72.5", and text with no digits
     * gives an empty string.
     */
    private fun extractNumericValue(weightText: String): String {
        val numericPart = StringBuilder()
        for (char in weightText) {
            if (char.isDigit() || char == '.') {
                numericPart.append(char)
            }
        }
        return numericPart.toString()
    }

    private fun cmToFeetAndInches(cm: Int): Pair<Int, Int> {
        // Rounding to whole inches before splitting keeps inches in 0..11. For example, 180 cm is
        // 70.87 in, which rounds to 71 and gives 5 ft 11 in.
        val totalInches = (cm / 2.54f).roundToInt()
        val feet = totalInches / 12
        val inches = totalInches % 12
        return Pair(feet, inches)
    }

}
