package app.ui

import a5.a_2
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity

class SecondWheelListener(private val activity: NewRecordActivity) : a_2 {
    override fun d(wheelView: WheelView, position: Int) {
        // Keeps diastolic below systolic: with systolic at 120, picking 125 resets diastolic to
        // 119 and moves the wheel there.
        val item = wheelView.data[position] as Int
        activity.also {
            it.diastolic = item
            // Diastolic must stay below systolic
            if (it.diastolic >= it.systolic) {
                val value = it.systolic - 1
                it.diastolic = value
                it.binding.diastolic.setDefaultValue(value)
            }
        }
    }

    override fun a(wheelView: WheelView?) {
    }

    override fun b(wheelView: WheelView?, position: Int) {
    }

    override fun c(wheelView: WheelView?, position: Int) {
    }
}
