/*
 * Runs the account models against the test server, blocking on each observable with blockingFirst
 * so every request finishes before the next step. Results are read back from the SessionManager
 * singleton and from the server's own records through server.latestCode and server.user. A server
 * refusal reaches the test as a LogicException or TokenException thrown out of blockingFirst.
 */
package com.calnozo.app.model;

import com.calnozo.app.AppTestSupport;
import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.http.exception.TokenException;
import com.calnozo.app.model.manager.SessionManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The account requests through the app's own models against the stand-in server. */
public class AccountModelTest extends AppTestSupport {

    @Test
    public void registerWithTheSentCodeThenSignInWithThePasswordSet() {
        String phone = "13912345601";
        // The code has to be requested first, because server.latestCode only returns the last code
        // sent to that phone.
        new PhoneCodeModel().get(phone, 2).blockingFirst();
        assertTrue(new RegisterModel().post(phone, server.latestCode(phone)).blockingFirst());
        assertTrue(SessionManager.getInstance().getIsLogin());

        // A second code, requested and checked with type 3, must pass CheckPhoneVerifyModel before
        // SetLoginPswModel sets the password.
        new PhoneCodeModel().get(phone, 3).blockingFirst();
        new CheckPhoneVerifyModel().post(phone, server.latestCode(phone), 3).blockingFirst();
        new SetLoginPswModel().post(phone, "abc12345").blockingFirst();
        // Clearing the session here means the sign-in below succeeds on the new password alone.
        SessionManager.getInstance().signOut();

        assertTrue(new LoginModel().signIn(phone, "abc12345").blockingFirst());
        SessionManager session = SessionManager.getInstance();
        assertTrue(session.getIsLogin());
        assertEquals(server.user(phone).getString("uid"), session.getUid());
        assertNotNull(session.getToken());
        assertNotNull(session.getUserInfo());
        assertFalse("a new user is not VIP", session.getIsVip());
    }

    @Test
    public void wrongPasswordAndWrongCodeComeBackWithTheServersMessage() {
        // An existing account with a bad password must fail and leave the session signed out.
        assertLogicError(() -> new LoginModel().signIn("13800000001", "wrong1").blockingFirst());
        assertFalse(SessionManager.getInstance().getIsLogin());

        new PhoneCodeModel().get("13912345602", 2).blockingFirst();
        // This picks a code that can never match the one sent: when the sent code is "000000" it
        // uses "111111", and otherwise "000000".
        String wrong = server.latestCode("13912345602").equals("000000") ? "111111" : "000000";
        assertLogicError(() -> new RegisterModel().post("13912345602", wrong).blockingFirst());
    }

    @Test
    public void aTokenTheServerDoesNotKnowFailsWithTheTokenCode() {
        signIn("13800000001");
        // A real sign-in comes first, so only the token is wrong when the request goes out.
        SessionManager.getInstance().setToken("stale-token");
        try {
            new PersonDataModel().post().blockingFirst();
            fail("expected the token to be refused");
        } catch (TokenException expected) {
            // JsonResponseBodyConverter turned code "300" into this
        }
    }

    /**
     * A Runnable can wrap the blocking call because LogicException is unchecked; catching a
     * checked exception here would not compile.
     */
    private static void assertLogicError(Runnable call) {
        try {
            call.run();
            fail("expected a LogicException");
        } catch (LogicException e) {
            // "200" would mean success. The code is passed as the message so a failure shows what
            // came back.
            assertFalse(e.getCode(), "200".equals(e.getCode()));
            assertNotNull(e.getMessage());
            assertFalse(e.getMessage().isEmpty());
        }
    }
}
