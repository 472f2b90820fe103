/*
 * Drives the app inside Robolectric the way the phone and a user would. start prepares the system
 * services and launches the first screen. tap, set and back each end in settle, and waitSeconds
 * settles after every step. settle moves screens the app started into a stack of activity
 * controllers, answers requests aimed outside the app, unwinds finished screens and runs the main
 * looper until nothing is left to do. The last stack entry is the front screen; find, texts and
 * screenshot look only at it and at the dialogs it owns.
 */
package com.hc.neo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Plays the phone's part for the app under Robolectric, as a person's phone would: BLE, Bluetooth,
 * location and all-files access are on, every permission the app asks for is granted, the
 * launcher activity of the manifest is started and each screen the app opens is brought to the
 * front. A person (or a test) taps views by id name, types into fields, sets picker wheels,
 * presses back, waits, reads the screen and saves screenshots.
 */
public class Phone {
    /**
     * These are the action and the extras of the intent a permission request starts. settle
     * matches the action and answers with both extras.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Starts at the number of toasts already recorded, so the first texts call lists only toasts
     * shown after this Phone was made.
     */
    private int toastsSeen = shadowOf(app).getShownToasts().size();

    /** Switches the phone's radios and settings on and starts the app from its launcher entry. */
    public Phone start() {
        // Everything is switched on before the launch below, so the first screen already sees it
        // in onCreate.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        settle();
        return this;
    }

    /**
     * Returns the last stack entry. Called before start, on an empty stack, it throws
     * IndexOutOfBoundsException.
     */
    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for the given seconds of real time, the app's clock moving along. */
    public Phone waitSeconds(double seconds) {
        // The looper advances by the real time that passed, not by a fixed step. For 0.05 s, end
        // lies 50 ms ahead and about three 20 ms steps run, each idling for the time that elapsed
        // and then settling.
        long last = System.currentTimeMillis();
        long end = last + (long) (seconds * 1000);
        // Because this is a do-while, a wait of 0 or less still runs one step.
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(now - last, TimeUnit.MILLISECONDS);
            last = now;
            settle();
        } while (last < end);
        return this;
    }

    /** Taps the n-th shown view (from 0) with this id name, dialogs first, a second after the last step. */
    public Phone tap(String idName, int n) {
        // Moving the clock a second first puts the click outside guards such as ClickUtil's 500 ms
        // interval, which read SystemClock.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        find(idName, n).performClick();
        settle();
        return this;
    }

    public Phone tap(String idName) {
        return tap(idName, 0);
    }

    /** Types into a field, or sets a picker wheel's value. */
    public Phone set(String idName, String value) {
        View view = find(idName, 0);
        // Pickers are checked first and any other view is cast to TextView. A view of neither kind
        // throws ClassCastException, and a non-number for a picker throws NumberFormatException.
        if (view instanceof NumberPicker) {
            ((NumberPicker) view).setValue(Integer.parseInt(value));
        } else {
            ((TextView) view).setText(value);
        }
        settle();
        return this;
    }

    /**
     * Back goes to the last shown dialog of the front screen if there is one, otherwise to the
     * screen itself; settle then unwinds the screen if it finished.
     */
    public Phone back() {
        List<Dialog> dialogs = shownDialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
        return this;
    }

    /** The texts of the shown views, dialogs and toasts shown since the last call. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collectTexts(current().getWindow().getDecorView(), texts);
        for (Dialog dialog : shownDialogs()) {
            texts.add("[dialog]");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            View view = toasts.get(i).getView();
            // A toast without a custom view has its text read by reflection from the shadow's text
            // field. A custom view's texts are joined with spaces.
            texts.add("[toast] " + (view != null ? joinTexts(view) : ReflectionHelpers.getField(shadowOf(toasts.get(i)), "text")));
        }
        // Only this method moves the mark, so each toast appears in exactly one texts call.
        toastsSeen = toasts.size();
        return texts;
    }

    /** Saves the screen, with any shown dialog centred over it, as a PNG. */
    public void screenshot(String path) throws IOException {
        View root = current().getWindow().getDecorView();
        // createBitmap rejects zero sizes, so a screen that has not been laid out still yields a
        // 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : shownDialogs()) {
            View view = dialog.getWindow().getDecorView();
            canvas.save();
            // A 300x200 dialog on a 360x640 bitmap is drawn at (30, 220). save and restore keep
            // one dialog's offset from adding to the next.
            canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f, (bitmap.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public View find(String idName, int n) {
        // An unknown name gives id 0, which collectViews never matches, so it ends in the
        // not-found exception.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        List<Dialog> dialogs = shownDialogs();
        // Dialogs are searched newest first, then the screen. With one match in a dialog and two
        // on the screen, n = 2 picks the screen's second match.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            collectViews(dialogs.get(i).getWindow().getDecorView(), id, found);
        }
        collectViews(current().getWindow().getDecorView(), id, found);
        if (n >= found.size()) {
            // AppHost prints this and goes on to the next command.
            throw new IllegalArgumentException("no shown view " + idName + (n > 0 ? " #" + n : "") + " on " + current().getClass().getSimpleName());
        }
        return found.get(n);
    }

    /**
     * Dialogs left by screens lower in the stack are skipped, so they are neither tapped nor read.
     */
    private List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ownerOf(dialog) == current()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /** The screen a dialog belongs to: it goes with its screen. */
    private static Activity ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        // Activity is itself a ContextWrapper, so it is tested first. Any other wrapper is
        // unwrapped to its base. A chain that ends in something other than an Activity gives null,
        // which never equals current().
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collectViews(View view, int id, List<View> found) {
        // A view that is INVISIBLE or GONE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && id != 0) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), id, found);
            }
        }
    }

    private void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too. A view with no id is listed without a name
        // prefix.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? app.getResources().getResourceEntryName(view.getId()) + ": " : "";
            texts.add(name + ((TextView) view).getText());
        } else if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            String[] shown = picker.getDisplayedValues();
            texts.add(app.getResources().getResourceEntryName(view.getId()) + ": "
                    + (shown != null ? shown[picker.getValue() - picker.getMinValue()] : String.valueOf(picker.getValue())));
        }
        // A picker's children are not visited, so its inner text field is not listed a second
        // time.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private String joinTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return String.join(" ", texts);
    }

    /**
     * Answers permission requests as granted, opens started screens, closes finished ones and
     * returns at once from system settings screens, then runs what is due on the main looper;
     * until nothing is left to do.
     */
    private void settle() {
        // At most 50 rounds run; if work is still pending after the last one, settle returns
        // anyway.
        for (int round = 0; round < 50; round++) {
            boolean changed = false;
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                    open(started);
                } else if (REQUEST_PERMISSIONS.equals(started.getAction())) {
                    String[] names = started.getStringArrayExtra(PERMISSION_NAMES);
                    shadowOf(app).grantPermissions(names);
                    Intent answer = new Intent().putExtra(PERMISSION_NAMES, names)
                            .putExtra(PERMISSION_RESULTS, new int[names.length]);
                    shadowOf(current()).receiveResult(started, Activity.RESULT_OK, answer);
                } else {
                    shadowOf(current()).receiveResult(started, Activity.RESULT_CANCELED, null);
                }
                changed = true;
            }
            // The bottom screen is never popped. Each finished front screen is destroyed and the
            // one below it is restarted and resumed, repeating while finished screens remain on
            // top.
            while (stack.size() > 1 && current().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).restart().resume().visible();
                changed = true;
            }
            // Running the looper may start or finish screens, and pending sends such work to
            // another round even when this round changed nothing.
            shadowOf(Looper.getMainLooper()).idle();
            boolean pending = shadowOf(app).peekNextStartedActivity() != null
                    || (stack.size() > 1 && current().isFinishing());
            if (!changed && !pending) {
                return;
            }
        }
    }

    /** Closes every open screen, last first, as leaving the app does. */
    public void close() {
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        // The screen below is paused and stopped before the new one is built, and settle restarts
        // it once the new one finishes.
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            // The class is loaded by the component's name. The intent is handed to the new screen
            // as its getIntent, and setup takes the screen through create, start and resume and
            // makes it visible.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
