/*
 * Lists the won tanks stored in the "casinoData" preferences and sells one for credits once a
 * dialog confirms it. onCreate sends each list tap to sellTank and fills the list through
 * showTanks. A confirmed sale writes the new counts back to the same preferences and calls
 * showTanks again, so the rows are rebuilt from stored values rather than edited in place. Each
 * row keeps its preference key, which is also the name of the drawable shown beside it.
 */
package com.example.casecasino;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The hangar: every won tank with its picture and count. A tapped tank can be sold for credits.
 */
public class TankAngar extends AppCompatActivity {

    // Имя файла настроек
    private static final String PREFS_FILE = "casinoData";
    // One tank sells for the price of one click in credits.
    private static final int TANK_PRICE = 1000000;
    SharedPreferences settings;
    ListView tank_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_angar);

        setTitle(R.string.angar_title);
        // The activity's theme must supply an action bar, because getSupportActionBar returns null
        // when it has none and the next three calls would then fail.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.mipmap.ic_wg_icon);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        settings = getSharedPreferences(PREFS_FILE, MODE_PRIVATE);

        tank_list = findViewById(R.id.tank_list);
        tank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row is one of the maps built in showTanks, so "key" holds the tank's
                // preference key.
                @SuppressWarnings("unchecked")
                Map<String, Object> row = (Map<String, Object>) parent.getItemAtPosition(position);
                sellTank((String) row.get("key"));
            }
        });
        showTanks();
    }

    // Every stored tank key with a count above 0, in name order; a tank's key is also its drawable's name.
    private void showTanks() {
        List<Map<String, Object>> rows = new ArrayList<>();
        // Copying into a TreeMap orders the rows by key, so for example tank_de_10_vk9001p comes
        // before tank_uk_05_excelsior.
        for (Map.Entry<String, ?> entry : new TreeMap<>(settings.getAll()).entrySet()) {
            String key = entry.getKey();
            // tank_sold shares the prefix but is the sales counter, not a tank, so it is skipped.
            // Non-Integer values and counts of 0 or less are skipped too, which makes a tank sold
            // down to 0 drop out of the list.
            if (key.startsWith("tank_") && !key.equals("tank_sold")
                    && entry.getValue() instanceof Integer && (Integer) entry.getValue() > 0) {
                Map<String, Object> row = new HashMap<>();
                row.put("key", key);
                // getIdentifier returns 0 when no drawable has that name.
                row.put("img", getResources().getIdentifier(key, "drawable", getPackageName()));
                // Yields text such as "tank_uk_05_excelsior  x2", with two spaces before the
                // count.
                row.put("text", key + "  x" + entry.getValue());
                rows.add(row);
            }
        }
        // activity_list_item supplies the icon and text1 views that the "img" and "text" values
        // are bound to.
        tank_list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.activity_list_item,
                new String[]{"img", "text"}, new int[]{android.R.id.icon, android.R.id.text1}));
    }

    private void sellTank(final String key) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.app_name);
        dialog.setIcon(R.drawable.wg_icon);
        dialog.setMessage(R.string.sell_tank);
        dialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // One editor applies all three writes together. For example, selling one of 2
                // tanks with 4 sold and 0 credits stores 1, 5 and 1000000.
                settings.edit()
                        .putInt(key, settings.getInt(key, 0) - 1)
                        .putInt("tank_sold", settings.getInt("tank_sold", 0) + 1)
                        .putInt("credit", settings.getInt("credit", 0) + TANK_PRICE)
                        .apply();
                // Re-reading the preferences updates the sold row's count or removes the row once
                // the count reaches 0.
                showTanks();
            }
        });
        // A null listener means Cancel only closes the dialog and nothing is written.
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.create().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Если кнопка "назад" то закрываем активити
        if (item.getItemId() == android.R.id.home) {
            // This is the up arrow enabled in onCreate, and it closes the hangar.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
