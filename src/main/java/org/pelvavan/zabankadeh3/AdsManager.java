package org.pelvavan.zabankadeh3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Keeps which ad network comes first. The value lives in the SharedPreferences named by the
 * package name and is read anew on every getPriority call, so an update reaches every screen.
 */
public class AdsManager {
    public static final String ADMOB = "admob";
    public static final String TAPSELL = "tapsell";
    public static final String ADAD = "adad";

    static final String PRIORITY_URL = "http://www.apps.example/services/adsPriority.html";
    static final String PRIORITY_KEY = "adsPriority";

    SharedPreferences prefs;

    public AdsManager(Context context, String packageName) {
        prefs = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

    public String getPriority() {
        return prefs.getString(PRIORITY_KEY, TAPSELL);
    }

    /**
     * Asks the server for the priority word on a background thread and stores it when it names
     * one of the three networks. On any failure the stored value stays.
     */
    public Thread updatePriority() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(PRIORITY_URL).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    String word = String.valueOf(reader.readLine()).trim();
                    reader.close();
                    if (word.equals(ADMOB) || word.equals(TAPSELL) || word.equals(ADAD)) {
                        prefs.edit().putString(PRIORITY_KEY, word).apply();
                    } else {
                        Log.i(":::ads", "unknown priority: " + word);
                    }
                } catch (Exception e) {
                    Log.i(":::ads", "could not update the priority: " + e);
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
