/*
 * Robolectric tests that drive the main screen as a player would: opening cases, using boosters,
 * trading gold and credits for clicks, watching ads, opening statistics and returning to the
 * screen. Each test seeds the "casinoData" preferences through Play.returningPlayer so that
 * startup adds no clicks. It then taps views or dialog buttons and checks that the stored counters
 * and the on-screen text agree. Delays in the app are crossed by advancing the main looper's fake
 * clock instead of sleeping.
 */
package com.example.casecasino;

import static com.example.casecasino.Play.dialog;
import static com.example.casecasino.Play.image;
import static com.example.casecasino.Play.mainScreen;
import static com.example.casecasino.Play.prefs;
import static com.example.casecasino.Play.press;
import static com.example.casecasino.Play.returningPlayer;
import static com.example.casecasino.Play.tap;
import static com.example.casecasino.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The screen shows raw integers, so each expected string is the stored value turned into text.
     */
    private static void assertShownAsStored(MainActivity main) {
        assertEquals("" + prefs().getInt("gold", 0), text(main, R.id.gold_shore));
        assertEquals("" + prefs().getInt("credit", 0), text(main, R.id.credit_shore));
        assertEquals("" + prefs().getInt("clicks", 0), text(main, R.id.clicks));
    }

    /** Opens the case once and waits until it can be tapped again. */
    private static void openCase(MainActivity main) {
        tap(main, R.id.case_img);
        // Moving the fake clock 2.5 s ahead runs the delayed posts, so the test never really
        // waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    @Test
    public void openingACaseSpendsAClickAndPaysCredits() {
        returningPlayer(3).apply();
        MainActivity main = mainScreen().get();

        // Each open spends one click (3, 2, 1, then 0), raises full_try by one and pays at least
        // 5000 credits.
        for (int tries = 1; tries <= 3; tries++) {
            int credits = prefs().getInt("credit", 0);
            openCase(main);
            assertEquals(3 - tries, prefs().getInt("clicks", 0));
            assertEquals(tries, prefs().getInt("full_try", 0));
            assertEquals("" + tries, text(main, R.id.trys));
            assertTrue(prefs().getInt("credit", 0) >= credits + 5000);
            assertShownAsStored(main);
        }

        // A fourth open with 0 clicks only shows the two-line toast and leaves every counter as it
        // was.
        openCase(main);
        assertEquals(main.getString(R.string.you_dont_have_clicks_1) + "\n" + main.getString(R.string.you_dont_have_clicks_2),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs().getInt("clicks", 0));
        assertEquals(3, prefs().getInt("full_try", 0));
        assertEquals("3", text(main, R.id.trys));
    }

    /** Gold boosters won by this roll, which may come on top of the one spent. */
    private static int goldBoostersWon(MainActivity main) {
        // Counts a win only when the result reads like "x2" and the gold slot shows a gold
        // booster. For example, "x2" gives 2 and any other roll gives 0.
        String won = text(main, R.id.result_gold);
        return won.startsWith("x") && image(main, R.id.gold_random) == R.drawable.booster_gold
                ? Integer.parseInt(won.substring(1)) : 0;
    }

    @Test
    public void anActiveBoosterSpendsOneACaseAndSwitchesOffWithTheLast() {
        returningPlayer(5).putInt("full_booster_gold", 2).apply();
        MainActivity main = mainScreen().get();

        // No silver boosters are stored, so tapping the silver button leaves it switched off.
        tap(main, R.id.btn_silver_booster);
        assertFalse(main.findViewById(R.id.btn_silver_booster).isSelected());
        assertEquals(R.drawable.booster_silver_off, image(main, R.id.btn_silver_booster));

        tap(main, R.id.btn_gold_booster);
        assertTrue(main.findViewById(R.id.btn_gold_booster).isSelected());
        assertEquals(R.drawable.booster_gold, image(main, R.id.btn_gold_booster));

        openCase(main);
        // Starting from 2, one booster is spent and any boosters won are added back.
        assertEquals(1 + goldBoostersWon(main), prefs().getInt("full_booster_gold", 0));
        assertEquals(R.drawable.booster_gold, image(main, R.id.btn_gold_booster));

        // Leaving exactly 1 makes the next open spend the last booster. The button then switches
        // off even when the roll pays boosters back.
        prefs().edit().putInt("full_booster_gold", 1).apply();
        openCase(main);
        assertEquals(goldBoostersWon(main), prefs().getInt("full_booster_gold", 0));
        assertEquals("" + prefs().getInt("full_booster_gold", 0), text(main, R.id.gold_booster_count));
        assertFalse(main.findViewById(R.id.btn_gold_booster).isSelected());
        assertEquals(R.drawable.booster_gold_off, image(main, R.id.btn_gold_booster));
    }

    /**
     * The slider is the custom view of the latest dialog.
     */
    private static void slide(int progress) {
        ((SeekBar) shadowOf(dialog()).getView()).setProgress(progress);
    }

    @Test
    public void goldTradesForClicksAsTheSliderSays() {
        returningPlayer(1).putInt("gold", 230).apply();
        MainActivity main = mainScreen().get();

        tap(main, R.id.gold_change);
        // Slider 3 buys 3 clicks at 50 gold each, so 230 - 150 = 80 gold and 1 + 3 = 4 clicks.
        slide(3);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(80, prefs().getInt("gold", 0));
        assertEquals(4, prefs().getInt("clicks", 0));
        assertShownAsStored(main);

        tap(main, R.id.gold_change);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(main.getString(R.string.cancelChange), ShadowToast.getTextOfLatestToast());
        assertEquals(80, prefs().getInt("gold", 0));

        // 30 gold is below the 50 one click costs, so confirming shows no50gold and changes
        // nothing.
        prefs().edit().putInt("gold", 30).apply();
        tap(main, R.id.gold_change);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.no50gold), ShadowToast.getTextOfLatestToast());
        assertEquals(30, prefs().getInt("gold", 0));
        assertEquals(4, prefs().getInt("clicks", 0));
    }

    @Test
    public void creditsTradeForClicksAMillionEach() {
        returningPlayer(1).putInt("credit", 2500000).apply();
        MainActivity main = mainScreen().get();

        tap(main, R.id.silver_change);
        // Slider 2 buys 2 clicks at 1,000,000 each, so 2,500,000 becomes 500,000 and clicks go
        // from 1 to 3.
        slide(2);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(500000, prefs().getInt("credit", 0));
        assertEquals(3, prefs().getInt("clicks", 0));
        assertShownAsStored(main);

        // 500,000 credits is less than one click's price, so the trade is refused.
        tap(main, R.id.silver_change);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.no1Msilver), ShadowToast.getTextOfLatestToast());
        assertEquals(500000, prefs().getInt("credit", 0));
        assertEquals(3, prefs().getInt("clicks", 0));
    }

    @Test
    public void aWatchedAdGivesAClickAndEveryFifthOfTheDayOneMore() {
        // With 3 watches already today, these taps are the 4th and 5th.
        returningPlayer(1).putInt("daily_admob", 3).apply();
        MainActivity main = mainScreen().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.admob_change).getVisibility());

        // The 4th watch adds one click (1 to 2) and hides the button until it is shown again.
        tap(main, R.id.admob_change);
        assertEquals(2, prefs().getInt("clicks", 0));
        assertEquals(1, prefs().getInt("full_admob", 0));
        assertEquals(4, prefs().getInt("daily_admob", 0));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.admob_change).getVisibility());

        // After 15 s of looper time the button can be tapped again. The 5th watch of the day adds
        // two clicks (2 to 4) and shows the bonus toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        tap(main, R.id.admob_change);
        assertEquals(4, prefs().getInt("clicks", 0));
        assertEquals(5, prefs().getInt("daily_admob", 0));
        assertEquals(main.getString(R.string.get_bonus_click), ShadowToast.getTextOfLatestToast());
        assertShownAsStored(main);
    }

    /**
     * Checks that the menu item starts StatisticsActivity, then builds that activity from the very
     * intent it sent.
     */
    private static StatisticsActivity statistics(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_statistics);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(StatisticsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(StatisticsActivity.class, started).setup().get();
    }

    @Test
    public void statisticsFollowTheStoredCountersAndRankBands() {
        // 3 tanks in 200 tries gives the expected "1.50%".
        returningPlayer(1).putInt("full_try", 200).putInt("full_tank", 3).putInt("tank_sold", 2)
                .putInt("full_admob", 7).apply();
        MainActivity main = mainScreen().get();

        StatisticsActivity stats = statistics(main);
        assertEquals("1.50%", text(stats, R.id.winrate));
        assertEquals("200", text(stats, R.id.full_clicks));
        assertEquals("3", text(stats, R.id.full_tanks));
        assertEquals("2", text(stats, R.id.sold_tanks));
        assertEquals("7", text(stats, R.id.full_admob));
        assertEquals(stats.getString(R.string.rank_1_1), text(stats, R.id.rank_level));
        assertEquals(R.drawable.lvl_fullclicks_01, image(stats, R.id.lvl_fullclicks));
        assertEquals(200, ((ProgressBar) stats.findViewById(R.id.progressBar)).getProgress());

        shadowOf(stats).clickMenuItem(android.R.id.home);
        assertTrue(stats.isFinishing());

        // 501 tries moves the player into the next rank band, and the bar's minimum then reads
        // 501.
        prefs().edit().putInt("full_try", 501).apply();
        stats = statistics(main);
        assertEquals(stats.getString(R.string.rank_1_2), text(stats, R.id.rank_level));
        assertEquals(R.drawable.lvl_fullclicks_02, image(stats, R.id.lvl_fullclicks));
        assertEquals(501, ((ProgressBar) stats.findViewById(R.id.progressBar)).getMin());
    }

    @Test
    public void backOnTheMainScreenTheStoredBalancesShow() {
        returningPlayer(1).apply();
        ActivityController<MainActivity> controller = mainScreen();
        // The values change while the screen is stopped. The restart must therefore show what is
        // stored, not what was on screen before.
        controller.pause().stop();
        prefs().edit().putInt("gold", 450).putInt("credit", 3000000).putInt("clicks", 9).apply();

        controller.restart().start().resume();
        assertShownAsStored(controller.get());
        assertEquals("450", text(controller.get(), R.id.gold_shore));
    }
}
