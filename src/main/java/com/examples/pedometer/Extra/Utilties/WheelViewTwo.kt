package com.examples.pedometer.Extra.Utilties

import android.content.Context
import android.util.AttributeSet

/**
 * The wheel picker of the weight and height sheets; its listener gets only the item.
 */
class WheelViewTwo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelView(context, attrs) {

    open class OnWheelViewListener {
        open fun onSelected(item: String) {}
    }

    private var itemListener: OnWheelViewListener? = null

    fun setOnWheelViewListener(listener: OnWheelViewListener) {
        itemListener = listener
    }

    override fun onItemSelected(index: Int, item: String) {
        super.onItemSelected(index, item)
        itemListener?.onSelected(item)
    }
}
