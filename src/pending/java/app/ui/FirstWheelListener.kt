package app.ui

import a5.a_2
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity

class FirstWheelListener(private val activity: NewRecordActivity) : a_2 {
    override fun d(wheelView: WheelView, position: Int) {
        // Items are cast to Int, so this wheel's data must hold Ints. Each pick also recomputes
        // the level.
        val item = wheelView.data[position] as Int
        activity.systolic = item
        activity.updateBloodPressureLevel()
    }

    override fun a(wheelView: WheelView?) {
    }

    override fun b(wheelView: WheelView?, position: Int) {
    }

    override fun c(wheelView: WheelView?, position: Int) {
    }
}
