/*
 * Sets up the session for each case, opens SplashActivity and waits for the activity it starts,
 * then compares that activity's class name.
 */
package com.calnozo.app.ui;

import android.content.Intent;

import com.calnozo.app.AppTestSupport;
import com.calnozo.app.model.manager.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** SplashActivity routes by the stored session once its timer has run. */
public class SplashRoutingTest extends AppTestSupport {

    /**
     * Polls with waitFor because the splash starts nothing until its timer has run. The started
     * intent's component names the target.
     */
    private String routedTo() {
        SplashActivity splash = open(SplashActivity.class);
        waitFor(() -> nextStarted(splash) != null);
        Intent next = nextStarted(splash);
        return next.getComponent().getClassName();
    }

    @Test
    public void signedOutOpensTheLoginScreen() {
        assertEquals(PhoneCodeLoginActivity.class.getName(), routedTo());
    }

    @Test
    public void vipWithANameOpensHome() {
        signIn("13800000001");
        assertEquals(HomeActivity.class.getName(), routedTo());
    }

    @Test
    public void vipWithoutANameOpensFillInfo() {
        signIn("13800000004");
        SessionManager.getInstance().setVip(1);
        assertEquals(FillInfoActivity.class.getName(), routedTo());
    }

    @Test
    public void leavingDuringTheTimerOpensNothing() throws InterruptedException {
        // setup() brings the splash up, and it is then torn down before its timer fires. After two
        // seconds idle() runs any posted work, and nothing may have been started.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        Thread.sleep(2000);
        idle();
        assertNull(nextStarted(splash.get()));
    }

    @Test
    public void signedInButNotVipDoesNotPassToHome() {
        signIn("13800000004");
        assertEquals(PhoneCodeLoginActivity.class.getName(), routedTo());
    }
}
