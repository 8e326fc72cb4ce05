package com.calnozo.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.calnozo.app.model.LoginModel;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.model.protocol.RequestParameter;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopstub.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared base of the Robolectric tests: one stand-in server per JVM, fresh app singletons per
 * test, and a main-looper pump that waits for the app's background requests.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestSupport {

    protected static ShopServer server;

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
        }
        System.setProperty("shop.server", server.baseUrl());
        resetStatic(SessionManager.class, "instance");
        resetStatic(RequestParameter.class, "instance");
        // ButterKnife ignores clicks until a posted runnable runs; a test that ended before it ran
        // would leave every later click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    protected static void resetStatic(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    /** Runs the main looper until cond holds, giving background requests up to 10 s. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Opens the screen that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openNext(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return (T) open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("view " + id + " is clickable", v.performClick());
        idle();
    }

    /** Pulls the screen's list down, as a user does to refresh it. */
    protected static void pull(Activity a) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(R.id.mSwipeRefreshLayout))).onRefresh();
    }

    /** Signs in through the app's own login request, so the server knows the session's token. */
    protected static void signIn(String phone) {
        new LoginModel().signIn(phone, "123456").blockingFirst();
    }
}
