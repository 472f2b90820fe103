/*
 * Tests the settings screen reached from the control screen. It covers board info that refreshes
 * while open, sections that fold, unit and voice choices sent as 0x28 0x0C frames, and an advanced
 * section behind password 9009. It also covers pickers and checked number inputs sent as 0x26 0x12
 * config frames, oil reset and cleaning sent as 0xA5 0x09 commands, the saved language, and the
 * rule that a config frame changes only its own field. settings and advanced open the screen and
 * unlock the advanced section. config and selected read back the last config frame's bytes and a
 * view's selected state.
 */
package com.hc.neo;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.hc.neo.activity.DealMethodActivity;
import com.hc.neo.activity.WindMachineConfigActivity;
import com.hc.neo.host.Phone;
import com.hc.neo.util.DataConvertUtil;
import com.hc.neo.util.SPUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The settings screen and the config frame rule. */
public class SettingsScreenTest extends AppTest {

    /** The settings screen once it shows the board info it read on opening. */
    private Phone settings() {
        // Waiting for an ignition count of 12 makes sure the board info has arrived before a test
        // taps anything.
        connected().tap("iv_setting");
        waitFor("tv_fire_num", "12");
        return phone;
    }

    private Phone advanced() {
        // Opens the advanced section with 9009, the password advancedParametersNeedPassword9009
        // shows is accepted.
        return settings().tap("iv_advance_params_toggle").set("et_input", "9009").tap("tv_sure");
    }

    private String str(int id) {
        return phone.current().getString(id);
    }

    /** The last 0x26 config frame's byte at i. */
    private int config(int i) {
        List<byte[]> sent = frames(0x26, 0x12);
        // Masking with 0xFF reads bytes as 0..255, so for example 0x94 reads as 148 rather than
        // -108.
        return sent.get(sent.size() - 1)[i] & 0xFF;
    }

    private boolean selected(String idName) {
        return phone.find(idName, 0).isSelected();
    }

    @Test
    public void systemInfoIsRefreshedAndSectionsFold() {
        settings();
        String shown = screen();
        assertThat(shown, containsString("tv_main_board_sn: 2401000000000003"));
        assertThat(shown, containsString("tv_run_total_time: 2h 5min"));
        assertThat(shown, containsString("tv_fire_num: 12"));
        assertThat(shown, containsString("tv_oil_surplus: 80%"));
        heater().runMinutes = 61;
        heater().ignitions = 13;
        // Waiting for 13 shows the screen reads the board again while it stays open; 61 minutes
        // then shows as 1h 1min.
        waitFor("tv_fire_num", "13");
        assertThat(screen(), containsString("tv_run_total_time: 1h 1min\nIgnition count\ntv_fire_num: 13"));

        // Each tap toggles its section: the first round hides system info and units and opens the
        // language list, and the second round reverses all three.
        phone.tap("ll_system_info_top").tap("ll_unit_top").tap("ll_language_change");
        shown = screen();
        assertThat(shown, not(containsString("tv_fire_num")));
        assertThat(shown, not(containsString("tv_c:")));
        assertThat(shown, containsString("tv_str: English"));
        phone.tap("ll_system_info_top").tap("ll_unit_top").tap("ll_language_change");
        shown = screen();
        assertThat(shown, containsString("tv_fire_num: 13"));
        assertThat(shown, containsString("tv_c:"));
        assertThat(shown, not(containsString("tv_str:")));
    }

    @Test
    public void unitsAreSentAndTheControlScreenFollows() {
        // tv_f picks Fahrenheit and iv_ft picks feet, and the last 0x28 0x0C frame carries 2 in
        // both byte 3 and byte 4.
        settings().tap("tv_f").tap("iv_ft").waitSeconds(0.5);
        List<byte[]> sent = frames(0x28, 0x0C);
        assertEquals(2, sent.get(sent.size() - 1)[3]);
        assertEquals(2, sent.get(sent.size() - 1)[4]);
        assertTrue(selected("iv_f") && !selected("iv_c") && selected("iv_ft") && !selected("iv_m"));
        assertThat(screen(), containsString("[toast] toast_text: " + str(R.string.set_success)));

        phone.back();
        String shown = screen();
        // Back on the control screen values follow the new units, e.g. a 20 C set point shows 68℉
        // and 120 m shows 394ft.
        assertThat(shown, containsString("tv_t: 64\ntv_t_unit: ℉"));
        assertThat(shown, containsString("tv_set_temperature: 68℉"));
        assertThat(shown, containsString("tv_reserved_t_read: 77℉"));
        assertThat(shown, containsString("tv_altitude_read: 394ft"));
    }

    @Test
    public void voicePromptToggles() {
        settings().tap("iv_voice_toggle").waitSeconds(0.5);
        // Byte 6 is the voice flag: the first tap sends 0 and the second sends 1, which the heater
        // keeps.
        assertEquals(0, frames(0x28, 0x0C).get(0)[6]);
        assertFalse(selected("iv_voice_toggle"));
        phone.tap("iv_voice_toggle").waitSeconds(0.5);
        assertEquals(1, frames(0x28, 0x0C).get(1)[6]);
        assertTrue(selected("iv_voice_toggle"));
        assertEquals(1, heater().voiceToggle);
    }

    @Test
    public void advancedParametersNeedPassword9009() {
        // An empty entry gets the input prompt; 9008 keeps the dialog with pw_error; only 9009
        // shows the advanced rows, and the toggle hides them again.
        settings().tap("iv_advance_params_toggle").tap("tv_sure");
        assertThat(screen(), containsString("[toast] " + str(R.string.input_p)));
        phone.set("et_input", "9008").tap("tv_sure");
        String shown = screen();
        assertThat(shown, containsString("[dialog]\ntv_title: " + str(R.string.input_p_str1)));
        assertThat(shown, containsString("[toast] toast_text: " + str(R.string.pw_error)));
        assertThat(shown, not(containsString("iv_oil_type")));
        phone.set("et_input", "9009").tap("tv_sure");
        shown = screen();
        assertThat(shown, not(containsString("[dialog]")));
        assertThat(shown, containsString("iv_max_heat_mode"));
        phone.tap("iv_advance_params_toggle");
        assertThat(screen(), not(containsString("iv_oil_type")));
    }

    @Test
    public void pickersSendTheirCodes() {
        advanced();
        // Each row holds the view, the option text picked, the config byte index and the expected
        // code. Oil type option 1 goes out as 2 at byte 3, and plug power 5 as 6 at byte 12, while
        // tank and pump send their option as is.
        Object[][] pickers = {{"iv_oil_type", "1", 3, 2}, {"iv_ignition_plug_power", "5", 12, 6},
                {"iv_oil_tank", "0", 15, 0}, {"iv_oil_pump", "3", 16, 3}};
        for (Object[] picker : pickers) {
            phone.tap((String) picker[0]).set("options1", (String) picker[1]).tap("tv_sure").waitSeconds(0.5);
            assertEquals(picker[0].toString(), picker[3], config((Integer) picker[2]));
        }
        assertEquals(4, frames(0x26, 0x12).size());
        // Cancel sends no frame, so the count stays at four.
        phone.tap("iv_oil_type").set("options1", "1").tap("tv_cancel").waitSeconds(0.5);
        assertEquals(4, frames(0x26, 0x12).size());
        waitFor("tv_oil_pump", "32 mL");
        String shown = screen();
        assertThat(shown, containsString("tv_oil_pump: 32 mL"));
        assertThat(shown, containsString("[toast] toast_text: " + str(R.string.set_success)));
    }

    @Test
    public void numbersAreCheckedThenSent() {
        advanced();
        // Each row holds the view, a refused entry, its error string, an accepted entry, the byte
        // index and the value sent. Oil amounts go out in tenths in one byte (9 → 90, 0.8 → 8),
        // and fan speeds as two bytes, high first (5000 = 0x13 0x88).
        Object[][] inputs = {{"iv_max_oil", "2.4", R.string.input_str_19, "9", 7, 90},
                {"iv_min_oil", "3.6", R.string.input_str_13, "0.8", 6, 8},
                {"iv_min_fan", "1299", R.string.input_str_17, "1300", 8, 1300},
                {"iv_max_fan", "4k", R.string.input_str_18, "5000", 10, 5000}};
        for (Object[] input : inputs) {
            phone.tap((String) input[0]).set("et_input", (String) input[1]).tap("tv_sure");
            assertThat(screen(), containsString("[toast] toast_text: " + str((Integer) input[2])));
            phone.set("et_input", (String) input[3]).tap("tv_sure").waitSeconds(0.5);
            assertThat(screen(), not(containsString("[dialog]")));
            int at = (Integer) input[4];
            // Fan rows join bytes at and at+1 big-endian; the oil rows read a single byte.
            int sent = input[0].toString().endsWith("fan") ? config(at) << 8 | config(at + 1) : config(at);
            assertEquals(input[0].toString(), input[5], sent);
        }
        assertEquals(4, frames(0x26, 0x12).size());
    }

    @Test
    public void oilResetCleaningAndMaxHeat() {
        // With runState 2 the cleaning tap sends nothing; once runState is 0 it sends one 0xA1
        // command.
        heater().runState = 2;
        advanced().waitSeconds(0.5).tap("iv_cleaning_mode").waitSeconds(0.5);
        assertTrue(frames(0xA5, 0x09, 0x01, 0xA1).isEmpty());

        heater().runState = 0;
        phone.tap("iv_oil_reset");
        assertThat(screen(), containsString("[dialog]\ntv_content: " + str(R.string.reset_oil_tip)));
        phone.tap("tv_sure");
        // The reset asks first, then sends a single 0x50 command, and the screen reads 100%.
        waitFor("tv_oil_surplus", "100%");
        assertEquals(1, frames(0xA5, 0x09, 0x01, 0x50).size());
        String shown = screen();
        assertThat(shown, containsString("tv_oil_surplus: 100%"));
        assertThat(shown, containsString("[toast] toast_text: " + str(R.string.set_success)));

        phone.tap("iv_cleaning_mode").waitSeconds(1.3);
        assertEquals(1, frames(0xA5, 0x09, 0x01, 0xA1).size());
        assertTrue(selected("iv_cleaning_mode"));
        assertThat(screen(), containsString("[toast] toast_text: " + str(R.string.set_success)));

        // Max heat writes 2 to config byte 13 when turned on and 1 when turned off.
        phone.tap("iv_max_heat_mode").waitSeconds(0.5);
        assertEquals(2, config(13));
        assertTrue(selected("iv_max_heat_mode"));
        phone.tap("iv_max_heat_mode").waitSeconds(0.5);
        assertEquals(1, config(13));
        assertFalse(selected("iv_max_heat_mode"));
        assertThat(screen(), containsString("[toast] toast_text: " + str(R.string.set_success)));
    }

    @Test
    public void languageIsSavedAndFollowedByTheScreens() {
        settings().tap("ll_language_change");
        // The second language row starts selected; choosing the first saves zh and redraws the
        // screen in Chinese at once.
        assertTrue(phone.find("iv_check", 1).isSelected());
        phone.tap("iv_check", 0);
        assertEquals("zh", SPUtils.getLanguage());
        assertThat(screen(), containsString("参数设置"));
        phone.tap("ll_language_change");
        assertTrue(phone.find("iv_check", 0).isSelected());
        assertFalse(phone.find("iv_check", 1).isSelected());

        phone.back();
        assertThat(screen(), containsString("iv_go_dq: 解决方案"));
        phone.tap("iv_go_dq");
        assertTrue(phone.current() instanceof DealMethodActivity);
        // The solutions screen follows the language with the zh_lan image.
        assertEquals(R.drawable.zh_lan, drawn("photoView", 0));
    }

    /** setWaterConfigData: the frame keeps every field read from the board but the one of its type. */
    @Test
    public void configFrameChangesOnlyTheFieldOfItsType() {
        settings();
        WindMachineConfigActivity screen = (WindMachineConfigActivity) phone.current();
        // The byte each type writes, or -1 where a type changes none of the first 18. Types 6 and
        // 7 are two-byte fields, high byte first, so 0x99 goes in as 0x00 0x99.
        int[] offsets = {-1, 3, 4, 5, 6, 7, 8, 10, 12, -1, -1, 15, 16, 13};
        for (int type = 0; type < offsets.length; type++) {
            // Every type gets the same value 0x99, so a byte other than the type's own that
            // differs from the board's values would show up against base.
            screen.setWaterConfigData(0x99, type);
        }
        phone.waitSeconds(2);
        List<byte[]> sent = frames(0x26, 0x12);
        assertEquals(offsets.length, sent.size());
        // Type 0 changes nothing, so its frame is the board's config: limits 8..35, then 15 and
        // 50, fans 0x0708 = 1800 and 0x1194 = 4500.
        byte[] base = Arrays.copyOf(sent.get(0), 18);
        assertArrayEquals(new byte[]{0x26, 0x12, 1, 1, 8, 35, 15, 50, 0x07, 0x08, 0x11, (byte) 0x94, 3, 1, 0, 3, 1, 1}, base);
        for (int type = 0; type < offsets.length; type++) {
            byte[] frame = sent.get(type);
            byte[] expected = base.clone();
            if (type == 6 || type == 7) {
                expected[offsets[type]] = 0;
                expected[offsets[type] + 1] = (byte) 0x99;
            } else if (offsets[type] >= 0) {
                expected[offsets[type]] = (byte) 0x99;
            }
            assertArrayEquals("type " + type, expected, Arrays.copyOf(frame, 18));
            // Bytes 18 and 19 must be the CRC of the 18 expected bytes, so each frame's checksum
            // follows its edited field.
            assertArrayEquals(DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(expected)), Arrays.copyOfRange(frame, 18, 20));
        }
    }
}
