/*
 * Drives the settings screen, where a signed-in user sets a daily step goal, toggles a reminder
 * flag, changes language and opens policy, rating and profile screens. onCreate reads saved values
 * from TinyDB into the views and wires every click handler, and onResume re-syncs the reminder
 * toggle. The goal bottom sheet writes the chosen value through the shared stepGoal field, which
 * Done then saves under "STEPSGOAL". Logging out signs out of Google and then Firebase, clears all
 * TinyDB data and restarts at the splash screen.
 */
package com.examples.pedometer.PresentationLayer.Activity.SettingScreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.PresentationLayer.Activity.SplashScreen.SplashActivity
import com.examples.pedometer.PresentationLayer.Activity.LanguageScreen.LanguageActivity
import com.examples.pedometer.PresentationLayer.Activity.SettingScreen.EditSettings.EditSettingsScreen
import com.examples.pedometer.PresentationLayer.Adapter.GoalItemAdpater
import com.examples.pedometer.databinding.ActivitySettingBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.auth.FirebaseAuth
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    val tinyDB: TinyDB by lazy { TinyDB(this) }
    /**
     * Holds the goal last picked in the sheet; 0 means nothing picked yet. It is not reset when
     * the sheet reopens, so an earlier pick in the same activity instance still counts for Done.
     */
    var stepGoal: Int? = 0
    lateinit var auth: FirebaseAuth
    lateinit var googleSignInClient: GoogleSignInClient
    override fun getViewBinding(inflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(inflater)
    }

    /**
     * After the default back handling, this explicitly starts MainActivity with a fade transition.
     * The back arrow at ivBackPress takes the same path.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.apply {
            // Shows the saved goal at once, before the user opens the picker.
            tvGoalSteps.text = tinyDB.getInt("STEPSGOAL").toString()
            goallayout.setOnClickListener {
                showBottomSheetForGoal()

            }


            // The privacy and terms rows open the same web page; if starting the view intent
            // throws, the trace is printed and nothing else happens.
            privacylayout.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pedometer.example/terms-policy"))
                try {
                    startActivity(intent)
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
            TermConditionlayout.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pedometer.example/terms-policy"))
                try {
                    startActivity(intent)
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
            // Tries the store app's market URI first; only if no activity handles it
            // (ActivityNotFoundException) does it fall back to the web store page. NO_HISTORY
            // keeps the store screen out of the back stack once the user leaves it.
            Rateuslayout.setOnClickListener {
                try {
                    val uri: Uri = Uri.parse("market://details?id=$packageName")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    startActivity(
                        goToMarket
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            LogOutlayout.setOnClickListener {



                // The steps are chained: Firebase sign-out and the TinyDB wipe run only after the
                // Google sign-out task completes, and navigation runs after the wipe.
                lifecycleScope.launch(Dispatchers.IO) {
                    // Sign out from Google
                    googleSignInClient.signOut().addOnCompleteListener(this@SettingActivity) {
                        // Sign out from Firebase
                        FirebaseAuth.getInstance().signOut()

                        // Clear saved data
                        tinyDB.clear()

                        // Switch back to main thread to move to SplashActivity
                        runOnUiThread {
                            startActivity(
                                Intent(
                                    this@SettingActivity,
                                    SplashActivity::class.java
                                )
                            )
                            // finishAffinity closes every activity in this task, so back cannot
                            // return to signed-in screens after the splash screen opens.
                            finishAffinity()
                        }
                    }
                }






            }
            // Request code 122 tags the language screen's result; the "LanguageChange" extra tells
            // it the call came from settings.
            languageLayout.setOnClickListener {
                startActivityForResult(Intent(this@SettingActivity,
                    LanguageActivity::class.java).putExtra("LanguageChange", "Setting"),122)
            }

            // Both goallayout and goalLayout open the same goal picker.
            goalLayout.setOnClickListener {
                showBottomSheetForGoal()
            }
            // The account header (name and sign-in line) opens the profile editor.
            listOf(tvUserName, tvheading).forEach {
                it.setOnClickListener { startActivity(Intent(this@SettingActivity, EditSettingsScreen::class.java)) }
            }
        }
        auth = FirebaseAuth.getInstance()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com") // Web client ID
            .requestEmail()
            .build()
        // googleSignInClient is assigned only here, after the click listeners are set, and is used
        // only when Log Out is tapped.
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        val nam=tinyDB.getString("NAME")
        binding!!.tvUserName.text = nam
        binding!!.tvheading.text = "Logged in with Google Sign-In"

        // Falls back to "N/A" both when versionName is null and when the package lookup fails.
        val versionName = try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName ?: "N/A"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "N/A"
        }
        binding!!.tvVersionCode.text="Version Name $versionName"
        // An empty stored country code uses "PK"; the code is lowercased before it goes into the
        // flag image URL, which Glide loads into ivFlag.
        val countryCode: String = tinyDB.getString("COUNTRY_CODE").ifEmpty { "PK" }

        val flagUrl = "https://flagcdn.com/w40/${countryCode.lowercase()}.png"

        Glide.with(this)
            .load(flagUrl)
            .into(binding!!.ivFlag)
        // Each toggle change is saved right away under "REMIDERCEHCK", which onResume reads back.
        binding!!.toggleButton1.setOnCheckedChangeListener { buttonView, isChecked ->
            tinyDB.putBoolean("REMIDERCEHCK",isChecked)
        }

        binding!!.ivBackPress.setOnClickListener {
            onBackPressed()
        }
        // An empty stored language name shows the English default label instead.
        val getlang= tinyDB.getString("LanguageName")
        if (getlang == "") {
            binding!!.tvLanguageHeading.text = "English (Default)"
        }else{
            binding!!.tvLanguageHeading.text = getlang
        }
    }

    /**
     * Because setting isChecked here fires the change listener when the state differs, the stored
     * value is written back unchanged.
     */
    override fun onResume() {
        val remiderCheck=tinyDB.getBoolean("REMIDERCEHCK")
        binding!!.toggleButton1.isChecked=remiderCheck
        super.onResume()
    }
    /**
     * Builds a fresh bottom sheet on each call with a list of selectable goals plus Done and
     * Cancel buttons.
     */
    private fun showBottomSheetForGoal() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_goal, null)
        bottomSheetDialog.setContentView(view)

        val rvGoal = view.findViewById<RecyclerView>(R.id.rvGoal)
        rvGoal.layoutManager=LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        val btnDone = view.findViewById<MaterialTextView>(R.id.tvgoal)
        val btnCancel = view.findViewById<MaterialTextView>(R.id.tvgoalcancel)
        val back = view.findViewById<ShapeableImageView>(R.id.ivBackgroundColor)
        back.background = this.getDrawable(R.drawable.item_bg_earnings)


        val tinyDB= TinyDB(this)

        // Yields count strings from startGoal in steps of stepSize; for example generateGoals(50,
        // 1000, 3) gives "1000", "1050", "1100".
        fun generateGoals(stepSize: Int, startGoal: Int, count: Int): List<String> {
            val goals = generateSequence(startGoal) { it + stepSize } // Generate numbers starting from startGoal, adding stepSize
            return goals.take(count) // Limit to count elements
                .map { it.toString() } // Convert numbers to Strings
                .toList() // Return as List
        }

        // 500 goals from 1000 in steps of 50, so the last entry is 1000 + 499 × 50 = 25950.
        val numbers = generateGoals(50, 1000, 500)

        // The adapter passes the chosen goal; Done reads it from stepGoal.
        val rvadapter= GoalItemAdpater(this){selected,goal->
            stepGoal=goal
        }

        // The adapter's callback stores the tapped goal in stepGoal; nothing is saved until Done
        // is pressed.
        rvGoal.adapter=rvadapter
        rvadapter.submitList(numbers)

        val params = view.layoutParams
        view.layoutParams = params


        btnDone.setOnClickListener {
            // Done with no pick (still 0) only shows a toast and leaves the sheet open.
            if (stepGoal==0){
                Toast.makeText(this,"Plz Select your goal",Toast.LENGTH_SHORT).show()
            }else{
                // Saves the goal, then reads it back from TinyDB to refresh the goal label before
                // closing the sheet.
                tinyDB.putInt("STEPSGOAL",stepGoal!!)
                val stepsText =tinyDB.getInt("STEPSGOAL").toString()
                binding?.tvGoalSteps?.text=stepsText
                bottomSheetDialog.dismiss() // Close the BottomSheetDialog
            }

        }
        // Cancel closes the sheet without saving, but any goal tapped stays in stepGoal for the
        // next time the sheet opens.
        btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss() // Close the BottomSheetDialog
        }


        // Show the BottomSheetDialog
        bottomSheetDialog.show()
    }
}
