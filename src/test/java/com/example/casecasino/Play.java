/*
 * Helpers that the tests use to act as a player. prefs opens the app's "casinoData" preferences.
 * returningPlayer seeds them as a player who already started the app in the current part of today.
 * mainScreen builds and resumes MainActivity. tap, press and idle click views or dialog buttons
 * and then drain the main looper so the results are in place. text and image read back a view's
 * text or the drawable resource it was made from.
 */
package com.example.casecasino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** What the tests do as a player: the stored game, the main screen, taps and dialogs. */
final class Play {

    private Play() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("casinoData", Context.MODE_PRIVATE);
    }

    /** A player who has already played in this part of today, so that starting adds no clicks. */
    static SharedPreferences.Editor returningPlayer(int clicks) {
        Calendar now = Calendar.getInstance();
        // dayPart is the seconds since midnight divided by 21600 and rounded up, so there are
        // six-hour parts. For example, 07:00:00 is 25200 s and gives (25200 + 21599) / 21600 = 2.
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        // The editor is returned before apply, so callers can add keys and then call apply
        // themselves.
        return prefs().edit().putBoolean("isFirstRun", false).putInt("clicks", clicks)
                .putString("lastRun", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(now.getTime()))
                .putInt("dayPart", (seconds + 21599) / 21600);
    }

    static ActivityController<MainActivity> mainScreen() {
        // The host knows the app's sounds, so MediaPlayer.create gives players.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // setup runs create, start and resume. The idle after it runs work the activity posted
        // meanwhile.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int image(Activity activity, int id) {
        // Gives the resource id the drawable was created from, so tests can compare it with
        // R.drawable values.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static AlertDialog dialog() {
        // Only the most recently shown dialog is reachable, so tests open one dialog at a time.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }
}
