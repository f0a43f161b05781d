/*
 * Handles a pending dynamic link by reading the username and challengesId query parameters from
 * its URI. Whichever of the two is present is shown as a toast. Only when both are present does it
 * build and show a join-challenge dialog, whose confirm button runs HandleReferralCodeAction. Null
 * link data, a null link, a missing parameter or a non-integer challengesId all end without a
 * dialog.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class FirebaseDynamicLinkAction(
    private val activity: MainActivity
) : (PendingDynamicLinkData?) -> Unit {

    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        val uri = pendingDynamicLinkData?.link

        uri?.let {
            val username = uri.getQueryParameter("username")
            // toIntOrNull gives 7 for "7" but null for "abc", so a non-numeric id suppresses the
            // dialog.
            val challengesId = uri.getQueryParameter("challengesId")?.toIntOrNull()

            username?.run { showToast(activity, username) }
            // Each toast appears on its own, even when the other parameter is missing.
            challengesId?.run { showToast(activity, challengesId.toString()) }

            if (username != null && challengesId != null) {
                Log.d("Referral", "Username: $username, Challenges ID: $challengesId")
                Log.d("ReferalCode", "handleReferralCode: $username")
                // Created up front but run only when confirm is tapped.
                val onJoin = HandleReferralCodeAction(activity, username, challengesId)

                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Inflated without a parent; setContentView attaches it to the dialog later.
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_join_challenge, null, false)

                // Looks up a required child of the dialog layout, failing like generated view binding does
                fun <T : View> requireChild(id: Int): T =
                    ViewBindings.findChildViewById<T>(view, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )

                val cancelButton = requireChild<AppCompatButton>(R.id.cancelButton)
                val confirmButton = requireChild<AppCompatButton>(R.id.confirmButton)
                val ivCrossIcon = requireChild<ShapeableImageView>(R.id.ivCrossIcon)
                // ivJoinIcon and tvHeading are only checked for presence, so a layout lacking
                // either throws before the dialog appears.
                requireChild<ShapeableImageView>(R.id.ivJoinIcon)
                val tvBody = requireChild<MaterialTextView>(R.id.tvBody)
                requireChild<MaterialTextView>(R.id.tvHeading)

                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // throws ClassCastException.
                dialog.setContentView(view as ConstraintLayout)
                tvBody.text = " Join $username and Start Moving!"
                confirmButton.setOnClickListener {
                    // The join request is started before the dialog closes.
                    onJoin()
                    dialog.dismiss()
                }
                cancelButton.setOnClickListener { dialog.dismiss() }
                ivCrossIcon.setOnClickListener { dialog.dismiss() }
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }
        }
    }

}
