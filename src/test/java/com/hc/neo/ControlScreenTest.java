package com.hc.neo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.hc.neo.activity.BlueSearchActivity;
import com.hc.neo.activity.DealMethodActivity;
import com.hc.neo.activity.WindMachineActivity;
import com.hc.neo.bean.TimerBean;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.event.CloseBleEvent;
import com.hc.neo.event.TimerSetEvent;
import com.hc.neo.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The control screen (and the link lost on the screens it opens), as a person uses it
 * against the heater stand-in; then the rules of its level bars and its next-timer choice.
 */
public class ControlScreenTest extends AppTest {

    @Test
    public void showsTheHeatersLiveStatus() {
        // Every reading is shown in °F and feet: -3 °C gives 26.6, rounded to 27; 150 °C gives
        // 302; 21 °C gives 69.8, rounded to 70; 250 m times 3.28084 gives 820.2, shown as 820ft.
        heater().roomTemp = -3;
        heater().flameTemp = 150;
        heater().voltage = 127;
        heater().warnState = 4;
        heater().runState = 2;
        heater().altitude = 250;
        heater().setRunType = 2;
        heater().setT = 21;
        heater().sysAutoStart = 1;
        heater().tUnit = 2;
        heater().altitudeUnit = 2;
        AppConstant.currentMac = heater().address;
        // One repeating entry, in use tomorrow, so tv_week names tomorrow with its on and off
        // times.
        SPUtils.setToggleConfigJson(new Gson().toJson(timers("06:15", "07:45", true, 1)));
        connected();
        waitFor("tv_altitude_read", "820ft");
        waitFor("tv_t", "27");
        assertEquals("\u2109", text("tv_t_unit"));
        assertEquals("302\u2109", text("tv_reserved_t_read"));
        assertEquals("70\u2109", text("tv_set_temperature"));
        // The progress bar keeps the Celsius value while the label shows °F, and 21 °C lights five
        // of the ten level bars.
        assertEquals(21, ((ProgressBar) phone.find("progressBar", 0)).getProgress());
        assertEquals(5, levelBars());
        assertEquals("3200", text("tv_speed_read"));
        // Voltage arrives in tenths of a volt: 127 reads 12.7V.
        assertEquals("12.7V", text("tv_power_voltage_read"));
        assertEquals("Running", text("tv_toggle_status"));
        assertEquals("E-03", text("tv_error_msg"));
        assertEquals(R.drawable.auto_open, drawn("iv_sys_auto", 0));
        // runState 2 is not ventilation (0xAB), so the wind icon stays closed.
        assertEquals(R.drawable.wind_close, drawn("iv_wind_mode", 0));
        assertEquals(dayName(1), text("tv_week"));
        assertEquals("06:15", text("tv_time_on"));
        assertEquals("07:45", text("tv_time_off"));
    }

    @Test
    public void powerTurnsTheHeaterOnAndOff() {
        connected();
        phone.tap("iv_toggle");
        waitFor("tv_operator_result", "Set successfully");
        // Exactly one 5A frame: the start is sent once, and 5C later stops the heater.
        assertEquals(1, frames(0xA5, 0x09, 0x01, 0x5A).size());
        waitFor("tv_toggle_status", "Running");
        assertTrue(phone.find("iv_toggle", 0).isSelected());
        waitFor("tv_operator_result", "");
        phone.tap("iv_toggle");
        waitFor("tv_toggle_status", "Off");
        assertEquals(1, frames(0xA5, 0x09, 0x01, 0x5C).size());
        assertEquals(0, heater().runState);
    }

    @Test
    public void modeSwitchesBetweenAutoAndManual() {
        heater().setRunType = 2;
        heater().sysAutoStart = 1;
        connected();
        assertEquals(R.drawable.auto_open, drawn("iv_sys_auto", 0));
        phone.tap("ll_mul_control_t");
        // The byte after 51 carries the mode, 01 manual and 02 automatic, and the next one the set
        // temperature, 20 here.
        assertTrue(waitUntil(() -> frames(0xA5, 0x09, 0x01, 0x51, 0x01, 20).size() == 1));
        assertEquals("Manual", text("tv_mode"));
        assertEquals(R.drawable.mu_mode, drawn("iv_mul_control_t", 0));
        assertEquals(R.drawable.auto_gray, drawn("iv_auto_control_t", 0));
        // Choosing manual also shows auto-start as off, although the heater reported sysAutoStart
        // 1.
        assertEquals(R.drawable.auto_close, drawn("iv_sys_auto", 0));
        phone.tap("ll_auto_control_t");
        assertTrue(waitUntil(() -> frames(0xA5, 0x09, 0x01, 0x51, 0x02, 20).size() == 1));
        assertEquals("Automatic", text("tv_mode"));
        assertEquals(R.drawable.auto_mode, drawn("iv_auto_control_t", 0));
        assertEquals(R.drawable.mul_gray, drawn("iv_mul_control_t", 0));
    }

    @Test
    public void setTemperatureStepsWithinTheLimitsAndSendsOnceAfterABurst() {
        heater().heatResetT = 20;
        heater().heatStopT = 27;
        heater().setT = 22;
        connected();
        // In manual mode each click adds 3 within heatResetT 20 to heatStopT 27: 22 gives 25, and
        // the next 28 is held at 27.
        phone.find("iv_add", 0).performClick();
        assertEquals("25\u2103", text("tv_set_temperature"));
        phone.find("iv_add", 0).performClick();
        phone.find("iv_add", 0).performClick();
        assertEquals("27\u2103", text("tv_set_temperature"));
        // Clicks are gathered: after 0.6 s without one, a single 51 frame goes out with the last
        // value, 27.
        phone.waitSeconds(0.6);
        assertEquals(1, frames(0xA5, 0x09, 0x01, 0x51).size());
        assertEquals(1, frames(0xA5, 0x09, 0x01, 0x51, 0x01, 27).size());
        phone.tap("ll_auto_control_t");
        assertTrue(waitUntil(() -> frames(0xA5, 0x09, 0x01, 0x51, 0x02).size() == 1));
        phone.waitSeconds(0.2);
        // In automatic mode each click takes off 1, and values below heatResetT are held at 20: 26
        // down to 20, then 19 stays 20.
        for (int t = 26; t >= 19; t--) {
            phone.find("iv_reduce", 0).performClick();
            assertEquals(Math.max(20, t) + "\u2103", text("tv_set_temperature"));
        }
        phone.waitSeconds(0.6);
        // Three 51 frames in all: the manual burst, the switch to automatic and this burst, sent
        // once with 20.
        assertEquals(3, frames(0xA5, 0x09, 0x01, 0x51).size());
        assertEquals(1, frames(0xA5, 0x09, 0x01, 0x51, 0x02, 20).size());
    }

    @Test
    public void ventilationStartsOnlyWhileTheHeaterIsOff() {
        heater().runState = 2;
        connected();
        waitFor("tv_toggle_status", "Running");
        // While the heater runs, the wind key sends nothing within half a second.
        phone.tap("ll_wind_mode").waitSeconds(0.5);
        assertEquals(0, frames(0xA5, 0x09, 0x01, 0xAB).size());
        phone.tap("iv_toggle");
        waitFor("tv_toggle_status", "Off");
        phone.tap("ll_wind_mode");
        assertTrue(waitUntil(() -> heater().runState == 0xAB));
        assertEquals(1, frames(0xA5, 0x09, 0x01, 0xAB).size());
        assertTrue(waitUntil(() -> drawn("iv_wind_mode", 0) == R.drawable.wind_open));
    }

    @Test
    public void autoStartIsFlippedInTheConfigFrame() {
        heater().setRunType = 2;
        connected();
        assertEquals(R.drawable.auto_close, drawn("iv_sys_auto", 0));
        phone.tap("fl_sys_auto");
        // The icon changes on the tap itself, before any reply from the heater.
        assertEquals(R.drawable.auto_open, drawn("iv_sys_auto", 0));
        assertTrue(waitUntil(() -> heater().sysAutoStart == 1));
        List<byte[]> sent = frames(0x26, 0x12);
        assertEquals(1, sent.size());
        // The first 18 bytes of the single 26 12 frame are compared whole, so every other config
        // value sent with it must match as well.
        assertArrayEquals(new byte[]{0x26, 0x12, 1, 1, 8, 35, 15, 50, 0x07, 0x08, 0x11, (byte) 0x94, 3, 1, 1, 3, 1, 1},
                Arrays.copyOf(sent.get(0), 18));
    }

    @Test
    public void instructionsShowTheImageOfTheLanguage() {
        SPUtils.setLanguage("de");
        connected();
        phone.tap("iv_go_dq");
        assertTrue(phone.current() instanceof DealMethodActivity);
        // The language stored before start picks the instructions image: de gives de_lan.
        assertEquals(R.drawable.de_lan, drawn("photoView", 0));
        phone.tap("iv_back");
        assertTrue(phone.current() instanceof WindMachineActivity);
        assertTrue(heater().isConnected());
    }

    @Test
    public void exitAndBackCloseTheScreenAndDropTheLink() {
        // Exit and the back key each return to the scan screen and drop the link; the row then
        // shows the rssi set after connecting, so the list was scanned again.
        connected();
        heater().rssi = -40;
        phone.tap("tv_exit").waitSeconds(1);
        assertTrue(phone.current() instanceof BlueSearchActivity);
        assertFalse(heater().isConnected());
        assertTrue(screen().contains("tv_device_code: 00:11:22:33:44:03\ntv_rssi: -40db\ntv_btn: Connect"));
        phone.tap("tv_btn").waitSeconds(2.5);
        assertTrue(phone.current() instanceof WindMachineActivity);
        heater().rssi = -35;
        phone.back().waitSeconds(1);
        assertTrue(phone.current() instanceof BlueSearchActivity);
        assertFalse(heater().isConnected());
        assertTrue(screen().contains("tv_device_code: 00:11:22:33:44:03\ntv_rssi: -35db\ntv_btn: Connect"));

        phone.tap("tv_btn").waitSeconds(2.5); // a close request while the scan screen is behind
        EventBus.getDefault().post(new CloseBleEvent());
        phone.waitSeconds(1);
        assertFalse(heater().isConnected());
    }

    @Test
    public void linkLostOnTheControlScreen() {
        connected();
        loseLinkAndGoBack();
    }

    @Test
    public void linkLostOnTheSettingsScreen() {
        // The same loss, with the settings screen in front of the control screen.
        connected().tap("iv_setting");
        loseLinkAndGoBack();
    }

    @Test
    public void linkLostOnTheTimerScreen() {
        connected().tap("ll_center_three");
        loseLinkAndGoBack();
    }

    /** The heater goes out of range: the dialog, then its button leads back to a new scan. */
    private void loseLinkAndGoBack() {
        // Out of range, the heater stops answering, and the dialog must appear over whichever
        // screen is in front.
        heater().setInRange(false);
        assertTrue(waitUntil(() -> screen().contains("[dialog]\ntv_title: Connection lost\n"
                + "tv_content: Please go back and connect to the heater again.\ntv_sure: OK")));
        phone.tap("tv_sure").waitSeconds(0.5);
        // The new scan lists other heaters, such as 44:01, but not the lost one, 44:03, which is
        // still out of range.
        assertTrue(phone.current() instanceof BlueSearchActivity);
        assertTrue(screen().contains("tv_device_code: 00:11:22:33:44:01"));
        assertFalse(screen().contains("00:11:22:33:44:03"));
    }

    // Rules of the control screen: the level bars and the choice of the timer entry shown.

    @Test
    public void levelBarsFollowTheSetTemperatureInStepsOfThree() {
        // With heatResetT 5, each step of 3 above it adds a bar: 8 gives 1, 11 gives 2, up to 35
        // giving 10.
        heater().heatResetT = 5;
        heater().setT = 35;
        connected();
        waitFor("tv_set_temperature", "35\u2103");
        assertEquals(10, levelBars());
        // A set value equal to heatResetT, 5 here, still shows all ten bars.
        heater().setT = 5;
        waitFor("tv_set_temperature", "5\u2103");
        assertEquals(10, levelBars());
        for (int level = 1; level <= 10; level++) {
            phone.find("iv_add", 0).performClick();
            assertEquals((5 + 3 * level) + "\u2103", text("tv_set_temperature"));
            assertEquals(level, levelBars());
        }
        // In automatic mode the click takes off 1: 35 becomes 34, which shows 9 bars.
        phone.tap("ll_auto_control_t").find("iv_reduce", 0).performClick();
        assertEquals(9, levelBars());
    }

    @Test
    public void nextTimerEntryIsTodaysLaterThisWeekOrAfterTheWeekWraps() throws InterruptedException {
        // Today's 00:00-23:59 entry is still ahead only before 23:59: near midnight, wait for the new day.
        while (LocalTime.now().isAfter(LocalTime.of(23, 58))) {
            Thread.sleep(1000);
        }
        connected();
        // One-off entries, today and in three days, from 00:00 to 23:59: today's is still ahead,
        // so it is shown.
        List<TimerBean> week = timers("00:00", "23:59", false, 0, 3);
        show(week);
        assertEquals(dayName(0) + " 00:00 23:59", text("tv_week") + " " + text("tv_time_on") + " " + text("tv_time_off"));
        // Index today() - 1 is today's entry, since the list starts at Monday (1); an off time of
        // 00:00 puts it behind, so the entry in three days is shown.
        week.get(today() - 1).turnOffTime = "00:00";
        show(week);
        assertEquals(dayName(3), text("tv_week"));
        // The passed one-off entry is switched off in the stored list, while the later one stays
        // in use.
        List<TimerBean> stored = Arrays.asList(new Gson().fromJson(SPUtils.getToggleConfigJson(), TimerBean[].class));
        assertFalse(stored.get(today() - 1).isUse);
        assertTrue(stored.get(dayOf(3) - 1).isUse);
        List<TimerBean> repeating = timers("00:00", "23:59", true, 0, 3);
        show(repeating);
        repeating.get(today() - 1).turnOffTime = "00:00";
        // With repeating entries nothing is written: the stored text cleared here is still empty
        // after the next entry is chosen.
        SPUtils.setToggleConfigJson("");
        show(repeating);
        assertEquals(dayName(3), text("tv_week"));
        assertEquals("", SPUtils.getToggleConfigJson());
        // Yesterday's entry is skipped for the nearest later one: tomorrow wins over the day
        // after.
        show(timers("06:00", "07:00", true, -1, 1, 2));
        assertEquals(dayName(1), text("tv_week"));
        // With only past days in use the week wraps: two days ago comes round in five days, before
        // yesterday in six.
        show(timers("06:00", "07:00", true, -1, -2));
        assertEquals(dayName(5), text("tv_week"));
    }

    /** Seven entries, Monday first, in use on the days this many days from today. */
    private static List<TimerBean> timers(String on, String off, boolean repeat, int... daysFromToday) {
        List<TimerBean> week = new ArrayList<>();
        // weekIndex runs 1 to 7 like DayOfWeek values; each offset, negative ones too, marks the
        // weekday it lands on, and |= lets several offsets mark days.
        for (int day = 1; day <= 7; day++) {
            TimerBean entry = new TimerBean();
            entry.weekIndex = day;
            entry.turnOnTime = on;
            entry.turnOffTime = off;
            entry.isRepeat = repeat;
            for (int n : daysFromToday) {
                entry.isUse |= dayOf(n) == day;
            }
            week.add(entry);
        }
        return week;
    }

    private static void show(List<TimerBean> week) {
        EventBus.getDefault().post(new TimerSetEvent(week));
    }

    private static int today() {
        return dayOf(0);
    }

    private static int dayOf(int daysFromToday) {
        // ISO weekday of the date that many days away, 1 Monday to 7 Sunday: -1 on a Monday gives
        // 7.
        return LocalDate.now().plusDays(daysFromToday).getDayOfWeek().getValue();
    }

    private static String dayName(int daysFromToday) {
        // English full names, since tv_week is compared with them.
        return DayOfWeek.of(dayOf(daysFromToday)).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    private int levelBars() {
        int shown = 0;
        // Counts the ten level images whose ids are looked up by name; isShown is true only when
        // the view and all its parents are visible.
        for (String n : new String[]{"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"}) {
            shown += phone.current().findViewById(phone.current().getResources()
                    .getIdentifier("iv_" + n + "_level", "id", phone.current().getPackageName())).isShown() ? 1 : 0;
        }
        return shown;
    }
}
