/*
 * Sends the pulse wheel's selection to NewRecordActivity by storing the picked Int as pulse. The
 * other wheel callbacks do nothing.
 */
package app.ui

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity

class ThirdWheelListener(private val activity: NewRecordActivity) : OnWheelChangedListener {
    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        val item = wheelView.data[position] as Int
        // Unlike the systolic and diastolic wheels, a pulse pick triggers no range check and no
        // level update.
        activity.pulse = item
    }

    override fun onWheelLoopFinished(wheelView: WheelView?) {
    }

    override fun onWheelScrollStateChanged(wheelView: WheelView?, position: Int) {
    }

    override fun onWheelScrolled(wheelView: WheelView?, position: Int) {
    }
}
