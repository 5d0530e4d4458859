package com.example.casecasino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("casinoData", Context.MODE_PRIVATE);

    private String shown(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newInstallGetsTenFirstRunClicksAndTenForTheNewDay() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.firstrun)));
        assertEquals(20, prefs.getInt("clicks", 0));
        assertFalse(prefs.getBoolean("isFirstRun", true));
        assertEquals("20", shown(activity, R.id.clicks));
        assertEquals("0", shown(activity, R.id.gold_shore));
        assertEquals("0", shown(activity, R.id.credit_shore));
        assertEquals("0.00%", shown(activity, R.id.win_stat));
    }

    @Test
    public void sameDayAndDayPartAddsNothing() {
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        prefs.edit().putBoolean("isFirstRun", false).putInt("clicks", 7)
                .putString("lastRun", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date()))
                .putInt("dayPart", (seconds + 21599) / 21600).apply();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(7, prefs.getInt("clicks", 0));
        assertEquals("7", shown(activity, R.id.clicks));
    }
}
