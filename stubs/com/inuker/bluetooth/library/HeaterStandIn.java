/*
 * Stand-in written for this project for the heater: a device, not rebuilt here, only played so that
 * the app's code can run. BluetoothClient talks to these objects in place of the radio. A device
 * advertises while in range, takes one link, reassembles the frames written to it in chunks (byte 1
 * is the frame's length without its two CRC bytes), ignores a frame whose CRC-16/MODBUS (init
 * 0xFFFF, poly 0xA001 reflected, low byte first) does not match, applies it and answers through the
 * notify callback, split into notifications of MTU - 3 bytes.
 *
 * Default devices (again after reset()):
 *   HEATER_A  00:11:22:33:44:01  "Air Heater"   RSSI -70
 *   OTHER     00:11:22:33:44:02  "BLE Speaker"  RSSI -50
 *   HEATER_B  00:11:22:33:44:03  "Air Heater"   RSSI -45
 * Each advertises flags, manufacturer data (AD type 0xFF, 16 bytes, byte 4 = deviceType, 1 = air
 * heater) and its name.
 *
 * For the start program and tests (main thread only, like the link itself):
 *   HeaterStandIn.all(), HeaterStandIn.get(address): the devices; HeaterStandIn.reset(): defaults.
 *   device.setInRange(false): out of range; a link it holds drops (STATUS_DISCONNECTED), searches
 *   miss it and connect fails. setInRange(true) brings it back. isInRange(), isConnected().
 *   device.receivedFrames(): the last 200 whole frames written to it, oldest first, bad CRC too.
 *   The public fields are its state: read them, or set them before the app reads them.
 * Password: 8 digits, "12345678" unless the system property heater.password sets another; reset()
 * reads it into each device's password field. A config read (29 0D 5C) carrying it gets it echoed,
 * any other gets 0.
 */
package com.inuker.bluetooth.library;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.search.SearchResult;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class HeaterStandIn {
    public static final String HEATER_A = "00:11:22:33:44:01";
    public static final String OTHER = "00:11:22:33:44:02";
    public static final String HEATER_B = "00:11:22:33:44:03";
    private static final int DEFAULT_MTU = 23;
    private static final int FRAMES_KEPT = 200;
    private static final List<HeaterStandIn> DEVICES = new ArrayList<>();

    static {
        reset();
    }

    public final String address;
    public String name;
    public int rssi;
    /** Largest MTU requestMtu grants. */
    public int maxMtu = 517;
    public String password;

    // Config (read 29 0D 5C, written 26 12). Oil rates in tenths of a Hz, fans in RPM, codes as the
    // settings screen's pickers send them.
    public int deviceType = 1;
    public int oilType = 1;
    public int heatResetT = 8;
    public int heatStopT = 35;
    public int minOil = 15;
    public int maxOil = 50;
    public int minFan = 1800;
    public int maxFan = 4500;
    public int igtPlugPower = 3;
    public int workMode = 1;
    public int sysAutoStart = 0;
    public int oilCapacity = 3;
    public int oilFlow = 1;

    // Settings (read 29 0D FF, written A5 09 01).
    public int setRun = 0;
    public int setRunType = 1;
    public int setT = 20;
    public int altitude = 120;

    // Run data (answer 5A 22). Voltage in 0.1 V, temperatures in degrees C; the fan speed is sent
    // only while the run state is not 0.
    public int runState = 0;
    public int warnState = 0;
    public int voltage = 124;
    public int fanSpeed = 3200;
    public int oilLeft = 80;
    public int flameTemp = 25;
    public int roomTemp = 18;

    // Board info (read 29 0D 5D; units and voice written 28 0C).
    public long serial;
    public long runMinutes = 125;
    public int ignitions = 12;
    public int tUnit = 1;
    public int altitudeUnit = 1;
    public int language = 0;
    public int voiceToggle = 1;

    /** The 28 schedule bytes of the last 25 1F frame: seven days, on and off time, 2 bytes each. */
    public byte[] timer = new byte[28];

    private boolean inRange = true;
    private BluetoothClient link;
    private int mtu = DEFAULT_MTU;
    private UUID notifyService;
    private UUID notifyCharacter;
    private BleNotifyResponse notifyResponse;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final List<byte[]> received = new ArrayList<>();

    private HeaterStandIn(String address, String name, int rssi, long serial) {
        this.address = address;
        this.name = name;
        this.rssi = rssi;
        this.serial = serial;
        this.password = System.getProperty("heater.password", "12345678");
    }

    public static List<HeaterStandIn> all() {
        return new ArrayList<>(DEVICES);
    }

    public static HeaterStandIn get(String address) {
        for (HeaterStandIn device : DEVICES) {
            if (device.address.equals(address)) {
                return device;
            }
        }
        return null;
    }

    public static void reset() {
        DEVICES.clear();
        DEVICES.add(new HeaterStandIn(HEATER_A, "Air Heater", -70, 0x2401000000000001L));
        DEVICES.add(new HeaterStandIn(OTHER, "BLE Speaker", -50, 0x2401000000000002L));
        DEVICES.add(new HeaterStandIn(HEATER_B, "Air Heater", -45, 0x2401000000000003L));
    }

    public boolean isInRange() {
        return inRange;
    }

    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange && link != null) {
            BluetoothClient client = link;
            drop();
            client.postStatus(address, Constants.STATUS_DISCONNECTED);
        }
    }

    public boolean isConnected() {
        return link != null;
    }

    public List<byte[]> receivedFrames() {
        return new ArrayList<>(received);
    }

    SearchResult searchResult() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] maker = new byte[16];
        maker[0] = (byte) 0xFF;
        maker[1] = (byte) 0xFF;
        maker[4] = (byte) deviceType;
        ByteBuffer record = ByteBuffer.allocate(3 + 2 + maker.length + 2 + nameBytes.length)
                .put(new byte[]{2, 0x01, 0x06})
                .put((byte) (maker.length + 1)).put((byte) 0xFF).put(maker)
                .put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
        return new SearchResult(address, name, rssi, record.array());
    }

    boolean link(BluetoothClient client) {
        if (!inRange) {
            return false;
        }
        drop();
        link = client;
        return true;
    }

    boolean unlink(BluetoothClient client) {
        if (link == null || link != client) {
            return false;
        }
        drop();
        return true;
    }

    boolean isLinkedTo(BluetoothClient client) {
        return link != null && link == client;
    }

    private void drop() {
        link = null;
        mtu = DEFAULT_MTU;
        notifyService = null;
        notifyCharacter = null;
        notifyResponse = null;
        pending.reset();
    }

    int grantMtu(int asked) {
        mtu = Math.max(DEFAULT_MTU, Math.min(asked, maxMtu));
        return mtu;
    }

    void setNotify(UUID service, UUID character, BleNotifyResponse response) {
        notifyService = service;
        notifyCharacter = character;
        notifyResponse = response;
    }

    /**
     * Takes one written chunk and handles every frame it completes.
     */
    void receive(byte[] chunk) {
        pending.write(chunk, 0, chunk.length);
        byte[] data = pending.toByteArray();
        int start = 0;
        while (data.length - start >= 2 && data.length - start >= (data[start + 1] & 0xFF) + 2) {
            int end = start + (data[start + 1] & 0xFF) + 2;
            handle(Arrays.copyOfRange(data, start, end));
            start = end;
        }
        pending.reset();
        pending.write(data, start, data.length - start);
    }

    private void handle(byte[] f) {
        received.add(f);
        if (received.size() > FRAMES_KEPT) {
            received.remove(0);
        }
        int n = f.length;
        int crc = crc(f, n - 2);
        if ((f[n - 2] & 0xFF) != (crc & 0xFF) || (f[n - 1] & 0xFF) != (crc >> 8)) {
            return;
        }
        int head = f[0] & 0xFF;
        if (head == 0x29 && n == 15) {
            int command = f[2] & 0xFF;
            if (command == 0x5C) {
                send(configAnswer(f));
            } else if (command == 0x5D) {
                send(boardAnswer());
            } else if (command == 0xFF) {
                send(settingsAnswer());
            }
        } else if (head == 0xA5 && n == 11) {
            control(f[3] & 0xFF, f[4] & 0xFF, f[5] & 0xFF, u16(f, 6));
            send(runData());
        } else if (head == 0x26 && n == 20) {
            oilType = f[3] & 0xFF;
            heatResetT = f[4] & 0xFF;
            heatStopT = f[5] & 0xFF;
            minOil = f[6] & 0xFF;
            maxOil = f[7] & 0xFF;
            minFan = u16(f, 8);
            maxFan = u16(f, 10);
            igtPlugPower = f[12] & 0xFF;
            workMode = f[13] & 0xFF;
            sysAutoStart = f[14] & 0xFF;
            oilCapacity = f[15] & 0xFF;
            oilFlow = f[16] & 0xFF;
        } else if (head == 0x28 && n == 14) {
            tUnit = f[3] & 0xFF;
            altitudeUnit = f[4] & 0xFF;
            voiceToggle = f[6] & 0xFF;
        } else if (head == 0x25 && n == 33) {
            timer = Arrays.copyOfRange(f, 2, 30);
        }
    }

    /**
     * setRun 0 only asks for run data; any other value is stored with the rest of the frame.
     */
    private void control(int run, int runType, int t, int alt) {
        if (run == 0) {
            return;
        }
        setRun = run;
        setRunType = runType;
        setT = t;
        altitude = alt;
        if (run == 0x5A) {
            runState = 2;
        } else if (run == 0x5C) {
            runState = 0;
        } else if (run == 0xAB) {
            runState = 0xAB;
        } else if (run == 0x50) {
            oilLeft = 100;
        } else if (run == 0xA1) {
            runState = 0xAA;
        }
    }

    private byte[] configAnswer(byte[] f) {
        long sent = ((long) u16(f, 8) << 16) | u16(f, 10);
        boolean match = String.format(Locale.US, "%08d", sent).equals(password);
        return ByteBuffer.allocate(21).put((byte) 0x5C).put((byte) 0x13)
                .put((byte) deviceType).put((byte) oilType).put((byte) heatResetT).put((byte) heatStopT)
                .put((byte) minOil).put((byte) maxOil).putShort((short) minFan).putShort((short) maxFan)
                .put((byte) igtPlugPower).put((byte) workMode).put((byte) sysAutoStart)
                .put((byte) oilCapacity).put((byte) oilFlow)
                .put(match ? Arrays.copyOfRange(f, 8, 12) : new byte[4]).array();
    }

    private byte[] boardAnswer() {
        return ByteBuffer.allocate(21).put((byte) 0x5D).put((byte) 0x13).put((byte) 0x01)
                .putLong(serial).putInt((int) runMinutes).putShort((short) ignitions)
                .put((byte) tUnit).put((byte) altitudeUnit).put((byte) language).put((byte) voiceToggle).array();
    }

    private byte[] settingsAnswer() {
        return ByteBuffer.allocate(8).put((byte) 0xA5).put((byte) 0x06).put((byte) 0x01)
                .put((byte) setRun).put((byte) setRunType).put((byte) setT).putShort((short) altitude).array();
    }

    private byte[] runData() {
        return ByteBuffer.allocate(36).put((byte) 0x5A).put((byte) 0x22).put((byte) 0x01)
                .put((byte) runState).put((byte) warnState).putShort((short) voltage)
                .putShort((short) (runState == 0 ? 0 : fanSpeed))
                .putShort((short) 0).putShort((short) 0).putShort((short) 0) // actuator V, plug V, plug A
                .put((byte) setT).put((byte) 0).put((byte) oilLeft) // setT, pump Hz, oil left %
                .putShort((short) flameTemp).putShort((short) 0).putShort((short) 0) // flame, outlet, inlet
                .putShort((short) 0).put((byte) 0).put((byte) 0) // pump current, time left, on/off
                .putInt(0) // spare
                .putShort((short) altitude).put((byte) setRunType).put((byte) roomTemp).array();
    }

    private void send(byte[] answer) {
        BleNotifyResponse response = notifyResponse;
        if (response == null) {
            return;
        }
        UUID service = notifyService;
        UUID character = notifyCharacter;
        int size = mtu - 3;
        for (int i = 0; i < answer.length; i += size) {
            byte[] piece = Arrays.copyOfRange(answer, i, Math.min(answer.length, i + size));
            link.post(() -> response.onNotify(service, character, piece));
        }
    }

    private static int u16(byte[] b, int i) {
        return ((b[i] & 0xFF) << 8) | (b[i + 1] & 0xFF);
    }

    /**
     * CRC-16/MODBUS over the first len bytes.
     */
    private static int crc(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}
