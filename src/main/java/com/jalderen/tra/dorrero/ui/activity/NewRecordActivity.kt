/*
 * Shows a screen for entering or editing one blood pressure reading. When the launching intent
 * carries a BloodRecord under "record", its values, time and notes seed the wheel pickers and the
 * delete button is shown; otherwise the systolic, diastolic and pulse field defaults are used.
 * Wheel, date and click events go to separate listener objects that are given this activity, so
 * the public fields and binding are the state those objects can reach. updateBloodPressureLevel
 * maps the current systolic value to one of six bands that set the seek bar, colors and texts. Ads
 * are preloaded in onCreate, and an interstitial may be shown before back navigation.
 */
package com.jalderen.tra.dorrero.ui.activity

import ad.position.AdConfigManager
import ad.position.AdPosition
import analytics.Analytics
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.BaseActivity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.jalderen.tra.dorrero.R
import com.jalderen.tra.dorrero.databinding.ActivityNewRecordBinding
import com.jalderen.tra.dorrero.db.entity.BloodRecord
import com.jalderen.tra.dorrero.db.entity.RecordNote
import app.notes.dialog.AddNoteDialog
import app.notes.dialog.BloodPressureDialog
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.BloodPressureClickListener
import app.ui.FirstWheelListener
import app.ui.MultiClickListener
import app.ui.NewRecordClickListener
import app.ui.NotesUpdateHandler
import app.ui.SecondWheelListener
import app.ui.ThirdWheelListener
import picker.DatimeSelectedListener
import config.AdConfig
import util.ViewHelper

class NewRecordActivity : BaseActivity() {
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNewRecordBinding
    /**
     * Null means a new entry; non-null means editing, and onCreate checks this to choose defaults
     * and delete visibility.
     */
    var record: BloodRecord? = null

    /**
     * 收缩压
     */
    var systolic = 105

    /**
     * 舒张压
     */
    var diastolic = 70

    /**
     * 脉搏，默认85
     */
    var pulse = 85

    /**
     * 血压记录开始创建的时间戳
     */
    var startTime = System.currentTimeMillis()

    /**
     * Working list of notes; onCreate copies the record's notes into it with clear and addAll, so
     * adding or removing entries here leaves the record's own list unchanged.
     */
    val notes = mutableListOf<RecordNote>()

    /**
     * Lazy, but onCreate touches it when wiring onNotesChanged, so it is created during onCreate.
     */
    val dialog: AddNoteDialog by lazy {
        AddNoteDialog()
    }

    val picker: BloodPressureDialog by lazy {
        BloodPressureDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.article5)
        binding = ActivityNewRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the intent has no "record" extra.
        record = intent.getParcelableExtra("record")
        if (record != null) {
            Analytics.logEvent("nwe_su", null)
        }
        binding.delete.visibility =
            if (record == null) View.GONE
            else View.VISIBLE

        // Both conditions must hold to preload SaveI; when ads are enabled a null limitConfig
        // makes the !! throw.
        AdConfig.get().takeIf { config -> config.shouldShowAd() }?.run {
            AdConfigManager.limitConfig!!.run {
                if (!safe_md) AdPosition.SaveI.loadAd()
            }
        }

        // Preloaded here so onBackPressed can show it later.
        AdConfig.get().takeIf { config -> config.shouldShowAd() }?.run {
            AdPosition.BackI.loadAd()
        }
        ViewHelper.setOvalShape(binding.oval)

        // 初始化血压与脉搏的选择滚轮 Initialize the selection roller for blood pressure and pulse
        val systolicAndDiastolicData = ArrayList<Int>()
        val pulseData = ArrayList<Int>()
        // The inclusive range 20..300 gives 281 pressure values, while pulse stops at 200 and gets
        // 181 values.
        for (i in 20..300) {
            if (i <= 200) {
                pulseData.add(i)
            }
            systolicAndDiastolicData.add(i)
        }
        binding.pickerSystolic.setData(systolicAndDiastolicData)
        // A stored record's value takes precedence over the field default.
        binding.pickerSystolic.setDefaultValue(record?.systolic ?: systolic)

        binding.pickerDiastolic.setData(systolicAndDiastolicData)
        binding.pickerDiastolic.setDefaultValue(record?.diastolic ?: diastolic)

        binding.pickerPulse.setData(pulseData)
        binding.pickerPulse.setDefaultValue(record?.pulse ?: pulse)

        // Read back so the fields match what the wheels show before the level is drawn; a new
        // entry shows 105/70, which falls in band 1.
        systolic = binding.pickerSystolic.getCurrentItem<Int>()
        diastolic = binding.pickerDiastolic.getCurrentItem<Int>()
        updateBloodPressureLevel()

        // Lower bound is 1970-01-01 combined with the current time of day.
        val dataTimeRange = DatimeEntity().apply {
            date = DateEntity.target(1970, 1, 1)
            time = TimeEntity.now()
        }
        binding.datetimePicker.setRange(dataTimeRange, DatimeEntity.yearOnFuture(50), null)
        binding.datetimePicker.setDefaultValue(
            if (record == null) DatimeEntity.now()
            else DatimeEntity().apply {
                // Date and time are both derived from the same recordTime millisecond value.
                date = DateEntity.target(Date(record!!.recordTime))
                time = TimeEntity.target(Calendar.getInstance().apply { time = Date(record!!.recordTime) })
            })

        // 设置备注信息 Set Note information
        record?.notes?.let {
            notes.clear()
            notes.addAll(it)
            if (it.isNotEmpty()) {
                // Three notes give "3 " followed by the notes string, and the label is made
                // visible; an empty list sets only the text.
                binding.noteCount.text = "${it.size} ${resources.getString(R.string.notes)}"
                binding.noteCount.visibility = View.VISIBLE
            } else {
                binding.noteCount.text = resources.getString(R.string.notes)
            }
        }

        // The same listener class serves close, save and delete, told apart by the codes 0, 1 and
        // 2.
        binding.close.setOnClickListener(
            NewRecordClickListener(
                this,
                0
            )
        )
        binding.addNote.setOnClickListener(MultiClickListener(this))
        binding.ivAsk.setOnClickListener(BloodPressureClickListener(this))
        dialog.onNotesChanged = NotesUpdateHandler(this)
        binding.save.setOnClickListener(
            NewRecordClickListener(
                this,
                1
            )
        )
        // Each wheel has its own listener class.
        binding.pickerSystolic.setOnWheelChangedListener(FirstWheelListener(this))
        binding.pickerDiastolic.setOnWheelChangedListener(SecondWheelListener(this))
        binding.pickerPulse.setOnWheelChangedListener(ThirdWheelListener(this))
        binding.datetimePicker.setOnDatimeSelectedListener(DatimeSelectedListener(this))


        binding.delete.setOnClickListener(
            NewRecordClickListener(
                this,
                2
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Tied to lifecycleScope, so it is cancelled on destroy; the event is logged only if the
        // screen is still resumed after 500 ms, and each resume starts a new wait.
        lifecycleScope.launch {
            delay(500)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                Analytics.logEvent("new_page", null)
            }
        }
    }

    override fun onBackPressed() {
        // Navigation is passed as the callback when ads are enabled; otherwise it happens at once.
        if (AdConfig.get().shouldShowAd()) {
            AdPosition.BackI.showInterstitial(this@NewRecordActivity) {
                onBackPressedDispatcher.onBackPressed()
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The band comes from systolic alone; diastolic only adds a range to the tip text.
     */
    fun updateBloodPressureLevel() {
        var level = 0
        var levelExplain = StringBuilder()
        when {
            // Thresholds use < except band 4, which includes 180, so 180 is band 4 and 181 is band
            // 5.
            systolic < 90 -> {
                levelExplain.append("Systolic 20-90")
                level = 0
            }
            systolic < 120 -> {
                levelExplain.append("Systolic 90-119")
                level = 1
            }
            systolic < 130 -> {
                levelExplain.append("Systolic 120-129")
                level = 2
            }
            systolic < 140 -> {
                levelExplain.append("Systolic 130-139")
                level = 3
            }
            systolic <= 180 -> {
                levelExplain.append("Systolic 140-180")
                level = 4
            }
            else -> {
                levelExplain.append("Systolic 180-300")
                level = 5
            }
        }

        when {
            // Diastolic bands do not change level, colors or progress.
            diastolic < 60 -> levelExplain.append("  Diastolic 20-60")
            diastolic < 80 -> levelExplain.append("  Diastolic 60-79")
            diastolic < 90 -> levelExplain.append("  Diastolic 80-89")
            diastolic < 120 -> levelExplain.append("  Diastolic 90-120")
            else -> levelExplain.append("  Diastolic 120-300")
        }

        when (level) {
            0 -> {
                // Each band fills a slice of progress starting at band × 100; here 45 gives
                // 45*100/90 = 50, and 20 gives 22 after integer division.
                binding.seekBar.progress = systolic * 100 / 90
                binding.seekBar.thumb.setColorFilter(
                    PorterDuffColorFilter(
                        getColor(R.color.color1),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                binding.oval.setBackgroundColor(getColor(R.color.color1))
                binding.result.text = resources.getString(R.string.low_pressure)
                binding.result.setTextColor(getColor(R.color.color1))
                binding.levelExplain.text = resources.getString(R.string.home_add_record_tip_1)
            }
            1 -> {
                // For example, 105 gives 100 + 15*100/30 = 150.
                binding.seekBar.progress = 100 + (systolic - 90) * 100 / 30
                binding.oval.setBackgroundColor(getColor(R.color.color2))
                binding.result.setTextColor(getColor(R.color.color2))
                binding.seekBar.thumb.setColorFilter(
                    PorterDuffColorFilter(
                        getColor(R.color.color2),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                binding.levelExplain.text = resources.getString(R.string.home_add_record_tip_2)
                binding.result.text = resources.getString(R.string.normal)
            }
            2 -> {
                // For example, 125 gives 200 + 5*100/10 = 250.
                binding.seekBar.progress = 200 + (systolic - 120) * 100 / 10
                binding.oval.setBackgroundColor(getColor(R.color.color3))
                binding.result.setTextColor(getColor(R.color.color3))
                binding.seekBar.thumb.setColorFilter(
                    PorterDuffColorFilter(
                        getColor(R.color.color3),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                binding.result.text = resources.getString(R.string.high_blood_pressure)
                binding.levelExplain.text = resources.getString(R.string.home_add_record_tip_3)
            }
            3 -> {
                // For example, 135 gives 300 + 5*100/10 = 350.
                binding.seekBar.progress = 300 + (systolic - 130) * 100 / 10
                binding.oval.setBackgroundColor(getColor(R.color.color4))
                binding.seekBar.thumb.setColorFilter(
                    PorterDuffColorFilter(
                        getColor(R.color.color4),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                binding.result.setTextColor(getColor(R.color.color4))
                binding.result.text = resources.getString(R.string.hypertension_1)
                binding.levelExplain.text = resources.getString(R.string.home_add_record_tip_4)
            }
            4 -> {
                // For example, 160 gives 400 + 20*100/40 = 450, and 180 reaches 500.
                binding.seekBar.progress = 400 + (systolic - 140) * 100 / 40
                binding.oval.setBackgroundColor(getColor(R.color.color5))
                binding.result.setTextColor(getColor(R.color.color5))
                binding.seekBar.thumb.setColorFilter(
                    PorterDuffColorFilter(
                        getColor(R.color.color5),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                binding.result.text = resources.getString(R.string.hypertension_2)
                binding.levelExplain.text = resources.getString(R.string.home_add_record_tip_5)
            }
            5 -> {
                // Integer division makes 181 give 500 + 100/140 = 500, and 300 gives 500 +
                // 12000/140 = 585.
                binding.seekBar.progress = 500 + (systolic - 180) * 100 / 140
                binding.oval.setBackgroundColor(getColor(R.color.color6))
                binding.result.setTextColor(getColor(R.color.color6))
                binding.seekBar.thumb.setColorFilter(
                    PorterDuffColorFilter(
                        getColor(R.color.color6),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                binding.result.text = resources.getString(R.string.severe_hypertension)
                binding.levelExplain.text = resources.getString(R.string.home_add_record_tip_6)
            }
        }
        // For 105/70 the tip reads "Systolic 90-119  Diastolic 60-79".
        binding.tip.text = levelExplain.toString()
    }

    companion object {
        const val NO_FLAG = 0
    }
}
