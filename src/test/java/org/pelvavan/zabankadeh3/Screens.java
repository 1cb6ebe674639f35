/*
 * Walks a window's view tree depth first to the first TextView whose text equals the given string,
 * and fails the test with an AssertionError when no view matches; click reuses that lookup before
 * performing the click.
 */
package org.pelvavan.zabankadeh3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds and taps the views a user sees, by their text. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts at the decor view, so the whole window is searched and not only the content layout.
     */
    static View find(Activity activity, String text) {
        return within(activity.getWindow().getDecorView(), text);
    }

    static View within(View root, String text) {
        View found = search(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        return found;
    }

    static void click(Activity activity, String text) {
        find(activity, text).performClick();
    }

    private static View search(View view, String text) {
        // contentEquals compares characters, so styled or spanned text still matches a plain
        // string, but a text that only begins with it does not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are tried in index order and the first match returns, so among duplicates
            // the earliest in depth-first order wins; hidden views are not skipped.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
