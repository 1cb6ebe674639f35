package org.pelvavan.zabankadeh3;

import android.media.MediaPlayer;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The sections' tests: AdMob is the priority, so the menu opens them at once; sounds last 100 ms. */
abstract class SectionTest {
    /** Every player created, in order. */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        LanguageSelect.seenAnAd = false;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        LanguageSelectTest.setPriority(AdsManager.ADMOB);
    }
}
