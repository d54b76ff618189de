/*
 * Replays a call script against the game under Robolectric. Each non-blank line is resolved to a
 * public WebInter method by name and argument count, its arguments are converted, and the method
 * is invoked statically. Before each call the launcher records the toast count, live thread count
 * and vibration pattern. Afterwards it runs the looper, waits for new threads, and prints only
 * what changed.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/**
 * The start. Robolectric is the Android host: this launches AppActivity, then plays the game
 * script's part, calling WebInter once for each line of the file named by -Dcalls
 * (name|arg|arg, an empty argument being nothing between bars), and prints what came back and
 * what the phone would show. A plain mvn test skips it: mvn -q test -Dtest=GameLauncher -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void start() throws Exception {
        // Every log, including the engine's script strings and analytics events, goes to standard
        // output as it happens.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        String calls = System.getProperty("calls");
        if (calls == null) return;
        ShadowActivity screen = shadowOf(activity);
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
        // The exit line goes to a print stream opened on the raw error descriptor with auto-flush,
        // not to System.err.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> err.println("process ended; activity finishing: " + activity.isFinishing())));
        for (String line : Files.readAllLines(Paths.get(calls))) {
            if (line.isBlank()) continue;
            // The -1 limit keeps trailing empty parts. For example, setAdId|b|app|banner|inters|
            // splits into six parts, giving five arguments with an empty last one.
            String[] parts = line.split("\\|", -1);
            // Same-named overloads are told apart only by argument count; the first public match
            // wins.
            Method method = find(parts[0], parts.length - 1);
            Object[] args = new Object[parts.length - 1];
            for (int i = 0; i < args.length; i++) {
                // An int parameter parses its text, so a non-number throws NumberFormatException;
                // every other parameter gets the raw string.
                args[i] = method.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(parts[i + 1]) : parts[i + 1];
            }
            System.out.println("> " + line);
            int toasts = ShadowToast.shownToastCount();
            int threads = Thread.activeCount();
            long[] pattern = vibrator.getPattern();
            Object result = method.invoke(null, args);
            if (method.getReturnType() != void.class) System.out.println("= " + result);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            // copy, paste and showToast answer from threads of their own.
            for (int wait = 0; wait < 100 && Thread.activeCount() > threads && ShadowToast.shownToastCount() == toasts; wait++) {
                Thread.sleep(20);
            }
            if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Drains every activity the call started; a negative request code marks a plain start.
            for (ShadowActivity.IntentForResult started; (started = screen.getNextStartedActivityForResult()) != null; ) {
                System.out.println("started: " + describe(started.intent) + (started.requestCode < 0 ? "" : ", request code " + started.requestCode));
            }
            // Compared by reference with the array read before the call.
            if (vibrator.getPattern() != pattern) System.out.println("vibrate: " + Arrays.toString(vibrator.getPattern()));
        }
    }

    private static Method find(String name, int arguments) {
        for (Method method : WebInter.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments) return method;
        }
        // A name or argument count that WebInter lacks stops the whole run here.
        throw new IllegalArgumentException("WebInter has no " + name + " with " + arguments + " arguments");
    }

    private static String describe(Intent intent) {
        // A chooser carries the real intent as EXTRA_INTENT, which is described recursively after
        // "of".
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        return intent + " data=" + intent.getDataString() + " " + intent.getExtras() + (inner == null ? "" : " of " + describe(inner));
    }
}
