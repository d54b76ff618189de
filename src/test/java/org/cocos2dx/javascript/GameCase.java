package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * What the tests share: the game started as Android starts it, and what reached the engine (the
 * engine stand-in logs each script) and analytics (the Umeng stand-in logs each event).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
    AppActivity activity;

    @Before
    public void start() {
        activity = launch();
        ShadowLog.clear();
    }

    // The helpers keep static state: loads left pending would hold their loading flags.
    @After
    public void finishPending() {
        idle();
    }

    static AppActivity launch() {
        AppActivity started = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return started;
    }

    static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static List<String> js() {
        return messages("Cocos2dxJS");
    }

    static List<String> events() {
        return messages("MobclickAgent");
    }

    static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
