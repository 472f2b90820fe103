/*
 * Tests the weekly timer screen. The times picked per day go out as one 33-byte 0x25 0x1F frame,
 * which slot reads back from heater().timer. The entries are kept for the device across launches
 * and are not shown when another heater is connected. Each day takes four bytes, a 16-bit on slot
 * and a 16-bit off slot, high byte first. pickTime sets the hour and minute wheels for a row's
 * field and confirms.
 */
package com.hc.neo;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.hc.neo.host.Phone;
import com.inuker.bluetooth.library.HeaterStandIn;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

/** The timer screen and its 16-bit slot encoding. */
public class TimerScreenTest extends AppTest {

    private Phone pickTime(String field, int row, int hour, int minute) {
        return phone.tap(field, row).set("hour", "" + hour).set("min", "" + minute).tap("iv_sure");
    }

    /** The heater's on (0) or off (1) slot of a day, from the last timer frame it took. */
    private int slot(int day, int onOff) {
        byte[] timer = heater().timer;
        // Day d's on slot is bytes 4d..4d+1 and its off slot 4d+2..4d+3, e.g. day 1 off is bytes 6
        // and 7.
        return (timer[day * 4 + onOff * 2] & 0xFF) << 8 | (timer[day * 4 + onOff * 2 + 1] & 0xFF);
    }

    @Test
    public void weeklyTimerIsSentKeptPerDeviceAndShown() {
        // a day other than today among the rows on screen, so it is the next active entry
        int row = LocalDate.now().getDayOfWeek().getValue() == 1 ? 1 : 0;
        connected().tap("ll_center_three");
        pickTime("tv_turn_on_time", row, 21, 30);
        pickTime("tv_turn_off_time", row, 22, 45).tap("iv_use", row).tap("tv_timer_set").waitSeconds(0.5);
        assertEquals(1, frames(0x25, 0x1F).size());
        // 21:30 is 1290 minutes; with the use bit it becomes 0x8000 + 0x050A = 0x850A.
        assertEquals(0x8000 + 21 * 60 + 30, slot(row, 0));
        assertEquals(0x8000 + 22 * 60 + 45, slot(row, 1));
        String entry = "tv_week: " + phone.current().getString(row == 0 ? R.string.one_day : R.string.two_day)
                + "\ntv_time_on: 21:30\ntv_time_off: 22:45";
        phone.back();
        assertThat(screen(), containsString(entry));

        // After a relaunch the entry comes back from what was saved for this device.
        relaunch().start();
        waitFor("tv_time_on", "21:30");
        assertThat(screen(), containsString(entry));
        phone.tap("ll_center_three");
        assertThat(screen(), containsString("tv_turn_on_time: 21:30"));
        assertTrue(phone.find("iv_use", row).isSelected());

        relaunch();
        // With this heater out of range the app connects to HEATER_A, whose timer screen shows
        // none of these times.
        heater().setInRange(false);
        phone.start().waitSeconds(0.5).tap("tv_btn").waitSeconds(2.5)
                .set("et_pw", HeaterStandIn.get(HeaterStandIn.HEATER_A).password).tap("tv_sure").waitSeconds(2.5)
                .tap("ll_center_three");
        assertThat(screen(), not(containsString("tv_turn_on_time")));
        assertFalse(phone.find("iv_use", row).isSelected());
    }

    /** Minutes since midnight in bits 0-13, repeat bit 14, use bit 15; a day without times sends its flags. */
    @Test
    public void slotsEncodeMinutesRepeatAndUse() {
        connected().tap("ll_center_three");
        // Row 0 gets on 07:05 with repeat and use; row 1 gets only off 10:30 with use; row 2 gets
        // on 00:00 and off 23:00 with repeat only.
        pickTime("tv_turn_on_time", 0, 7, 5).tap("iv_repeat", 0).tap("iv_use", 0);
        pickTime("tv_turn_off_time", 1, 10, 30).tap("tv_use", 1);
        pickTime("tv_turn_on_time", 2, 0, 0).tap("iv_repeat", 2);
        pickTime("tv_turn_off_time", 2, 23, 0).tap("tv_timer_set").waitSeconds(0.5);
        List<byte[]> sent = frames(0x25, 0x1F);
        assertEquals(33, sent.get(0).length);
        assertEquals(0xC000 + 7 * 60 + 5, slot(0, 0));
        // Row 0's off time was never picked, so its slot holds just the flags 0xC000; row 2's
        // 00:00 is 0 minutes, so it is just 0x4000.
        assertEquals(0xC000, slot(0, 1));
        assertEquals(0x8000, slot(1, 0));
        assertEquals(0x8000 + 10 * 60 + 30, slot(1, 1));
        assertEquals(0x4000, slot(2, 0));
        assertEquals(0x4000 + 23 * 60, slot(2, 1));
        // Days 3 to 6 have nothing set and send zeros in both slots.
        for (int day = 3; day < 7; day++) {
            assertEquals(0, slot(day, 0) + slot(day, 1));
        }
    }
}
