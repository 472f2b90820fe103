/*
 * Drives the scan screen through its startup gate, its list of heaters and the connect flow. The
 * cases are a Bluetooth-off dialog that can be cancelled or followed to settings, rows sorted by
 * signal with an icon per device type, a refresh that drops the link, the eight-digit password
 * dialog, auto-connect on the next launch with the saved password, and a 15-second limit on a link
 * left without a password. shows asserts that every given piece appears in the screen dump, and
 * realClock removes any TestScheduler handler a test installed.
 */
package com.hc.neo;

import static com.inuker.bluetooth.library.HeaterStandIn.HEATER_A;
import static com.inuker.bluetooth.library.HeaterStandIn.HEATER_B;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.hc.neo.activity.BlueSearchActivity;
import com.hc.neo.activity.WindMachineActivity;
import com.hc.neo.util.SPUtils;
import com.inuker.bluetooth.library.HeaterStandIn;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The scan screen's gates, its list and connecting with the heater's password. */
public class ScanScreenTest extends AppTest {
    /**
     * Expected text of HEATER_B's row at -45 dB up to its button label, which each caller appends.
     */
    private static final String ROW_B = "tv_device_code: " + HEATER_B + "\ntv_rssi: -45db\ntv_btn: ";

    @After
    public void realClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void failingGateAsksForSettingsAndComesBackToScan() {
        phone.start();
        // The search icon rotates while scanning.
        assertTrue(phone.find("iv_search", 0).getAnimation() instanceof RotateAnimation);
        shows(ROW_B + "Connect");

        // With the adapter off, checkPermission stops at the Bluetooth gate and asks for it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BlueSearchActivity scan = (BlueSearchActivity) phone.current();
        scan.checkPermission();
        shows("[dialog]\ntv_content: Please turn on Bluetooth.\ntv_cancel: Cancel\ntv_sure: OK");
        phone.tap("tv_cancel");
        // Cancelling keeps the list and explains with a toast that the app cannot work.
        shows("tv_btn: Connect\n[toast] Permission not granted, the app cannot work without it.");

        scan.checkPermission();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Taking HEATER_A out of range means the fresh scan after returning from settings lists
        // only HEATER_B.
        HeaterStandIn.get(HEATER_A).setInRange(false);
        phone.tap("tv_sure"); // settings, back through request 1009: the chain passes and scans anew
        String shown = screen();
        assertFalse(shown, shown.contains("[dialog]") || shown.contains(HEATER_A));
        assertTrue(shown, shown.endsWith(ROW_B + "Connect"));
    }

    @Test
    public void listShowsHeatersStrongestFirstAndRefreshDropsTheLink() {
        // Device type 2 should give HEATER_A's row the water_machine icon, while HEATER_B's row
        // shows wind_machine.
        HeaterStandIn.get(HEATER_A).deviceType = 2;
        phone.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // two more advertisement rounds
        List<String> shown = phone.texts();
        // Rows after the Refresh label: -45 before -70, strongest first.
        assertEquals(Arrays.asList("tv_device_code: " + HEATER_B, "tv_rssi: -45db", "tv_btn: Connect",
                        "tv_device_code: " + HEATER_A, "tv_rssi: -70db", "tv_btn: Connect"),
                shown.subList(shown.indexOf("refresh: Refresh") + 1, shown.size()));
        assertEquals(R.drawable.wind_machine, drawn("iv_device_icon", 0));
        assertEquals(R.drawable.water_machine, drawn("iv_device_icon", 1));

        // Connects to the first row and cancels the password dialog; the link itself stays up.
        phone.tap("tv_btn").waitSeconds(1.3).tap("tv_cancel");
        assertTrue(heater().isConnected());
        HeaterStandIn.get(HEATER_A).setInRange(false);
        // Refresh disconnects and scans again, and with HEATER_A out of range only HEATER_B's row
        // returns.
        phone.tap("refresh");
        assertFalse(heater().isConnected());
        shows("refresh: Refresh\n" + ROW_B + "Connect\n[toast]");
    }

    @Test
    public void passwordDialogThenControlScreenAndAutoConnectOnNextLaunch() {
        phone.start();
        Activity scan = phone.current();
        phone.tap("tv_btn").waitSeconds(1.3);
        shows(ROW_B + "Connecting…", "tv_btn: Connect\n[dialog]\nDevice password\ntv_cancel: Cancel\ntv_sure: OK\n[toast] Wrong password");
        // Counts the password reads sent so far, to prove that a short entry sends none.
        int reads = frames(0x29, 0x0D, 0x5C).size();

        phone.set("et_pw", "1234567").tap("tv_sure").waitSeconds(0.3);
        // A seven-digit entry is refused on the phone with a toast and no frame.
        shows("[dialog]\nDevice password\net_pw: 1234567\ntv_cancel: Cancel\ntv_sure: OK\n[toast] Please enter an 8-digit password");
        assertEquals(reads, frames(0x29, 0x0D, 0x5C).size());

        phone.set("et_pw", "87654321").tap("tv_sure").waitSeconds(0.3);
        shows("tv_sure: OK\n[toast] Wrong password");

        phone.set("et_pw", heater().password).tap("tv_sure").waitSeconds(0.3);
        // The right password opens the control screen, sets the scan row to Connected and saves
        // the password under devicePw plus the address, which lets the next launch connect without
        // asking.
        assertTrue(phone.current() instanceof WindMachineActivity);
        assertEquals("Connected", ((TextView) scan.findViewById(R.id.tv_btn)).getText().toString());
        assertEquals(heater().password, SPUtils.getDevicePW("devicePw" + HEATER_B));

        relaunch().start().waitSeconds(1.3);
        assertTrue(phone.current() instanceof WindMachineActivity);
        assertTrue(heater().isConnected());
    }

    @Test
    public void linkWithoutPasswordIsDroppedAfter15Seconds() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        phone.start().tap("tv_btn").waitSeconds(0.3);
        // At 14.9 s on the test clock the link is still up and the row still reads Connecting…;
        // the next 100 ms reaches 15 s and drops it.
        clock.advanceTimeBy(14900, TimeUnit.MILLISECONDS);
        phone.waitSeconds(0.2);
        shows(ROW_B + "Connecting…");
        assertTrue(heater().isConnected());

        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        phone.waitSeconds(0.2);
        assertFalse(heater().isConnected());
        shows(ROW_B + "Connect\n");
    }

    private void shows(String... parts) {
        String shown = screen();
        for (String part : parts) {
            assertTrue(shown, shown.contains(part));
        }
    }
}
