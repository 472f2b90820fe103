package com.hc.neo.util;

import com.hc.neo.constant.AppConstant;

/**
 * Byte arithmetic for the heater frames. Numbers go out high byte first; the CRC is
 * CRC-16/MODBUS and is sent low byte first.
 */
public class DataConvertUtil {

    private DataConvertUtil() {
    }

    /**
     * Low 16 bits of value, high byte first: 0x1234 gives {0x12, 0x34}.
     */
    public static byte[] getHighLowByInt(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * Four bytes, high byte first: 0x12345678 gives {0x12, 0x34, 0x56, 0x78}.
     */
    public static byte[] getHighLowByNumber(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * CRC-16/MODBUS over all the given bytes: initial value 0xFFFF, reflected polynomial 0xA001.
     */
    public static int getCRC(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF);
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x0001) != 0) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc >>= 1;
                }
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * The CRC's two bytes in the order they are sent, low byte first: 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] intToTwoBytes(int crc) {
        return new byte[]{(byte) crc, (byte) (crc >> 8)};
    }

    /**
     * A 16-bit value read as signed: 0xFFFE gives -2, 0x0019 gives 25.
     */
    public static int twosComplement(int value) {
        return (short) (value & 0xFFFF);
    }

    /**
     * Two hex digits read as a signed byte: "fe" gives -2, "19" gives 25.
     */
    public static int hexToSignedInt(String hex) {
        return (byte) Integer.parseInt(hex, 16);
    }

    /**
     * A Celsius value in the unit that AppConstant.tUnit picks, with its symbol.
     */
    public static String getT(int celsius) {
        return getT1(celsius) + (AppConstant.tUnit == 1 ? "\u2103" : "\u2109");
    }

    /**
     * A Celsius value in the unit that AppConstant.tUnit picks (1 °C, otherwise °F), without the
     * symbol.
     */
    public static String getT1(int celsius) {
        if (AppConstant.tUnit == 1) {
            return String.valueOf(celsius);
        }
        return String.valueOf(Math.round(celsius * 9 / 5f + 32));
    }

    /**
     * Metres in the unit that AppConstant.altitudeUnit picks (2 ft, otherwise m), with the unit.
     */
    public static String getAltitude(int metre) {
        if (AppConstant.altitudeUnit == 2) {
            return Math.round(metre * 3.28084f) + "ft";
        }
        return metre + "m";
    }
}
