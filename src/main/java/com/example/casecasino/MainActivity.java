/*
 * Runs a tank-case lottery screen: each tap on the case spends one click, makes independent rolls
 * for a tank, for gold or a booster, and for credits, then writes the winnings into
 * SharedPreferences. The stored preferences hold the real balances, and the balance TextViews also
 * serve as working copies that chance() parses, updates and writes back, so labels and preferences
 * must stay in step. Clicks come from a first-run grant, from time-of-day and new-day grants in
 * checkTime(), from rewarded ads, and from gold or credit exchanges through seek-bar dialogs.
 * Invite codes are sent by POST, and each reward string in the reply is applied by getInvite().
 * The banner timer, request queue and sound players are created in onCreate or on first use and
 * are torn down in onDestroy.
 */
package com.example.casecasino;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the screen's state. Every method shares one preference handle. The booster buttons set two
 * flags that chance() consumes. One flag links onRewarded to onAdDismissed. The exchange dialogs
 * read the seek-bar selections when the user confirms.
 */
public class MainActivity extends AppCompatActivity {

    private final String TAG = "MainActivity";

    /**
     * Name of the private preferences file; every balance, counter, per-tank count and
     * day-tracking value in this class is a key in it.
     */
    private static final String PREFS_FILE = "casinoData";
    /**
     * The current rewarded ad. loadadmob() replaces it with a fresh instance on each load, and
     * onAdFailedToLoad sets it to null before starting another load.
     */
    private RewardedAd mRewardedAd;
    private BannerAdView adView;
    /**
     * Single-thread scheduler that reloads the banner every 15 seconds; onDestroy shuts it down so
     * it stops firing once the activity is gone.
     */
    private ScheduledExecutorService adRefresh;
    /**
     * Created on the first invite check and reused after that; it stays null if no invite is ever
     * sent, which is why onDestroy checks it before stopping it.
     */
    private RequestQueue requestQueue;

    Shimmer shimmer;
    ShimmerTextView powby2;
    ScrollView fullView;
    /**
     * The three award players load the same sound resource but are separate instances, so tank,
     * gold and silver awards from one click can play together without one restarting another.
     */
    MediaPlayer snd_award_tank, snd_award_gold, snd_award_silver, snd_case_click, snd_ad_rewarded;
    TextView result_gold;
    /**
     * Credit label; chance() parses its text as the starting credit balance, so it must hold a
     * plain integer, as set from preferences in onCreate and onResume.
     */
    TextView credit_shore;
    TextView gold_shore;
    /**
     * Click label; checkTime() reads its text rather than preferences, so it must already show the
     * stored click count when checkTime() runs.
     */
    TextView clicks;
    /**
     * Tries label, incremented in save_try() by parsing its own text; this class never fills it
     * from preferences.
     */
    TextView trys;
    /**
     * Wins label; chance() parses and increments it on a tank win, apart from the stored full_tank
     * counter.
     */
    TextView wins;
    ImageView case_img;
    ImageButton gold_change;
    ImageButton silver_change;
    ImageView tank_random;
    ImageView gold_random;
    TextView result;
    LinearLayout layer_tank;
    LinearLayout layer_gold;
    LinearLayout layer_silver;
    SharedPreferences settings;
    SharedPreferences.Editor prefEditor;
    TextView result_credit;
    /**
     * silver_progress and gold_progress carry the seek-bar position from the change listener to
     * the confirm button in silver_change() and gold_change(); each dialog resets its value to 1
     * when it opens.
     */
    int full_tank,full_try,silver_progress,gold_progress;
    TextView silver_booster_count;
    TextView gold_booster_count;
    ImageButton admob_change;
    Spinner winperc;
    /**
     * True while the gold booster is armed; chance() then spends one stored gold booster per paid
     * click and widens the gold tiers by 10 points out of 1000.
     */
    private Boolean GOLD_BOOSTER = false;
    /**
     * True while the silver booster is armed; chance() then spends one stored silver booster per
     * paid click and widens the credit tiers by 50 points out of 1000.
     */
    private Boolean SILVER_BOOSTER = false;
    ImageButton btn_gold_booster;
    ImageButton btn_silver_booster;
    TextView win_stat;
    /**
     * onRewarded sets this to 1 and onAdDismissed checks it. The rewarded sound, toast and
     * save_admob() therefore run only when the reward event came before the ad closed. It is reset
     * to 0 afterwards.
     */
    int ad_check;
    /**
     * The last invite code entered, trimmed, exactly as checkInvite() sends it to the server.
     */
    String bonus_value;
    TextView powby;

    /** прочий код для запроса к серверу по приглашениям*/
    private String URLline = "https://casino-invites.example/api/casino_invites.php";

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Both menu entries open another activity and consume the event; any other id falls
            // through to the superclass.
            case R.id.action_angar:
                Intent myIntent = new Intent(this, TankAngar.class);
                startActivity(myIntent);
                return true;
            case R.id.action_statistics:
                Intent myIntentStat = new Intent(this, StatisticsActivity.class);
                startActivity(myIntentStat);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Builds the screen in a fixed order: ads and the banner timer, sounds, preferences, view
     * lookups and listeners, hidden reward layers, the first-run grant, labels from preferences,
     * then the win rate, the day checks and the rewarded ad. checkTime() must run after the clicks
     * label is filled, because it adds its grants to the number shown there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_wg_icon);

        // Initializes the ad SDK with an empty completion listener; the banner and rewarded loads
        // below do not wait for it.
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {

            }
        });

        adView = findViewById(R.id.adView);
        // Uses a flexible 320 × 50 banner size. The unit id and size are set once, and each
        // scheduled request reloads into this same view.
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.flexibleSize(320, 50));
        // обновляем баннер каждые 15 секунд
        adRefresh = Executors.newSingleThreadScheduledExecutor();
        // With an initial delay of 0 the first banner loads at once, then every 15 seconds. The
        // task runs on the executor's own thread, not the main thread, and repeats until onDestroy
        // calls shutdownNow().
        adRefresh.scheduleAtFixedRate(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     final AdRequest adRequest = new AdRequest.Builder().build();

                                                                                     adView.loadAd(adRequest);
                                                                                 }
                                                                             }, 0,
                15, TimeUnit.SECONDS);

        // The players are created once here and released in onDestroy; each award restarts its
        // player instead of creating a new one.
        snd_case_click = MediaPlayer.create(this, R.raw.case_click);
        snd_award_tank = MediaPlayer.create(this, R.raw.award_create);
        snd_award_gold = MediaPlayer.create(this, R.raw.award_create);
        snd_award_silver = MediaPlayer.create(this, R.raw.award_create);
        snd_ad_rewarded = MediaPlayer.create(this, R.raw.ad_rewarded);

        // Every later read and write goes through this one handle. Writes use apply(), which
        // updates the in-memory values at once, so a getInt right after an apply() sees the new
        // value.
        settings = getSharedPreferences(PREFS_FILE, MODE_PRIVATE);


        layer_tank = findViewById(R.id.layer_tank);
        layer_gold = findViewById(R.id.layer_gold);
        layer_silver = findViewById(R.id.layer_silver);


        fullView = findViewById(R.id.fullView);
        result = findViewById(R.id.result);

        result_gold = findViewById(R.id.result_gold);
        result_credit = findViewById(R.id.result_credit);
        gold_shore = findViewById(R.id.gold_shore);
        credit_shore = findViewById(R.id.credit_shore);
        silver_booster_count = findViewById(R.id.silver_booster_count);
        gold_booster_count = findViewById(R.id.gold_booster_count);
        clicks = findViewById(R.id.clicks);
        trys = findViewById(R.id.trys);
        wins = findViewById(R.id.wins);
        win_stat = findViewById(R.id.win_stat);
        powby = findViewById(R.id.powby);
        admob_change = findViewById(R.id.admob_change);
        winperc = findViewById(R.id.winperc);
        tank_random = findViewById(R.id.tank_random);
        gold_random = findViewById(R.id.gold_random);
        case_img = findViewById(R.id.case_img);
        case_img.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        btn_gold_booster = findViewById(R.id.btn_gold_booster);
        btn_gold_booster.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The button's selected look flips only when at least one gold booster is stored;
                // with none, goldBooster_change() below still runs and forces the flag off.
                if (settings.getInt("full_booster_gold",0) > 0) {
                    btn_gold_booster.setSelected(!btn_gold_booster.isSelected());
                }

                // goldBooster_change() sets the flag from its current value and the stored count.
                // This keeps the selected look and the flag paired: both turn on together when
                // boosters exist, and both turn off together on the next tap.
                goldBooster_change();

            }
        });
        btn_silver_booster = findViewById(R.id.btn_silver_booster);
        btn_silver_booster.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same pairing as the gold button, checked against the stored silver booster
                // count.
                if (settings.getInt("full_booster_silver",0) > 0) {
                    btn_silver_booster.setSelected(!btn_silver_booster.isSelected());
                }

                silverBooster_change();

            }
        });

        powby2 = findViewById(R.id.powby2);
        // Starts a 4-second shimmer sweep on the second credit line; the same view is then set to
        // follow links in its text.
        shimmer = new Shimmer();
        shimmer.setDuration(4000);
        shimmer.start(powby2);



        if (powby2 != null) {
            powby2.setMovementMethod(LinkMovementMethod.getInstance());
        }


        // The rewarded-ad button starts invisible with zero width and height, so it takes no space
        // until onAdLoaded resizes it.
        admob_change.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams params = admob_change.getLayoutParams();
        params.width = 0;
        params.height = 0;
        admob_change.setLayoutParams(params);

        // Collapses all three result layers before anything is won.
        prepareRewards();

        /**
         * ВЫПОЛНЯЕМ ДЕЙСТВИЯ В СЛУЧАЕ ПЕРВОГО ЗАПУСКА ПРИЛОЖЕНИЯ
         */
        if (settings.getBoolean("isFirstRun", true)) {
            // isFirstRun defaults to true, so only the first launch sees this toast and the
            // 10-click grant.
            Toast firstrun_msg = Toast.makeText(getApplicationContext(), R.string.firstrun, Toast.LENGTH_SHORT);
            firstrun_msg.show();

            //начисляем 10 кликов
            settings.edit().putInt("clicks", 10).apply();
        }
        // Written after the check on every launch, so later onCreate calls skip the first-run
        // block. checkTime() runs later while lastRun still holds its default, so a first launch
        // on a date after that default also gets the 10-click new-day grant, leaving 20 clicks.
        settings.edit().putBoolean("isFirstRun", false).apply();

        /**
         * ВЫВОДИМ В КОНСОЛЬ
         */
        int golds = settings.getInt("gold", 0);
        // These labels are filled from preferences here because chance(), the exchange dialogs and
        // checkTime() later parse or overwrite their text.
        gold_shore.setText("" + golds);

        int credits = settings.getInt("credit", 0);
        credit_shore.setText("" + credits);

        int silver_boosters = settings.getInt("full_booster_silver", 0);
        silver_booster_count.setText("" + silver_boosters);

        int gold_boosters = settings.getInt("full_booster_gold", 0);
        gold_booster_count.setText("" + gold_boosters);

        int clicks_count = settings.getInt("clicks", 0);
        clicks.setText("" + clicks_count);

        if (powby != null) {
            powby.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Shows the stored win rate before any play.
        winstat();
        // Must follow the clicks label update above, because checkTime() parses that label and
        // adds 3 or 10 clicks to it.
        checkTime();
        //ДОБАВЛЕНИЕ КЛИКОВ
        if (settings.getInt("daily_admob",6)<10) {
            loadadmob();
        }


    }


    /**
     * Re-reads gold, credits and clicks so the labels match preferences each time the screen
     * returns to the front; booster counts and the win rate are left as they are.
     */
    @Override
    protected void onResume() {
        int golds = settings.getInt("gold", 0);
        gold_shore.setText("" + golds);
        int credits = settings.getInt("credit", 0);
        credit_shore.setText("" + credits);
        int clicks_count = settings.getInt("clicks", 0);
        clicks.setText("" + clicks_count);
        super.onResume();
    }

    /**
     * Tears down what onCreate and checkInvite set up: the banner timer, the request queue if one
     * exists, and all five sound players.
     */
    @Override
    protected void onDestroy() {
        // shutdownNow() cancels the scheduled reloads, so no further banner request is started
        // from the timer.
        adRefresh.shutdownNow();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        // Releases the five players created in onCreate.
        snd_case_click.release();
        snd_award_tank.release();
        snd_award_gold.release();
        snd_award_silver.release();
        snd_ad_rewarded.release();
        super.onDestroy();
    }

    private void winstat()
    {
        // The win rate is wins / tries * 100 with two decimals. For example, 5 wins out of 200
        // tries gives 2.50%; with no tries it is 0.
        double full_try_temp = settings.getInt("full_try", 0);
        double full_tank_temp = settings.getInt("full_tank", 0);
        double win_rate = full_try_temp == 0 ? 0 : (full_tank_temp/full_try_temp)*100;
        // String.format uses the default locale, so the decimal separator can be a comma, as in
        // "2,50%".
        String win_rate_text = String.format("%.2f", win_rate);
        win_stat.setText(win_rate_text+"%");
    }

    /**
     * Hides each result layer and gives it zero width and zero weight, so it takes no room in the
     * row until an award method gives it weight 1. chance() calls this first so the previous
     * click's awards disappear.
     */
    private void prepareRewards() {
        layer_tank.setVisibility(View.INVISIBLE);
        layer_gold.setVisibility(View.INVISIBLE);
        layer_silver.setVisibility(View.INVISIBLE);
        layer_tank.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        layer_gold.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        layer_silver.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0));

    }

    /**
     * Creates a fresh rewarded ad, requests it and attaches the listener that drives the reward
     * flow: show the button on load, retry on failure, grant a click on reward, and count the view
     * on dismissal.
     */
    private void loadadmob(){
            final AdRequest adRequest = new AdRequest.Builder().build();

            this.mRewardedAd = new RewardedAd(this);
            this.mRewardedAd.setAdUnitId("YOUR_REWARDED_AD_UNIT_ID");
            this.mRewardedAd.loadAd(adRequest);
            this.mRewardedAd.setRewardedAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdLoaded() {
                    // Making the button visible is the only way to reach admob_change(), so the ad
                    // can be shown only after it has loaded.
                    admob_change.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = admob_change.getLayoutParams();
                    final float scale = getResources().getDisplayMetrics().density;
                    // Converts 55 dp to pixels, rounding to the nearest value; with density 2.0
                    // that is 55 × 2.0 + 0.5 = 110.5, truncated to 110 px.
                    params.height = params.width = (int) (55 * scale + 0.5f);
                    admob_change.setLayoutParams(params);
                }
                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    // Drops the failed instance and starts a new load at once by calling this
                    // method again.
                    mRewardedAd = null;
                    loadadmob();
                }

                @Override
                public void onAdShown() {

                }

                @Override
                public void onRewarded(Reward reward) {
                    Toast.makeText(getApplicationContext(), R.string.userrewarded, Toast.LENGTH_SHORT).show();

                    // The reward adds one click immediately; save_admob() may add a bonus click
                    // when the ad is dismissed.
                    int clicks_count = settings.getInt("clicks", 0);
                    settings.edit().putInt("clicks", ++clicks_count).apply();
                    clicks.setText("" + clicks_count);

                    // Marks the reward as earned so onAdDismissed can tell a finished view from an
                    // early close.
                    ad_check = 1;
                    // Scrolls back to the top and collapses the ad button so it cannot be tapped
                    // again while the spent ad instance is still held.
                    fullView.scrollTo(0, 0);
                    admob_change.setVisibility(View.INVISIBLE);
                    ViewGroup.LayoutParams params = admob_change.getLayoutParams();
                    params.width = 0;
                    params.height = 0;
                    admob_change.setLayoutParams(params);


                    // Waits 15 seconds before loading the next ad. The daily limit is read when
                    // the timer fires, not now, so a count that save_admob() makes during the wait
                    // is taken into account.
                    Handler handler_adshow = new Handler();
                    handler_adshow.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            if (settings.getInt("daily_admob",6)<10) {
                            loadadmob();
                            }
                        }
                    }, 15000);

                }

                @Override
                public void onAdDismissed() {
                    // Only a view that reached onRewarded plays the sound and is counted; an early
                    // close shows the sad-face toast and counts nothing.
                    if (ad_check == 1) {
                        snd_ad_rewarded.start();

                        Toast.makeText(getApplicationContext(), R.string.addreward, Toast.LENGTH_SHORT).show();

                        // Counts the view in the total and daily counters; every fifth view in a
                        // day grants one extra click.
                        save_admob();

                        ad_check = 0;
                    }else{
                        Toast.makeText(getApplicationContext(), ":(", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onImpression(ImpressionData impressionData) {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onReturnedToApplication() {

                }

            });

    }

    /**
     * Grants clicks by calendar day and by quarter of the day. It turns the current time into
     * seconds since midnight and compares today's date with the stored lastRun date. On the same
     * day it gives 3 clicks when the day part has changed. On a new day it gives 10 clicks, resets
     * the daily ad counter and records today. onCreate is its only caller.
     */
    private void checkTime(){
        //текущее время

        Date currentTime = new Date();
        //текущая дата
        String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(currentTime);
        // The time is formatted to a string and parsed back with a clock-only pattern, so it and
        // midnight fall on the same epoch day and their difference is the time of day alone.
        String currentTime_string = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(currentTime);
        //Обрезаем время
        SimpleDateFormat time_format = new SimpleDateFormat("HH:mm:ss");

        Date time1 = null;
        try {
            // Midnight, parsed with the same pattern, is the reference point for the subtraction
            // below.
            time1 = time_format.parse("00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date time2 = null;
        try {
            time2 = time_format.parse(currentTime_string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: at 14:30:00 the difference is 52,200,000 ms, which becomes 52,200 seconds after
        // the division.
        long diff = time2.getTime() - time1.getTime();
        long currentTimeAfterCut = diff / 1000;


        //обрезаем дату
        SimpleDateFormat today_format = new SimpleDateFormat("dd.MM.yyyy");
        Date date1 = null;
        try {
            // Formatting and then parsing today's date drops the time of day, so compareTo below
            // compares whole days only.
            date1 = today_format.parse(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //последняя дата запуска
        Date date2 = null;
        try {
            // lastRun is written only when a new day is detected. Until then the default date is
            // used, so the first launch counts as a new day whenever the device date is later than
            // that default.
            date2 = today_format.parse(settings.getString("lastRun", "01.01.2021"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // compareTo returns 0 for the same day, a positive value when today is later than lastRun,
        // and a negative one when the device date is earlier than the stored day.
        int dateCompare = date1.compareTo(date2);

        // один и тот же день
        if(dateCompare == 0){
            // Day parts 1 to 4 are the four six-hour blocks, and each block's upper bound is
            // inclusive: 06:00:00 (21,600 s) is still part 1 and 06:00:01 is part 2. Exactly
            // midnight (0 s) matches no block and leaves the part at 0.
            int prev_dayPart = settings.getInt("dayPart",0);
            int currentDayPart = 0;
            if(currentTimeAfterCut > 0 && currentTimeAfterCut <= 21600) // с 00:00 до 6:00
            {
                currentDayPart = 1;
            }
            else if(currentTimeAfterCut > 21600 && currentTimeAfterCut <= 43200) // с 6:00 до 12:00
            {
                currentDayPart = 2;
            }
            else if(currentTimeAfterCut > 43200 && currentTimeAfterCut <= 64800) // с 12:00 до 18:00
            {
                currentDayPart = 3;
            }
            else if(currentTimeAfterCut > 64800 && currentTimeAfterCut <= 86400) // с 18:00 до 00:00
            {
                currentDayPart = 4;
            }

            // Comparing with the stored part grants 3 clicks once per block per day, on the first
            // launch in that block; later launches in the same block grant nothing. Example:
            // stored part 2 and a launch at 14:00 gives part 3, which is stored, plus 3 clicks.
            if(currentDayPart != prev_dayPart)
            {
                settings.edit().putInt("dayPart", currentDayPart).apply();
                // Adds to the shown label, which onCreate filled from preferences just before this
                // call.
                int clicks_count = Integer.parseInt(clicks.getText().toString()) + 3;
                settings.edit().putInt("clicks", clicks_count).apply();
                clicks.setText(""+clicks_count);
                Toast next_day_part_msg = Toast.makeText(getApplicationContext(), R.string.nextdaypart, Toast.LENGTH_SHORT);
                next_day_part_msg.show();

            }

        } else if (dateCompare > 0) // наступил новый день
        {
            // On a new day, 10 clicks are added to the shown count and the daily rewarded-ad
            // counter returns to 0, which onCreate's ad check sees right after this call.
            int clicks_count = Integer.parseInt(clicks.getText().toString()) + 10;
            settings.edit().putInt("clicks", clicks_count).apply();
            settings.edit().putInt("daily_admob", 0).apply();

            // The current block is recorded without the extra 3-click grant, so a later launch in
            // the same block today adds nothing, while the next block adds 3.
            if(currentTimeAfterCut > 0 && currentTimeAfterCut <= 21600) // с 00:00 до 6:00
            {
                settings.edit().putInt("dayPart", 1).apply();
            }
            else if(currentTimeAfterCut > 21600 && currentTimeAfterCut <= 43200) // с 6:00 до 12:00
            {
                settings.edit().putInt("dayPart", 2).apply();
            }
            else if(currentTimeAfterCut > 43200 && currentTimeAfterCut <= 64800) // с 12:00 до 18:00
            {
                settings.edit().putInt("dayPart", 3).apply();
            }
            else if(currentTimeAfterCut > 64800 && currentTimeAfterCut <= 86400) // с 18:00 до 00:00
            {
                settings.edit().putInt("dayPart", 4).apply();
            }

            // Recording today sends later launches on the same date into the same-day branch.
            settings.edit().putString("lastRun", today).apply();
            // Refreshes the label from preferences, which now hold the increased click count.
            clicks_count = settings.getInt("clicks", 0);
            clicks.setText(""+clicks_count);
            Toast next_day_part_msg = Toast.makeText(getApplicationContext(), R.string.nexday, Toast.LENGTH_SHORT);
            next_day_part_msg.show();
        } else if (dateCompare < 0)
        {
            // The device date is earlier than the stored day; only a diagnostic toast is shown,
            // and no clicks or stored values change.
            Toast.makeText(getApplicationContext(), "BEFORE", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(getApplicationContext(), "???", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a tap on the case. With no clicks it hides the case for 2 seconds and says why.
     * Otherwise it makes three independent rolls from 1 to 1000: one for a tank, one for gold or a
     * booster, one for credits. It applies any armed boosters, spends one click, counts the try
     * and hides the case for 2.5 seconds to block repeated taps.
     */
    public void chance(final View view) {
        Animation animation_click_to_case = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.click_to_case);
        case_img.startAnimation(animation_click_to_case);

        // The click sound, case animation and 75 ms vibration happen on every tap, including taps
        // with no clicks left.
        snd_case_click.start();
        // Clears the previous result layers and texts before new awards are shown.
        prepareRewards();


        Vibrator v = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
        v.vibrate(75);

        result.setText("");
        result_gold.setText("");
        result_credit.setText("");
        // The click balance comes from preferences, not from the label; the count written back at
        // the end is this value minus one.
        int clicks_count = settings.getInt("clicks",0);
        //Если кликов недостаточно
        if(clicks_count < 1)
        {
            // Hiding the case for 2 seconds keeps repeated taps from stacking up the no-clicks
            // toast.
            case_img.setVisibility(View.INVISIBLE);
            Handler h = new Handler();
            //скрываем кнопку на время от повторных нажатий
            h.postDelayed(new Runnable() {
                public void run() {
                    case_img.setEnabled(true);
                    case_img.setVisibility(View.VISIBLE);
                }
            }, 2000);

            Toast no1click_msg = Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.you_dont_have_clicks_1) + "\n" + getResources().getString(R.string.you_dont_have_clicks_2)
                    , Toast.LENGTH_SHORT);
            no1click_msg.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            no1click_msg.show();
        }
        else
        {
            // Wins, gold and credits are taken from the labels as running totals; the gold and
            // credit totals are written back to preferences further down.
            int full_tank_temp = Integer.parseInt(wins.getText().toString());

            //валюта
            int gold_temp = Integer.parseInt(gold_shore.getText().toString());
            int credit_temp = Integer.parseInt(credit_shore.getText().toString());

            // Each roll is an independent integer from 1 to 1000, so the thresholds below read as
            // tenths of a percent: a threshold of 50 means 5%.
            Random rnd = new Random();
            int randomOut_tank = rnd.nextInt(1000) + 1;
            int randomOut_gold = rnd.nextInt(1000) + 1;
            int randomOut_credit = rnd.nextInt(1000) + 1;


            // 1000/20 is 50, so a roll from 1 to 50 wins a tank: 5% per paid click.
            int tank_threshold = 1000/20;
            //какой-нибудь танк
            if(isBetween(randomOut_tank, 1, tank_threshold))
            {
                // A tank win shows the layer, draws a country and a tank, and adds one both to the
                // wins label and to the stored full_tank counter.
                tankAnimation();

                //результат разыгрывания
                tankSrc();

                full_tank_temp += 1;
                wins.setText(""+full_tank_temp);
                save_tank();
            }
            else
            {
                result.setText("");
            }


            //золото
            /**ЗОЛОТО бустер*/
            int gold_booster_bonus = 0;
            // The booster is spent before the gold roll is compared, so it is used up on this
            // click whether or not gold is won.
            if(GOLD_BOOSTER) {
                int boosters_counts = settings.getInt("full_booster_gold", 0);
                if(boosters_counts > 0) {
                    // The pre-decrement writes the reduced count; with 3 boosters stored, 2 are
                    // written and shown.
                    settings.edit().putInt("full_booster_gold", --boosters_counts).apply();
                    gold_booster_count.setText(""+ boosters_counts);
                    gold_booster_bonus = 10;
                    // When the last booster is spent, the button is deselected and
                    // goldBooster_change() finds the flag on and switches it off, so the next
                    // click runs without the bonus.
                    if (boosters_counts == 0){
                        btn_gold_booster.setSelected(!btn_gold_booster.isSelected());
                        goldBooster_change();
                    }
                }
            }

            // The tiers are cumulative ranges of one roll. Without a booster, 1–20 gives 500 (2%),
            // 21–40 gives 300 (2%) and 41–70 gives 150 (3%). The +10 booster makes the ranges
            // 1–30, 31–50 and 51–80, which moves 10 points from no gold into the 500 tier. The
            // booster rolls run only when no tier matches: first a gold booster at 10%, then a
            // silver booster at 15%. Without a booster that is about 9.3% and 12.6% per click.
            if(isBetween(randomOut_gold,1, 20+gold_booster_bonus)){
                goldAnimation();
                result_gold.setText(R.string.gold500);
                gold_temp += 500;
            }
            else if(isBetween(randomOut_gold,1, 40+gold_booster_bonus)){
                goldAnimation();
                result_gold.setText(R.string.gold300);
                gold_temp += 300;
            }
            else if(isBetween(randomOut_gold,1, 70+gold_booster_bonus)){
                goldAnimation();
                result_gold.setText(R.string.gold150);
                gold_temp += 150;
            }
            else if (randBoostGold()) {
                // напрямую в гараж
                goldBoosterAnimation();
            }
            else if (randBoostSilver()) {
                // напрямую в гараж
                silverBoosterAnimation();
            }


            //запись на экран
            gold_shore.setText("" + gold_temp);

            //кредиты
            /**СИЛЬВЕР бустер*/
            int silver_booster_bonus = 0;
            // Works like the gold booster above, except that one silver booster adds 50 points to
            // every credit tier but the last.
            if(SILVER_BOOSTER) {
                int boosters_counts = settings.getInt("full_booster_silver", 0);
                if(boosters_counts > 0) {
                    settings.edit().putInt("full_booster_silver", --boosters_counts).apply();
                    silver_booster_count.setText(""+ boosters_counts);
                    silver_booster_bonus = 50;
                    if (boosters_counts == 0){
                        btn_silver_booster.setSelected(!btn_silver_booster.isSelected());
                        silverBooster_change();
                    }
                }
            }

            // The credit tiers also share one roll. Without a booster, 1–30 gives 550,000 (3%),
            // 31–100 gives 150,000 (7%), 101–250 gives 60,000 (15%) and 251–450 gives 25,000
            // (20%). Every other roll gives 5,000, because the last range, 1–1000, covers every
            // possible value. The +50 booster moves the bounds to 80, 150, 300 and 500. Example: a
            // roll of 120 gives 60,000 normally and 150,000 with the booster.
            if(isBetween(randomOut_credit,1, 30+silver_booster_bonus)){
                silverAnimation();
                result_credit.setText(R.string.credits550);
                credit_temp += 550000;
            }
            else if(isBetween(randomOut_credit,1, 100+silver_booster_bonus)){
                silverAnimation();
                result_credit.setText(R.string.credits150);
                credit_temp += 150000;
            }
            else if(isBetween(randomOut_credit,1, 250+silver_booster_bonus)){
                silverAnimation();
                result_credit.setText(R.string.credits60);
                credit_temp += 60000;
            }
            else if(isBetween(randomOut_credit,1, 450+silver_booster_bonus)){
                silverAnimation();
                result_credit.setText(R.string.credits25);
                credit_temp += 25000;
            }
            else if(isBetween(randomOut_credit,1, 1000)){
                silverAnimation();
                result_credit.setText(R.string.credits5);
                credit_temp += 5000;
            }




            // The label is updated before the write-back below, which saves the same total.
            credit_shore.setText("" + credit_temp);

            //рассчёт расходов на клик и запись в телефон всех параметров дохода
            int sub_click = clicks_count - 1;
            // save_try() updates the tries counter and label and recomputes the win rate; on a
            // tank win, save_tank() has already run earlier in this call.
            save_try();

            // Gold, credits and the reduced click count go into one editor and are applied
            // together; boosters were written separately as they were spent or won.
            prefEditor = settings.edit();
            prefEditor.putInt("gold", gold_temp);
            prefEditor.putInt("credit", credit_temp);
            prefEditor.putInt("clicks", sub_click);
            prefEditor.apply();

            clicks.setText(""+sub_click);


            // Disabling and hiding the case for 2.5 seconds blocks another tap while the award
            // reveals play, which start up to 1 second late. The case then fades back in and is
            // enabled.
            case_img.setEnabled(false);
            case_img.setVisibility(View.INVISIBLE);
            Handler h = new Handler();
            //скрываем кнопку на время от повторных нажатий
            h.postDelayed(new Runnable() {
                public void run() {
                    case_img.setVisibility(View.VISIBLE);
                    Animation animation_alpha_only = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_only);
                    case_img.startAnimation(animation_alpha_only);
                    case_img.setEnabled(true);

                }
            }, 2500);
        }
    }


    /**
     * Returns true for rolls 1 to 10 out of 1 to 100, a 10% chance; chance() asks only when no
     * gold tier matched.
     */
    private boolean randBoostGold(){

        Random rnd = new Random();
        int boosterOut = rnd.nextInt(100) + 1;

        if (isBetween (boosterOut, 1,10)){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same as randBoostGold() but with rolls 1 to 15, a 15% chance; it is asked only when no gold
     * tier and no gold booster came up.
     */
    private boolean randBoostSilver(){

        Random rnd = new Random();
        int boosterOut = rnd.nextInt(100) + 1;

        if (isBetween (boosterOut, 1,15)){
            return true;
        }
        else {
            return false;
        }
    }



    /**
     * Picks one of four countries with equal chance and hands over to that country's draw, which
     * sets the flag, tank image, name, name color and stored count.
     */
    private void tankSrc(){
        Random rnd = new Random();
        int countryNum = rnd.nextInt(4) + 1;
        switch(countryNum)
        {
            case 1:
                // USA
                randTankUSA();
                break;
            case 2:
                // USSR
                randTankUSSR();
                break;
            case 3:
                // GERMANY
                randTankDE();
                break;
            case 4:
                // UNITED KINGDOM
                randTankUK();
                break;
        }
    }

    /**
     * Draws one of 23 tanks with equal chance. Each case sets the image, colors the name with the
     * premium or collection color, shows the name, and adds one to a preference counter whose key
     * matches the drawable's name. Example odds for one tank per paid click: 5% × 1/4 × 1/23 ≈
     * 0.054%.
     */
    private void randTankUK()
    {
        Random rnd = new Random();
        // nextInt(23) + 1 gives 1 to 23, one value for each case below.
        int tankUK = rnd.nextInt(23) + 1;
        tank_random.setBackgroundResource(R.drawable.flag_uk);
        switch(tankUK)
        {
            case 1:
                tank_random.setImageResource(R.drawable.tank_uk_05_archer_custom);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Connor Angry");
                // Reads, increments and writes back this tank's own key; the count starts from 0
                // for a tank never won.
                int tank_uk_05_archer_custom = settings.getInt("tank_uk_05_archer_custom",0);
                tank_uk_05_archer_custom ++;
                settings.edit().putInt("tank_uk_05_archer_custom",tank_uk_05_archer_custom).apply();
                break;
            case 2:
                tank_random.setImageResource(R.drawable.tank_uk_05_excelsior);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Excelsior");
                int tank_uk_05_excelsior = settings.getInt("tank_uk_05_excelsior",0);
                tank_uk_05_excelsior ++;
                settings.edit().putInt("tank_uk_05_excelsior",tank_uk_05_excelsior).apply();
                break;
            case 3:
                tank_random.setImageResource(R.drawable.tank_uk_05_matilda_black_prince);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Matilda Black Prince");
                int tank_uk_05_matilda_black_prince = settings.getInt("tank_uk_05_matilda_black_prince",0);
                tank_uk_05_matilda_black_prince ++;
                settings.edit().putInt("tank_uk_05_matilda_black_prince",tank_uk_05_matilda_black_prince).apply();
                break;
            case 4:
                tank_random.setImageResource(R.drawable.tank_uk_05_sherman_v);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Sherman V");
                int tank_uk_05_sherman_v = settings.getInt("tank_uk_05_sherman_v",0);
                tank_uk_05_sherman_v ++;
                settings.edit().putInt("tank_uk_05_sherman_v",tank_uk_05_sherman_v).apply();
                break;
            case 5:
                tank_random.setImageResource(R.drawable.tank_uk_06_churchill_mkvi);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Churchill Mk. VI");
                int tank_uk_06_churchill_mkvi = settings.getInt("tank_uk_06_churchill_mkvi",0);
                tank_uk_06_churchill_mkvi ++;
                settings.edit().putInt("tank_uk_06_churchill_mkvi",tank_uk_06_churchill_mkvi).apply();
                break;
            case 6:
                tank_random.setImageResource(R.drawable.tank_uk_06_cromwell_b);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Cromwell B");
                int tank_uk_06_cromwell_b = settings.getInt("tank_uk_06_cromwell_b",0);
                tank_uk_06_cromwell_b ++;
                settings.edit().putInt("tank_uk_06_cromwell_b",tank_uk_06_cromwell_b).apply();
                break;
            case 7:
                tank_random.setImageResource(R.drawable.tank_uk_06_drednote);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Drednote");
                int tank_uk_06_drednote= settings.getInt("tank_uk_06_drednote",0);
                tank_uk_06_drednote ++;
                settings.edit().putInt("tank_uk_06_drednote",tank_uk_06_drednote).apply();
                break;
            case 8:
                tank_random.setImageResource(R.drawable.tank_uk_06_explorer);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Explorer");
                int tank_uk_06_explorer= settings.getInt("tank_uk_06_explorer",0);
                tank_uk_06_explorer ++;
                settings.edit().putInt("tank_uk_06_explorer",tank_uk_06_explorer).apply();
                break;
            case 9:
                tank_random.setImageResource(R.drawable.tank_uk_06_gun_carrier_churchill);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Churchill GC");
                int tank_uk_06_gun_carrier_churchill = settings.getInt("tank_uk_06_gun_carrier_churchill",0);
                tank_uk_06_gun_carrier_churchill ++;
                settings.edit().putInt("tank_uk_06_gun_carrier_churchill",tank_uk_06_gun_carrier_churchill).apply();
                break;
            case 10:
                tank_random.setImageResource(R.drawable.tank_uk_06_sentinel_ac_iv);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("AC IV Sentinel");
                int tank_uk_06_sentinel_ac_iv = settings.getInt("tank_uk_06_sentinel_ac_iv",0);
                tank_uk_06_sentinel_ac_iv ++;
                settings.edit().putInt("tank_uk_06_sentinel_ac_iv",tank_uk_06_sentinel_ac_iv).apply();
                break;
            case 11:
                tank_random.setImageResource(R.drawable.tank_uk_06_tog_ii);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("TOG II*");
                int tank_uk_06_tog_ii= settings.getInt("tank_uk_06_tog_ii",0);
                tank_uk_06_tog_ii ++;
                settings.edit().putInt("tank_uk_06_tog_ii",tank_uk_06_tog_ii).apply();
                break;
            case 12:
                tank_random.setImageResource(R.drawable.tank_uk_07_at_15a);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("AT 15A");
                int tank_uk_07_at_15a= settings.getInt("tank_uk_07_at_15a",0);
                tank_uk_07_at_15a ++;
                settings.edit().putInt("tank_uk_07_at_15a",tank_uk_07_at_15a).apply();
                break;
            case 13:
                tank_random.setImageResource(R.drawable.tank_uk_07_fv201_a45);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("FV201 (A45)");
                int tank_uk_07_fv201_a45= settings.getInt("tank_uk_07_fv201_a45",0);
                tank_uk_07_fv201_a45 ++;
                settings.edit().putInt("tank_uk_07_fv201_a45",tank_uk_07_fv201_a45).apply();
                break;
            case 14:
                tank_random.setImageResource(R.drawable.tank_uk_08_caernarvon_ax);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Action X");
                int tank_uk_08_caernarvon_ax= settings.getInt("tank_uk_08_caernarvon_ax",0);
                tank_uk_08_caernarvon_ax ++;
                settings.edit().putInt("tank_uk_08_caernarvon_ax",tank_uk_08_caernarvon_ax).apply();
                break;
            case 15:
                tank_random.setImageResource(R.drawable.tank_uk_08_centurion_mk5_1_raac);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Centurion Mk. 5/1 RAAC");
                int tank_uk_08_centurion_mk5_1_raac= settings.getInt("tank_uk_08_centurion_mk5_1_raac",0);
                tank_uk_08_centurion_mk5_1_raac ++;
                settings.edit().putInt("tank_uk_08_centurion_mk5_1_raac",tank_uk_08_centurion_mk5_1_raac).apply();
                break;
            case 16:
                tank_random.setImageResource(R.drawable.tank_uk_08_centurion_mkdf);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Defender Mk. 1");
                int tank_uk_08_centurion_mkdf= settings.getInt("tank_uk_08_centurion_mkdf",0);
                tank_uk_08_centurion_mkdf ++;
                settings.edit().putInt("tank_uk_08_centurion_mkdf",tank_uk_08_centurion_mkdf).apply();
                break;
            case 17:
                tank_random.setImageResource(R.drawable.tank_uk_08_chieftain_t95);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Chieftain/T95");
                int tank_uk_08_chieftain_t95= settings.getInt("tank_uk_08_chieftain_t95",0);
                tank_uk_08_chieftain_t95 ++;
                settings.edit().putInt("tank_uk_08_chieftain_t95",tank_uk_08_chieftain_t95).apply();
                break;
            case 18:
                tank_random.setImageResource(R.drawable.tank_uk_08_chimera);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Chimera");
                int tank_uk_08_chimera= settings.getInt("tank_uk_08_chimera",0);
                tank_uk_08_chimera ++;
                settings.edit().putInt("tank_uk_08_chimera",tank_uk_08_chimera).apply();
                break;
            case 19:
                tank_random.setImageResource(R.drawable.tank_uk_08_gsor1008);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("GSOR 1008");
                int tank_uk_08_gsor1008= settings.getInt("tank_uk_08_gsor1008",0);
                tank_uk_08_gsor1008 ++;
                settings.edit().putInt("tank_uk_08_gsor1008",tank_uk_08_gsor1008).apply();
                break;
            case 20:
                tank_random.setImageResource(R.drawable.tank_uk_08_turtle_mk1);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Turtle Mk. I");
                int tank_uk_08_turtle_mk1= settings.getInt("tank_uk_08_turtle_mk1",0);
                tank_uk_08_turtle_mk1 ++;
                settings.edit().putInt("tank_uk_08_turtle_mk1",tank_uk_08_turtle_mk1).apply();
                break;
            case 21:
                tank_random.setImageResource(R.drawable.tank_uk_10_chieftain_mk6);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Chieftain Mk.6");
                int tank_uk_10_chieftain_mk6= settings.getInt("tank_uk_10_chieftain_mk6",0);
                tank_uk_10_chieftain_mk6 ++;
                settings.edit().putInt("tank_uk_10_chieftain_mk6",tank_uk_10_chieftain_mk6).apply();
                break;
            case 22:
                tank_random.setImageResource(R.drawable.tank_uk_10_fv217);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("FV217 Badger");
                int tank_uk_10_fv217= settings.getInt("tank_uk_10_fv217",0);
                tank_uk_10_fv217 ++;
                settings.edit().putInt("tank_uk_10_fv217",tank_uk_10_fv217).apply();
                break;
            case 23:
                tank_random.setImageResource(R.drawable.tank_uk_10_super_conqueror);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Super Conqueror");
                int tank_uk_10_super_conqueror= settings.getInt("tank_uk_10_super_conqueror",0);
                tank_uk_10_super_conqueror ++;
                settings.edit().putInt("tank_uk_10_super_conqueror",tank_uk_10_super_conqueror).apply();
                break;

            default:
                tank_random.setImageResource(R.drawable.tank_is7);
                result.setText("X IS-7");
        }
    }

    /**
     * Same pattern as randTankUK() for 30 tanks, so each tank has 1/30 of this country's draw,
     * about 0.042% per paid click.
     */
    private void randTankUSA()
    {
        Random rnd = new Random();
        // Gives 1 to 30, one value per case below.
        int tankDE = rnd.nextInt(30) + 1;
        tank_random.setBackgroundResource(R.drawable.flag_usa);
        switch(tankDE)
        {
            case 1:
                tank_random.setImageResource(R.drawable.tank_usa_05_m4a2e4_sherman);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("M4A2E4 Sherman");
                int tank_usa_05_m4a2e4_sherman = settings.getInt("tank_usa_05_m4a2e4_sherman",0);
                tank_usa_05_m4a2e4_sherman ++;
                settings.edit().putInt("tank_usa_05_m4a2e4_sherman",tank_usa_05_m4a2e4_sherman).apply();
                break;
            case 2:
                tank_random.setImageResource(R.drawable.tank_usa_05_ram2);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("RAM II");
                int tank_usa_05_ram2 = settings.getInt("tank_usa_05_ram2",0);
                tank_usa_05_ram2 ++;
                settings.edit().putInt("tank_usa_05_ram2",tank_usa_05_ram2).apply();
                break;
            case 3:
                tank_random.setImageResource(R.drawable.tank_usa_05_t14);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T14");
                int tank_usa_05_t14 = settings.getInt("tank_usa_05_t14",0);
                tank_usa_05_t14 ++;
                settings.edit().putInt("tank_usa_05_t14",tank_usa_05_t14).apply();
                break;
            case 4:
                tank_random.setImageResource(R.drawable.tank_usa_05_t67);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T67");
                int tank_usa_05_t67 = settings.getInt("tank_usa_05_t67",0);
                tank_usa_05_t67 ++;
                settings.edit().putInt("tank_usa_05_t67",tank_usa_05_t67).apply();
                break;
            case 5:
                tank_random.setImageResource(R.drawable.tank_usa_06_bltz9000);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("BLTZ9000");
                int tank_usa_06_bltz9000 = settings.getInt("tank_usa_06_bltz9000",0);
                tank_usa_06_bltz9000 ++;
                settings.edit().putInt("tank_usa_06_bltz9000",tank_usa_06_bltz9000).apply();
                break;
            case 6:
                tank_random.setImageResource(R.drawable.tank_usa_06_m4a3e2_sherman_jumbo);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("M4A3E2 Jumbo");
                int tank_usa_06_m4a3e2_sherman_jumbo = settings.getInt("tank_usa_06_m4a3e2_sherman_jumbo",0);
                tank_usa_06_m4a3e2_sherman_jumbo ++;
                settings.edit().putInt("tank_usa_06_m4a3e2_sherman_jumbo",tank_usa_06_m4a3e2_sherman_jumbo).apply();
                break;
            case 7:
                tank_random.setImageResource(R.drawable.tank_usa_06_m4a3e8_fury);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("M4A3E8 Fury");
                int tank_usa_06_m4a3e8_fury = settings.getInt("tank_usa_06_m4a3e8_fury",0);
                tank_usa_06_m4a3e8_fury ++;
                settings.edit().putInt("tank_usa_06_m4a3e8_fury",tank_usa_06_m4a3e8_fury).apply();
                break;
            case 8:
                tank_random.setImageResource(R.drawable.tank_usa_06_magnus);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Magnus");
                int tank_usa_06_magnus = settings.getInt("tank_usa_06_magnus",0);
                tank_usa_06_magnus ++;
                settings.edit().putInt("tank_usa_06_magnus",tank_usa_06_magnus).apply();
                break;
            case 9:
                tank_random.setImageResource(R.drawable.tank_usa_06_rudolf);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Rudolf");
                int tank_usa_06_rudolf = settings.getInt("tank_usa_06_rudolf",0);
                tank_usa_06_rudolf ++;
                settings.edit().putInt("tank_usa_06_rudolf",tank_usa_06_rudolf).apply();
                break;
            case 10:
                tank_random.setImageResource(R.drawable.tank_usa_06_t21);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T21");
                int tank_usa_06_t21 = settings.getInt("tank_usa_06_t21",0);
                tank_usa_06_t21 ++;
                settings.edit().putInt("tank_usa_06_t21",tank_usa_06_t21).apply();
                break;
            case 11:
                tank_random.setImageResource(R.drawable.tank_usa_07_m6a2e1);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("M6A2E1");
                int tank_usa_07_m6a2e1 = settings.getInt("tank_usa_07_m6a2e1",0);
                tank_usa_07_m6a2e1 ++;
                settings.edit().putInt("tank_usa_07_m6a2e1",tank_usa_07_m6a2e1).apply();
                break;
            case 12:
                tank_random.setImageResource(R.drawable.tank_usa_07_t23e3);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T23E3");
                int tank_usa_07_t23e3 = settings.getInt("tank_usa_07_t23e3",0);
                tank_usa_07_t23e3 ++;
                settings.edit().putInt("tank_usa_07_t23e3",tank_usa_07_t23e3).apply();
                break;
            case 13:
                tank_random.setImageResource(R.drawable.tank_usa_07_t26e3_eagle7);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T26E3 Eagle7");
                int tank_usa_07_t26e3_eagle7 = settings.getInt("tank_usa_07_t26e3_eagle7",0);
                tank_usa_07_t26e3_eagle7 ++;
                settings.edit().putInt("tank_usa_07_t26e3_eagle7",tank_usa_07_t26e3_eagle7).apply();
                break;
            case 14:
                tank_random.setImageResource(R.drawable.tank_usa_07_t28_concept);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T28 Concept");
                int tank_usa_07_t28_concept = settings.getInt("tank_usa_07_t28_concept",0);
                tank_usa_07_t28_concept ++;
                settings.edit().putInt("tank_usa_07_t28_concept",tank_usa_07_t28_concept).apply();
                break;
            case 15:
                tank_random.setImageResource(R.drawable.tank_usa_07_t49_ptur);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("T49 PTUR");
                int tank_usa_07_t49_ptur = settings.getInt("tank_usa_07_t49_ptur",0);
                tank_usa_07_t49_ptur ++;
                settings.edit().putInt("tank_usa_07_t49_ptur",tank_usa_07_t49_ptur).apply();
                break;
            case 16:
                tank_random.setImageResource(R.drawable.tank_usa_08_chrysler_k);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Chrysler K");
                int tank_usa_08_chrysler_k = settings.getInt("tank_usa_08_chrysler_k",0);
                tank_usa_08_chrysler_k ++;
                settings.edit().putInt("tank_usa_08_chrysler_k",tank_usa_08_chrysler_k).apply();
                break;
            case 17:
                tank_random.setImageResource(R.drawable.tank_usa_08_m6a2e1_exp);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("M6A2E1 EXP");
                int tank_usa_08_m6a2e1_exp = settings.getInt("tank_usa_08_m6a2e1_exp",0);
                tank_usa_08_m6a2e1_exp ++;
                settings.edit().putInt("tank_usa_08_m6a2e1_exp",tank_usa_08_m6a2e1_exp).apply();
                break;
            case 18:
                tank_random.setImageResource(R.drawable.tank_usa_08_t25_pilot1);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T25 Pilot1");
                int tank_usa_08_t25_pilot1 = settings.getInt("tank_usa_08_t25_pilot1",0);
                tank_usa_08_t25_pilot1 ++;
                settings.edit().putInt("tank_usa_08_t25_pilot1",tank_usa_08_t25_pilot1).apply();
                break;
            case 19:
                tank_random.setImageResource(R.drawable.tank_usa_08_t26e4_superpershing);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T26E4");
                int tank_usa_08_t26e4_superpershing = settings.getInt("tank_usa_08_t26e4_superpershing",0);
                tank_usa_08_t26e4_superpershing ++;
                settings.edit().putInt("tank_usa_08_t26e4_superpershing",tank_usa_08_t26e4_superpershing).apply();
                break;
            case 20:
                tank_random.setImageResource(R.drawable.tank_usa_08_t26e5);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T26E5");
                int tank_usa_08_t26e5 = settings.getInt("tank_usa_08_t26e5",0);
                tank_usa_08_t26e5 ++;
                settings.edit().putInt("tank_usa_08_t26e5",tank_usa_08_t26e5).apply();
                break;
            case 21:
                tank_random.setImageResource(R.drawable.tank_usa_08_t28_defender);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T28 Defender");
                int tank_usa_08_t28_defender = settings.getInt("tank_usa_08_t28_defender",0);
                tank_usa_08_t28_defender ++;
                settings.edit().putInt("tank_usa_08_t28_defender",tank_usa_08_t28_defender).apply();
                break;
            case 22:
                tank_random.setImageResource(R.drawable.tank_usa_08_t34);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T34");
                int tank_usa_08_t34 = settings.getInt("tank_usa_08_t34",0);
                tank_usa_08_t34 ++;
                settings.edit().putInt("tank_usa_08_t34",tank_usa_08_t34).apply();
                break;
            case 23:
                tank_random.setImageResource(R.drawable.tank_usa_08_t54e2);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T54E2");
                int tank_usa_08_t54e2 = settings.getInt("tank_usa_08_t54e2",0);
                tank_usa_08_t54e2 ++;
                settings.edit().putInt("tank_usa_08_t54e2",tank_usa_08_t54e2).apply();
                break;
            case 24:
                tank_random.setImageResource(R.drawable.tank_usa_08_t95e2);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T95E2");
                int tank_usa_08_t95e2 = settings.getInt("tank_usa_08_t95e2",0);
                tank_usa_08_t95e2 ++;
                settings.edit().putInt("tank_usa_08_t95e2",tank_usa_08_t95e2).apply();
                break;
            case 25:
                tank_random.setImageResource(R.drawable.tank_usa_08_ts5);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("TS-5");
                int tank_usa_08_ts5 = settings.getInt("tank_usa_08_ts5",0);
                tank_usa_08_ts5 ++;
                settings.edit().putInt("tank_usa_08_ts5",tank_usa_08_ts5).apply();
                break;
            case 26:
                tank_random.setImageResource(R.drawable.tank_usa_09_ae_phase_i);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("AE Phase 1");
                int tank_usa_09_ae_phase_i = settings.getInt("tank_usa_09_ae_phase_i",0);
                tank_usa_09_ae_phase_i ++;
                settings.edit().putInt("tank_usa_09_ae_phase_i",tank_usa_09_ae_phase_i).apply();
                break;
            case 27:
                tank_random.setImageResource(R.drawable.tank_usa_10_concept_1b);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Concept 1B");
                int tank_usa_10_concept_1b = settings.getInt("tank_usa_10_concept_1b",0);
                tank_usa_10_concept_1b ++;
                settings.edit().putInt("tank_usa_10_concept_1b",tank_usa_10_concept_1b).apply();
                break;
            case 28:
                tank_random.setImageResource(R.drawable.tank_usa_10_m60);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("M60");
                int tank_usa_10_m60 = settings.getInt("tank_usa_10_m60",0);
                tank_usa_10_m60 ++;
                settings.edit().putInt("tank_usa_10_m60",tank_usa_10_m60).apply();
                break;
            case 29:
                tank_random.setImageResource(R.drawable.tank_usa_10_t95e6);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("T95E6");
                int tank_usa_10_t95e6 = settings.getInt("tank_usa_10_t95e6",0);
                tank_usa_10_t95e6 ++;
                settings.edit().putInt("tank_usa_10_t95e6",tank_usa_10_t95e6).apply();
                break;
            case 30:
                tank_random.setImageResource(R.drawable.tank_usa_10_xm551_sheridan);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("XM551 Sheridan");
                int tank_usa_10_xm551_sheridan = settings.getInt("tank_usa_10_xm551_sheridan",0);
                tank_usa_10_xm551_sheridan ++;
                settings.edit().putInt("tank_usa_10_xm551_sheridan",tank_usa_10_xm551_sheridan).apply();
                break;

            default:
                tank_random.setImageResource(R.drawable.tank_is7);
                result.setText("X IS-7");
        }

    }

    /**
     * Same pattern for 33 tanks, about 0.038% each per paid click.
     */
    private void randTankUSSR()
    {
        Random rnd = new Random();
        // Gives 1 to 33, one value per case below.
        int tankUSSR = rnd.nextInt(33) + 1;
        tank_random.setBackgroundResource(R.drawable.flag_ussr);
        switch(tankUSSR)
        {
            case 1:
                tank_random.setImageResource(R.drawable.tank_ussr_05_churchill3);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Churchill III");
                int tank_ussr_05_churchill3 = settings.getInt("tank_ussr_05_churchill3",0);
                tank_ussr_05_churchill3 ++;
                settings.edit().putInt("tank_ussr_05_churchill3",tank_ussr_05_churchill3).apply();
                break;
            case 2:
                tank_random.setImageResource(R.drawable.tank_ussr_05_matilda4);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Matilda IV");
                int tank_ussr_05_matilda4 = settings.getInt("tank_ussr_05_matilda4",0);
                tank_ussr_05_matilda4 ++;
                settings.edit().putInt("tank_ussr_05_matilda4",tank_ussr_05_matilda4).apply();
                break;
            case 3:
                tank_random.setImageResource(R.drawable.tank_ussr_05_su_85i);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("SU-85i");
                int tank_ussr_05_su_85i = settings.getInt("tank_ussr_05_su_85i",0);
                tank_ussr_05_su_85i ++;
                settings.edit().putInt("tank_ussr_05_su_85i",tank_ussr_05_su_85i).apply();
                break;
            case 4:
                tank_random.setImageResource(R.drawable.tank_ussr_05_t34_ekran);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T34 Ekran");
                int tank_ussr_05_t34_ekran = settings.getInt("tank_ussr_05_t34_ekran",0);
                tank_ussr_05_t34_ekran ++;
                settings.edit().putInt("tank_ussr_05_t34_ekran",tank_ussr_05_t34_ekran).apply();
                break;
            case 5:
                tank_random.setImageResource(R.drawable.tank_ussr_06_grom);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("GROM");
                int tank_ussr_06_grom = settings.getInt("tank_ussr_06_grom",0);
                tank_ussr_06_grom ++;
                settings.edit().putInt("tank_ussr_06_grom",tank_ussr_06_grom).apply();
                break;
            case 6:
                tank_random.setImageResource(R.drawable.tank_ussr_06_m4a2_loza);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Sheman Loza");
                int tank_ussr_06_m4a2_loza = settings.getInt("tank_ussr_06_m4a2_loza",0);
                tank_ussr_06_m4a2_loza ++;
                settings.edit().putInt("tank_ussr_06_m4a2_loza",tank_ussr_06_m4a2_loza).apply();
                break;
            case 7:
                tank_random.setImageResource(R.drawable.tank_ussr_06_su100y);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("SU-100Y");
                int tank_ussr_06_su100y = settings.getInt("tank_ussr_06_su100y",0);
                tank_ussr_06_su100y ++;
                settings.edit().putInt("tank_ussr_06_su100y",tank_ussr_06_su100y).apply();
                break;
            case 8:
                tank_random.setImageResource(R.drawable.tank_ussr_06_t34_85_triumf);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("T34-85 Triumf");
                int tank_ussr_06_t34_85_triumf = settings.getInt("tank_ussr_06_t34_85_triumf",0);
                tank_ussr_06_t34_85_triumf ++;
                settings.edit().putInt("tank_ussr_06_t34_85_triumf",tank_ussr_06_t34_85_triumf).apply();
                break;
            case 9:
                tank_random.setImageResource(R.drawable.tank_ussr_06_t34_85_victory);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T34-85 Victory");
                int tank_ussr_06_t34_85_victory = settings.getInt("tank_ussr_06_t34_85_victory",0);
                tank_ussr_06_t34_85_victory ++;
                settings.edit().putInt("tank_ussr_06_t34_85_victory",tank_ussr_06_t34_85_victory).apply();
                break;
            case 10:
                tank_random.setImageResource(R.drawable.tank_ussr_06_t150);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("T-150");
                int tank_ussr_06_t150 = settings.getInt("tank_ussr_06_t150",0);
                tank_ussr_06_t150 ++;
                settings.edit().putInt("tank_ussr_06_t150",tank_ussr_06_t150).apply();
                break;
            case 11:
                tank_random.setImageResource(R.drawable.tank_ussr_07_is_2_1945);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("IS-2 1945");
                int tank_ussr_07_is_2_1945 = settings.getInt("tank_ussr_07_is_2_1945",0);
                tank_ussr_07_is_2_1945 ++;
                settings.edit().putInt("tank_ussr_07_is_2_1945",tank_ussr_07_is_2_1945).apply();
                break;
            case 12:
                tank_random.setImageResource(R.drawable.tank_ussr_07_isu122c);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("ISU-122C");
                int tank_ussr_07_isu122c = settings.getInt("tank_ussr_07_isu122c",0);
                tank_ussr_07_isu122c ++;
                settings.edit().putInt("tank_ussr_07_isu122c",tank_ussr_07_isu122c).apply();
                break;
            case 13:
                tank_random.setImageResource(R.drawable.tank_ussr_07_su122_44);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("SU-122-44");
                int tank_ussr_07_su122_44 = settings.getInt("tank_ussr_07_su122_44",0);
                tank_ussr_07_su122_44 ++;
                settings.edit().putInt("tank_ussr_07_su122_44",tank_ussr_07_su122_44).apply();
                break;
            case 14:
                tank_random.setImageResource(R.drawable.tank_ussr_07_t34_85_rudy);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T34-85 Rudy");
                int tank_ussr_07_t34_85_rudy = settings.getInt("tank_ussr_07_t34_85_rudy",0);
                tank_ussr_07_t34_85_rudy ++;
                settings.edit().putInt("tank_ussr_07_t34_85_rudy",tank_ussr_07_t34_85_rudy).apply();
                break;
            case 15:
                tank_random.setImageResource(R.drawable.tank_ussr_07_t44_85);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T44-85");
                int tank_ussr_07_t44_85 = settings.getInt("tank_ussr_07_t44_85",0);
                tank_ussr_07_t44_85 ++;
                settings.edit().putInt("tank_ussr_07_t44_85",tank_ussr_07_t44_85).apply();
                break;
            case 16:
                tank_random.setImageResource(R.drawable.tank_ussr_08_is_2sh);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("IS-2SH");
                int tank_ussr_08_is_2sh = settings.getInt("tank_ussr_08_is_2sh",0);
                tank_ussr_08_is_2sh ++;
                settings.edit().putInt("tank_ussr_08_is_2sh",tank_ussr_08_is_2sh).apply();
                break;
            case 17:
                tank_random.setImageResource(R.drawable.tank_ussr_08_is_3_defender);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("IS-3 Defender");
                int tank_ussr_08_is_3_defender = settings.getInt("tank_ussr_08_is_3_defender",0);
                tank_ussr_08_is_3_defender ++;
                settings.edit().putInt("tank_ussr_08_is_3_defender",tank_ussr_08_is_3_defender).apply();
                break;
            case 18:
                tank_random.setImageResource(R.drawable.tank_ussr_08_is_6);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("IS-6");
                int tank_ussr_08_is_6 = settings.getInt("tank_ussr_08_is_6",0);
                tank_ussr_08_is_6 ++;
                settings.edit().putInt("tank_ussr_08_is_6",tank_ussr_08_is_6).apply();
                break;
            case 19:
                tank_random.setImageResource(R.drawable.tank_ussr_08_isu130);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("ISU-130");
                int tank_ussr_08_isu130 = settings.getInt("tank_ussr_08_isu130",0);
                tank_ussr_08_isu130 ++;
                settings.edit().putInt("tank_ussr_08_isu130",tank_ussr_08_isu130).apply();
                break;
            case 20:
                tank_random.setImageResource(R.drawable.tank_ussr_08_kv_5);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("KV-5");
                int tank_ussr_08_kv_5 = settings.getInt("tank_ussr_08_kv_5",0);
                tank_ussr_08_kv_5 ++;
                settings.edit().putInt("tank_ussr_08_kv_5",tank_ussr_08_kv_5).apply();
                break;
            case 21:
                tank_random.setImageResource(R.drawable.tank_ussr_08_ob_252u);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Object 252U");
                int tank_ussr_08_ob_252u = settings.getInt("tank_ussr_08_ob_252u",0);
                tank_ussr_08_ob_252u ++;
                settings.edit().putInt("tank_ussr_08_ob_252u",tank_ussr_08_ob_252u).apply();
                break;
            case 22:
                tank_random.setImageResource(R.drawable.tank_ussr_08_stg);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("STG");
                int tank_ussr_08_stg = settings.getInt("tank_ussr_08_stg",0);
                tank_ussr_08_stg ++;
                settings.edit().putInt("tank_ussr_08_stg",tank_ussr_08_stg).apply();
                break;
            case 23:
                tank_random.setImageResource(R.drawable.tank_ussr_08_su_130pm);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("SU-130PM");
                int tank_ussr_08_su_130pm = settings.getInt("tank_ussr_08_su_130pm",0);
                tank_ussr_08_su_130pm ++;
                settings.edit().putInt("tank_ussr_08_su_130pm",tank_ussr_08_su_130pm).apply();
                break;
            case 24:
                tank_random.setImageResource(R.drawable.tank_ussr_08_t44_100);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T44-100");
                int tank_ussr_08_t44_100 = settings.getInt("tank_ussr_08_t44_100",0);
                tank_ussr_08_t44_100 ++;
                settings.edit().putInt("tank_ussr_08_t44_100",tank_ussr_08_t44_100).apply();
                break;
            case 25:
                tank_random.setImageResource(R.drawable.tank_ussr_08_t54_obr1);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T54 Obr.1");
                int tank_ussr_08_t54_obr1 = settings.getInt("tank_ussr_08_t54_obr1",0);
                tank_ussr_08_t54_obr1 ++;
                settings.edit().putInt("tank_ussr_08_t54_obr1",tank_ussr_08_t54_obr1).apply();
                break;
            case 26:
                tank_random.setImageResource(R.drawable.tank_ussr_08_t2020);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T2020");
                int tank_ussr_08_t2020 = settings.getInt("tank_ussr_08_t2020",0);
                tank_ussr_08_t2020 ++;
                settings.edit().putInt("tank_ussr_08_t2020",tank_ussr_08_t2020).apply();
                break;
            case 27:
                tank_random.setImageResource(R.drawable.tank_ussr_09_k_91);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("K-91");
                int tank_ussr_09_k_91 = settings.getInt("tank_ussr_09_k_91",0);
                tank_ussr_09_k_91 ++;
                settings.edit().putInt("tank_ussr_09_k_91",tank_ussr_09_k_91).apply();
                break;
            case 28:
                tank_random.setImageResource(R.drawable.tank_ussr_10_ob_260);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Object 260");
                int tank_ussr_10_ob_260 = settings.getInt("tank_ussr_10_ob_260",0);
                tank_ussr_10_ob_260 ++;
                settings.edit().putInt("tank_ussr_10_ob_260",tank_ussr_10_ob_260).apply();
                break;
            case 29:
                tank_random.setImageResource(R.drawable.tank_ussr_10_t22sr);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("T22SR");
                int tank_ussr_10_t22sr = settings.getInt("tank_ussr_10_t22sr",0);
                tank_ussr_10_t22sr ++;
                settings.edit().putInt("tank_ussr_10_t22sr",tank_ussr_10_t22sr).apply();
                break;
            case 30:
                tank_random.setImageResource(R.drawable.tank_ussr_09_object752);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Object 752");
                int tank_ussr_09_object752 = settings.getInt("tank_ussr_09_object752",0);
                tank_ussr_09_object752 ++;
                settings.edit().putInt("tank_ussr_09_object752",tank_ussr_09_object752).apply();
                break;
            case 31:
                tank_random.setImageResource(R.drawable.tank_ussr_10_object907);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Object 907");
                int tank_ussr_10_object907 = settings.getInt("tank_ussr_10_object907",0);
                tank_ussr_10_object907 ++;
                settings.edit().putInt("tank_ussr_10_object907",tank_ussr_10_object907).apply();
                break;
            case 32:
                tank_random.setImageResource(R.drawable.tank_ussr_08_lt432);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("LT 432");
                int tank_ussr_08_lt432 = settings.getInt("tank_ussr_08_lt432",0);
                tank_ussr_08_lt432 ++;
                settings.edit().putInt("tank_ussr_08_lt432",tank_ussr_08_lt432).apply();
                break;
            case 33:
                tank_random.setImageResource(R.drawable.tank_ussr_10_object2684);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Object 268/4");
                int tank_ussr_10_object2684 = settings.getInt("tank_ussr_10_object2684",0);
                tank_ussr_10_object2684 ++;
                settings.edit().putInt("tank_ussr_10_object2684",tank_ussr_10_object2684).apply();
                break;


            default:
                tank_random.setImageResource(R.drawable.tank_is7);
                result.setText("X IS-7");
        }
    }

    /**
     * Same pattern for 32 tanks, about 0.039% each per paid click.
     */
    private void randTankDE()
    {
        Random rnd = new Random();
        // Gives 1 to 32, one value per case below.
        int tankDE = rnd.nextInt(32) + 1;
        tank_random.setBackgroundResource(R.drawable.flag_de);
        switch(tankDE)
        {
            case 1:
                tank_random.setImageResource(R.drawable.tank_de_05_krupp_38d);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Krupp 38D");
                int tank_de_05_krupp_38d = settings.getInt("tank_de_05_krupp_38d",0);
                tank_de_05_krupp_38d ++;
                settings.edit().putInt("tank_de_05_krupp_38d",tank_de_05_krupp_38d).apply();
                break;
            case 2:
                tank_random.setImageResource(R.drawable.tank_de_05_pz_iv_garguliya);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Pz IV Garduliya");
                int tank_de_05_pz_iv_garguliya = settings.getInt("tank_de_05_pz_iv_garguliya",0);
                tank_de_05_pz_iv_garguliya ++;
                settings.edit().putInt("tank_de_05_pz_iv_garguliya",tank_de_05_pz_iv_garguliya).apply();
                break;
            case 3:
                tank_random.setImageResource(R.drawable.tank_de_05_pziii_iv);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Pz III/IV");
                int tank_de_05_pziii_iv = settings.getInt("tank_de_05_pziii_iv",0);
                tank_de_05_pziii_iv ++;
                settings.edit().putInt("tank_de_05_pziii_iv",tank_de_05_pziii_iv).apply();
                break;
            case 4:
                tank_random.setImageResource(R.drawable.tank_de_05_pziv_hydro);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Pz IV Hydrostat");
                int tank_de_05_pziv_hydro = settings.getInt("tank_de_05_pziv_hydro",0);
                tank_de_05_pziv_hydro ++;
                settings.edit().putInt("tank_de_05_pziv_hydro",tank_de_05_pziv_hydro).apply();
                break;
            case 5:
                tank_random.setImageResource(R.drawable.tank_de_05_pzv_pziv);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Pz V/IV");
                int tank_de_05_pzv_pziv = settings.getInt("tank_de_05_pzv_pziv",0);
                tank_de_05_pzv_pziv ++;
                settings.edit().putInt("tank_de_05_pzv_pziv",tank_de_05_pzv_pziv).apply();
                break;
            case 6:
                tank_random.setImageResource(R.drawable.tank_de_05_t_25);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("T-25");
                int tank_de_05_t_25 = settings.getInt("tank_de_05_t_25",0);
                tank_de_05_t_25 ++;
                settings.edit().putInt("tank_de_05_t_25",tank_de_05_t_25).apply();
                break;
            case 7:
                tank_random.setImageResource(R.drawable.tank_de_05_vk3001h);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("VK 30.01H");
                int tank_de_05_vk3001h = settings.getInt("tank_de_05_vk3001h",0);
                tank_de_05_vk3001h ++;
                settings.edit().putInt("tank_de_05_vk3001h",tank_de_05_vk3001h).apply();
                break;
            case 8:
                tank_random.setImageResource(R.drawable.tank_de_06_dickermax);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Dicker Max");
                int tank_de_06_dickermax = settings.getInt("tank_de_06_dickermax",0);
                tank_de_06_dickermax ++;
                settings.edit().putInt("tank_de_06_dickermax",tank_de_06_dickermax).apply();
                break;
            case 9:
                tank_random.setImageResource(R.drawable.tank_de_06_jagdpziv_kryos);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Cryos");
                int tank_de_06_jagdpziv_kryos = settings.getInt("tank_de_06_jagdpziv_kryos",0);
                tank_de_06_jagdpziv_kryos ++;
                settings.edit().putInt("tank_de_06_jagdpziv_kryos",tank_de_06_jagdpziv_kryos).apply();
                break;
            case 10:
                tank_random.setImageResource(R.drawable.tank_de_06_pz_sfl_ivc);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Pz.Sfl. IVc");
                int tank_de_06_pz_sfl_ivc = settings.getInt("tank_de_06_pz_sfl_ivc",0);
                tank_de_06_pz_sfl_ivc ++;
                settings.edit().putInt("tank_de_06_pz_sfl_ivc",tank_de_06_pz_sfl_ivc).apply();
                break;
            case 11:
                tank_random.setImageResource(R.drawable.tank_de_06_pziv_schmalturm);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Pz IV Schmalturm");
                int tank_de_06_pziv_schmalturm = settings.getInt("tank_de_06_pziv_schmalturm",0);
                tank_de_06_pziv_schmalturm ++;
                settings.edit().putInt("tank_de_06_pziv_schmalturm",tank_de_06_pziv_schmalturm).apply();
                break;
            case 12:
                tank_random.setImageResource(R.drawable.tank_de_06_pzvi_ledokol);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Ledokol");
                int tank_de_06_pzvi_ledokol = settings.getInt("tank_de_06_pzvi_ledokol",0);
                tank_de_06_pzvi_ledokol ++;
                settings.edit().putInt("tank_de_06_pzvi_ledokol",tank_de_06_pzvi_ledokol).apply();
                break;
            case 13:
                tank_random.setImageResource(R.drawable.tank_de_06_tiger_131);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Tiger 131");
                int tank_de_06_tiger_131 = settings.getInt("tank_de_06_tiger_131",0);
                tank_de_06_tiger_131 ++;
                settings.edit().putInt("tank_de_06_tiger_131",tank_de_06_tiger_131).apply();
                break;
            case 14:
                tank_random.setImageResource(R.drawable.tank_de_06_vk2801_diversant);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("Diversant");
                int tank_de_06_vk2801_diversant = settings.getInt("tank_de_06_vk2801_diversant",0);
                tank_de_06_vk2801_diversant ++;
                settings.edit().putInt("tank_de_06_vk2801_diversant",tank_de_06_vk2801_diversant).apply();
                break;
            case 15:
                tank_random.setImageResource(R.drawable.tank_de_06_vk3002m);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("VK 30.02M");
                int tank_de_06_vk3002m = settings.getInt("tank_de_06_vk3002m",0);
                tank_de_06_vk3002m ++;
                settings.edit().putInt("tank_de_06_vk3002m",tank_de_06_vk3002m).apply();
                break;
            case 16:
                tank_random.setImageResource(R.drawable.tank_de_07_e_25);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("E-25");
                int tank_de_07_e_25 = settings.getInt("tank_de_07_e_25",0);
                tank_de_07_e_25 ++;
                settings.edit().putInt("tank_de_07_e_25",tank_de_07_e_25).apply();
                break;
            case 17:
                tank_random.setImageResource(R.drawable.tank_de_07_frankentank);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Frankentank");
                int tank_de_07_frankentank = settings.getInt("tank_de_07_frankentank",0);
                tank_de_07_frankentank ++;
                settings.edit().putInt("tank_de_07_frankentank",tank_de_07_frankentank).apply();
                break;
            case 18:
                tank_random.setImageResource(R.drawable.tank_de_07_panther_m10);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Panther/M10");
                int tank_de_07_panther_m10 = settings.getInt("tank_de_07_panther_m10",0);
                tank_de_07_panther_m10 ++;
                settings.edit().putInt("tank_de_07_panther_m10",tank_de_07_panther_m10).apply();
                break;
            case 19:
                tank_random.setImageResource(R.drawable.tank_de_07_vk4503);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("VK 45.03");
                int tank_de_07_vk4503 = settings.getInt("tank_de_07_vk4503",0);
                tank_de_07_vk4503 ++;
                settings.edit().putInt("tank_de_07_vk4503",tank_de_07_vk4503).apply();
                break;
            case 20:
                tank_random.setImageResource(R.drawable.tank_de_08_e75ts);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("E 75 TS");
                int tank_de_08_e75ts = settings.getInt("tank_de_08_e75ts",0);
                tank_de_08_e75ts ++;
                settings.edit().putInt("tank_de_08_e75ts",tank_de_08_e75ts).apply();
                break;
            case 21:
                tank_random.setImageResource(R.drawable.tank_de_08_jagdpanzer_105);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Kanonenjagdpanzer");
                int tank_de_08_jagdpanzer_105 = settings.getInt("tank_de_08_jagdpanzer_105",0);
                tank_de_08_jagdpanzer_105 ++;
                settings.edit().putInt("tank_de_08_jagdpanzer_105",tank_de_08_jagdpanzer_105).apply();
                break;
            case 22:
                tank_random.setImageResource(R.drawable.tank_de_08_jagdtiger_88);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("JgTig.8,8 cm");
                int tank_de_08_jagdtiger_88 = settings.getInt("tank_de_08_jagdtiger_88",0);
                tank_de_08_jagdtiger_88 ++;
                settings.edit().putInt("tank_de_08_jagdtiger_88",tank_de_08_jagdtiger_88).apply();
                break;
            case 23:
                tank_random.setImageResource(R.drawable.tank_de_08_lowe);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Lowe");
                int tank_de_08_lowe = settings.getInt("tank_de_08_lowe",0);
                tank_de_08_lowe ++;
                settings.edit().putInt("tank_de_08_lowe",tank_de_08_lowe).apply();
                break;
            case 24:
                tank_random.setImageResource(R.drawable.tank_de_08_m41_90);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("leKpz M 41 90 mm");
                int tank_de_08_m41_90 = settings.getInt("tank_de_08_m41_90",0);
                tank_de_08_m41_90 ++;
                settings.edit().putInt("tank_de_08_m41_90",tank_de_08_m41_90).apply();
                break;
            case 25:
                tank_random.setImageResource(R.drawable.tank_de_08_m48a2_raumpanzer);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("M48A2 Räumpanzer");
                int tank_de_08_m48a2_raumpanzer = settings.getInt("tank_de_08_m48a2_raumpanzer",0);
                tank_de_08_m48a2_raumpanzer ++;
                settings.edit().putInt("tank_de_08_m48a2_raumpanzer",tank_de_08_m48a2_raumpanzer).apply();
                break;
            case 26:
                tank_random.setImageResource(R.drawable.tank_de_08_pz58_mutz);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Panzer 58");
                int tank_de_08_pz58_mutz = settings.getInt("tank_de_08_pz58_mutz",0);
                tank_de_08_pz58_mutz ++;
                settings.edit().putInt("tank_de_08_pz58_mutz",tank_de_08_pz58_mutz).apply();
                break;
            case 27:
                tank_random.setImageResource(R.drawable.tank_de_08_pzkpfwpanther_88);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Panther 8,8");
                int tank_de_08_pzkpfwpanther_88 = settings.getInt("tank_de_08_pzkpfwpanther_88",0);
                tank_de_08_pzkpfwpanther_88 ++;
                settings.edit().putInt("tank_de_08_pzkpfwpanther_88",tank_de_08_pzkpfwpanther_88).apply();
                break;
            case 28:
                tank_random.setImageResource(R.drawable.tank_de_08_rheinmetall_scorpion_g);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("Skorpion G");
                int tank_de_08_rheinmetall_scorpion_g = settings.getInt("tank_de_08_rheinmetall_scorpion_g",0);
                tank_de_08_rheinmetall_scorpion_g ++;
                settings.edit().putInt("tank_de_08_rheinmetall_scorpion_g",tank_de_08_rheinmetall_scorpion_g).apply();
                break;
            case 29:
                tank_random.setImageResource(R.drawable.tank_de_08_vk16801p);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("VK 168.01 (P)");
                int tank_de_08_vk16801p = settings.getInt("tank_de_08_vk16801p",0);
                tank_de_08_vk16801p ++;
                settings.edit().putInt("tank_de_08_vk16801p",tank_de_08_vk16801p).apply();
                break;
            case 30:
                tank_random.setImageResource(R.drawable.tank_de_09_kpfpz_70);
                result.setTextColor(getResources().getColor(R.color.premium));
                result.setText("KpfPz 70");
                int tank_de_09_kpfpz_70 = settings.getInt("tank_de_09_kpfpz_70",0);
                tank_de_09_kpfpz_70 ++;
                settings.edit().putInt("tank_de_09_kpfpz_70",tank_de_09_kpfpz_70).apply();
                break;
            case 31:
                tank_random.setImageResource(R.drawable.tank_de_09_wtritter);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("WT Ritter");
                int tank_de_09_wtritter = settings.getInt("tank_de_09_wtritter",0);
                tank_de_09_wtritter ++;
                settings.edit().putInt("tank_de_09_wtritter",tank_de_09_wtritter).apply();
                break;
            case 32:
                tank_random.setImageResource(R.drawable.tank_de_10_vk9001p);
                result.setTextColor(getResources().getColor(R.color.collection));
                result.setText("VK 90.01 (P)");
                int tank_de_10_vk9001p = settings.getInt("tank_de_10_vk9001p",0);
                tank_de_10_vk9001p ++;
                settings.edit().putInt("tank_de_10_vk9001p",tank_de_10_vk9001p).apply();
                break;


            default:
                break;

        }
    }

    /**
     * Gives the tank layer weight 1 so it takes its share of the row, and fades it in after a
     * 1-second start offset; the sound is delayed by the same 1000 ms so both arrive together.
     */
    private void tankAnimation(){
        Handler h2 = new Handler();
        h2.postDelayed(new Runnable() {
            public void run() {
                snd_award_tank.start();
            }
        }, 1000);

        layer_tank.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.setStartOffset(1000);
        layer_tank.setAnimation(anim);
        layer_tank.setVisibility(View.VISIBLE);
    }

    /**
     * Same reveal as the tank but with a 500 ms offset.
     */
    private void goldAnimation() {
        Handler h2 = new Handler();
        h2.postDelayed(new Runnable() {
            public void run() {
                snd_award_gold.start();
            }
        }, 500);

        // Restores the coin image in the gold slot, since the booster awards put their own image
        // there.
        gold_random.setImageResource(R.drawable.coins_gold2);

        layer_gold.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.setStartOffset(500);
        layer_gold.setAnimation(anim);
        layer_gold.setVisibility(View.VISIBLE);
    }

    /**
     * Gold-booster award: adds 1 to 3 gold boosters straight to storage and shows "x1" to "x3" in
     * the gold slot, with the gold sound and the 500 ms reveal. chance() reaches it only when no
     * gold tier matched, so it never shares the slot with coins.
     */
    private void goldBoosterAnimation() {

        Random rnd = new Random();
        int randomBooster = rnd.nextInt(3) + 1;

        gold_random.setImageResource(R.drawable.booster_gold);
        result_gold.setTextColor(getResources().getColor(R.color.gold));
        result_gold.setText("x"+randomBooster);

        int boosters_count = settings.getInt("full_booster_gold",0);
        // boosters_count += randomBooster updates the local before it is written, so the label
        // below shows the new total; for example, 2 stored plus a draw of 3 gives 5.
        settings.edit().putInt("full_booster_gold", boosters_count+=randomBooster).apply();
        gold_booster_count.setText(""+boosters_count);

        Handler h2 = new Handler();
        h2.postDelayed(new Runnable() {
            public void run() {
                snd_award_gold.start();
            }
        }, 500);

        layer_gold.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.setStartOffset(500);
        layer_gold.setAnimation(anim);
        layer_gold.setVisibility(View.VISIBLE);
    }

    /**
     * Silver-booster award, shown in the gold slot. chance() picks gold coins, a gold booster or a
     * silver booster in one else-if chain, so at most one of them uses that slot per click. It
     * adds 1 to 3 silver boosters and plays the gold award sound.
     */
    private void silverBoosterAnimation() {

        Random rnd = new Random();
        int randomBooster = rnd.nextInt(3) + 1;

        gold_random.setImageResource(R.drawable.booster_silver);
        result_gold.setTextColor(getResources().getColor(R.color.silver));
        result_gold.setText("x"+randomBooster);

        // Same read-add-write as the gold booster award, against the stored silver count.
        int boosters_count = settings.getInt("full_booster_silver",0);
        settings.edit().putInt("full_booster_silver", boosters_count+=randomBooster).apply();
        silver_booster_count.setText(""+boosters_count);

        Handler h2 = new Handler();
        h2.postDelayed(new Runnable() {
            public void run() {
                snd_award_gold.start();
            }
        }, 500);

        layer_gold.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.setStartOffset(500);
        layer_gold.setAnimation(anim);
        layer_gold.setVisibility(View.VISIBLE);
    }

    /**
     * Credit reveal, with no offset: on one click, credits appear first, gold after 0.5 s and a
     * tank after 1 s.
     */
    private void silverAnimation() {

        snd_award_silver.start();

        layer_silver.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        layer_silver.startAnimation(anim);
        layer_silver.setVisibility(View.VISIBLE);
    }

    /**
     * Arms the gold booster only when it is off and at least one is stored; any other call disarms
     * it. A tap therefore toggles it, and a call after the last booster is spent switches it off.
     */
    private void goldBooster_change() {

        int booster_gold_temp = settings.getInt("full_booster_gold",0);
        if (!GOLD_BOOSTER && booster_gold_temp > 0){
            GOLD_BOOSTER = true;
            btn_gold_booster.setImageResource(R.drawable.booster_gold);

        }else {
            GOLD_BOOSTER = false;
            btn_gold_booster.setImageResource(R.drawable.booster_gold_off);
        }
    }
    /**
     * Same toggle rule for the silver booster, against the stored silver count.
     */
    private void silverBooster_change() {

        int booster_silver_temp = settings.getInt("full_booster_silver",0);
        if (!SILVER_BOOSTER && booster_silver_temp > 0){
            SILVER_BOOSTER = true;
            btn_silver_booster.setImageResource(R.drawable.booster_silver);
        }else {
            SILVER_BOOSTER = false;
            btn_silver_booster.setImageResource(R.drawable.booster_silver_off);
        }
    }

    /**
     * Exchange dialog in which each seek-bar step trades 1,000,000 credits for one click. The
     * bar's maximum comes from the stored balance when the dialog opens, and the confirm button
     * re-reads and re-checks the balance before changing anything.
     */
    public void silver_change(View v )
    {
        int credits = settings.getInt("credit", 0);
        // Integer division counts whole millions, so 2,750,000 credits allow up to 2 steps.
        final int maxPost = credits/1000000;
        final SeekBar seekBar = new SeekBar(getApplicationContext());

        seekBar.setMax(maxPost);// устанавливаем максимальное значение прокрутки
        // Below one million the maximum is 0 and the bar cannot show 1, but silver_progress still
        // starts at 1. Confirming without moving the bar then fails the balance check below and
        // shows the shortfall toast.
        seekBar.setProgress(1);   // какое значение будет по умолчанию(показано на счетчике)
        silver_progress = 1;
        seekBar.setKeyProgressIncrement(1);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.app_name);
        dialog.setIcon(R.drawable.wg_icon);
        // The prompt shows the credit cost of the current step count, and the change listener
        // below refreshes it.
        dialog.setMessage(getString(R.string.change_xx_silver) + silver_progress*1000000); // текст запроса
        dialog.setView(seekBar); //"присоединяем" наш счетчик
        dialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                int credits = settings.getInt("credit", 0);
                int clicks_count = settings.getInt("clicks",0);
                // Example: 3,200,000 credits with 3 steps chosen leaves 200,000 credits and adds 3
                // clicks. A step count of 0 passes the check and changes nothing.
                if(credits >= silver_progress*1000000) {
                    int credits_res = credits - silver_progress*1000000;
                    int clicks_count_res = clicks_count + silver_progress;

                    settings.edit().putInt("credit", credits_res).apply();
                    credit_shore.setText("" + credits_res);
                    settings.edit().putInt("clicks", clicks_count_res).apply();
                    clicks.setText(""+clicks_count_res);

                } else
                {
                    Toast no1M_credits_msg = Toast.makeText(getApplicationContext(), R.string.no1Msilver, Toast.LENGTH_SHORT);
                    no1M_credits_msg.show();
                }

            }
        });
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast cancel_change_msg = Toast.makeText(getApplicationContext(), R.string.cancelChange, Toast.LENGTH_SHORT);
                cancel_change_msg.show();
            }
        });
        // The dialog is created before the listener is attached, so the listener can update this
        // dialog's message while it is open.
        final AlertDialog dialog1 = dialog.create();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                silver_progress = progress;
                dialog1.setMessage(getString(R.string.change_xx_silver) + silver_progress*1000000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialog1.show();
    }

    /**
     * Same exchange for gold: each step trades 50 gold for one click, and the maximum is set from
     * the stored gold when the dialog opens.
     */
    public void gold_change(View v )
    {
        int gold_count = settings.getInt("gold", 0);
        // Example: 175 gold allows up to 3 steps, which cost 150 gold for 3 clicks and leave 25.
        final int maxPost = gold_count/50;

        final SeekBar seekBar = new SeekBar(getApplicationContext());

        seekBar.setMax(maxPost);// устанавливаем максимальное значение прокрутки
        seekBar.setProgress(1);   // какое значение будет по умолчанию(показано на счетчике)
        gold_progress = 1;
        seekBar.setKeyProgressIncrement(1);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.app_name);
        dialog.setIcon(R.drawable.wg_icon);
        dialog.setMessage(getString(R.string.change_xx_gold) + gold_progress*50); // текст запроса
        dialog.setView(seekBar); //"присоединяем" наш счетчик
        dialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                int gold_temp_use = settings.getInt("gold", 0);
                int clicks_count = settings.getInt("clicks",0);

                // Gold is re-read at confirmation, so a balance that changed while the dialog was
                // open is checked again; with less than 50 gold and the default step of 1, this
                // check fails and the shortfall toast appears.
                if(gold_temp_use >= gold_progress*50) {
                    int gold_count_res = gold_temp_use - gold_progress*50;
                    int clicks_count_res = clicks_count + gold_progress;

                    settings.edit().putInt("gold", gold_count_res).apply();
                    gold_shore.setText("" + gold_count_res);
                    settings.edit().putInt("clicks", clicks_count_res).apply();
                    clicks.setText(""+clicks_count_res);
                } else
                {
                    Toast no50gold_credits_msg = Toast.makeText(getApplicationContext(), R.string.no50gold, Toast.LENGTH_SHORT);
                    no50gold_credits_msg.show();
                }

            }
        });
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast cancel_change_msg = Toast.makeText(getApplicationContext(), R.string.cancelChange, Toast.LENGTH_SHORT);
                cancel_change_msg.show();
            }
        });
        final AlertDialog dialog1 = dialog.create();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                gold_progress = progress;
                dialog1.setMessage(getString(R.string.change_xx_gold) + gold_progress*50);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialog1.show();
    }


    /**
     * Button handler for the rewarded ad. It shows the ad only when it has loaded, and the button
     * has a size only after onAdLoaded.
     */
    public void admob_change(View view) {
        if (this.mRewardedAd.isLoaded()) {
                this.mRewardedAd.show();
            }

    }

    /**
     * Asks for an invite code in a one-line upper-case field. On Activate it sends the code with
     * this device's Android ID to checkInvite(); Cancel does nothing.
     */
    public void inviteActivator(View v) {
        // The Android ID is sent with the code as the dev_id parameter.
        final String ANDROID_ID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        final EditText inputInvite = new EditText(this);

        // The AllCaps filter turns typed letters to upper case before they reach the field's text.
        inputInvite.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        inputInvite.setMaxLines(1);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setTitle(R.string.code_dialog_title)
                .setMessage(R.string.code_dialog_message)
                .setIcon(R.drawable.wg_icon)
                .setView(inputInvite)
                .setPositiveButton(R.string.activate,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Surrounding spaces are trimmed before the code is stored and
                                // sent.
                                bonus_value = inputInvite.getText().toString().trim();

                                checkInvite(ANDROID_ID, bonus_value);
                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Отмена
                            }
                        })
                .create()
                .show();
    }

    /**
     * Sends a form POST with dev_id and invite to the URL stored under invites_url, or to the
     * default URL field when that key is absent. Volley delivers the response or the error on the
     * main thread, where the reply is parsed and the rewards are applied to views and preferences.
     */
    private void checkInvite(final String dev_id, final String invite) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, settings.getString("invites_url", URLline), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseDataInvite(response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), R.string.err_server, Toast.LENGTH_SHORT).show();

            }
        }) {
            // Volley encodes this map as the form body of the POST.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("dev_id", dev_id);
                params.put("invite", invite);
                return params;
            }
        };
        // One queue is created on first use and reused for later invites; onDestroy stops it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        requestQueue.add(stringRequest);
    }

    /**
     * Expects a JSON object with an array named invites. Each item carries a reward string of the
     * form code-value, such as G-500 or ERR-LIMIT, and items are applied in array order. Malformed
     * JSON or a missing field raises a JSONException, which is printed; items before the failure
     * keep their effect and the rest are skipped.
     */
    private void parseDataInvite(String data) {
        try {
            JSONObject jsonRootObject = new JSONObject(data);

            //Get the instance of JSONArray that contains JSONObjects
            JSONArray jsonArray = jsonRootObject.getJSONArray("invites");


            //Iterate the jsonArray and apply each reward
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String boost_from_reward = jsonObject.getString("reward");
                // Splitting on '-' puts the code first and the value second. Only the first two
                // parts are used, so "GB-3" gives getInvite "GB" and "3".
                String[] boost_parts = boost_from_reward.split("-");

                // getInvite runs once per array item, so one response can apply several rewards.
                getInvite(boost_parts[0], boost_parts[1]);

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Applies one reward, comparing the code without regard to case. G adds gold, S credits, GB
     * gold boosters, SB silver boosters and C clicks, each by the integer value, and each updates
     * preferences, the matching label and a toast. ERR shows a message chosen by the value, and
     * any other code shows the default error toast.
     */
    private void getInvite(String code, String value) {

        switch (code.toUpperCase()) {
            case "G": {
                // добавляем голду
                int gold_count = settings.getInt("gold", 0);
                // The value must be a decimal integer; otherwise Integer.parseInt throws
                // NumberFormatException.
                int bonus_gold = Integer.parseInt(value);
                settings.edit().putInt("gold", gold_count + bonus_gold).apply();
                gold_shore.setText("" + (gold_count + bonus_gold));
                Toast.makeText(getApplicationContext(), getString(R.string.you_get) + " " + bonus_gold + " " + getString(R.string.golds), Toast.LENGTH_SHORT).show();
                break;
            }
                case "S": {
                    // добавляем серебро
                    int credit_count = settings.getInt("credit", 0);
                    int bonus_credit = Integer.parseInt(value);
                    settings.edit().putInt("credit", credit_count + bonus_credit).apply();
                    credit_shore.setText("" + (credit_count + bonus_credit));
                    Toast.makeText(getApplicationContext(), getString(R.string.you_get) + " " + bonus_credit + " " + getString(R.string.credits), Toast.LENGTH_SHORT).show();
                    break;
                }
            case "GB": {
                // добавляем расходник на золото
                int boosters_counts = settings.getInt("full_booster_gold", 0);
                int gold_booster = Integer.parseInt(value);
                settings.edit().putInt("full_booster_gold", boosters_counts + gold_booster).apply();
                gold_booster_count.setText("" + (boosters_counts + gold_booster));
                Toast.makeText(getApplicationContext(), getString(R.string.you_get) + " " + gold_booster + " " + getString(R.string.goldboosters), Toast.LENGTH_SHORT).show();
                break;
            }
                case "SB": {
                    // добавляем расходник на серебро
                    int boosters_counts = settings.getInt("full_booster_silver", 0);
                    int silver_booster = Integer.parseInt(value);
                    settings.edit().putInt("full_booster_silver", boosters_counts + silver_booster).apply();
                    silver_booster_count.setText("" + (boosters_counts + silver_booster));
                    Toast.makeText(getApplicationContext(), getString(R.string.you_get) + " " + silver_booster + " " + getString(R.string.silverboosters), Toast.LENGTH_SHORT).show();
                    break;
                }
            case "C": {
                int clicks_count = settings.getInt("clicks", 0);
                int bonus_clicks = Integer.parseInt(value);
                settings.edit().putInt("clicks", clicks_count + bonus_clicks).apply();

                clicks.setText("" + (clicks_count + bonus_clicks));
                Toast.makeText(getApplicationContext(), getString(R.string.you_get) + " " + bonus_clicks + " " + getString(R.string.clickss), Toast.LENGTH_SHORT).show();
                break;
            }
            case "ERR": {
                // Only LIMIT, INACTIVE and FULL have messages; any other ERR value shows nothing.
                switch (value.toUpperCase()){
                    case "LIMIT":{// приглашение просрочено
                        Toast.makeText(getApplicationContext(), getString(R.string.err_limit), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case "INACTIVE": {// приглашение не активно
                        Toast.makeText(getApplicationContext(), getString(R.string.err_inactive), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case "FULL":{// лимит активаций уже исчерпан
                        Toast.makeText(getApplicationContext(), getString(R.string.err_full), Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                break;
            }
            default:{
                Toast.makeText(getApplicationContext(), getString(R.string.err_default), Toast.LENGTH_SHORT).show();
                break;
            }
        }


    }


    //------------Saves-----//

    private void save_try(){
        // Adds one to the stored full_try counter and, separately, to the tries label by parsing
        // its text, then refreshes the win rate.
        int full_try_count = settings.getInt("full_try", 0);
        settings.edit().putInt("full_try", ++full_try_count).apply();
        int full_try_temp = Integer.parseInt(trys.getText().toString());
        full_try_temp += 1;
        trys.setText("" + full_try_temp);
        // Example: with 5 wins and 199 stored tries, this try makes 200 and the rate becomes
        // 2.50%.
        winstat();
    }

    /**
     * Adds one to the stored full_tank counter and refreshes the rate at once. chance() calls this
     * before save_try(), so for a moment the rate counts the win over the old try count, for
     * example 5/199 = 2.51%, until save_try() makes it 5/200.
     */
    private void save_tank(){
        int full_tank_count = settings.getInt("full_tank", 0);
        settings.edit().putInt("full_tank", ++full_tank_count).apply();
        winstat();
    }

    /**
     * Counts a completed rewarded view in the lifetime full_admob counter and the daily
     * daily_admob counter.
     */
    private void save_admob(){
        int full_admob_count = settings.getInt("full_admob", 0);
        settings.edit().putInt("full_admob", ++full_admob_count).apply();

        int daily_admob_count = settings.getInt("daily_admob", 0);
        settings.edit().putInt("daily_admob", ++daily_admob_count).apply();

        // The check uses the incremented daily count, so the 5th and 10th views of a day each add
        // a bonus click. The 10th also stops further ad loads through the limit checked in
        // onCreate and onRewarded.
        if(daily_admob_count % 5 == 0){

            int clicks_count = settings.getInt("clicks",0);
            settings.edit().putInt("clicks", ++clicks_count).apply();
        clicks.setText(""+ clicks_count);

        Toast.makeText(getApplicationContext(), R.string.get_bonus_click, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Inclusive at both ends: isBetween(50, 1, 50) is true and isBetween(51, 1, 50) is false.
     */
    public static boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }

}
