/*
 * Runs a profile screen where the user picks current weight, height and goal weight on
 * bottom-sheet wheel pickers, then continues onboarding or updates the profile. Each weight sheet
 * keeps its current integer, decimal and unit choices in shared Ref.ObjectRef holders. The same
 * holders go to the wheel listeners and to the save listener, and are first seeded from values
 * stored in TinyDB. The companion helpers turn a stored float or a height into wheel indices and
 * switch the height sheet between a single cm wheel and separate feet and inch wheels. The
 * "FromSetting" extra decides which rows and button label are shown.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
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
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Activity whose layout comes from ActivityHeightWeightBinding through BaseActivity's
 * getViewBinding hook; its pickers and buttons are wired once in onCreate.
 */
class HeightWeightActivity : BaseActivity<ActivityHeightWeightBinding>() {
    /**
     * Created lazily on first access, which happens inside click handlers after the activity has a
     * usable context.
     */
    val tinyDB by lazy { TinyDB(this) }
    /**
     * Holds the "FromSetting" intent extra; only the exact value "EditProfile" switches the screen
     * into profile-edit mode.
     */
    var fromSettings: String? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityHeightWeightBinding =
        ActivityHeightWeightBinding.inflate(inflater)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSettings = intent.getStringExtra("FromSetting")
        // Any other value, including a missing extra (null), shows the onboarding layout with
        // rowone visible and a "next" button.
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
            bottomSheetDialog.setCancelable(false)
            // The wheel holds 271 entries, so index i stands for i + 30, for example index 42 for
            // "72".
            val integerWheelItems = (30..300).map { it.toString() } // 30 to 300
            val decimalWheelItems = (0..9).map { it.toString() }    // 0 to 9
            val unitWheelItems = listOf("kg", "lbs")
            val wheelIntegerKg = sheetbinding.mainWvInteger
            wheelIntegerKg.setItems(integerWheelItems)
            val wheelDecimalKg = sheetbinding.mainWvDecimal
            wheelDecimalKg.setItems(decimalWheelItems)
            val wheelUnitKg = sheetbinding.mainWvUnit
            wheelUnitKg.setItems(unitWheelItems)
            // Mutable holders let the listener objects and this block see the same selection; they
            // start at "30", "0" and "kg" until the stored values below replace them.
            val selectedIntegerKg = Ref.ObjectRef<String>()
            selectedIntegerKg.element = integerWheelItems[0]
            val selectedDecimalKg = Ref.ObjectRef<String>()
            selectedDecimalKg.element = decimalWheelItems[0]
            val selectedUnitKg = Ref.ObjectRef<String>()
            selectedUnitKg.element = unitWheelItems[0]

            // The unit listener also receives the integer and decimal holders and wheel items, so
            // a unit change can act on the number wheels.
            wheelUnitKg.setOnWheelViewListener(
                WeightPickerUnitListener(selectedUnitKg, selectedIntegerKg, selectedDecimalKg, sheetbinding, integerWheelItems, decimalWheelItems)
            )
            wheelIntegerKg.setOnWheelViewListener(WeightPickerIntegerListener(selectedIntegerKg))
            wheelDecimalKg.setOnWheelViewListener(WeightPickerDecimalListener(selectedDecimalKg))
            // A missing stored weight (read as 0) falls back to 300, the top of the integer wheel.
            val saveWeight = tinyDB.getFloat("WEIGHTDAMMY").takeIf { it > 0f } ?: 300f
            // A missing or empty stored unit falls back to "kg", matching index 0 of the unit
            // wheel ("lbs" is index 1).
            selectedUnitKg.element = tinyDB?.getString("WEIGHT_UNIT")?.takeIf { it.isNotEmpty() } ?: "kg"
            Log.d("WeightPicker", "Selected weight in smallest unit: $selectedUnitKg")
            wheelUnitKg.setSeletion(unitWheelItems.indexOf(selectedUnitKg.element))
            // Both branches pass the stored value to the wheels as is, with no kg/lbs conversion.
            if (selectedUnitKg.element == "kg") {
                updateWheelSelections(selectedIntegerKg, selectedDecimalKg, sheetbinding, integerWheelItems, decimalWheelItems, saveWeight)
            } else {
                updateWheelSelections(selectedIntegerKg, selectedDecimalKg, sheetbinding, integerWheelItems, decimalWheelItems, saveWeight)
            }
            // The save listener gets the same three holders, so it reads whatever selection they
            // hold when Save is tapped.
            sheetbinding.btnSave.setOnClickListener(
                WeightPickerSaveListener(selectedIntegerKg, selectedDecimalKg, selectedUnitKg, this, tinyDB, bottomSheetDialog)
            )
            // setCancelable(false) blocks outside taps and back, so this cross button is the
            // explicit way to dismiss without saving.
            sheetbinding.ivCross.setOnClickListener(WeightPickerCancelListener(bottomSheetDialog))
            // A transparent window background means only the sheet layout's own drawing is
            // visible.
            bottomSheetDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bottomSheetDialog.show()
        }
        // Opening the height picker is handed to a listener object that receives this activity.
        binding.tvHeight.setOnClickListener(HeightPickerOpenListener(this))
        // Goal-weight picker follows the same flow as current weight but uses the target layout
        // and the TARGETWEIGHT keys.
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

            val selectedIntegerKg = Ref.ObjectRef<String>()
            selectedIntegerKg.element = integerWheelItems[0]
            val selectedDecimalKg = Ref.ObjectRef<String>()
            selectedDecimalKg.element = decimalWheelItems[0]
            val selectedUnitKg = Ref.ObjectRef<String>()
            selectedUnitKg.element = unitWheelItems[0]

            sheetbinding.mainWvUnit.setOnWheelViewListener(
                TargetWeightUnitListener(selectedUnitKg, selectedIntegerKg, selectedDecimalKg, sheetbinding, integerWheelItems, decimalWheelItems)
            )
            wheelIntegerKg.setOnWheelViewListener(TargetWeightIntegerListener(selectedIntegerKg))
            wheelDecimalKg.setOnWheelViewListener(TargetWeightDecimalListener(selectedDecimalKg))
            // The target is stored in the unit it was picked in, so it opens in that unit unconverted.
            val saveWeight = tinyDB.getFloat("TARGETWEIGHTDAMMY").takeIf { it > 0f } ?: 300f
            selectedUnitKg.element = tinyDB?.getString("TARGETWEIGHT_UNIT")?.takeIf { it.isNotEmpty() } ?: "kg"
            Log.d("WeightPicker", "Selected weight in smallest unit: $selectedUnitKg")
            // Update the UI to reflect the retrieved values
            wheelUnitKg.setSeletion(unitWheelItems.indexOf(selectedUnitKg.element))
            // The target sheet has its own binding type, so it needs its own selection helper.
            updateTargetWheelSelections(selectedIntegerKg, selectedDecimalKg, sheetbinding, integerWheelItems, decimalWheelItems, saveWeight)
            sheetbinding.btnSave.setOnClickListener(
                TargetWeightSaveListener(selectedIntegerKg, selectedDecimalKg, selectedUnitKg, this, tinyDB, bottomSheetDialog)
            )

            sheetbinding.ivCross.setOnClickListener(DismissListener(bottomSheetDialog))
            bottomSheetDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bottomSheetDialog.show()
        }
        // Routing through the dispatcher makes the back arrow run the same callback as the system
        // back gesture.
        binding.ivBackpress.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The submit listener receives the whole binding and the activity.
        binding.btnStart.setOnClickListener(HeightWeightSubmitListener(binding, this))

        // From profile editing, back goes to EditSettingsScreen. Otherwise it returns to the
        // previous screen.
        onBackPressedDispatcher.addCallback(this, HeightWeightBackPressedCallback(this))
    }

    companion object {
        /**
         * Keeps only digits and dots in their original order, for example "72.5 kg" gives "72.5";
         * text with no digits or dots gives "".
         */
        fun extractNumericValue(weightText: String): String {
            val numericPart = StringBuilder()
            for (char in weightText) {
                if (char.isDigit() || char == '.') {
            numericPart.append(char)
                }
            }
            return numericPart.toString()
        }

        /**
         * Rounds to whole inches before splitting so inches stay within 0..11; for example 170 cm
         * is 66.93 in, which rounds to 67 and gives 5 ft 7 in.
         */
        fun cmToFeetAndInches(cm: Int): Pair<Int, Int> {
            val totalInches = (cm / 2.54f).roundToInt()
            val feet = totalInches / 12
            val inches = totalInches % 12
            return Pair(feet, inches)
        }

        fun updateWheelSelections(
            selectedIntegerKg: Ref.ObjectRef<String>, selectedDecimalKg: Ref.ObjectRef<String>,
            sheetbinding: BottomSheetWeightPickerBinding,
            integerWheelItems: List<String>, decimalWheelItems: List<String>, saveWeight: Float
        ) {
            // Split the float value into integer and decimal parts
            val wholeNumberPart = saveWeight.toInt() // Extract whole number
            // For 72.5 this gives 72 and 5.0. Float error can make 72.3 give 2.99, which the
            // rounding below turns into 3.
            val fractionalPart = (saveWeight - wholeNumberPart) * 10 // Extract one decimal place

            // Update selections
            selectedIntegerKg.element = wholeNumberPart.toString() // Integer part for the first wheel
            // A fraction of .95 or more rounds to "10", which is not among the decimal items, so
            // its indexOf is -1.
            selectedDecimalKg.element = fractionalPart.roundToInt().toString() // Decimal part for the second wheel

            // Now set these values to the wheel
            Log.d("valuehello", "updateWheelSelections: ${selectedDecimalKg.element}")
            Log.d("valuehello", "updateWheelSelections: ${selectedIntegerKg.element}")

            // Values 30..300 map to index value-30, so the 300 fallback lands on the last index,
            // 270; anything outside that range gives -1.
            val integerIndex = integerWheelItems.indexOf(selectedIntegerKg.element)
            sheetbinding.mainWvInteger.setSeletion(integerIndex)

            val decimalIndex = decimalWheelItems.indexOf(selectedDecimalKg.element)
            sheetbinding.mainWvDecimal.setSeletion(decimalIndex)
        }

        /**
         * Same split and selection as updateWheelSelections, applied to the target sheet's wheels.
         */
        fun updateTargetWheelSelections(
            selectedIntegerKg: Ref.ObjectRef<String>, selectedDecimalKg: Ref.ObjectRef<String>,
            sheetbinding: BottomsheetTargetlayoutBinding,
            integerWheelItems: List<String>, decimalWheelItems: List<String>, saveWeight: Float
        ) {
            // Split the float value into integer and decimal parts
            val wholeNumberPart = saveWeight.toInt() // Extract whole number
            val fractionalPart = (saveWeight - wholeNumberPart) * 10 // Extract one decimal place

            // Update selections
            selectedIntegerKg.element = wholeNumberPart.toString() // Integer part for the first wheel
            selectedDecimalKg.element = fractionalPart.roundToInt().toString() // Decimal part for the second wheel

            // Now set these values to the wheel
            Log.d("valuehello", "updateWheelSelections: ${selectedDecimalKg.element}")
            Log.d("valuehello", "updateWheelSelections: ${selectedIntegerKg.element}")

            // A stored target outside 30..300 gives -1 here, as in the current-weight helper.
            val integerIndex = integerWheelItems.indexOf(selectedIntegerKg.element)
            sheetbinding.mainWvInteger.setSeletion(integerIndex)

            val decimalIndex = decimalWheelItems.indexOf(selectedDecimalKg.element)
            sheetbinding.mainWvDecimal.setSeletion(decimalIndex)
        }

        /**
         * Switches the height sheet to cm mode by showing only the cm wheel and hiding the feet
         * and inch wheels.
         */
        fun updateWheelSelectionsForCm(
            sheetbinding: BottomSheetHeightPickerBinding, cmWheelItems: List<String>,
            selectedCm: Ref.ObjectRef<String>, cmHeight: Int
        ) {
            sheetbinding.mainWvCm.beVisible()
            sheetbinding.mainWvInteger.beGone()
            sheetbinding.mainWvDecimal.beGone()

            // Ensure CM value is within range
            val finalCmHeight = cmHeight.coerceIn(91, 274)
            var cmIndex = cmWheelItems.indexOf((finalCmHeight).toString())
            sheetbinding.mainWvCm.setSeletion(cmIndex)

            // Update the current height value
            selectedCm.element = finalCmHeight.toString()
        }

        /**
         * Feet-and-inches mode; the caller supplies the feet and inch item lists, and values are
         * matched by their string form.
         */
        fun updateWheelSelectionsForFeet(
            sheetbinding: BottomSheetHeightPickerBinding,
            integerWheelItems: List<String>, decimalWheelItems: List<String>,
            selectedFt: Ref.ObjectRef<String>, selectedInch: Ref.ObjectRef<String>, feet: Int, inches: Int
        ) {
            sheetbinding.mainWvCm.beGone()
            sheetbinding.mainWvInteger.beVisible()
            sheetbinding.mainWvDecimal.beVisible()

            // Set the wheel selections
            sheetbinding.mainWvInteger.setSeletion(integerWheelItems.indexOf(feet.toString()))
            // An inch value missing from decimalWheelItems makes indexOf return -1.
            sheetbinding.mainWvDecimal.setSeletion(decimalWheelItems.indexOf(inches.toString()))
            // Update the current feet and inches values
            selectedFt.element = feet.toString()
            // Holders are updated after the wheels, so they keep the values passed in even when a
            // lookup fails.
            selectedInch.element = inches.toString()
        }
    }
}
