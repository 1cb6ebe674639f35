/*
 * Checks the lessons Run1 and Run2, the favorites screen and SearchPage, each reached from the
 * menu through open(). The helpers read back what a screen shows: text, the resource id a drawable
 * was created from, the raw resource a MediaPlayer was given, the number of open CloseGuards, and
 * the matching rows of the favorites database. advance moves the main looper's clock so that
 * delayed playback steps run. The players list from SectionTest, checked with
 * assertReleasedAllBut, shows which MediaPlayers were released.
 */
package org.pelvavan.zabankadeh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest extends SectionTest {
    /** Opens a section from the menu, as a user does. */
    static <T extends Activity> T open(String entry, Class<T> screen) {
        LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
        Intent intent = LanguageSelectTest.tap(menu, entry);
        // A tap that started nothing yields a null intent, so the test fails at this line.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the menu's own intent, so anything the menu put on that intent
        // reaches the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int picture(Activity screen, int id) {
        // getCreatedFromResId gives the drawable resource the image was loaded from, so it can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int sound(MediaPlayer player) {
        // getSourceResId gives the raw resource id the player's data source was set from.
        return shadowOf(player).getSourceResId();
    }

    /** A lesson plays the word, then the silence clip, then the silence clip again. */
    static void assertPlaysTheWordThenSilenceTwice(Supplier<MediaPlayer> player, int word) {
        // The supplier is read again after every step because the lesson's player field may hold a
        // different MediaPlayer by then.
        assertEquals(word, sound(player.get()));
        advance(150);
        assertEquals(R.raw.silence, sound(player.get()));
        advance(150);
        assertEquals(R.raw.silence, sound(player.get()));
    }

    static void assertReleasedAllBut(List<MediaPlayer> players, MediaPlayer current) {
        for (MediaPlayer player : players) {
            // A released ShadowMediaPlayer is in END state. Passing null as current requires every
            // player to be released.
            assertTrue(player == current || shadowOf(player).getState() == ShadowMediaPlayer.State.END);
        }
    }

    /** Open cursor windows, databases and other objects that must be closed. */
    static int openCloseGuards() {
        // The shadow's static set is read by reflection. Comparing its size before and after an
        // action shows whether that action left a cursor or database open.
        return ((Set<?>) QuizTest.field(ShadowCloseGuard.class, "openCloseGuards")).size();
    }

    static void advance(long millis) {
        // idleFor moves the looper clock forward by millis and runs every task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int favoriteRows(String level, int id) {
        // The test reads the database the app writes to. The level column holds the lesson's name
        // ("run1" or "run2") and id holds the word's 1-based number.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("favorites", Context.MODE_PRIVATE, null);
        // try-with-resources closes the cursor, so this helper does not change openCloseGuards.
        try (Cursor c = db.rawQuery("SELECT * FROM favorites WHERE level = ? AND id = ?", new String[]{level, String.valueOf(id)})) {
            return c.getCount();
        }
    }

    @Test
    public void lessonOneShowsPlaysStepsWrapsAndKeepsItsPlace() {
        Run1 lesson = open("درس اول", Run1.class);
        assertEquals("forget", text(lesson, R.id.textView));
        assertEquals("1 / 250", text(lesson, R.id.numbers));
        assertEquals(R.drawable.imgo1, picture(lesson, R.id.imageView));
        // An alpha of 0 keeps the meaning hidden until the user asks for it.
        assertEquals(0f, lesson.findViewById(R.id.meaningTextView).getAlpha(), 0f);
        assertPlaysTheWordThenSilenceTwice(() -> lesson.player, R.raw.p1);

        lesson.findViewById(R.id.imageView4).performClick();
        assertEquals(1f, lesson.findViewById(R.id.meaningTextView).getAlpha(), 0f);
        assertEquals(Run1.meanings[0], text(lesson, R.id.meaningTextView));
        // A tap on the picture plays the word again.
        lesson.findViewById(R.id.imageView).performClick();
        assertEquals(R.raw.p1, sound(lesson.player));
        assertTrue(lesson.player.isPlaying());
        Screens.click(lesson, "گوش کن");
        assertEquals(R.raw.p1, sound(lesson.player));

        // Stepping back from word 1 wraps to the last word, 250, and hides the meaning again.
        Screens.click(lesson, "قبلی");
        assertEquals("250 / 250", text(lesson, R.id.numbers));
        assertEquals(R.drawable.imgo250, picture(lesson, R.id.imageView));
        assertEquals(0f, lesson.findViewById(R.id.meaningTextView).getAlpha(), 0f);
        Screens.click(lesson, "بعدی");
        assertEquals("1 / 250", text(lesson, R.id.numbers));
        Screens.click(lesson, "بعدی");
        assertEquals("forgot", text(lesson, R.id.textView));
        assertEquals(R.raw.p2, sound(lesson.player));

        lesson.onBackPressed();
        assertTrue(lesson.isFinishing());
        // Back finishes the lesson and starts the menu again.
        assertEquals(LanguageSelect.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2 / 250", text(open("درس اول", Run1.class), R.id.numbers));
    }

    @Test
    public void leavingEveryFiftiethWordAsksForAnInterstitialWithoutHarm() {
        RuntimeEnvironment.getApplication().getSharedPreferences("org.pelvavan.zabankadeh3", Context.MODE_PRIVATE)
                .edit().putInt("currentRun1", 50).putInt("currentRun2", 100).commit();
        Run2 other = open("درس دوم", Run2.class);
        Screens.click(other, "قبلی");
        // advance(0) runs only the tasks already due, which include anything the step posted.
        advance(0);
        assertEquals("99 / 206", text(other, R.id.numbers));
        LanguageSelectTest.setPriority(AdsManager.TAPSELL);
        Run1 lesson = open("درس اول", Run1.class);
        Screens.click(lesson, "بعدی");
        advance(0);
        assertEquals("51 / 250", text(lesson, R.id.numbers));
        // The server switches to AdMob while the lesson is open.
        Screens.click(lesson, "قبلی");
        LanguageSelectTest.setPriority(AdsManager.ADMOB);
        Screens.click(lesson, "قبلی");
        assertEquals("49 / 250", text(lesson, R.id.numbers));
    }

    @Test
    public void bothLessonsReleaseThePlayersAndCursorsTheyAreDoneWith() {
        assertReleasesWhatItIsDoneWith(open("درس اول", Run1.class));
        assertReleasesWhatItIsDoneWith(open("درس دوم", Run2.class));
    }

    void assertReleasesWhatItIsDoneWith(Activity lesson) {
        // Waiting 400 ms lets the opening clips finish before the baseline is taken.
        advance(400);
        // Clearing players means only MediaPlayers created from here on are checked.
        players.clear();
        int open = openCloseGuards();
        Screens.click(lesson, "بعدی");
        lesson.findViewById(R.id.imageView).performClick();
        Screens.click(lesson, "گوش کن");
        lesson.findViewById(R.id.favoriteic).performClick();
        Screens.click(lesson, "قبلی");
        advance(400);
        // An equal count means that stepping, playing and toggling the heart closed every cursor
        // and database they opened.
        assertEquals(open, openCloseGuards());
        // The field is read by reflection because the parameter is typed as a plain Activity.
        assertReleasedAllBut(players, (MediaPlayer) QuizTest.field(lesson, "player"));
    }

    @Test
    public void lessonTwoShowsPlaysStepsWrapsAndKeepsItsPlace() {
        Run2 lesson = open("درس دوم", Run2.class);
        assertEquals("drugstore", text(lesson, R.id.textView));
        assertEquals("1 / 206", text(lesson, R.id.numbers));
        assertEquals(R.drawable.imgt1, picture(lesson, R.id.imageView));
        assertPlaysTheWordThenSilenceTwice(() -> lesson.player, R.raw.e1);
        lesson.findViewById(R.id.meaningTextView).performClick();
        assertEquals(1f, lesson.findViewById(R.id.meaningTextView).getAlpha(), 0f);
        assertEquals(Run2.meanings[0], text(lesson, R.id.meaningTextView));
        Screens.click(lesson, "گوش کن");
        assertEquals(R.raw.e1, sound(lesson.player));
        lesson.findViewById(R.id.imageView).performClick();
        assertEquals(R.raw.e1, sound(lesson.player));
        assertTrue(lesson.player.isPlaying());

        Screens.click(lesson, "قبلی");
        assertEquals("206 / 206", text(lesson, R.id.numbers));
        assertEquals(R.drawable.imgt206, picture(lesson, R.id.imageView));
        Screens.click(lesson, "بعدی");
        // From 206, two steps forward wrap to word 1 and then go on to word 2.
        Screens.click(lesson, "بعدی");
        assertEquals("how much", text(lesson, R.id.textView));
        assertEquals(R.drawable.imgt2, picture(lesson, R.id.imageView));

        lesson.onBackPressed();
        assertEquals(LanguageSelect.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2 / 206", text(open("درس دوم", Run2.class), R.id.numbers));
    }

    @Test
    public void theHeartTogglesTheWordInFavoritesInBothLessons() {
        Run1 lesson = open("درس اول", Run1.class);
        lesson.findViewById(R.id.favoriteic).performClick();
        // The row is keyed by lesson name and word number, here word 1 of run1.
        assertEquals(1, favoriteRows("run1", 1));
        assertEquals(R.drawable.liked, picture(lesson, R.id.favoriteic));
        Screens.click(lesson, "بعدی");
        // The heart follows the word that is shown: word 2 was never saved, and stepping back to
        // word 1 shows it liked again.
        assertEquals(R.drawable.unliked, picture(lesson, R.id.favoriteic));
        Screens.click(lesson, "قبلی");
        assertEquals(R.drawable.liked, picture(lesson, R.id.favoriteic));
        lesson.findViewById(R.id.favoriteic).performClick();
        assertEquals(0, favoriteRows("run1", 1));
        assertEquals(R.drawable.unliked, picture(lesson, R.id.favoriteic));

        Run2 other = open("درس دوم", Run2.class);
        other.findViewById(R.id.favoriteic).performClick();
        assertEquals(1, favoriteRows("run2", 1));
        // Word 1 of run2 is stored apart from word 1 of run1, which stays unsaved.
        assertEquals(0, favoriteRows("run1", 1));
        // A newly opened Run2 reads the saved heart from the database.
        assertEquals(R.drawable.liked, picture(open("درس دوم", Run2.class), R.id.favoriteic));
        other.findViewById(R.id.favoriteic).performClick();
        assertEquals(0, favoriteRows("run2", 1));
        assertEquals(R.drawable.unliked, picture(other, R.id.favoriteic));
    }

    @Test
    public void withNoFavoritesTheMessageCoversTheScreen() {
        favorites screen = open("علاقه‌مندی‌ها", favorites.class);
        // Each test starts with an empty favorites table, so the message shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noFavoriteMessage).getVisibility());
    }

    @Test
    public void theFavoritesScreenStepsThroughBothLessonsSavedWords() {
        Run1 lesson = open("درس اول", Run1.class);
        // Saves Run1 words 1 and 3 and Run2 word 1, so the favorites screen has three entries.
        lesson.findViewById(R.id.favoriteic).performClick();
        Screens.click(lesson, "بعدی");
        Screens.click(lesson, "بعدی");
        lesson.findViewById(R.id.favoriteic).performClick();
        open("درس دوم", Run2.class).findViewById(R.id.favoriteic).performClick();

        advance(400);
        // first marks where the favorites screen's players begin in the list.
        int first = players.size();
        favorites screen = open("علاقه‌مندی‌ها", favorites.class);
        assertEquals(View.GONE, screen.findViewById(R.id.noFavoriteMessage).getVisibility());
        // The run1 words come first: entry 1 is Run1 word 1, entry 2 is Run1 word 3 and entry 3 is
        // Run2 word 1, as the steps below trace.
        assertEquals("1 / 3", text(screen, R.id.counter));
        assertEquals("forget", text(screen, R.id.textView));
        assertEquals(R.drawable.imgo1, picture(screen, R.id.imageView));
        assertEquals(R.raw.p1, sound(screen.player));
        assertEquals(R.drawable.liked, picture(screen, R.id.favoriteic));
        screen.findViewById(R.id.imageView4).performClick();
        assertEquals(Run1.meanings[0], text(screen, R.id.meaningTextView));
        assertEquals(1f, screen.findViewById(R.id.meaningTextView).getAlpha(), 0f);
        Screens.click(screen, "گوش کن");
        // As on a device, a released player throws when it is used again.
        shadowOf(screen.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        advance(150);

        // Stepping back from entry 1 wraps to entry 3, Run2's "drugstore". The meaning text
        // changes to the new word but is hidden again.
        Screens.click(screen, "قبلی");
        assertEquals("3 / 3", text(screen, R.id.counter));
        assertEquals("drugstore", text(screen, R.id.textView));
        assertEquals(Run2.meanings[0], text(screen, R.id.meaningTextView));
        assertEquals(R.drawable.imgt1, picture(screen, R.id.imageView));
        assertEquals(R.raw.e1, sound(screen.player));
        assertEquals(0f, screen.findViewById(R.id.meaningTextView).getAlpha(), 0f);
        Screens.click(screen, "بعدی");
        // Two steps forward from 3 wrap to 1 and then reach 2, Run1 word 3 with sound p3.
        Screens.click(screen, "بعدی");
        assertEquals("2 / 3", text(screen, R.id.counter));
        assertEquals("use mine", text(screen, R.id.textView));
        screen.findViewById(R.id.imageView).performClick();
        assertEquals(R.raw.p3, sound(screen.player));
        assertReleasedAllBut(players.subList(first, players.size()), screen.player);

        screen.findViewById(R.id.favoriteic).performClick();
        // The heart on this screen deletes the row for the word that is shown, here Run1 word 3.
        assertEquals(0, favoriteRows("run1", 3));
        assertEquals(R.drawable.unliked, picture(screen, R.id.favoriteic));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(LanguageSelect.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    static String rows(SearchPage search) {
        LinearLayout list = search.findViewById(R.id.searchResult);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row's text is joined with '|', so an empty result list gives "".
            shown.append(((TextView) list.getChildAt(i)).getText()).append('|');
        }
        return shown.toString();
    }

    @Test
    public void searchListsBothLessonsMatchesAndOpensTheTappedWord() {
        SearchPage search = open("جستجو", SearchPage.class);
        TextView box = search.findViewById(R.id.searchTxt);
        int open = openCloseGuards();
        box.setText("What's");
        // The search ran, yet the guard count is unchanged, so its cursors were closed.
        assertEquals(open, openCloseGuards());
        // Each lesson gets a header row, and each match adds a meaning row followed by a word row.
        // "Race 2" is present even when it has no match.
        assertEquals("Race 1|مشکل چیه؟|What's wrong?|Race 2|", rows(search));
        box.setText("hospital");
        assertEquals("Race 1|بیمارستان|hospital|Race 2|بیمارستان|hospital|", rows(search));

        Screens.find(search, "Race 2");
        LinearLayout list = search.findViewById(R.id.searchResult);
        // The rows are Race 1, meaning, hospital, Race 2, meaning, hospital, so child 5 is Run2's
        // "hospital".
        list.getChildAt(5).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(Run2.class.getName(), opened.getComponent().getClassName());
        // Opening a word finishes the search screen.
        assertTrue(search.isFinishing());
        assertEquals("hospital", text(Robolectric.buildActivity(Run2.class, opened).setup().get(), R.id.textView));

        box.setText("forgo");
        // Only Run1's word 2, "forgot", contains "forgo", so child 1 is its meaning row. Tapping a
        // meaning row also opens the lesson at that word.
        list.getChildAt(1).performClick();
        Run1 lesson = Robolectric.buildActivity(Run1.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("2 / 250", text(lesson, R.id.numbers));

        box.setText("zebra");
        assertEquals("این کلمه در کتاب نیست!|", rows(search));
        // An empty query shows no rows at all, not even the headers.
        box.setText("");
        assertEquals("", rows(search));
        search.onBackPressed();
        assertEquals(LanguageSelect.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
