/*
 * Holder for the speed screen. The ArcProgress gauge and the texts for network name, IP, MAC,
 * network and signal come from the constructor, while the download and upload texts are looked up
 * under root by id. Those lookups run inside the constructor, so root must already contain its
 * children when the binding is built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

import views.ViewFinder;

/**
 * Views of activity_speed that SpeedActivity keeps. The download and upload texts are looked up
 * from the root, as the activity does not pass them.
 */
public final class SpeedBinding {
    public final ArcProgress arcProgress;
    public final ImageView imgBckSpeed;
    public final TextView tvIpAddOutputSt;
    public final TextView tvIpSt;
    public final TextView tvMacAddOutput;
    public final TextView tvNetworkOutputSt;
    public final TextView tvSigOutputSt;
    public final TextView tvWifiNameIp;
    /** tv_speed */
    public final TextView downloadText;
    /** txt_speed_v1 */
    public final TextView uploadText;

    public SpeedBinding(ConstraintLayout root, ArcProgress arcProgress, ImageView imgBckSpeed,
            View speedView1, TextView tvIpAddOutputSt, TextView tvIpSt, TextView tvMacAddOutput,
            TextView tvNetworkOutputSt, TextView tvSigOutputSt, TextView tvWifiNameIp) {
        this.arcProgress = arcProgress;
        this.imgBckSpeed = imgBckSpeed;
        this.tvIpAddOutputSt = tvIpAddOutputSt;
        this.tvIpSt = tvIpSt;
        this.tvMacAddOutput = tvMacAddOutput;
        this.tvNetworkOutputSt = tvNetworkOutputSt;
        this.tvSigOutputSt = tvSigOutputSt;
        this.tvWifiNameIp = tvWifiNameIp;
        // Unlike the inflating bindings there is no RequiredViews check, so a layout without
        // tv_speed or txt_speed_v1 leaves that field null.
        this.downloadText = ViewFinder.findChildViewById(root, R.id.tv_speed);
        this.uploadText = ViewFinder.findChildViewById(root, R.id.txt_speed_v1);
    }
}
