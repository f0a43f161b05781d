/*
 * Shows the user's step report as bar charts: a 24-bar chart of today's steps per hour, shown
 * first, and a Monday-to-Sunday chart of the current week, shown when the week tab is tapped. Both
 * charts are built from the same repository records. defaultOnDay buckets today's records by hour
 * into entries and hands them to oneDaySetData, while onClick sums each day of the week into
 * entriesSeven. Next to the charts the screen fills text totals for calories, miles, minutes and
 * hours, plus a progress bar whose maximum is the step goal stored in TinyDB under STEPSGOAL. The
 * day view is rebuilt in onCreate and again in every onResume, and it subscribes to the view
 * model's TotalStep so today's figures are rewritten whenever that value emits.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.iab.omid.library.vungle.processor.DbRepository
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.getCurrentFormattedHourUsingCalendar
import com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel
import com.examples.pedometer.Extra.Utilties.CustomBarChartRender
import com.examples.pedometer.Extra.Utilties.MyMarkerView
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.databinding.ActivityReportBinding
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
@Suppress("DEPRECATION")
class ReportActivity : Hilt_ReportActivity<ActivityReportBinding>(), View.OnClickListener {

    /**
     * Source of the TotalStep value whose emissions make the day view rewrite today's totals on
     * screen.
     */
    @Inject
    lateinit var shareableViewModel: ShareableViewModel
    /**
     * Every chart and total on this screen is read from this repository. exitData is checked
     * before each read, and when it returns false no chart data is built.
     */
    @Inject
    lateinit var repository: DbRepository
    /**
     * Step goal read once in onCreate. It sets the progress bar's maximum and the goal label,
     * while the percentage texts read the goal from TinyDB again each time they are computed.
     */
    var totalGoalSteps = 0

    /**
     * Created on first use, which is in onCreate after the activity has a context.
     */
    val tinyDB: TinyDB by lazy {
        TinyDB(this)
    }

    /**
     * Today's bars, one per hour: x is the hour 0 to 23 and y the summed steps for that hour.
     * defaultOnDay clears and refills it before oneDaySetData draws it.
     */
    val entries = ArrayList<BarEntry>()
    /**
     * The week's bars at x 1 (Monday) to 7 (Sunday), which matches the week axis labels whose
     * index 0 is blank. It is cleared on every tap of the week tab.
     */
    val entriesSeven = ArrayList<BarEntry>()
    val entriesmonthly = ArrayList<BarEntry>()
    override fun getViewBinding(inflater: LayoutInflater): ActivityReportBinding {
        return ActivityReportBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before anything else here, because Hilt fills the injected repository and view
        // model during this call.
        super.onCreate(savedInstanceState)
        initClickListener()
        // One marker is shared by all three charts. The day chart starts visible and the week and
        // month charts start hidden, so the first screen is the hourly view.
        initializeMagrinView()
        totalGoalSteps = tinyDB.getInt("STEPSGOAL")
        // Progress is later set to raw step counts (today's steps, or the weekly average), so a
        // full bar means the goal was reached.
        binding.prograssDailyAverage.max = totalGoalSteps
        binding.tvTotalStep.text = "Goal set:$totalGoalSteps"

        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)
        // Fills today's hourly chart straight away so the day tab is what the user sees first;
        // onResume repeats this.
        defaultOnDay()
        val builder = AdLoader.Builder(
            this, getString(R.string.New_MyStats_bottom_Native)
        )
        // This runs once the native ad has loaded and puts it into the adLayout container.
        builder.forNativeAd { unifiedNativeAd ->
            val nativeAdView = layoutInflater.inflate(R.layout.native_withmedia, null) as NativeAdView
            populateNativeAdView(unifiedNativeAd, nativeAdView)
            // Earlier ad views are removed first so a second load replaces the ad instead of
            // stacking another one.
            binding.adLayout.removeAllViews()
            binding.adLayout.addView(nativeAdView)
        }
        // Video ads start with sound off.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        // The ad is requested once per activity creation, so a recreated activity asks for a new
        // one.
        val adLoader = builder.withAdListener(AdLoadListener()).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
    /**
     * Sends the three tab buttons to onClick and gives the back arrow its own
     * CloseButtonClickListener.
     */
    fun initClickListener(){

        binding.apply {
            btnDay.setOnClickListener(this@ReportActivity)
            btnWeek.setOnClickListener(this@ReportActivity)
            btnMonthly.setOnClickListener(this@ReportActivity)
            backpress.setOnClickListener(CloseButtonClickListener(this@ReportActivity))
        }

    }

    /**
     * The day data is reloaded on every resume so the chart includes steps taken while the screen
     * was away. The Day and Month listeners below replace the ones set in initClickListener, so
     * from here on onClick only handles btn_week.
     */
    override fun onResume() {
        super.onResume()
        defaultOnDay()
        binding.btnMonthly.setOnClickListener(MonthlyButtonClickListener(this))
        binding.btnDay.setOnClickListener(DayButtonClickListener(this))
    }

    private fun initializeMagrinView() {
        val marketV = MyMarkerView(this)
        marketV.setChartView(binding.chart)
        marketV.setChartView(binding.charttwo)
        marketV.setChartView(binding.chartMonthly)
        binding.charttwo.setMarker(marketV)
        binding.chart.setMarker(marketV)
        binding.chartMonthly.marker = marketV
        binding.chart.visibility = View.INVISIBLE
        binding.chartMonthly.visibility = View.INVISIBLE
        binding.charttwo.visibility = View.VISIBLE
    }

    /**
     * Switches to the week view and rebuilds it from scratch on every tap. The week chart is shown
     * and the others hidden, the week tab label turns black and the others grey. Then the seven
     * daily totals, the text totals and the chart are recomputed from the repository.
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onClick(v: View?) {
         when (v!!.id) {
            R.id.btn_week -> {

                binding.chartMonthly.visibility = View.INVISIBLE
                binding.chart.visibility = View.VISIBLE
                binding.charttwo.visibility = View.GONE
                binding.lineWeek.visibility = View.VISIBLE
                binding.lineDay.visibility = View.GONE
                binding.lineMonthly.visibility = View.GONE
                binding.btnDay.setTextColor(getColor(R.color.sub_heading))
                binding.btnWeek.setTextColor(getColor(R.color.black))
                binding.btnMonthly.setTextColor(getColor(R.color.sub_heading))
                // Cleared first so repeated taps do not append a second week of bars.
                entriesSeven.clear()
                if (repository.exitData()) {
                    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val calendar = Calendar.getInstance()
                    // With the week set to start on Monday, setting DAY_OF_WEEK to Monday moves
                    // the calendar to the Monday of the current week.
                    calendar.firstDayOfWeek = Calendar.MONDAY
                    calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                    // Slot 0 stays empty and is skipped so that dates[i] lines up with bar x = i
                    // and axis label i. Slots 1 to 7 get Monday to Sunday as yyyy-MM-dd strings.
                    val dates = Array(8) { "" }
                    for (i in 0..7) {
                        if (i == 0) continue
                        dates[i] = dateFormatter.format(calendar.time)
                        calendar.add(Calendar.DATE, 1)
                    }
                    val allNotesdata = repository.allNotes
                    // Steps per day keyed by dateValue; for example, records of 1200 and 800 on
                    // the same date give 2000 for that date. A weekday with no record falls back
                    // to 0 below.
                    val groupedData = allNotesdata.groupBy { it.dateValue }
                        .mapValues { entry -> entry.value.sumBy { it.totalStep } }
                    var totalKCals = 0f
                    var totalMiles = 0f
                    var totalMins = 0f
                    var totalhours = 0f
                    // Builds one bar per day and, in the same pass, adds up the calories, miles,
                    // minutes and hours of every record dated within the week.
                    for (i in 0..7) {
                        if (i != 0) {
                            val totalSteps = groupedData[dates[i]] ?: 0
                            // x is the day index 1 to 7 and y that day's summed steps.
                            entriesSeven.add(BarEntry(i.toFloat(), totalSteps.toFloat()))
                            allNotesdata.forEach {
                                if (it.dateValue == dates[i]) {
                                    totalKCals += it.Kcals.toFloat()
                                    totalMiles += it.Miles.toFloat()
                                    totalMins += it.Totalmints.toFloat()
                                    totalhours += it.Totalhour.toFloat()
                                }
                            }
                        }
                    }
                    // Calories and miles keep two decimals, so 123.456 shows as 123.46.
                    binding.tvkcals.text = "%.2f".format(totalKCals)
                    binding.tvmiles.text = "%.2f".format(totalMiles)
                    // Minutes and hours are cut to whole numbers, not rounded, so 59.9 shows as
                    // 59m.
                    binding.tvMints.text = "${totalMins.toInt()}m"
                    binding.tvHour.text = "${totalhours.toInt()}h"
                    if (entriesSeven.size > 0) {
                        // Week total, for example Monday 4000, Wednesday 2000 and 0 on the other
                        // days gives 6000, which is shown as the running number.
                        var sevenDaytotalData = 0.0
                        for (entry in entriesSeven) {
                            sevenDaytotalData += entry.y
                        }
                        binding.tvRuningNumber.text = sevenDaytotalData.toInt().toString()
                        // Only days with steps count toward the divisor. In the example above the
                        // weekly average is 6000 / 2 = 3000, not 6000 / 7. With no steps at all
                        // the average is 0 instead of a division by zero.
                        val daysWithSteps = entriesSeven.count { it.y > 0 }
                        Log.d("entitydata", "sevenDaySetData: $daysWithSteps")
                        Log.d("totaldata", "calculateWeeklyAverage: ${tinyDB.getInt("STEPSGOAL")}")
                        Log.d("totaldata", "calculateWeeklyAverage: $daysWithSteps")
                        val weeklyAverage = if (daysWithSteps > 0) sevenDaytotalData.toInt() / daysWithSteps else 0
                        // The bar shows the average in steps against the goal maximum, and the
                        // text shows it as a share of the goal. For example, 3000 against a goal
                        // of 6000 gives 50%, and toInt truncates any fraction.
                        binding.prograssDailyAverage.setProgress(weeklyAverage)
                        binding.tvdailyaverage.text =
                            "Weekly Average: ${calculateDailyAverage(weeklyAverage, goal = tinyDB.getInt("STEPSGOAL")).toInt()}%"
                        val dataSet = BarDataSet(entriesSeven, "")
                        dataSet.color = ContextCompat.getColor(this, R.color.purple)
                        dataSet.valueTextColor = ContextCompat.getColor(this, R.color.reportheadingcolor)
                        dataSet.setDrawValues(false)
                        val data = BarData(dataSet)
                        // Bars fill 0.8 of the one-unit spacing between days.
                        data.barWidth = 0.8f


                        // Setup the chart
                        binding.chart.apply {
                            this.description = null
                            legend.isEnabled = false
                            renderer = CustomBarChartRender(
                                this,
                                this.animator,
                                this.viewPortHandler
                            ).apply { this.radius = 30 }
                            this.data = data
                            setPinchZoom(false)
                            setDoubleTapToZoomEnabled(false)
                            setScaleEnabled(false)
                            extraRightOffset = 20f
                            val rightAxis: YAxis = getAxisRight()
                            // The left axis draws only the dashed horizontal grid with no labels;
                            // step labels come from the right axis. Both axes are pinned to start
                            // at 0.
                            axisLeft.apply {
                                this.textColor = ContextCompat.getColor(
                                    this@ReportActivity, R.color.reportheadingcolor
                                )
                                this.axisMinimum = 0f
                                axisRight.axisMinimum = 0f
                                this.enableGridDashedLine(10f, 10f, 0f)
                                this.gridColor = ContextCompat.getColor(this@ReportActivity, R.color.reportheadingcolor)
                                this.setDrawAxisLine(false)
                                this.setDrawGridLines(true)
                                this.setDrawTopYLabelEntry(false)
                                this.setDrawLabels(false)
                            }
                            rightAxis.apply {
                                this.textColor = ContextCompat.getColor(
                                    this@ReportActivity, R.color.reportheadingcolor
                                )
                                setDrawLabels(true)
                                setDrawGridLines(false)
                                setDrawAxisLine(false)
                                this.isEnabled = true

                            }
                            // The dashed limit line sits at the height of the tallest bar, 4000 in
                            // the example. Existing limit lines are removed first so repeated taps
                            // do not stack them.
                            val maxi = entriesSeven.maxByOrNull{it.y}
                            val maxiXValue = maxi?.y ?: 0f
                            LimitLine(maxiXValue).apply {
                                this.lineColor = ContextCompat.getColor(this@ReportActivity, R.color.graphic_line)
                                setLineWidth(1f)
                                enableDashedLine(10f, 10f, 0f)
                            }.also {
                                axisLeft.removeAllLimitLines()
                                axisLeft.addLimitLine(it)
                                xAxis.apply {
                                    this.textColor = ContextCompat.getColor(
                                        this@ReportActivity, R.color.reportheadingcolor
                                    )
                                    this.setDrawAxisLine(true)
                                }
                            }
                        }
                        binding.chart.xAxis.apply {
                            // Starting at 0 gives the blank label at index 0 the empty slot left
                            // of Monday. Granularity 1 keeps exactly one label per day.
                            axisMinimum = 0f
                            valueFormatter = IndexAxisValueFormatter(
                                listOf("", "Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")
                            )
                            position = XAxis.XAxisPosition.BOTTOM
                            setDrawGridLines(false)
                            setDrawGridLinesBehindData(false)
                            setDrawAxisLine(false)
                            isGranularityEnabled = true
                            setLabelCount(7) // Ensure 7 labels are shown
                            granularity = 1f
                            textSize = 12f
                            axisLineColor = ContextCompat.getColor(
                                this@ReportActivity, R.color.reportheadingcolor
                            )
                            textColor = ContextCompat.getColor(
                                this@ReportActivity,
                                R.color.reportheadingcolor
                            )
                        }
                        binding.chart.invalidate()
                    }}

            }}
    }
    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun defaultOnDay() {
        // Cleared at the start so each call begins a fresh set of 24 bars.
        entries.clear()
        if (repository.exitData()) {
            val outputFormat = SimpleDateFormat("yyyy:MM:dd:HH", Locale.getDefault())
            val currentTime = Date()
            val calendar = Calendar.getInstance()
            calendar.time = currentTime
            // The text below is refreshed each time TotalStep emits while this activity is at
            // least started. The observers of an earlier call go first, so each call leaves one set.
            shareableViewModel.TotalStep.removeObservers(this)
            shareableViewModel.TotalStep
                .observe(this) {
                    // The texts are rewritten only when some record for today carries the current
                    // hour string; if none does, an emission changes nothing. Several matching
                    // records rewrite the same values several times.
                    val currentHour = getCurrentFormattedHourUsingCalendar()
                    if (repository.exitData()) repository.allNotes.forEach { note ->
                        if (note.dateValue == Currentdate() && note.currentHours == currentHour) {
                            Log.d(
                                "TAG1111",
                                "DefaultOnday: ${repository.getTotalStepCountForDate(Currentdate())}"
                            )
                            val totalsteps = repository.getTotalStepCountForDate(Currentdate())
                            binding.tvRuningNumber.text =
                                repository.getTotalStepCountForDate(Currentdate()).toString()
                            // getTotalsForDate must return a value for today at this point,
                            // because the !! throws if it returns null.
                            binding.tvkcals.text = "%.2f".format(repository.getTotalsForDate(Currentdate())!!.totalKcals.toFloat())
                            binding.tvmiles.text = "%.2f".format(repository.getTotalsForDate(Currentdate())!!.totalMiles.toFloat())
                            binding.tvMints.text = "${repository.getTotalsForDate(Currentdate())!!.totalmints}m"
                            binding.tvHour.text = "${repository.getTotalsForDate(Currentdate())!!.totalhour}h"
                            val dailyAverage = (totalsteps / 7)
                            binding.prograssDailyAverage.setProgress(totalsteps)
                            binding.tvdailyaverage.text =
                                "Daily Average: ${dailyAverage}"

                        }
                    }}
            // Maps each hour to today's summed steps for that hour.
            val hourlyStepsMap = mutableMapOf<Int, Float>()
            repository.allNotes.forEach { entity ->
                val dateTime = outputFormat.format(Date(entity.Timestamp))
                val temphours = dateTime.split(":")[3].toInt()
                val entityDate = Currentdate()
                // The day filter uses dateValue, not the Timestamp's date, so the two must agree
                // for a record to land in the right bar.
                if (entity.dateValue == entityDate) {
                    val currentStepCount = hourlyStepsMap[temphours] ?: 0f
                    hourlyStepsMap[temphours] = currentStepCount + entity.totalStep
                }
            }
            // Every hour gets a bar, zero when it has no steps, so entries always ends with 24
            // items whose x equals the hour.
            for (hour in 0 until 24) {
                val steps = hourlyStepsMap[hour] ?: 0f
                entries.add(BarEntry(hour.toFloat(), steps))
            }

            oneDaySetData()
        }
    }
    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun oneDaySetData() {

        if (entries.isNotEmpty()) {
            val dataSet = BarDataSet(entries, "")
            dataSet.color = ContextCompat.getColor(this, R.color.purple)
            dataSet.valueTextColor = ContextCompat.getColor(this, R.color.black)
            dataSet.setDrawValues(false)
            val data = BarData(dataSet)
            // Bars are narrower than in the week chart and fill 0.45 of each hour slot.
            data.barWidth = 0.45f
            binding.charttwo.apply {
                description = null
                legend.isEnabled = false
            }
            if (repository.exitData()) {
                val outputFormat = SimpleDateFormat("yyyy:MM:dd:HH", Locale.getDefault())
                val currentTime = Date()
                val calendar = Calendar.getInstance()
                calendar.time = currentTime
                shareableViewModel.TotalStep
                    .observe(this) {

                        val currentHour = getCurrentFormattedHourUsingCalendar()
                        if (repository.exitData()) repository.allNotes.forEach { note ->
                            if (note.dateValue ==  Currentdate() && note.currentHours == currentHour) {
                                Log.d(
                                    "TAG1111",
                                    "DefaultOnday: ${ repository.getTotalStepCountForDate(Currentdate())}"
                                )

                                binding.tvRuningNumber.text =
                                    repository.getTotalStepCountForDate(Currentdate()).toString()
                                binding.tvkcals.text = "%.2f".format(repository.getTotalsForDate(
                                        Currentdate()
                                    )!!.totalKcals.toFloat()
                                )
                                binding.tvmiles.text = "%.2f".format(repository.getTotalsForDate(
                                        Currentdate()
                                    )!!.totalMiles.toFloat()
                                )
                                binding.tvMints.text = "${repository.getTotalsForDate(
                                        Currentdate()
                                    )!!.totalmints}m"
                                binding.tvHour.text = "${repository.getTotalsForDate(
                                        Currentdate()
                                    )!!.totalhour}h"

                                val totalSteps = repository.getTotalStepCountForDate(Currentdate())

                                // For example, 2000 steps against an 8000 goal gives 25.0, shown
                                // as 25%. A goal of 0 gives 0.
                                val dailyAverage = calculateDailyAverage(
                                    totalSteps, goal = tinyDB.getInt("STEPSGOAL")
                                )
                                // Progress is the raw step count for today, shown against the goal
                                // maximum set in onCreate; the text is the share of the goal.
                                binding.prograssDailyAverage.setProgress(totalSteps)
                                binding.tvdailyaverage.text =
                                    "Daily Average: ${dailyAverage.toInt()}%"
                                Log.d("dailyAverage", "calculateDailyAverage: ${calculateDailyAverage(dailyAverage)}")

                            }

                        }
                    }

            }
            val renderer = CustomBarChartRender(
                binding.charttwo,
                binding.charttwo.animator,
                binding.charttwo.viewPortHandler
            ).apply { radius = 30 }

            binding.charttwo.renderer = renderer
            binding.charttwo.data = data
            binding.charttwo.setDrawValueAboveBar(true)
            binding.charttwo.setMaxVisibleValueCount(10)
            binding.charttwo.setPinchZoom(false)
            binding.charttwo.setDoubleTapToZoomEnabled(false)
            binding.charttwo.setScaleEnabled(true)
            binding.charttwo.setPinchZoom(true)
            binding.charttwo.isDragEnabled = true
            binding.charttwo.isScaleXEnabled = true
            binding.charttwo.setDrawGridBackground(false)
            binding.charttwo.axisLeft.setDrawTopYLabelEntry(false)
            binding.charttwo.axisRight.isEnabled = false
            binding.charttwo.xAxis.isEnabled = false
            binding.charttwo.legend.isEnabled = false

            binding.charttwo.xAxis
                .apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    setDrawAxisLine(true)
                    setDrawGridLines(false)
                    isGranularityEnabled = true
                    setLabelCount(23)
                    isEnabled = true
                    setCenterAxisLabels(true)
                    setAvoidFirstLastClipping(true)
                    textColor = Color.BLACK
                    // Half a unit of padding on each side centres bar 0 and bar 23: with 24
                    // entries the axis runs from -0.5 to 23.5.
                    axisMinimum = -0.5f
                    axisMaximum = entries.size - 0.5f

                }
            binding.charttwo.axisLeft
                .apply {
                    textColor = ContextCompat.getColor(this@ReportActivity, R.color.black)
                    setDrawAxisLine(false)
                    setDrawGridLines(true)
                    setDrawTopYLabelEntry(false)
                    setDrawLabels(false)
                    enableGridDashedLine(10f, 10f, 0f)
                    gridColor = ContextCompat.getColor(this@ReportActivity, R.color.reportheadingcolor)
                    axisMinimum = 0f
                    // The limit line sits at the busiest hour's step count, or at 0 when no bar
                    // exists.
                    val maxi = entries.maxByOrNull{it.y}
                    val maxiXValue = maxi?.y ?: 0f
                    LimitLine(maxiXValue).apply {
                        lineColor = ContextCompat.getColor(this@ReportActivity, R.color.graphic_line)
                        setLineWidth(1f)
                        enableDashedLine(10f, 10f, 0f)
                    }.also {
                        // Old limit lines are removed so that each resume leaves only one line on
                        // the chart.
                        removeAllLimitLines()
                        addLimitLine(it)
                    }
                }
            binding.charttwo.axisRight.apply {
                axisMinimum = 0f
                isEnabled = true
                textColor = Color.BLACK
                setDrawLabels(true)
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }
            // When bar values are formatted, the fraction is dropped, so 152.7 becomes 152.
            dataSet.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = value.toInt().toString()
            }

            // Labels are looked up by bar index and turn the hour into 12-hour form: 0 gives 12:00
            // AM, 9 gives 9:00 AM, 12 gives 12:00 PM and 15 gives 3:00 PM.
            binding.charttwo.xAxis.apply {
                valueFormatter = IndexAxisValueFormatter(
                    ArrayList<String>().apply {
                        (0 until 24).forEach { index ->
                            val value = when {
                                index == 0 -> "12:00 AM"
                                index == 12 -> "12:00 PM"
                                index < 12 -> "$index:00 AM"
                                else -> "${index - 12}:00 PM"
                            }
                            add(value)
                        }
                    }
                )
                setDrawGridLines(false)
                setDrawGridLinesBehindData(true)
                setDrawAxisLine(false)
                setLabelCount(23)
                spaceMax = 1f
                spaceMin = 0.1f
                granularity = 1f
                isGranularityEnabled = true
                textSize = 12f
                axisLineColor = ContextCompat.getColor(this@ReportActivity, R.color.reportheadingcolor)
                textColor = ContextCompat.getColor(this@ReportActivity, R.color.reportheadingcolor)

            }
            // Scrolls to the first hour with more than 20 steps so the quiet early hours are not
            // what the user sees first. If no hour passes 20, the view is not moved.
            val firstDataIndex =
                entries.indexOfFirst { it.y > 20f } // Find the index of the first data point with a value
            if (firstDataIndex != -1) {
                binding.charttwo.moveViewToX(firstDataIndex.toFloat() )
            }


            binding.charttwo.apply {
                // At most 4 hourly bars are visible at once; the user reaches the rest by
                // dragging.
                this.setVisibleXRangeMaximum(4f)
                invalidate()
            }
        }}

    // Share of the daily goal reached, in percent
    private fun calculateDailyAverage(totalSteps: Int, goal: Int): Double =
        if (goal > 0) totalSteps.toDouble() / goal * 100 else 0.0

    private fun calculateDailyAverage(dailyAverage: Double) = { dailyAverage }

    /**
     * Binds a loaded native ad to the inflated ad layout. Each asset view is looked up by id and
     * filled, and it is hidden when the ad has no value for it. setNativeAd is called only after
     * all asset views are assigned and filled.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        (adView.headlineView as TextView?)?.text = nativeAd.headline
        // An optional asset is only touched if the layout contains its view. A missing body, call
        // to action, price or store leaves its slot INVISIBLE so the layout keeps its space, while
        // a missing icon uses GONE and frees the space.
        if (adView.bodyView != null) {
            adView.bodyView?.visibility =
                if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (adView.callToActionView != null) {
            adView.callToActionView?.visibility =
                if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (adView.iconView != null) {
            adView.iconView?.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
        }
        if (adView.priceView != null) {
            adView.priceView?.visibility = if (nativeAd.price == null) View.INVISIBLE else View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (adView.storeView != null) {
            adView.storeView?.visibility = if (nativeAd.store == null) View.INVISIBLE else View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        // Registers the filled view with the ad so it can show and handle clicks on the assets set
        // above.
        adView.setNativeAd(nativeAd)
    }

}
