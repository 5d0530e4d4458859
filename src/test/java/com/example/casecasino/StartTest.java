/*
 * Robolectric tests of what happens when the main screen starts. They cover a fresh install, a
 * same-day return that adds no clicks, and the stopping of background threads when the screen is
 * destroyed. The first two seed or leave empty the stored preferences, build the screen with
 * Play.mainScreen and compare stored counters with the displayed text.
 */
package com.example.casecasino;

import static com.example.casecasino.Play.mainScreen;
import static com.example.casecasino.Play.prefs;
import static com.example.casecasino.Play.returningPlayer;
import static com.example.casecasino.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newInstallGetsTenFirstRunClicksAndTenForTheNewDay() {
        // With nothing stored, both the first-run bonus and the new-day bonus apply, so clicks
        // reach 20.
        MainActivity main = mainScreen().get();

        assertTrue(ShadowToast.showedToast(main.getString(R.string.firstrun)));
        assertEquals(20, prefs().getInt("clicks", 0));
        assertFalse(prefs().getBoolean("isFirstRun", true));
        assertEquals("20", text(main, R.id.clicks));
        assertEquals("0", text(main, R.id.gold_shore));
        assertEquals("0", text(main, R.id.credit_shore));
        assertEquals("0.00%", text(main, R.id.win_stat));
    }

    @Test
    public void sameDayAndDayPartAddsNothing() {
        returningPlayer(7).apply();

        MainActivity main = mainScreen().get();

        assertEquals(7, prefs().getInt("clicks", 0));
        assertEquals("7", text(main, R.id.clicks));
    }

    @Test
    public void leavingTheScreenStopsItsBannerRefresh() throws InterruptedException {
        // Only threads created after this snapshot are checked. Each must end within 5 s of the
        // destroy, and a failure names the thread.
        Set<Thread> before = Thread.getAllStackTraces().keySet();

        mainScreen().destroy();

        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }
}
