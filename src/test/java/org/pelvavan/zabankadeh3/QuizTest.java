/*
 * Checks Dictation and the three games through the steps a user takes: choose units with the unitN
 * toggles, pick a count with the spinner, then press start. Each test walks a round, comparing the
 * sound and pictures shown with resource ids derived from the word's place in Run1.words or
 * Run2.words. It then checks the result rows, where a wrong row is shown in red, and the grade.
 * field reads private fields by reflection and is shared with LessonsTest.
 */
package org.pelvavan.zabankadeh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest extends SectionTest {
    int lastSound() {
        // This is the sound of the last MediaPlayer in players.
        return shadowOf(players.get(players.size() - 1)).getSourceResId();
    }

    /** The sound and picture names of a word by its place in the lessons: p/imgo for lesson 1, e/imgt for lesson 2. */
    static int resource(Activity screen, String[] run1, String[] run2, String word, String lesson1, String lesson2, String type) {
        // Example: the word at index 0 of run1 with prefix "p" gives "p1", so R.raw.p1. A word not
        // in run1 takes its run2 index, for example "e1". A word in neither array gets index -1
        // and so the suffix 0.
        int i = Arrays.asList(run1).indexOf(word);
        String name = i >= 0 ? lesson1 + (i + 1) : lesson2 + (Arrays.asList(run2).indexOf(word) + 1);
        // getIdentifier returns 0 when no resource has that name, so a wrong prefix fails the
        // comparison.
        return screen.getResources().getIdentifier(name, type, screen.getPackageName());
    }

    static void choose(Activity screen, int count, int... units) {
        for (int unit : units) {
            screen.findViewById(screen.getResources().getIdentifier("unit" + unit, "id", screen.getPackageName())).performClick();
        }
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(count);
        Screens.click(screen, "شروع");
    }

    static void assertAskedForALesson() {
        // The check looks inside the latest dialog's view tree, which shows that start without a
        // unit asks for one.
        Screens.within(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "لطفا حداقل یک درس را انتخاب کنید.");
    }

    static List<String> results(Activity screen) {
        LinearLayout list = screen.findViewById(R.id.editedWords);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            // A row whose text colour is exactly Color.RED is marked " (red)", which is how a
            // wrong answer is shown.
            rows.add(row.getText() + (row.getCurrentTextColor() == Color.RED ? " (red)" : ""));
        }
        return rows;
    }

    static void assertStartsOverClean(Activity screen) {
        Screens.click(screen, "شروع دوباره");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.settings).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.resultView).getVisibility());
        // Starting over must bring back the settings and leave no result rows.
        assertEquals(0, ((LinearLayout) screen.findViewById(R.id.editedWords)).getChildCount());
    }

    static void assertBackOpens(Activity screen, Class<?> opened) {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(opened.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dictationPlaysTheChosenCountAndGradesWhatWasTyped() {
        Dictation dictation = LessonsTest.open("دیکته", Dictation.class);
        Screens.click(dictation, "شروع");
        // Start with no unit chosen opens the dialog and leaves the settings showing.
        assertAskedForALesson();
        assertEquals(View.VISIBLE, dictation.findViewById(R.id.settings).getVisibility());

        // Units 6 and 12 with position 0 give the 10-word round that the loop below walks.
        choose(dictation, 0, 6, 12);
        assertEquals(View.GONE, dictation.findViewById(R.id.settings).getVisibility());
        TextView typed = dictation.findViewById(R.id.wordEditText);
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String word = dictation.nextWord;
            assertEquals(resource(dictation, dictation.run1, dictation.run2, word, "p", "e", "raw"), lastSound());
            assertEquals(resource(dictation, dictation.run1, dictation.run2, word, "imgo", "imgt", "drawable"),
                    LessonsTest.picture(dictation, R.id.imageView));
            // Even rounds type the word and odd rounds type "x", so 5 of 10 are right and the
            // grade is "50". A wrong row shows what was typed, then the word, in red.
            typed.setText(i % 2 == 0 ? word : "x");
            expected.add(i % 2 == 0 ? word + " --> ✓" : "x --> " + word + " (red)");
            Screens.click(dictation, "بعدی");
        }
        assertEquals(View.VISIBLE, dictation.findViewById(R.id.resultView).getVisibility());
        LessonsTest.advance(150);
        // After 150 ms every player has been released, including the last one.
        LessonsTest.assertReleasedAllBut(players, null);
        assertEquals(expected, results(dictation));
        assertEquals("50", LessonsTest.text(dictation, R.id.dictationGrade));

        assertStartsOverClean(dictation);
        assertTrue(dictation.dictatedWords.isEmpty() && dictation.writenWords.isEmpty() && dictation.defaultWordList.isEmpty());
        // No unit is clicked here: units 6 and 12 are still chosen, so position 3 takes all their
        // words, and wordNumber is the last index, their total minus 1.
        choose(dictation, 3);
        assertEquals(dictation.unit6.length + dictation.unit12.length - 1, dictation.wordNumber);
        assertBackOpens(dictation, LanguageSelect.class);
    }

    @Test
    public void theCountIsClampedToTheChosenUnitsWords() {
        Dictation dictation = LessonsTest.open("دیکته", Dictation.class);
        choose(dictation, 2, 6);
        assertEquals(View.GONE, dictation.findViewById(R.id.settings).getVisibility());
        // The count asked for is cut down to unit 6's own words, with wordNumber again the last
        // index.
        assertEquals(dictation.unit6.length - 1, dictation.wordNumber);
    }

    @Test
    public void theGamesListOpensEachGameAndBackOpensTheMenu() {
        String[] entries = {"بازی ۱: انتخاب تصویر", "بازی ۲: انتخاب معنی", "بازی ۳: انتخاب کلمه"};
        Class<?>[] games = {Game1.class, Game2.class, Game3.class};
        for (int i = 0; i < games.length; i++) {
            // A game tap finishes the list, so each entry gets a freshly opened list.
            GamesList list = LessonsTest.open("بازی‌ها", GamesList.class);
            Screens.click(list, entries[i]);
            assertEquals(games[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
        assertBackOpens(LessonsTest.open("بازی‌ها", GamesList.class), LanguageSelect.class);
    }

    /** Opens a game from the games list, as a user does. */
    static <T extends Activity> T openGame(String entry, Class<T> game) {
        GamesList list = LessonsTest.open("بازی‌ها", GamesList.class);
        Screens.click(list, entry);
        // The game is built from the list's intent, as a user would reach it.
        return Robolectric.buildActivity(game, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    static View choice(Activity game, int tag) {
        int[] ids = {R.id.choiceOne, R.id.choiceTwo, R.id.choiceThree, R.id.choiceFour};
        View choice = game.findViewById(ids[tag - 1]);
        // Each choice view's tag is its 1-based position as a string, which is how tags map to
        // positions.
        assertEquals(String.valueOf(tag), choice.getTag());
        return choice;
    }

    /** What a game shows for its word: checked before the answer and again after it. */
    interface Question {
        void check(String word, int rightTag, boolean answered);
    }

    /** A field of an object, or a static field when a class is given. */
    static Object field(Object game, String name) {
        try {
            // getDeclaredField finds only fields declared on that exact class, not inherited ones.
            // A Class argument reads a static field, with null as the receiver.
            java.lang.reflect.Field field = (game instanceof Class ? (Class<?>) game : game.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(game instanceof Class ? null : game);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test instead of being thrown as a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Plays a round of 10 words of unit 4: the right choice for words 1, 4, 7 and 10, a wrong one
     * for words 2, 5 and 8, and no answer for words 3, 6 and 9. Returns the words asked.
     */
    static List<String> playARound(Activity game, Question question) {
        Screens.click(game, "شروع");
        // As in dictation, start without a unit asks for one first.
        assertAskedForALesson();
        choose(game, 0, 4);
        List<String> asked = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String word = (String) field(game, "nextWord");
            // correctAnswerPosition is 0-based, so 1 is added to match the choice tags.
            int rightTag = (int) field(game, "correctAnswerPosition") + 1;
            asked.add(word);
            assertEquals(View.GONE, game.findViewById(R.id.imageView).getVisibility());
            assertEquals("?", LessonsTest.text(game, R.id.wordEditText));
            assertTrue(choice(game, 1).isClickable() && choice(game, 4).isClickable());
            question.check(word, rightTag, false);
            if (i % 3 != 2) {
                // Rounds with i % 3 == 0 pick the right tag. Rounds with i % 3 == 1 pick the next
                // tag round the four, for example 4 gives 1 and 2 gives 3, which is never the
                // right one.
                choice(game, i % 3 == 0 ? rightTag : rightTag % 4 + 1).performClick();
                assertEquals(View.VISIBLE, game.findViewById(R.id.imageView).getVisibility());
                // After an answer the choices stop taking clicks and the word's picture appears.
                assertFalse(choice(game, 1).isClickable() || choice(game, 4).isClickable());
                question.check(word, rightTag, true);
            }
            Screens.click(game, "بعدی");
        }
        assertEquals(View.VISIBLE, game.findViewById(R.id.resultView).getVisibility());
        // Rounds 0, 3, 6 and 9 are the only right answers, 4 of 10, so the grade is "40".
        // Unanswered rounds count as wrong.
        assertEquals("40", LessonsTest.text(game, R.id.dictationGrade));
        return asked;
    }

    /** The result rows of a round played by playARound, each row built from the asked word. */
    static List<String> rowsOf(List<String> asked, boolean meaningFirst) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < asked.size(); i++) {
            String word = asked.get(i);
            String first = meaningFirst ? meaning(word) : word;
            // Every row but the right ones is red, unanswered ones included. Game3 rows put the
            // meaning first and the word second.
            rows.add(i % 3 == 0 ? first + " --> ✓" : first + " --> " + (meaningFirst ? word : meaning(word)) + " (red)");
        }
        return rows;
    }

    static String meaning(String word) {
        int i = Arrays.asList(Run1.words).indexOf(word);
        // A word not in Run1.words is looked up in Run2.words.
        return i >= 0 ? Run1.meanings[i] : Run2.meanings[Arrays.asList(Run2.words).indexOf(word)];
    }

    static int sound(Activity game, String word) {
        return resource(game, Run1.words, Run2.words, word, "p", "e", "raw");
    }

    static int picture(Activity game, String word) {
        return resource(game, Run1.words, Run2.words, word, "imgo", "imgt", "drawable");
    }

    @Test
    public void gameOneAsksTheHeardWordAmongFourPictures() {
        Game1 game = openGame("بازی ۱: انتخاب تصویر", Game1.class);
        List<String> asked = playARound(game, (word, rightTag, answered) -> {
            if (!answered) {
                assertEquals(word, LessonsTest.text(game, R.id.askedWord));
                assertEquals(sound(game, word), lastSound());
                assertEquals(picture(game, word), LessonsTest.picture(game, choice(game, rightTag).getId()));
                Set<Integer> pictures = new HashSet<>();
                for (int tag = 1; tag <= 4; tag++) {
                    pictures.add(LessonsTest.picture(game, choice(game, tag).getId()));
                }
                // Four distinct resource ids show that the four pictures differ.
                assertEquals(4, pictures.size());
            } else {
                // Once answered, the game shows the word's meaning in place of "?" and reveals its
                // picture.
                assertEquals(meaning(word), LessonsTest.text(game, R.id.wordEditText));
                assertEquals(picture(game, word), LessonsTest.picture(game, R.id.imageView));
            }
        });
        assertEquals(rowsOf(asked, false), results(game));
        assertStartsOverClean(game);
        // Starting over brings back the "?" placeholder.
        assertEquals("?", LessonsTest.text(game, R.id.wordEditText));
        // A game's Back opens the games list, not the menu.
        assertBackOpens(game, GamesList.class);
    }

    @Test
    public void gameTwoAsksTheMeaningOfTheShownWord() {
        Game2 game = openGame("بازی ۲: انتخاب معنی", Game2.class);
        List<String> asked = playARound(game, (word, rightTag, answered) -> {
            if (!answered) {
                assertEquals(word, LessonsTest.text(game, R.id.askedWord));
                assertEquals(sound(game, word), lastSound());
                // Game2's right choice shows the word's meaning as text.
                assertEquals(meaning(word), ((TextView) choice(game, rightTag)).getText().toString());
            } else {
                assertEquals(meaning(word), LessonsTest.text(game, R.id.wordEditText));
                assertEquals(picture(game, word), LessonsTest.picture(game, R.id.imageView));
            }
        });
        assertEquals(rowsOf(asked, false), results(game));
        assertStartsOverClean(game);
        assertBackOpens(game, GamesList.class);
    }

    @Test
    public void gameThreeAsksTheWordOfTheShownMeaningAndPlaysItAfterTheAnswer() {
        Game3 game = openGame("بازی ۳: انتخاب کلمه", Game3.class);
        List<String> asked = playARound(game, (word, rightTag, answered) -> {
            if (!answered) {
                assertEquals(meaning(word), LessonsTest.text(game, R.id.askedWord));
                // Game3 shows the meaning and offers words as the choices.
                assertEquals(word, ((TextView) choice(game, rightTag)).getText().toString());
            } else {
                assertEquals(word, LessonsTest.text(game, R.id.wordEditText));
                // Game3 plays the word only after the answer, so its sound is checked here.
                assertEquals(sound(game, word), lastSound());
            }
        });
        assertEquals(rowsOf(asked, true), results(game));
        LessonsTest.advance(150);
        LessonsTest.assertReleasedAllBut(players, null);
        assertStartsOverClean(game);
        assertBackOpens(game, GamesList.class);
    }

    @Test
    public void everyWordOfTheChosenUnitsIsAskedOnce() {
        Game2 game = openGame("بازی ۲: انتخاب معنی", Game2.class);
        // Position 3 with units 1, 2 and 3 takes every word of those units.
        choose(game, 3, 1, 2, 3);
        List<String> words = new ArrayList<>(Arrays.asList(game.unit1));
        words.addAll(Arrays.asList(game.unit2));
        words.addAll(Arrays.asList(game.unit3));
        assertEquals(words.size() - 1, game.wordNumber);
        Set<String> asked = new HashSet<>();
        // The loop steps once per word without answering, so it must meet every word of the three
        // units for the sets to be equal.
        for (int i = 0; i < words.size(); i++) {
            asked.add(game.nextWord);
            Screens.click(game, "بعدی");
        }
        assertEquals(new HashSet<>(words), asked);
        // No toast appears while stepping through the whole round.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(words.size(), results(game).size());
        // No word was answered, so every row counts as wrong and the grade is "0".
        assertEquals("0", LessonsTest.text(game, R.id.dictationGrade));
    }

    @Test
    public void theFourChoicesAlwaysDifferAndTheRightOneSitsAtItsTag() {
        Activity[] games = {openGame("بازی ۱: انتخاب تصویر", Game1.class), openGame("بازی ۲: انتخاب معنی", Game2.class),
                openGame("بازی ۳: انتخاب کلمه", Game3.class)};
        for (Activity game : games) {
            // All twelve units are chosen, so each step draws its choices from the largest pool.
            choose(game, 3, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
            for (int i = 0; i < 400; i++) {
                String[] choices = (String[]) field(game, "fourChoices");
                // The four choices are always distinct, and correctAnswerPosition always indexes
                // nextWord among them.
                assertEquals(4, new HashSet<>(Arrays.asList(choices)).size());
                assertEquals(field(game, "nextWord"), choices[(int) field(game, "correctAnswerPosition")]);
                Screens.click(game, "بعدی");
            }
        }
    }
}
