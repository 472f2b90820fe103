/*
 * Checks toasts and the timed toast dialog on screen. RxJava's computation scheduler is replaced
 * by a TestScheduler, so the test can step the dialog's two-second hide by hand, and realClock
 * removes that handler after each test.
 */
package com.hc.neo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hc.neo.util.ToastUtil;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The toasts other code shows; SPUtils across launches is in ScanScreenTest's auto-connect. */
public class HelpersTest extends AppTest {
    @After
    public void realClock() {
        // RxJavaPlugins holds the handler statically, so without this reset later tests in the
        // same JVM would keep running on the frozen clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void toastsAndTheToastDialogThatHidesAfterTwoSeconds() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        phone.start().texts();
        ToastUtil.customShow(phone.current(), "Set failed");
        ToastUtil.shortShow("Saved");
        ToastUtil.showToastDialog(phone.current(), "Sent");
        phone.waitSeconds(0.3);
        String shown = screen();
        // The dialog is listed before both toasts, and the toasts appear in the order they were
        // shown.
        assertTrue(shown, shown.endsWith("[dialog]\ntv_content: Sent\n[toast] toast_text: Set failed\n[toast] Saved"));

        // 1990 ms leaves the dialog up, and the next 10 ms reach exactly 2000 ms, which hides it.
        clock.advanceTimeBy(1990, TimeUnit.MILLISECONDS);
        phone.waitSeconds(0.1);
        assertTrue(screen().contains("[dialog]"));
        clock.advanceTimeBy(10, TimeUnit.MILLISECONDS);
        phone.waitSeconds(0.1);
        assertFalse(screen().contains("[dialog]"));
    }
}
