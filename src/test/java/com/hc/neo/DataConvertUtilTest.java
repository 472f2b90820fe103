/*
 * Checks DataConvertUtil against known values. Extending AppTest restores AppConstant's statics
 * before each test, so the unit fields start out giving °C and metres until a test sets them.
 */
package com.hc.neo;

import static com.hc.neo.util.DataConvertUtil.getAltitude;
import static com.hc.neo.util.DataConvertUtil.getCRC;
import static com.hc.neo.util.DataConvertUtil.getHighLowByInt;
import static com.hc.neo.util.DataConvertUtil.getHighLowByNumber;
import static com.hc.neo.util.DataConvertUtil.getT;
import static com.hc.neo.util.DataConvertUtil.getT1;
import static com.hc.neo.util.DataConvertUtil.hexToSignedInt;
import static com.hc.neo.util.DataConvertUtil.intToTwoBytes;
import static com.hc.neo.util.DataConvertUtil.twosComplement;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.hc.neo.constant.AppConstant;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** The frame arithmetic: CRC, byte orders, signed readings and unit texts. */
public class DataConvertUtilTest extends AppTest {
    @Test
    public void crcAndByteOrders() {
        // 0x4B37 is the well-known CRC-16/MODBUS check value for the nine ASCII digits
        // "123456789".
        assertEquals(0x4B37, getCRC("123456789".getBytes(StandardCharsets.US_ASCII)));
        assertArrayEquals(new byte[]{0x37, 0x4B}, intToTwoBytes(0x4B37));
        assertArrayEquals(new byte[]{0x12, 0x34}, getHighLowByInt(0x1234));
        // 12345678 is 0x00BC614E and 100000000 is 0x05F5E100, so both need all four bytes, high
        // first.
        assertArrayEquals(new byte[]{0x00, (byte) 0xBC, 0x61, 0x4E}, getHighLowByNumber(12345678));
        assertArrayEquals(new byte[]{0x05, (byte) 0xF5, (byte) 0xE1, 0x00}, getHighLowByNumber(100000000));
    }

    @Test
    public void signedReadings() {
        // 0x7FFF and 0x8000 are the two edges of the signed 16-bit range.
        assertEquals(-2, twosComplement(0xFFFE));
        assertEquals(32767, twosComplement(0x7FFF));
        assertEquals(-32768, twosComplement(0x8000));
        // 0xF6 is 246, which as a signed byte is 246 - 256 = -10.
        assertEquals(-10, hexToSignedInt("f6"));
        assertEquals(127, hexToSignedInt("7f"));
    }

    @Test
    public void unitTexts() {
        assertEquals("-12℃", getT(-12));
        assertEquals("120m", getAltitude(120));
        AppConstant.tUnit = 2;
        AppConstant.altitudeUnit = 2;
        // 20 × 9 / 5 + 32 = 68.
        assertEquals("68℉", getT(20));
        // -40 is where both scales meet: -40 × 9 / 5 + 32 = -40.
        assertEquals("-40", getT1(-40));
        // 120 × 3.28084 = 393.7, rounded to 394.
        assertEquals("394ft", getAltitude(120));
    }
}
