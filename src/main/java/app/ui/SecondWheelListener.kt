/*
 * Handles the diastolic wheel. Each pick is stored as diastolic, pulled below the current systolic
 * value when needed, and then the activity's pressure level is recomputed.
 */
package app.ui

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity

class SecondWheelListener(private val activity: NewRecordActivity) : OnWheelChangedListener {
    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        val item = wheelView.data[position] as Int
        activity.also {
            it.diastolic = item
            // Diastolic must stay below systolic
            if (it.diastolic >= it.systolic) {
                // For example, with systolic 120 and a pick of 125, diastolic becomes 119, and the
                // wheel is reset to 119 so the shown value matches the stored one.
                val value = it.systolic - 1
                it.diastolic = value
                it.binding.pickerDiastolic.setDefaultValue(value)
            }
            // The tip names the diastolic band too, so it follows this wheel.
            it.updateBloodPressureLevel()
        }
    }

    override fun onWheelLoopFinished(wheelView: WheelView?) {
    }

    override fun onWheelScrollStateChanged(wheelView: WheelView?, position: Int) {
    }

    override fun onWheelScrolled(wheelView: WheelView?, position: Int) {
    }
}
