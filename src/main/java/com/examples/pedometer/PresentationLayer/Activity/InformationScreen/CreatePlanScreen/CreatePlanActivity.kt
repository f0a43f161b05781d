package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.CreatePlanScreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.ActivityPlanScreen.ActivityPlan
import com.examples.pedometer.databinding.ActivityCreatePlanBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The plan creation step between the body data and the plan: it goes on to ActivityPlan, which
 * works the plan out from the stored data.
 */
@AndroidEntryPoint
class CreatePlanActivity : Hilt_CreatePlanActivity<ActivityCreatePlanBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityCreatePlanBinding =
        ActivityCreatePlanBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, ActivityPlan::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }
}
