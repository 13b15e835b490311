/*
 * Robolectric tests for the language pickers and the interest picker. Each test starts a screen
 * with start(), taps rows of its recycler list with pick(), and checks the locale, saved
 * preferences, checkbox states, toasts and the next started activity. The static SelectionState
 * positions are shared by every screen, so reset() clears them before each test and again between
 * screens within one test. assertDone holds the common Done-button contract. pick() must drain the
 * main looper so that work posted by the click has run before anything is checked.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.InterestActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.LanguagesActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.LanguagesActivity1;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule.LanguageScreens;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule.LanguageScreens1;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.InterestAdapter;
import selection.SelectionState;

@RunWith(RobolectricTestRunner.class)
public class LanguagesInterestTest {

    @Before
    public void reset() {
        // Minus one stands for no pick; a value carried over from another test would let Done move
        // on without showing the toast.
        SelectionState.languagePosition = -1;
        SelectionState.interestPosition = -1;
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // setup() drives the activity through create, start, resume and visible, so the list rows
        // exist when the test reads them.
        return Robolectric.buildActivity(cls, new Intent()).setup().get();
    }

    private static ViewGroup rows(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static void pick(Activity activity, int row) {
        // The click goes to the row's mainlayout child rather than the row itself, since that is
        // the view the test expects to react.
        rows(activity).getChildAt(row).findViewById(R.id.mainlayout).performClick();
        // Idling runs whatever the click posted to the main looper, such as the locale change and
        // the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Done: without a pick only the toast; after a pick the next screen opens and this one finishes
    private static void assertDone(Activity activity, int row, Class<?> next) {
        activity.findViewById(R.id.doneButton).performClick();
        // The first press comes before any pick, so the screen must answer with the toast and
        // start nothing.
        assertEquals("Please Select Language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        pick(activity, row);
        activity.findViewById(R.id.doneButton).performClick();
        // Compared by class name because the started intent is checked only through its component.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageScreensSwitchesLocaleSavesPickAndGoesToMain() {
        LanguageScreens screen = start(LanguageScreens.class);
        // Six rows, matching the six names and codes below; index i in both arrays is row i.
        assertEquals(6, rows(screen).getChildCount());
        String[] names = {"English", "Chinese", "Afrikaans", "French", "German", "Hindi"};
        String[] codes = {"en", "zh", "af", "fr", "de", "hi"};
        // Each pass picks row i and checks the whole outcome: the default locale, the resources
        // locale, the index under "pos", the name under "key_name", the toast, and that only row
        // i's checkbox is checked; for example, i = 3 gives "fr", 3 and "French".
        for (int i = 0; i < 6; i++) {
            pick(screen, i);
            assertEquals(codes[i], Locale.getDefault().getLanguage());
            assertEquals(codes[i], screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals(i, screen.getSharedPreferences("MyPrefs", 0).getInt("pos", -1));
            assertEquals(names[i], screen.getSharedPreferences("languages", 0).getString("key_name", ""));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Locale in " + names[i]));
            for (int r = 0; r < 6; r++) {
                assertEquals(r == i, ((CheckBox) rows(screen).getChildAt(r).findViewById(R.id.checkbox)).isChecked());
            }
        }
        // The loop left a pick in the shared state; clearing it makes assertDone's first Done
        // press see no selection.
        SelectionState.languagePosition = -1;
        assertDone(screen, 3, MainActivity.class);
    }

    @Test
    public void otherLanguagePickersContinueToTheirNextScreen() {
        LanguageScreens1 screen1 = start(LanguageScreens1.class);
        assertDone(screen1, 5, InterestActivity.class);
        // The latest toast is still the one from picking row 5, so the successful Done press added
        // no toast of its own.
        assertEquals("Locale in Hindi!", ShadowToast.getTextOfLatestToast());
        assertEquals("hi", Locale.getDefault().getLanguage());

        // The positions are static, so each further screen in this test needs them cleared to
        // produce its own no-pick toast.
        reset();
        assertDone(start(LanguagesActivity.class), 2, MainActivity.class);
        // Row 2 of this screen maps to Afrikaans, as in the table above; row 4 of the next screen
        // maps to German.
        assertEquals("af", Locale.getDefault().getLanguage());
        reset();
        assertDone(start(LanguagesActivity1.class), 4, InterestActivity.class);
        assertEquals("de", Locale.getDefault().getLanguage());
    }

    @Test
    public void interestPickIsSavedAndContinueOpensMain() {
        InterestActivity screen = start(InterestActivity.class);
        screen.findViewById(R.id.doneButton).performClick();
        // Unlike on the language screens, this toast text comes from a string resource.
        assertEquals(screen.getString(R.string.pleaseselectinterest), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Row 2 is the Gaming interest; the tap goes to its checkbox1 rather than to the row
        // layout.
        CheckBox gaming = rows(screen).getChildAt(2).findViewById(R.id.checkbox1);
        gaming.performClick();
        // The pick lands both in the static state and in the "languages" preferences, stored as an
        // index and a name.
        assertEquals(2, SelectionState.interestPosition);
        assertEquals(2, screen.getSharedPreferences("languages", 0).getInt("key_pos2", -1));
        assertEquals("Gaming", screen.getSharedPreferences("languages", 0).getString("key_intname", ""));
        // a holder bound to the picked row, then recycled for row 0, shows unchecked and keeps the pick
        InterestAdapter adapter = (InterestAdapter) ((RecyclerView) rows(screen)).getAdapter();
        // A fresh holder is created and bound by hand, which tests recycling without scrolling the
        // list.
        InterestAdapter.InterestViewHolder holder = (InterestAdapter.InterestViewHolder) adapter.onCreateViewHolder(rows(screen), 0);
        adapter.onBindViewHolder(holder, 2);
        assertTrue(holder.checkBox.isChecked());
        adapter.onBindViewHolder(holder, 0);
        assertFalse(holder.checkBox.isChecked());
        assertEquals(2, screen.getSharedPreferences("languages", 0).getInt("key_pos2", -1));
        // A second tap on the same checkbox unchecks it and removes the stored index altogether,
        // rather than writing minus one.
        gaming.performClick();
        assertFalse(screen.getSharedPreferences("languages", 0).contains("key_pos2"));
        // unchecked: nothing is picked, so continue stays here
        screen.findViewById(R.id.doneButton).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Checking the box again restores the pick, so Done now opens the main screen and finishes
        // this one.
        gaming.performClick();
        screen.findViewById(R.id.doneButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
