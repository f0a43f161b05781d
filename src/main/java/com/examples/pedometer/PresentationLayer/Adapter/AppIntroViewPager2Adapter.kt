/*
 * Supplies the three onboarding pages of a ViewPager2, each with a title, a description and a
 * Lottie animation. onCreateViewHolder inflates intro_app_design and builds its binding by hand,
 * checking every required child view. onBindViewHolder then fills each page's text and animation
 * by position and starts the animation playing.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.examples.pedometer.databinding.IntroAppDesignBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class AppIntroViewPager2Adapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The page count is fixed and must match the cases in onBindViewHolder, which cover
        // positions 0 to 2.
        return 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PagerVH2).apply {
            // run makes itemView the receiver, so context below is the page view's context, which
            // is used to look up strings.
            itemView.run {

                when(position) {
                    0 -> {
                        bindingDesign.introTitle.text = context.getString(R.string.intro_title_1)
                        bindingDesign.introDescription.text =
                            context.getString(R.string.intro_description_1)
                        bindingDesign.animationView.setAnimation(R.raw.onboarding_one)

                    }
                    1 -> {
                        bindingDesign.introTitle.text = context.getString(R.string.intro_title_2)
                        bindingDesign.introDescription.text =
                            context.getString(R.string.intro_description_2)
                        bindingDesign.animationView.setAnimation(R.raw.onboarding_two)
                    }
                    2 -> {
                        bindingDesign.introTitle.text = context.getString(R.string.intro_title_3)
                        bindingDesign.introDescription.text =
                            context.getString(R.string.intro_description_3)
                        bindingDesign.animationView.setAnimation(R.raw.onboarding_three)
                    }
                }

                // Playback starts on every bind, so a recycled page restarts the animation set
                // just above.
                bindingDesign.animationView.playAnimation()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         // attachToRoot is false because RecyclerView attaches the item view itself.
         val itemLayout = LayoutInflater.from(parent.context).inflate(R.layout.intro_app_design,parent,false)

        // Tracks which view is looked up, for the error message if it is missing
        var missingId = R.id.animation_view
        // Views are looked up in a fixed order: animation view, then description, then title. The
        // first one that is absent stops the chain.
        val animationView =
            ViewBindings.findChildViewById<LottieAnimationView>(itemLayout, R.id.animation_view)
        if (animationView != null) {
            missingId = R.id.intro_description
            val introDescription =
                ViewBindings.findChildViewById<AppCompatTextView>(itemLayout, R.id.intro_description)
            if (introDescription != null) {
                missingId = R.id.intro_title
                val introTitle =
                    ViewBindings.findChildViewById<AppCompatTextView>(itemLayout, R.id.intro_title)
                if (introTitle != null) {
                    // The root is cast to ConstraintLayout, so the layout's top view must be one,
                    // or a ClassCastException is thrown here.
                    val binding = IntroAppDesignBinding(
                        itemLayout as ConstraintLayout,
                        animationView,
                        introDescription,
                        introTitle
                    )
                    return PagerVH2(binding)
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + itemLayout.resources.getResourceName(missingId)
        )
    }


}
