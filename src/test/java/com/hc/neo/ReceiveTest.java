/*
 * Feeds hex strings straight into BlueSearchActivity.receive and checks what it stores in
 * AppConstant and SPUtils and which ResponseEvent types it posts. listen starts the app and
 * registers this class with EventBus before each test, and stopListening unregisters it after.
 * Because of that, events holds only the current test's posts, in order. The cases are each frame
 * kind, frames split across calls with a dropped buffer after bad lengths, and the eight-digit
 * password check on config frames.
 */
package com.hc.neo;

import static com.inuker.bluetooth.library.HeaterStandIn.HEATER_B;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hc.neo.activity.BlueSearchActivity;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.event.ResponseEvent;
import com.hc.neo.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** BlueSearchActivity.receive: the hex text of the heater's notifications into AppConstant. */
public class ReceiveTest extends AppTest {
    /** Config, device type 0 (opens no control screen), limits 8..35 C, fans 1800..4500, then the echoed password. */
    private static final String CONFIG = "5c13" + "00" + "01" + "08" + "23" + "0f" + "32" + "0708" + "1194" + "03" + "01" + "00" + "03" + "01";
    /** Run data: state 2, warning 3, 12.4 V, 3200 RPM, set 20, oil 80 %, flame -12, altitude 120, run type 2, reserved -10. */
    private static final String RUN = "5a22" + "01" + "02" + "03" + "007c" + "0c80" + "0000" + "0000" + "0000" + "14" + "00" + "50"
            + "fff4" + "0000" + "0000" + "0000" + "00" + "00" + "00000000" + "0078" + "02" + "f6";
    /** Settings: run 5A, run type 0, set 40 C, altitude 120. */
    private static final String SETTINGS = "a506" + "01" + "5a" + "00" + "28" + "0078";
    /**
     * ResponseEvent types in posting order. The tests expect 1 for config, 2 for settings, 3 for
     * run data and 4 for board info.
     */
    private final List<Integer> events = new ArrayList<>();
    private BlueSearchActivity scan;

    @Before
    public void listen() {
        phone.start();
        scan = (BlueSearchActivity) phone.current();
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onResponse(ResponseEvent event) {
        events.add(event.type);
    }

    @Test
    public void eachMessageKind() {
        scan.receive(CONFIG + "05f5e100"); // 100000000 passes whatever was entered
        assertEquals("100000000", SPUtils.getDevicePW("devicePw" + HEATER_B));
        assertEquals(4500, AppConstant.maxFanRead);
        assertEquals(1, AppConstant.oilFlowRead);
        scan.receive(SETTINGS);
        // The settings frame asks for 40 C, but 35, the config's upper limit, is what is read
        // back, and its run type 0 reads back as 1.
        assertEquals(35, AppConstant.setTRead);
        assertEquals(1, AppConstant.setRunTypeRead);
        scan.receive(RUN);
        assertEquals(2, AppConstant.warnStateRead);
        // 0x007c is 124, so 12.4 V is kept in tenths.
        assertEquals(124, AppConstant.powerVoltageRead);
        assertEquals(3200, AppConstant.speedRead);
        assertEquals(80, AppConstant.residueOilRead);
        // 0xfff4 read as a signed 16-bit value gives -12, and the reserved byte 0xf6 read as a
        // signed byte gives -10.
        assertEquals(-12, AppConstant.fireTRead);
        assertEquals(120, AppConstant.altitudeRead);
        assertEquals(-10, AppConstant.reservedTRead);
        // Board info: 0x0001e240 = 123456 run time and 0x000c = 12 ignitions; the serial's hex
        // comes back in upper case.
        scan.receive("5d13" + "01" + "240100000000abcd" + "0001e240" + "000c" + "02" + "02" + "03" + "01");
        assertEquals("240100000000ABCD", AppConstant.serialNumber);
        assertEquals(123456, AppConstant.runTimeRead);
        assertEquals(12, AppConstant.fireNum);
        assertEquals(2, AppConstant.tUnit);
        assertEquals(3, AppConstant.language);
        assertEquals(Arrays.asList(1, 2, 3, 4), events);
    }

    @Test
    public void framesInPieces() {
        // RUN is 72 hex characters (2 header bytes plus 0x22 = 34), so the first 40 are one
        // 20-byte piece, and nothing is posted until the rest arrives.
        scan.receive(RUN.substring(0, 40));
        scan.receive(RUN.substring(40));
        assertEquals(Arrays.asList(3), events);
        assertEquals(-12, AppConstant.fireTRead);

        scan.receive(SETTINGS.substring(0, 10));
        scan.receive("ff00"); // a second bad length in a row: the buffer is dropped
        scan.receive(SETTINGS);
        // Only one settings event appears: the partial frame went with the dropped buffer, and the
        // full frame after it parses from an empty buffer.
        assertEquals(Arrays.asList(3, 2), events);
    }

    @Test
    public void passwordIsPaddedToEightDigits() {
        // The echoed password 0x000004d2 is 1234, and it is compared as the eight digits 00001234,
        // so the entry "1234" does not match.
        AppConstant.inputDevicePw = "1234";
        scan.receive(CONFIG + "000004d2");
        String shown = screen();
        assertTrue(shown, shown.contains("[dialog]\nDevice password") && shown.endsWith("[toast] Wrong password"));
        // A rejected password posts no config event and leaves the password dialog open with a
        // toast.
        assertTrue(events.isEmpty());

        AppConstant.inputDevicePw = "00001234";
        scan.receive(CONFIG + "000004d2");
        assertEquals(Arrays.asList(1), events);
        // The padded form is what gets saved for the device.
        assertEquals("00001234", SPUtils.getDevicePW("devicePw" + HEATER_B));
        assertFalse(screen().contains("[dialog]"));
    }
}
