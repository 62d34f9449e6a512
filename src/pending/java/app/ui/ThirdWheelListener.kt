package app.ui

import a5.a_2
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity

class ThirdWheelListener(private val activity: NewRecordActivity) : a_2 {
    override fun d(wheelView: WheelView, position: Int) {
        // Pulse is stored as picked, with no level update or bound check, unlike the other wheels.
        val item = wheelView.data[position] as Int
        activity.pulse = item
    }

    override fun a(wheelView: WheelView?) {
    }

    override fun b(wheelView: WheelView?, position: Int) {
    }

    override fun c(wheelView: WheelView?, position: Int) {
    }
}
