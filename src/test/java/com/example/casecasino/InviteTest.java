/*
 * Robolectric tests for redeeming invite codes from the main screen against a local HTTP server.
 * freePort picks an unused port. The first test starts a separate JVM running the invite server
 * script on that port and waits until it accepts connections. redeem types a code, confirms it and
 * pumps the main looper until a new toast shows. Rewards are checked both in stored preferences
 * and on screen, and the second test points the URL at a port where nothing listens.
 */
package com.example.casecasino;

import static com.example.casecasino.Play.dialog;
import static com.example.casecasino.Play.idle;
import static com.example.casecasino.Play.mainScreen;
import static com.example.casecasino.Play.prefs;
import static com.example.casecasino.Play.press;
import static com.example.casecasino.Play.returningPlayer;
import static com.example.casecasino.Play.tap;
import static com.example.casecasino.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /**
     * Binding port 0 lets the OS pick a free port, and the socket closes before the port is
     * returned so another process can bind it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Types the code into the invite dialog, activates it and waits (10 s at most) for the answer. */
    private static void redeem(MainActivity main, String code) throws Exception {
        tap(main, R.id.invite);
        ((EditText) shadowOf(dialog()).getView()).setText(code);
        // The answer arrives asynchronously, so a change in the toast count is the signal that it
        // came. Each 50 ms pass idles the main looper so posted results can run.
        int toasts = ShadowToast.shownToastCount();
        press(AlertDialog.BUTTON_POSITIVE);
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.shownToastCount() == toasts; Thread.sleep(50)) {
            assertTrue("no answer from the invite server", System.currentTimeMillis() < end);
            idle();
        }
    }

    @Test
    public void aCodeGivesItsRewardsOncePerDevice() throws Exception {
        int port = freePort();
        // Launches the server's single Java source file with the running JDK's java binary, using
        // a path relative to the working directory.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/invite-server/InviteServer.java", "" + port).inheritIO().start();
        try {
            // Polls every 100 ms, for up to 30 s, until a connection succeeds.
            for (long end = System.currentTimeMillis() + 30000; ; Thread.sleep(100)) {
                try (Socket socket = new Socket("127.0.0.1", port)) {
                    break;
                } catch (java.io.IOException notYet) {
                    assertTrue("the invite server did not start", System.currentTimeMillis() < end);
                }
            }
            // returningPlayer(1) keeps startup from adding clicks, so the reward is measured from
            // exactly 1 click.
            returningPlayer(1).putString("invites_url", "http://127.0.0.1:" + port + "/api/casino_invites.php").apply();
            MainActivity main = mainScreen().get();
            // A fixed device id makes the second redemption below come from the same device.
            Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");

            redeem(main, "welcome");
            assertEquals(100, prefs().getInt("gold", 0));
            assertEquals(500000, prefs().getInt("credit", 0));
            assertEquals(2, prefs().getInt("full_booster_gold", 0));
            assertEquals(1, prefs().getInt("full_booster_silver", 0));
            // 6 is the 1 stored click plus 5 from the code.
            assertEquals(6, prefs().getInt("clicks", 0));
            assertEquals("100", text(main, R.id.gold_shore));
            assertEquals("500000", text(main, R.id.credit_shore));
            assertEquals("2", text(main, R.id.gold_booster_count));
            assertEquals("1", text(main, R.id.silver_booster_count));
            assertEquals("6", text(main, R.id.clicks));

            // The same code in upper case is refused with err_full and pays no second reward.
            redeem(main, "WELCOME");
            assertEquals(main.getString(R.string.err_full), ShadowToast.getTextOfLatestToast());
            assertEquals(100, prefs().getInt("gold", 0));
        } finally {
            // Stopping the server in finally keeps its JVM from outliving a failed assertion.
            server.destroy();
        }
    }

    @Test
    public void aServerThatDoesNotAnswerShowsTheServerError() throws Exception {
        // freePort's socket is already closed, so the connection fails and the app must report
        // err_server.
        returningPlayer(1).putString("invites_url", "http://127.0.0.1:" + freePort() + "/").apply();
        MainActivity main = mainScreen().get();

        redeem(main, "WELCOME");
        assertEquals(main.getString(R.string.err_server), ShadowToast.getTextOfLatestToast());
        // The failed request leaves the single stored click untouched.
        assertEquals(1, prefs().getInt("clicks", 0));
    }
}
