/*
 * Sends the systolic wheel's selection to NewRecordActivity. Each pick stores the value as
 * systolic and asks the activity to recompute its pressure level. The other wheel callbacks do
 * nothing.
 */
package app.ui

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity

class FirstWheelListener(private val activity: NewRecordActivity) : OnWheelChangedListener {
    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        // The wheel's data must hold Int items, or this cast throws.
        val item = wheelView.data[position] as Int
        activity.systolic = item
        activity.updateBloodPressureLevel()
    }

    override fun onWheelLoopFinished(wheelView: WheelView?) {
    }

    override fun onWheelScrollStateChanged(wheelView: WheelView?, position: Int) {
    }

    override fun onWheelScrolled(wheelView: WheelView?, position: Int) {
    }
}
