package com.examples.pedometer.Extra.Utilties

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * A wheel picker: a column of items of which three rows show; the middle row is the selection.
 * Scrolling settles on the nearest item and then reports it to the listener. setSeletion moves
 * the wheel without reporting.
 */
open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    open class OnWheelViewListener {
        open fun onSelected(selectedIndex: Int, item: String) {}
    }

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val itemHeight = (40 * resources.displayMetrics.density).toInt()
    private var items: List<String> = emptyList()
    private var listener: OnWheelViewListener? = null
    var seletedIndex = 0
        private set

    private val settle = Runnable {
        val index = (scrollY + itemHeight / 2) / itemHeight
        if (scrollY != index * itemHeight) {
            scrollTo(0, index * itemHeight)
        } else if (index != seletedIndex && index in items.indices) {
            seletedIndex = index
            onItemSelected(index, items[index])
        }
    }

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        addView(column)
    }

    fun setItems(list: List<String>) {
        items = list
        column.removeAllViews()
        // One blank row above and below lets the first and last items reach the middle row.
        for (text in listOf("") + list + listOf("")) {
            column.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                textSize = 18f
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight))
        }
        seletedIndex = 0
        highlight()
    }

    fun setSeletion(position: Int) {
        if (position !in items.indices) return
        seletedIndex = position
        scrollTo(0, position * itemHeight)
        highlight()
    }

    fun setOnWheelViewListener(listener: OnWheelViewListener) {
        this.listener = listener
    }

    protected open fun onItemSelected(index: Int, item: String) {
        listener?.onSelected(index, item)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * 3, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A selection made before the first layout could not scroll yet.
        if (scrollY != seletedIndex * itemHeight) scrollTo(0, seletedIndex * itemHeight)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        highlight()
        removeCallbacks(settle)
        postDelayed(settle, 100)
    }

    private fun highlight() {
        val middle = (scrollY + itemHeight / 2) / itemHeight + 1
        for (i in 0 until column.childCount) {
            (column.getChildAt(i) as TextView).setTextColor(if (i == middle) Color.BLACK else Color.GRAY)
        }
    }
}
