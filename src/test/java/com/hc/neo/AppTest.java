package com.hc.neo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.dallanex.lib_commin_ui.utils.ClickUtil;
import com.hc.neo.activity.WindMachineActivity;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.host.Phone;
import com.hc.neo.util.ToastUtil;
import com.inuker.bluetooth.library.HeaterStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The app as a person meets it: a fresh process (the statics of AppConstant, ClickUtil and
 * ToastUtil back to their starting values), the heater stand-in with its default devices, and the
 * phone of the start program.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {
    private static final Map<Field, Object> START_VALUES = new HashMap<>();
    protected Phone phone;

    @Before
    public void freshProcess() {
        resetStatics();
        HeaterStandIn.reset();
        phone = new Phone();
    }

    private static void resetStatics() {
        List<Field> fields = new ArrayList<>(Arrays.asList(AppConstant.class.getDeclaredFields()));
        fields.addAll(Arrays.asList(ClickUtil.class.getDeclaredFields()));
        fields.addAll(Arrays.asList(ToastUtil.class.getDeclaredFields()));
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                try {
                    if (!START_VALUES.containsKey(field)) {
                        START_VALUES.put(field, field.get(null));
                    }
                    field.set(null, START_VALUES.get(field));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Leaves the app for a new process, to be started anew; what the phone saved stays. */
    protected Phone relaunch() {
        phone.close();
        resetStatics();
        phone = new Phone();
        return phone;
    }

    @After
    public void closeApp() {
        phone.close();
    }

    /** The strongest heater, first in the scan list. */
    protected HeaterStandIn heater() {
        return HeaterStandIn.get(HeaterStandIn.HEATER_B);
    }

    /**
     * Starts the app and connects to the first row with the heater's password: the control screen,
     * once its first run-data poll has been answered.
     */
    protected Phone connected() {
        phone.start();
        waitUntil(() -> text("tv_btn") != null);
        phone.tap("tv_btn");
        waitUntil(() -> text("et_pw") != null);
        phone.set("et_pw", heater().password).tap("tv_sure");
        waitUntil(() -> phone.current() instanceof WindMachineActivity);
        waitUntil(() -> !frames(0xA5, 0x09, 0x01, 0x00).isEmpty());
        phone.waitSeconds(0.5);
        return phone;
    }

    /** Lets the app run until done holds, for up to 8 s; whether it holds. */
    protected boolean waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            phone.waitSeconds(0.1);
        }
        return done.getAsBoolean();
    }

    /** The text of the first shown view with that id name; null while none is shown. */
    protected String text(String idName) {
        try {
            return ((TextView) phone.find(idName, 0)).getText().toString();
        } catch (IllegalArgumentException notShown) {
            return null;
        }
    }

    /** The drawable resource the n-th shown image view with that id name was given. */
    protected int drawn(String idName, int n) {
        return shadowOf(((ImageView) phone.find(idName, n)).getDrawable()).getCreatedFromResId();
    }

    /** Lets the app run until the view shows the text (up to 8 s), and checks that it does. */
    protected void waitFor(String idName, String expected) {
        waitUntil(() -> expected.equals(text(idName)));
        assertEquals(expected, text(idName));
    }

    /** The frames the heater received whose first bytes are these, oldest first. */
    protected List<byte[]> frames(int... head) {
        List<byte[]> found = new ArrayList<>();
        for (byte[] frame : heater().receivedFrames()) {
            boolean match = frame.length >= head.length;
            for (int i = 0; match && i < head.length; i++) {
                match = (frame[i] & 0xFF) == head[i];
            }
            if (match) {
                found.add(frame);
            }
        }
        return found;
    }

    protected String screen() {
        return String.join("\n", phone.texts());
    }
}
