package org.pelvavan.zabankadeh3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Lists the three games. A game replaces this screen, and its Back opens this screen again.
 */
public class GamesList extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_list);
    }

    public void loadGame1(View v) {
        startActivity(new Intent(this, Game1.class));
        finish();
    }

    public void loadGame2(View v) {
        startActivity(new Intent(this, Game2.class));
        finish();
    }

    public void loadGame3(View v) {
        startActivity(new Intent(this, Game3.class));
        finish();
    }

    /**
     * Back opens LanguageSelect and finishes this screen, as the other sections do.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, LanguageSelect.class));
        finish();
    }
}
