/*
 * Robolectric test of the hangar screen, which it reaches through the main screen's menu with
 * stored tank counts. row and sell read a list row's text or tap a row and press a dialog button.
 * The test checks the rows shown, their order and picture, a cancelled sale and two confirmed
 * sales. Finally it checks that the main screen shows the new credit balance after resuming.
 */
package com.example.casecasino;

import static com.example.casecasino.Play.mainScreen;
import static com.example.casecasino.Play.prefs;
import static com.example.casecasino.Play.press;
import static com.example.casecasino.Play.returningPlayer;
import static com.example.casecasino.Play.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TankAngarTest {

    private static String row(ListView list, int position) {
        // Builds the row's view from the adapter and reads its text1, the view that holds the "key
        // xN" label.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(android.R.id.text1))
                .getText().toString();
    }

    private static void sell(ListView list, int position, int button) {
        shadowOf(list).performItemClick(position);
        press(button);
    }

    @Test
    public void theHangarShowsWonTanksAndSellsThemForCredits() {
        // The t14 count is 0 and tank_sold is a counter, so only two rows appear, de before uk by
        // key order.
        returningPlayer(1).putInt("tank_uk_05_excelsior", 2).putInt("tank_de_10_vk9001p", 1)
                .putInt("tank_usa_05_t14", 0).putInt("tank_sold", 4).apply();
        ActivityController<MainActivity> main = mainScreen();

        shadowOf(main.get()).clickMenuItem(R.id.action_angar);
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        TankAngar angar = Robolectric.buildActivity(TankAngar.class, started).setup().get();
        ListView list = angar.findViewById(R.id.tank_list);
        assertEquals(2, list.getCount());
        assertEquals("tank_de_10_vk9001p  x1", row(list, 0));
        assertEquals("tank_uk_05_excelsior  x2", row(list, 1));
        ImageView picture = list.getAdapter().getView(0, null, list).findViewById(android.R.id.icon);
        assertEquals(R.drawable.tank_de_10_vk9001p, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // Cancel must leave both the tank count and the credits unchanged.
        sell(list, 1, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, prefs().getInt("tank_uk_05_excelsior", 0));
        assertEquals(0, prefs().getInt("credit", 0));

        // Selling one of two excelsior tanks leaves 1, raises tank_sold from 4 to 5 and pays
        // 1,000,000.
        sell(list, 1, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, prefs().getInt("tank_uk_05_excelsior", 0));
        assertEquals(5, prefs().getInt("tank_sold", 0));
        assertEquals(1000000, prefs().getInt("credit", 0));
        assertEquals("tank_uk_05_excelsior  x1", row(list, 1));

        // Selling the only vk9001p removes its row, so the excelsior moves up to position 0.
        sell(list, 0, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, list.getCount());
        assertEquals("tank_uk_05_excelsior  x1", row(list, 0));
        assertEquals(2000000, prefs().getInt("credit", 0));

        // Pausing and resuming the main screen makes it show the credits stored by the hangar.
        main.pause().resume();
        assertEquals("2000000", text(main.get(), R.id.credit_shore));
    }
}
