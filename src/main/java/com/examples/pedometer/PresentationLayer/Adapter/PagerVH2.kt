/*
 * Holds the binding of one intro app design page so an adapter can reach that page's views.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import androidx.recyclerview.widget.RecyclerView

import com.examples.pedometer.databinding.IntroAppDesignBinding

class PagerVH2(val bindingDesign: IntroAppDesignBinding): RecyclerView.ViewHolder(bindingDesign.root) {
}
