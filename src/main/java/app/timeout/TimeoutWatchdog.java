/*
 * Thread that starts itself on construction and waits up to timeoutMillis on a one-count latch. If
 * the latch is not counted down in time, or the wait is interrupted, it calls onTimeout on the
 * owner and sets timedOut. The owner is held weakly, so an owner that has been collected gets no
 * call and timedOut stays false. Counting down latch before the deadline makes the thread end
 * quietly.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 若在超时前 latch 未被释放，或等待被中断，则通知 owner 超时
 */
public final class TimeoutWatchdog extends Thread {

    public final WeakReference<TimeoutOwner> owner;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutWatchdog(TimeoutOwner owner, long timeoutMillis) {
        this.owner = new WeakReference<>(owner);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // Starting here means the timeout period begins as soon as the object exists.
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the time ran out while the count was still one.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutOwner target = this.owner.get();
                if (target != null) {
                    target.onTimeout();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // An interrupt is treated the same as a timeout.
            TimeoutOwner target = this.owner.get();
            if (target != null) {
                target.onTimeout();
                timedOut = true;
            }
        }
    }
}
