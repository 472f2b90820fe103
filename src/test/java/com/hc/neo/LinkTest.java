/*
 * Exercises the Bluetooth link as the scan screen drives it. With a 23-byte MTU, replies arrive as
 * 20-byte notifications and must be joined before the screens can read them. A 33-byte timer
 * command posted on the EventBus must reach the heater whole. A link lost after connecting is
 * relinked by itself if the heater comes back at once; if not, it ends in a Connection lost dialog
 * and is not tried again.
 */
package com.hc.neo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hc.neo.activity.BlueSearchActivity;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.event.CommandEvent;
import com.hc.neo.util.DataConvertUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;

/** The scan screen as the link of the other screens. */
public class LinkTest extends AppTest {
    @Test
    public void repliesInPiecesAreParsedAndLongCommandsGoOutInChunks() {
        heater().maxMtu = 23; // answers come in 20-byte notifications
        heater().flameTemp = -12;
        heater().roomTemp = 17;
        connected();
        String shown = screen();
        assertTrue(shown, shown.contains("tv_t: 17\n") && shown.contains("tv_reserved_t_read: -12℃")
                && shown.contains("tv_set_temperature: 20℃"));
        assertEquals(4500, AppConstant.maxFanRead);

        // Frame layout: header 0x25 0x1F, payload bytes 2..29, byte 30 left zero, then the CRC of
        // the first 31 bytes in 31..32. At 33 bytes it is longer than one 20-byte piece.
        byte[] timer = new byte[33];
        timer[0] = 0x25;
        timer[1] = 0x1F;
        for (int i = 2; i < 30; i++) {
            timer[i] = (byte) i;
        }
        System.arraycopy(DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(Arrays.copyOf(timer, 31))), 0, timer, 31, 2);
        EventBus.getDefault().post(new CommandEvent(1, timer, false, 0));
        phone.waitSeconds(0.5);
        // The heater keeps only the 28 payload bytes, so a match shows the pieces arrived in order
        // and complete.
        assertArrayEquals(Arrays.copyOfRange(timer, 2, 30), heater().timer);
    }

    @Test
    public void linkLostAwayFromScanIsRetriedTwiceThenReported() {
        phone.start();
        BlueSearchActivity scan = (BlueSearchActivity) phone.current();
        phone.tap("tv_btn").waitSeconds(1.3).set("et_pw", heater().password).tap("tv_sure").waitSeconds(0.3);
        heater().setInRange(false);
        heater().setInRange(true); // back before the app notices: it links again by itself
        phone.waitSeconds(0.3);
        assertTrue(heater().isConnected());
        assertFalse(screen().contains("[dialog]"));

        heater().setInRange(false);
        phone.waitSeconds(0.3);
        String shown = screen();
        assertTrue(shown, shown.contains("[dialog]\ntv_title: Connection lost"));
        // The counter stands at 3 once the dialog is up.
        assertEquals(3, scan.reconnectNum);
        heater().setInRange(true);
        phone.waitSeconds(0.3);
        // After the report the link stays down even with the heater back in range.
        assertFalse(heater().isConnected());
    }
}
