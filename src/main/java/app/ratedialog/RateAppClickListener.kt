/*
 * On click, closes the activity's drawers and shows a cancelable, untitled rating dialog. The
 * close icon dismisses it through DialogDismissListener, and rating changes are passed to
 * RatingDialogListener along with the dialog.
 */
package app.ratedialog

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RatingBar
import app.dialogs.RatingDialogListener
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity

class RateAppClickListener(
    @JvmField val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val mainActivity = activity
        mainActivity.drawerLayout.closeDrawers()

        val dialog = Dialog(mainActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_rate_app)
        val ratingBar = dialog.findViewById<View>(R.id.ratingBar) as RatingBar
        val crossBtn = dialog.findViewById<View>(R.id.closeIv) as ImageView

        crossBtn.setOnClickListener(DialogDismissListener(dialog, 1))
        ratingBar.onRatingBarChangeListener =
            RatingDialogListener(mainActivity, dialog)

        // The window is sized after the content is set, and the !! throws if the dialog has no
        // window.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }
}
