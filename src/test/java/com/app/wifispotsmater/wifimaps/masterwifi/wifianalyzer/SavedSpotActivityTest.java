/*
 * Seeds the spot database with three saved networks, opens the saved-spots screen and works its
 * list the way a user would, checking what each row shows and what the database holds after each
 * action. The static helpers address rows by their index among the list's laid-out child views, so
 * they only reach rows that are currently bound. `answer` always acts on the most recently shown
 * dialog. The steps depend on one another: the expansions, the single delete and the delete-all
 * each start from the state the previous step left.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.BaseAdActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SavedSpotActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedSpotActivityTest {
    @Before
    public void setUp() {
        // The interstitial is a static field shared across tests, so clearing it keeps an ad
        // loaded by an earlier test out of this one.
        BaseAdActivity.interstitialAd = null;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static boolean open(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        // A row counts as expanded only when its readings list is visible and its drop-down arrow
        // is gone; either one alone is not enough.
        return item.findViewById(R.id.spots).getVisibility() == View.VISIBLE
                && item.findViewById(R.id.iv_drop_down).getVisibility() == View.GONE;
    }

    private static void click(RecyclerView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
    }

    private static void answer(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void listsExpandsDeletesOneAndDeletesAll() {
        DatabaseHelper.MajorModelDao dao =
                DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getMajorModelDao();
        dao.insert(new MajorModel("Old---Net---x", "10.0.0.1", "t1",
                new ArrayList<>(Arrays.asList(new SpotsModel("-40", "65")))));
        dao.insert(new MajorModel("Plain", "10.0.0.2", "t2", new ArrayList<>()));
        dao.insert(new MajorModel("New---Cafe", "10.0.0.3", "t3",
                new ArrayList<>(Arrays.asList(new SpotsModel("-60", "72"), new SpotsModel("-61", "54")))));
        SavedSpotActivity activity = Robolectric.buildActivity(SavedSpotActivity.class).setup().get();
        RecyclerView list = activity.binding.rvMajorModel;

        // Rows come newest first: "New---Cafe", inserted last, is row 0, and "Old---Net---x" is
        // row 2.
        assertEquals(3, list.getChildCount());
        // The stored name is split on "---" and its first two parts are shown joined by " : ". A
        // third part such as "x" is dropped, and a name without the separator, like "Plain", is
        // shown as is.
        assertEquals("New : Cafe", text(list, 0, R.id.name));
        assertEquals("10.0.0.3", text(list, 0, R.id.ip));
        assertEquals("t3", text(list, 0, R.id.time));
        assertEquals("Plain", text(list, 1, R.id.name));
        assertEquals("Old : Net", text(list, 2, R.id.name));

        // Only the first row starts expanded, and its nested list keeps the readings in stored
        // order, so the second reading (-61, 54) is at index 1.
        assertTrue(open(list, 0));
        RecyclerView readings = list.getChildAt(0).findViewById(R.id.spots);
        assertEquals(2, readings.getChildCount());
        assertEquals("-61", text(readings, 1, R.id.strength_value));
        assertEquals("54", text(readings, 1, R.id.speed_value));
        // Expanding row 2 collapses row 0, so at most one row is open; folding it up leaves none
        // open.
        click(list, 2, R.id.iv_drop_down);
        assertFalse(open(list, 0));
        assertTrue(open(list, 2));
        click(list, 2, R.id.iv_foled_up);
        assertFalse(open(list, 0) || open(list, 1) || open(list, 2));

        click(list, 1, R.id.iv_delete);
        // Answering "no" closes the dialog and keeps all three rows. "Yes" removes the row from
        // both the list and the database, and "Old : Net" moves up to row 1.
        answer(R.id.tv_no);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, dao.getAll().size());
        click(list, 1, R.id.iv_delete);
        answer(R.id.tv_yes);
        assertEquals(2, list.getChildCount());
        assertEquals("Old : Net", text(list, 1, R.id.name));
        assertEquals(2, dao.getAll().size());

        // The main looper's clock is run one second ahead before the delete-all click and again
        // before answering, so work the screen posts with a delay has run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.ivDeleteAll.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        answer(R.id.tv_yes);
        assertTrue(dao.getAll().isEmpty());
        // With no spots left, the list and the delete-all icon are hidden and the empty-state text
        // is shown.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, activity.binding.ivDeleteAll.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.idTxtNoSpots.getVisibility());

        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
