/*
 * Runs the create-challenge form, with a name, a description, a target step count, start and end
 * date pickers and two checkboxes of which exactly one stays checked. Pressing create validates
 * the form, shows an interstitial ad first if one is loaded, and then posts the challenge through
 * NetworkDataViewModel. When a row id comes back, the user's stored name is added to that
 * challenge, and a reply of "Insert successful" opens MainActivity. The showads flag is shared
 * between the back and create buttons and the ad callbacks: it records which button showed the ad,
 * so the ad callback knows whether to close the screen or carry on creating.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.example.pedometer.Utilties.Ads.InterstitialAdManager
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.beGone
import com.example.pedometer.Utilties.ExtenstionFun.beVisible
import com.example.pedometer.Utilties.ExtenstionFun.getInterstitialAd
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.DomainLayer.DataModel.ChallangesViewmodel.insertChallagneViewmodel
import com.examples.pedometer.DomainLayer.DataModel.addMyself.addMySelf
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.databinding.ActivityChallengesBinding
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ChallengesActivity : Hilt_ChallengesActivity<ActivityChallengesBinding>() {

    /**
     * Set to true by the create button and false by the back button just before the ad is shown;
     * the second getInterstitialAd callback reads it.
     */
    var showads: Boolean = false
    /**
     * Set by the first getInterstitialAd callback and cleared by the third; the buttons show the
     * ad only while this is non-null.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * The saved step goal, copied into the target field on start and each time either checkbox
     * becomes checked.
     */
    private var targetGoal: Int = 0
    private val viewModel: NetworkDataViewModel by viewModels()
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager
    private val tinyDB by lazy {
        TinyDB(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tinyDB is lazy, so it is built here on first use, once the activity exists as a Context.
        targetGoal = tinyDB.getInt("STEPSGOAL")
        interstitialAdManager.loadAd(this, getString(R.string.NewCreateChallenge_Int))
        // The second callback either finishes the screen or creates the challenge, depending on
        // which button showed the ad.
        getInterstitialAd(this, getString(R.string.NewCreateChallenge_Int), {
            interstitialAd = it
        },
            {
                if(!showads)
                {
                    finish()
                }
                else
                {
                    handleCreateChallengeClick()
                }


            },
            {
                interstitialAd = null

            })
        // Handle CheckBox selection
        binding.cbTopSteps.isChecked = true
        binding.cbTotalSteps.isChecked = false
        // Top steps is the default, so the target field starts locked and shows the saved goal.
        setTargetStepsEditTextState(false)
        binding.edTargetSteps.setText(targetGoal.toString())

        // The two listeners work in turn: checking one unchecks the other, which fires the other's
        // listener with false, but by then this box is already checked, so nothing flips back.
        // Unchecking a box directly checks the other, so exactly one is always checked.
        binding.cbTopSteps.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Uncheck other CheckBox if this one is checked
                binding.cbTotalSteps.isChecked = false
                // Disable Target Steps EditText
                setTargetStepsEditTextState(false)
                // Any number typed while total steps was selected is replaced by the saved goal.
                binding.edTargetSteps.setText(targetGoal.toString())
            } else {
                // Ensure at least one CheckBox is checked
                if (!binding.cbTotalSteps.isChecked) {
                    // If cbTotalSteps is also unchecked, check cbTotalSteps instead
                    binding.cbTotalSteps.isChecked = true
                }
            }
        }

        binding.cbTotalSteps.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Uncheck other CheckBox if this one is checked
                binding.cbTopSteps.isChecked = false
                // Enable Target Steps EditText
                setTargetStepsEditTextState(true)
                binding.edTargetSteps.setText(targetGoal.toString())
            } else {
                // Ensure at least one CheckBox is checked
                if (!binding.cbTopSteps.isChecked) {
                    // If cbTopSteps is also unchecked, check cbTopSteps instead
                    binding.cbTopSteps.isChecked = true
                }
            }
        }

        // Handle Start Date Picker
        binding.btnStartDate.setOnClickListener {
            showDatePickerDialog { date ->
                binding.btnStartDate.text = date
            }
        }

        // Handle End Date Picker
        binding.btnEndDate.setOnClickListener {
            showDatePickerDialog { date ->
                binding.btnEndDate.text = date
            }
        }

        // With an ad, showads is set to false so the ad callback finishes the screen; without one,
        // the screen closes at once.
        binding.ivBackpress.setOnClickListener {
            if (interstitialAd != null) {
                interstitialAd!!.show(this)
                showads=false
            } else {
                finish()
            }
        }

        // Handle Create Challenge button click
        binding.btnCreateChallenge.setOnClickListener {
            // The raw text is checked here before any ad is shown; handleCreateChallengeClick
            // reads the fields again and checks the cleaned versions.
            val name = binding.edName.text.toString().trim()
            val description = binding.edDescription.text.toString().trim()
            val targetSteps = binding.edTargetSteps.text.toString().trim()
            val startDate = binding.btnStartDate.text.toString().trim()
            val endDate = binding.btnEndDate.text.toString().trim()

            // Validate inputs before proceeding
            if (validateInputs(name, description, targetSteps, startDate, endDate)) {
                if (interstitialAd != null) {
                    interstitialAd!!.show(this)
                    showads=true
                } else {
                    handleCreateChallengeClick()
                }
            }
        }

        with(binding){
            // These are hints only, so an untouched date button still has empty text and fails the
            // date check.
            btnStartDate.hint = Currentdate()
            btnEndDate.hint = Currentdate()
        }
    }

    private fun setTargetStepsEditTextState(enabled: Boolean) {
        binding.edTargetSteps.apply {
            isFocusable = enabled
            isFocusableInTouchMode = enabled
            isClickable = enabled
            isLongClickable = enabled
            // With TYPE_NULL no soft keyboard is offered, so the locked field cannot be edited.
            inputType = if (enabled) android.text.InputType.TYPE_CLASS_NUMBER else android.text.InputType.TYPE_NULL
        }
    }

    /**
     * The picker opens on today's date and hands back the choice as zero-padded year-month-day
     * text.
     */
    private fun showDatePickerDialog(onDateSet: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                val formattedDate = String.format(Locale.ENGLISH, "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)
                onDateSet(formattedDate)
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun validateInputs(
        name: String,
        description: String,
        targetSteps: String,
        startDate: String,
        endDate: String
    ): Boolean {
        // The checks run in order and the first failure wins, so each attempt shows at most one
        // toast.
        return when {
            name.isEmpty() -> {
                showToast("Name cannot be empty")
                false
            }
            description.isEmpty() -> {
                showToast("Description cannot be empty")
                false
            }
            targetSteps.isEmpty() -> {
                showToast("Target cannot be empty")
                false
            }
            startDate.isEmpty() -> {
                showToast("Start date cannot be empty")
                false
            }
            endDate.isEmpty() -> {
                showToast("End date cannot be empty")
                false
            }
            // This is a plain string comparison, which only works because of the zero padding:
            // "09" sorts before "10", whereas "9" would sort after it. Equal dates pass.
            endDate < startDate -> {
                showToast("End date cannot be before start date")
                false
            }
            // The checkbox listeners keep one box checked, so this is only a final guard.
            !(binding.cbTopSteps.isChecked || binding.cbTotalSteps.isChecked) -> {
                showToast("Please select at least one CheckBox")
                false
            }
            else -> true
        }
    }


    /**
     * Called directly by the create button, or by the ad callback when showads is true.
     */
    private fun handleCreateChallengeClick() {

        val name = binding.edName.text.toString().trim()
        // Keeps only ASCII letters, digits and whitespace, so "Run! 5k" becomes "Run 5k".
        // Validation looks at this result, so a name or description that cleans to nothing is refused.
        val cleanName = name.replace(Regex("[^a-zA-Z0-9\\s]"), "")
        val description = binding.edDescription.text.toString().trim()
        val cleanDescription = description.replace(Regex("[^a-zA-Z0-9\\s]"), "")
        val targetSteps = binding.edTargetSteps.text.toString().trim()
        val startDate = binding.btnStartDate.text.toString().trim()
        val endDate = binding.btnEndDate.text.toString().trim()

        // Validate inputs before proceeding
        if (!validateInputs(cleanName.trim(), cleanDescription.trim(), targetSteps, startDate, endDate)) {
            return // Exit if validation fails
        }

        // Determine challenge type
        val challengetype: String = if (binding.cbTopSteps.isChecked) {
            "TopSteps"
        } else {
            "TotalSteps"
        }

        // Create payload
        val payload = insertChallagneViewmodel(cleanName, cleanDescription, targetSteps, startDate, endDate, challengetype)
        // The result comes back through _insertChallengeResult, not as a return value.
        viewModel.insertchallengessPost(payload)

        // One observer per screen: the view model's values are kept, so each create's result is
        // handled once, by the observer the first create added.
        if (!viewModel._insertChallengeResult.hasObservers()) viewModel._insertChallengeResult.observe(this) { results ->
            results.forEach { model ->
                val lastRowId = model.result.firstOrNull()?.meta?.lastRowId
                // With no lastRowId nothing was stored: addMySelf is skipped and the toast says so.
                if (lastRowId != null) {
                    // Each element with a row id triggers its own addMySelf call.
                    showToast("Challenge created successfully")
                    Log.d("TAG", "Challenge Created Successfully: Last Row ID: $lastRowId")

                    // Get name from TinyDB and insert added model into view model
                    val iselfname = tinyDB.getString("NAME")
                    Log.d("hello value", "setupObservers: $iselfname")

                    // Links the user to the newly inserted row.
                    val addmodlepayload = addMySelf(iselfname,lastRowId)
                    viewModel.addMySelf(addmodlepayload)

                    // Clear insertChallengeResult after successful creation
                    viewModel._insertChallengeResult.postValue(emptyList())
                } else {
                    showToast("Challenge not created")
                    Log.d("TAG", "Challenge not created")
                }
            }
        }

        // Observe loading state
        if (!viewModel.isLoading.hasObservers()) viewModel.isLoading.observe(this@ChallengesActivity) { isLoading ->
            if (isLoading) {
                beVisible(binding.prograss)
            } else {
                beGone(binding.prograss)
            }
        }
        // Only non-null content is acted on. The exact text "Insert successful" opens MainActivity
        // with a fade and leaves this screen on the back stack; any other text is shown in an
        // error toast.
        if (!viewModel._addmyself.hasObservers()) viewModel._addmyself.observe(this@ChallengesActivity, Observer { event ->
            val mydata = event.getContentIfNotHandled()
            mydata?.let {
                Log.d("valuehelolo", "observeAddMyself: $it")
                if (it == "Insert successful") {
                    startActivity(Intent(this@ChallengesActivity, MainActivity::class.java))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    showToast("Error: $it")
                }
            }
        })
    }



    /**
     * Gives the base class the binding it exposes as binding throughout this activity.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityChallengesBinding {
        return ActivityChallengesBinding.inflate(inflater)
    }
}
