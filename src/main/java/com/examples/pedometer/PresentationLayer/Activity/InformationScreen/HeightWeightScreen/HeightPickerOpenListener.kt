/*
 * Builds and shows a bottom sheet for picking a height, either as feet plus inches or as
 * centimetres. Four wheels get fixed value lists, and four Ref.ObjectRef boxes hold the current
 * choice for each wheel. The wheel listeners write into these boxes and the save listener reads
 * from them, so they must all share the same instances. Before the sheet is shown, the wheels are
 * preset from the stored HEIGHT and UNIT.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.examples.pedometer.databinding.BottomSheetHeightPickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class HeightPickerOpenListener(private val activity: HeightWeightActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val db = activity.tinyDB

        val sheetBinding = BottomSheetHeightPickerBinding.inflate(LayoutInflater.from(activity))
        val sheet = BottomSheetDialog(activity)
        sheet.setContentView(sheetBinding.root)
        // Back presses and outside taps do not close the sheet, so the cross button below is the
        // way to leave without saving.
        sheet.setCancelable(false)

        // The ranges are 3 to 9 ft, 0 to 11 in and 91 to 274 cm, and index 0 of each list is the
        // default choice.
        val intValueList = (3..9).map { it.toString() }
        val decimalList = (0..11).map { it.toString() }
        val cmRange = (91..274).map { it.toString() }
        val unitList = listOf("ft", "cm")

        sheetBinding.mainWvInteger.setItems(intValueList)
        sheetBinding.mainWvDecimal.setItems(decimalList)
        sheetBinding.mainWvUnit.setItems(unitList)
        sheetBinding.mainWvCm.setItems(cmRange)

        // Shared with the wheel listeners, which update the current selections
        val selectedUnit = Ref.ObjectRef<String>()
        // Each default matches index 0 of its list, so a box holds a valid value even if its wheel
        // is never moved.
        selectedUnit.element = unitList[0]
        val selectedFt = Ref.ObjectRef<String>()
        selectedFt.element = intValueList[0]
        val selectedIn = Ref.ObjectRef<String>()
        selectedIn.element = decimalList[0]
        val selectedCm = Ref.ObjectRef<String>()
        selectedCm.element = cmRange[0]

        // Switching unit has to touch the other wheels, so the unit listener gets every box, the
        // binding and all lists. Each of the three value listeners gets only its own box.
        sheetBinding.mainWvUnit.setOnWheelViewListener(
            HeightUnitWheelListener(
                selectedUnit,
                selectedFt,
                selectedIn,
                selectedCm,
                sheetBinding,
                cmRange,
                intValueList,
                decimalList
            )
        )

        sheetBinding.mainWvInteger.setOnWheelViewListener(HeightIntegerWheelListener(selectedFt))
        sheetBinding.mainWvDecimal.setOnWheelViewListener(HeightDecimalWheelListener(selectedIn))
        sheetBinding.mainWvCm.setOnWheelViewListener(HeightCmWheelListener(selectedCm))

        // A missing HEIGHT (read as 0) falls back to 91 cm, a missing UNIT to "ft". HEIGHT is read
        // as centimetres in both branches.
        val height = db?.getInt("HEIGHT")?.takeIf { it > 0 } ?: 91
        val unit = db?.getString("UNIT") ?: "ft"

        // The box is set before the wheel, so it holds the stored unit even if setting the wheel
        // fires no listener. In the feet branch, the stored centimetres are first split by
        // cmToFeetAndInches.
        if (unit == "cm") {
            selectedUnit.element = "cm"
            sheetBinding.mainWvUnit.setSeletion(unitList.indexOf("cm"))
            HeightWeightActivity.updateWheelSelectionsForCm(sheetBinding, cmRange, selectedCm, height)
        } else {
            selectedUnit.element = "ft"
            val (ft, inch) = HeightWeightActivity.cmToFeetAndInches(height)
            sheetBinding.mainWvUnit.setSeletion(unitList.indexOf("ft"))
            HeightWeightActivity.updateWheelSelectionsForFeet(
                sheetBinding,
                intValueList,
                decimalList,
                selectedFt,
                selectedIn,
                ft,
                inch
            )
        }

        // The save listener gets the same boxes as the wheels, so it reads whatever the wheels
        // last wrote.
        sheetBinding.btnSave.setOnClickListener(
            HeightPickerDoneListener(
                selectedUnit,
                selectedCm,
                selectedFt,
                selectedIn,
                db,
                activity,
                sheet
            )
        )

        sheetBinding.ivCross.setOnClickListener(DismissListener(sheet))

        // Clears the dialog window's background so that only the inflated layout's own background
        // shows.
        sheet.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        sheet.show()
    }
}
