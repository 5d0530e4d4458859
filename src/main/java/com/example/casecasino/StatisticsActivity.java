/*
 * Shows a statistics screen built from counters stored in the private "casinoData" preferences
 * file. onCreate binds the views, starts the ad banner, then reads the counters and writes each
 * one into its text view as a plain number. avatarDeterminate picks a rank image, title, colour
 * and progress range from the total try count, and getWinrate reads the preferences again to show
 * wins over tries as a percentage. Both helpers use fields that onCreate assigns first, so they
 * must run only after the views and the settings field are set. The up button closes the screen.
 */
package com.example.casecasino;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * Only reads stored counters; nothing in this screen writes back to the preferences.
 */
public class StatisticsActivity extends AppCompatActivity {

    // Имя файла настроек
    private static final String PREFS_FILE = "casinoData";
    /**
     * Assigned in onCreate before any read; getWinrate relies on it already being set.
     */
    SharedPreferences settings;

    private BannerAdView adView;
    /**
     * Bound once in onCreate; each shows either one stored counter or, for winrate and rank_level,
     * a value derived from the counters.
     */
    TextView winrate_txt, full_clicks_txt, full_tanks_txt, full_sold_txt,
            full_boostergold_txt, full_boostersilver_txt, full_admob_txt, daily_admob_txt,
            rank_level;
    /**
     * The image and the bar show where the total try count sits within its current rank band.
     */
    ImageView lvl_fullclicks; ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

        setTitle(R.string.statistics_title);
        this.getSupportActionBar().setIcon(R.mipmap.ic_wg_icon);
        ActionBar actionBar = getSupportActionBar();
        // Pressing this button reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setHomeButtonEnabled(true); // Включаем кнопку на Action Bar
        actionBar.setDisplayHomeAsUpEnabled(true); // Отображаем кнопку «назад»
        // Связываем с файлом настроек
        settings = getSharedPreferences(PREFS_FILE, MODE_PRIVATE);

        // The callback does nothing, and the banner request below is sent without waiting for it.
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
                // Библиотека готова к работе
            }
        });

        adView = findViewById(R.id.adView);
        adView.setAdUnitId("R-M-XXXXXXX-X");
        adView.setAdSize(AdSize.flexibleSize(320, 50));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        lvl_fullclicks = findViewById(R.id.lvl_fullclicks);
        progressBar = findViewById(R.id.progressBar);
        // The red tint is set once and applies whatever rank band is chosen later.
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
        winrate_txt = findViewById(R.id.winrate);
        full_clicks_txt = findViewById(R.id.full_clicks);
        full_tanks_txt = findViewById(R.id.full_tanks);
        full_sold_txt = findViewById(R.id.sold_tanks);
        full_boostergold_txt = findViewById(R.id.full_boostergold);
        full_boostersilver_txt = findViewById(R.id.full_boostersilver);
        full_admob_txt = findViewById(R.id.full_admob);
        daily_admob_txt = findViewById(R.id.daily_admob);
        rank_level = findViewById(R.id.rank_level);

        // Вытаскиваем из файла настроек переменные
        int full_clicks = settings.getInt("full_try", 0);
        // "full_tank" is the same key getWinrate reads as the win count, so the tanks figure and
        // the winrate come from one counter.
        int full_tanks = settings.getInt("full_tank",0);
        int full_sold = settings.getInt("tank_sold",0);
        int full_boostergold = settings.getInt("full_booster_gold", 0);
        int full_boostersilver = settings.getInt("full_booster_silver", 0);
        int full_admob = settings.getInt("full_admob", 0);
        int daily_admob = settings.getInt("daily_admob", 0);

        // Must come after the views above are bound, since it sets the image, rank text and bar.
        avatarDeterminate(full_clicks);
        getWinrate();

        // Concatenating with an empty string turns each int into its decimal text; passing a bare
        // int to setText would instead be taken as a string resource id.
        full_clicks_txt.setText("" + full_clicks);
        full_tanks_txt.setText("" + full_tanks);
        full_sold_txt.setText("" + full_sold);
        full_boostergold_txt.setText("" + full_boostergold);
        full_boostersilver_txt.setText("" + full_boostersilver);
        full_admob_txt.setText("" + full_admob);
        daily_admob_txt.setText("" + daily_admob);
    }

    // Определение винрейта
    private void getWinrate() {
        // Reads the same two counters onCreate already read, rather than taking them as
        // parameters.
        int full_clicks = settings.getInt("full_try", 0);
        int full_wins = settings.getInt("full_tank",0);

        // Zero tries gives 0 instead of dividing by zero. The cast keeps the fraction: 7 wins over
        // 200 tries gives 7.0 / 200 * 100 = 3.5.
        double winrate = full_clicks == 0 ? 0 : (double)(full_wins) / (full_clicks) * 100;
        // Two decimals, so 3.5 shows as "3.50%"; the decimal separator follows the device's
        // default locale, such as a comma in Russian.
        String rate = String.format("%.2f", winrate);
        winrate_txt.setText(rate + "%");
    }

    // Определение аватара
    private void avatarDeterminate(int clicks) {
        // Bands are inclusive and adjacent, so 500 stays in the first band and 501 starts the
        // second. Four silver ranks cover 0 to 5000, and four gold ranks cover 5001 to 20000.
        if (isBetween(clicks, 0, 500)) {
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_01);
            rank_level.setText(R.string.rank_1_1);
            rank_level.setTextColor(this.getResources().getColor(R.color.silver));
            // setMin needs API 26, so on older devices this branch leaves the bar as it is, while
            // the image and the rank text still update.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(0);
                progressBar.setMax(500);
                progressBar.setProgress(clicks);
            }
        } else if(isBetween(clicks, 501, 1500)) {
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_02);
            rank_level.setText(R.string.rank_1_2);
            rank_level.setTextColor(this.getResources().getColor(R.color.silver));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(501);
                progressBar.setMax(1500);
                progressBar.setProgress(clicks);
            }
        } else if(isBetween(clicks, 1501, 3000)) {
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_03);
            rank_level.setText(R.string.rank_1_3);
            rank_level.setTextColor(this.getResources().getColor(R.color.silver));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(1501);
                progressBar.setMax(3000);
                progressBar.setProgress(clicks);
            }
        } else if(isBetween(clicks, 3001, 5000)) {
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_04);
            rank_level.setText(R.string.rank_1_4);
            rank_level.setTextColor(this.getResources().getColor(R.color.silver));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(3001);
                progressBar.setMax(5000);
                progressBar.setProgress(clicks);
            }
        } else if(isBetween(clicks, 5001, 8000)) {
            // From 5001 tries on, the title colour changes from silver to gold.
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_05);
            rank_level.setText(R.string.rank_2_1);
            rank_level.setTextColor(this.getResources().getColor(R.color.gold));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(5001);
                progressBar.setMax(8000);
                progressBar.setProgress(clicks);
            }
        } else if(isBetween(clicks, 8001, 12000)) {
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_06);
            rank_level.setText(R.string.rank_2_2);
            rank_level.setTextColor(this.getResources().getColor(R.color.gold));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(8001);
                progressBar.setMax(12000);
                progressBar.setProgress(clicks);
            }
        } else if(isBetween(clicks, 12001, 15000)) {
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_07);
            rank_level.setText(R.string.rank_2_3);
            rank_level.setTextColor(this.getResources().getColor(R.color.gold));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(12001);
                progressBar.setMax(15000);
                progressBar.setProgress(clicks);
            }
        } else if(isBetween(clicks, 15001, 20000)) {
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_08);
            rank_level.setText(R.string.rank_2_4);
            rank_level.setTextColor(this.getResources().getColor(R.color.gold));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(15001);
                progressBar.setMax(20000);
                progressBar.setProgress(clicks);
            }
        } else {
            // Reached for any count outside all the bands above, such as 25000. It reuses the top
            // rank's image and title and sets only the progress, so the bar keeps whatever min and
            // max it already has.
            lvl_fullclicks.setImageResource(R.drawable.lvl_fullclicks_08);
            rank_level.setText(R.string.rank_2_4);
            rank_level.setTextColor(this.getResources().getColor(R.color.gold));
            progressBar.setProgress(clicks);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Если кнопка "назад" то закрываем активити
        if(id == android.R.id.home){
            // Closes this activity and returns to the screen that opened it; returning true marks
            // the event as handled.
            finish();
            return true;
        }
        // Every other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    // Применяем метод для проверки попадания чисел в диапазон
    public static boolean isBetween(int x, int lower, int upper) {
        // Inclusive at both ends: isBetween(0, 0, 500) and isBetween(500, 0, 500) are both true.
        // It is static and uses no activity state.
        return lower <= x && x <= upper;
    }
}
