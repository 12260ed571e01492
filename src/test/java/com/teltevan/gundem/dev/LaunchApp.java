package com.teltevan.gundem.dev;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.TextView;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (no *Test name): run by {@link LaunchMain}. Starts the stand-in server and the app through its
 * launcher intent, prints each screen and saves it as a PNG, then takes one user action a line from standard
 * input: tap KEY | type KEY TEXT | ime KEY (the keyboard's action key) | scroll KEY | pull KEY | drawer | back | wait SECONDS |
 * location LAT LON (the device's fix, location allowed) | shot [FILE] | start CLASSNAME (an activity by explicit intent,
 * as {@code am start -n}) | quit
 * (KEY is a view's id name or its text).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    /**
     * Numbers the default screenshot files; it grows only when no file name is given and a screen
     * exists.
     */
    private int shots;
    /**
     * Index of the first shown toast not yet printed, so each show prints only the toasts added
     * since the previous one.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        Hosts.start(driver.app);
        try {
            driver.launch();
            show(driver, null);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped silently, so a piped script
                // can carry comments.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                // The limit of 3 keeps everything after the second word together: "type query
                // hello world" gives w[1]="query" and w[2]="hello world".
                String[] w = line.split("\\s+", 3);
                // The whole rest of the line after the first space, so a KEY that is a view's text
                // with spaces, such as "Sign in", stays whole.
                String arg = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1).trim();
                switch (w[0]) {
                    case "quit":
                        // Returning still runs the finally block; end of input ends the loop the
                        // same way.
                        return;
                    case "back":
                        driver.back();
                        break;
                    case "location": {                 // the device's network fix, and the user allows location
                        // Both numbers must be present and valid, else the uncaught exception ends
                        // the run; the fix is set before the permission is granted.
                        driver.locate(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                        shadowOf(driver.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
                        break;
                    }
                    case "wait":
                        // Seconds may be fractional: "wait 1.5" passes 1500 ms, and the cast
                        // truncates any smaller remainder.
                        driver.passTime((long) (Double.parseDouble(arg) * 1000));
                        break;
                    case "shot":
                        show(driver, arg.isEmpty() ? null : arg);
                        // continue skips the frames and second show below, so the screen is
                        // printed and saved once, under FILE when given.
                        continue;
                    case "tap": {
                        View v = driver.find(arg);
                        if (v == null || !driver.tap(v)) {
                            System.out.println("!! nothing to tap: " + arg);
                        }
                        break;
                    }
                    case "type": {
                        // Without both a key and text v stays null, fails the instanceof test and
                        // falls through to the message.
                        View v = w.length < 3 ? null : driver.find(w[1]);
                        if (v instanceof TextView) {
                            ((TextView) v).setText(w[2]);
                            driver.settle();
                        } else {
                            System.out.println("!! no field: " + line);
                        }
                        break;
                    }
                    case "ime": {
                        View v = driver.find(arg);
                        if (v instanceof TextView) {
                            // the keyboard's action key (search, done, go...) as the field asks for it
                            int action = ((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                            ((TextView) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                            driver.settle();
                        } else {
                            System.out.println("!! no field: " + line);
                        }
                        break;
                    }
                    case "scroll": {
                        View v = driver.find(arg);
                        if (v instanceof RecyclerView) {
                            RecyclerView rv = (RecyclerView) v;
                            // Jumps to the last adapter position, then scrolls a large pixel
                            // amount so a tall last item is also shown to its end.
                            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                            rv.scrollBy(0, 100000);
                        } else if (v instanceof AbsListView) {
                            ((AbsListView) v).setSelection(((AbsListView) v).getCount() - 1);
                        } else {
                            System.out.println("!! no list: " + arg);
                        }
                        // Runs whether or not a list was found.
                        driver.settle();
                        break;
                    }
                    case "pull": {
                        View v = driver.find(arg);
                        if (v instanceof PtrFrameLayout) {
                            ((PtrFrameLayout) v).autoRefresh();
                            driver.settle();
                        } else {
                            System.out.println("!! nothing to pull: " + arg);
                        }
                        break;
                    }
                    case "start": {
                        // as `am start -n`: an explicit intent for a declared activity (.Name is taken within the app's package)
                        Intent intent = new Intent().setClassName(driver.app, arg.startsWith(".") ? driver.app.getPackageName() + arg : arg)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A null result means no declared activity matches; continue skips the
                        // redraw.
                        if (driver.app.getPackageManager().resolveActivity(intent, 0) == null) {
                            System.out.println("!! no such activity: " + arg);
                            continue;
                        }
                        driver.app.startActivity(intent);
                        driver.settle();
                        break;
                    }
                    case "drawer": {
                        DrawerLayout d = findDrawer(driver.screen());
                        if (d != null) {
                            d.openDrawer(Gravity.START);
                            driver.settle();
                        } else {
                            System.out.println("!! no drawer");
                        }
                        break;
                    }
                    default:
                        System.out.println("!! commands: tap KEY | type KEY TEXT | ime KEY | scroll KEY | pull KEY | drawer | back | wait S | location LAT LON | shot [FILE] | start CLASSNAME | quit");
                        // An unknown command prints the usage and skips the redraw.
                        continue;
                }
                // Reached only through break, after a command that acted.
                driver.frames();
                show(driver, null);
            }
        } finally {
            Hosts.stop();
        }
    }

    private void show(AppDriver driver, String file) throws Exception {
        System.out.print(driver.describe());
        java.util.List<android.widget.Toast> shown = shadowOf(driver.app).getShownToasts();
        // Runs from the saved index up to the current list size, leaving toasts equal to that
        // size.
        for (; toasts < shown.size(); toasts++) {                // the toasts shown since the last screen
            // The toast's text is read by reflection from its shadow's "text" field.
            System.out.println("== toast: \"" + org.robolectric.util.ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(shown.get(toasts)), "text") + "\"");
        }
        // With no screen nothing is saved and the counter does not advance.
        if (driver.screen() != null) {
            // Defaults to the launch.dir system property, else target/screens, with files
            // screen-1.png, screen-2.png and so on.
            String path = file != null ? file : System.getProperty("launch.dir", "target/screens") + "/screen-" + (++shots) + ".png";
            System.out.println("== screenshot " + driver.screenshot(path).getAbsolutePath());
        }
    }

    /**
     * Depth-first, parent before children, returning the first DrawerLayout met; a null view fails
     * both instanceof tests and gives null.
     */
    private static DrawerLayout findDrawer(View v) {
        if (v instanceof DrawerLayout) {
            return (DrawerLayout) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DrawerLayout d = findDrawer(((ViewGroup) v).getChildAt(i));
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }
}
