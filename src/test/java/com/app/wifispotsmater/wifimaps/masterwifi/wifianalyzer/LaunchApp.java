/*
 * A manual smoke run rather than an assertion-heavy test. launch() asks the package manager which
 * activity answers the launcher intent, and start() builds it, lets its timers run and prints its
 * view tree through dump(). An optional click then starts the activity that the click produced,
 * also through start(). Both screens pass through the same start(), so the printed output has one
 * format.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a user would: Robolectric creates the Application named in the manifest,
 * then the MAIN/LAUNCHER activity; the splash timer runs and the screen is printed.
 * Not part of `mvn test` (the name matches no surefire include); run it with
 *   mvn -q test -Dtest=LaunchApp
 * Optional: -Dapp.click=ID_NAME clicks the view with that id and prints the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // resolveActivity returns null when nothing in the package handles MAIN/LAUNCHER, which
        // the next assert reports.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", info);
        // The resolved name becomes the explicit component, which start() needs in order to load
        // the class.
        launch.setClassName(pkg, info.activityInfo.name);
        Activity activity = start(launch);

        // An empty default means the click step is skipped.
        String click = System.getProperty("app.click", "");
        if (!click.isEmpty()) {
            // getIdentifier yields 0 for an unknown id name, so no view is found and the assert
            // below names the missing id.
            View target = activity.findViewById(activity.getResources().getIdentifier(click, "id", pkg));
            assertNotNull("no view with id " + click, target);
            System.out.println(">>> click @id/" + click);
            target.performClick();
            // Two seconds of looper time let work posted by the click run before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull("the click started no activity", next);
            start(next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name from the intent's component, so the intent must be explicit;
        // the suppression covers the unchecked cast.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // let timers such as the splash progress run their course
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        System.out.println("=== " + activity.getTitle() + " - " + cls.getSimpleName() + " ===");
        // Child 0 of the content frame is the root of the layout the activity set, so system decor
        // is left out of the dump.
        dump(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "", activity.getResources());
        return activity;
    }

    /**
     * Prints one line per visible view, indented two spaces per level, with its id name, its text
     * and whether it has a click listener; a view that is not visible ends the walk for its whole
     * subtree.
     */
    private static void dump(View view, String indent, Resources res) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" @id/").append(res.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // Ids with no resource entry, such as generated ones, fall back to their hex
                // value.
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.hasOnClickListeners()) {
            line.append(" [clickable]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", res);
            }
        }
    }
}
