/*
 * Routes a click to one of four behaviours chosen by the integer given at construction, and casts
 * the stored target to the type that behaviour expects. The behaviours are toggling the start
 * drawer of a MainActivity, going back from an OtherWifiActivity or a SignalActivity, and clearing
 * a search field. If the kind and target don't match, onClick throws ClassCastException.
 */
package app.ratedialog;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.checks.Preconditions;
import app.search.SearchFieldHolder;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.OtherWifiActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SignalActivity;

// Shared click listener; kind selects the action
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick the fixed cases; every other value falls through to the search-field case.
     */
    public final int kind;
    /**
     * Must be the type that the kind's case casts to.
     */
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
       this.kind = i;
       this.target = obj;
    }

    @Override
    public final void onClick(View view) {
       switch (this.kind) {
           case 0:
               MainActivity mainActivity = (MainActivity) this.target;
               View drawerView = mainActivity.drawerLayout.findDrawerWithGravity(GravityCompat.START);
               // Opens the drawer when the start drawer is missing or closed. An open start drawer
               // is handled by closeDrawers, which shuts every drawer, not just the start one.
               if (drawerView == null || !mainActivity.drawerLayout.isDrawerOpen(drawerView)) {
                   View startDrawer = mainActivity.drawerLayout.findDrawerWithGravity(GravityCompat.START);
                   if (startDrawer == null) {
                       // Reached when no start drawer exists at all, so a layout without one fails
                       // here on each click.
                       throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ")
                               .append(DrawerLayout.gravityToString(GravityCompat.START)).toString());
                   }
                   mainActivity.drawerLayout.openDrawer(startDrawer);
               } else {
                   mainActivity.drawerLayout.closeDrawers();
               }
               return;
           case 1:
               OtherWifiActivity otherWifiActivity = (OtherWifiActivity) this.target;
               Preconditions.checkParameter(otherWifiActivity, "this$0");
               otherWifiActivity.onBackPressed();
               return;
           case 2:
               SignalActivity signalActivity = (SignalActivity) this.target;
               signalActivity.onBackPressed();
               return;
           default:
               SearchFieldHolder searchFieldHolder = (SearchFieldHolder) this.target;
               EditText editText2 = searchFieldHolder.editText;
               if (editText2 != null) {
                   Editable text = editText2.getText();
                   // refreshState runs even when getText returned null; with no EditText, nothing
                   // happens.
                   if (text != null) text.clear();
                   searchFieldHolder.refreshState();
               }
               return;
       }
    }
}
