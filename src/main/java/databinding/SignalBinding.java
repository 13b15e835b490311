/*
 * Holder for the signal screen: a LineChart plus text views for name, IP, MAC, network, signal and
 * speed, and the save and back controls. The constructor stores every parameter except the root
 * and idSignalView1. tvWifiNameSig is stored twice, as itself and as connectedWifiText. Both
 * fields reference one TextView, so text set through either shows in the same place.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of activity_signal that SignalActivity keeps.
 */
public final class SignalBinding {
    public final ImageView ivBckSig;
    public final LineChart lineChart;
    public final TextView tvIpSigOpv2;
    public final TextView tvMacOutputSs;
    public final TextView tvNetworkOutputSs;
    public final TextView tvOtherNtwSig;
    public final TextView tvSaveSs;
    public final TextView tvSignalSs;
    public final TextView tvSpeedSs;
    public final TextView tvWifiNameSig;
    /**
     * The connected network's name, the same view as tvWifiNameSig.
     */
    public final TextView connectedWifiText;

    public SignalBinding(ConstraintLayout root, View idSignalView1, ImageView ivBckSig,
            LineChart lineChart, TextView tvIpSigOpv2, TextView tvMacOutputSs,
            TextView tvNetworkOutputSs, TextView tvOtherNtwSig, TextView tvSaveSs,
            TextView tvSignalSs, TextView tvSpeedSs, TextView tvWifiNameSig) {
        this.ivBckSig = ivBckSig;
        this.lineChart = lineChart;
        this.tvIpSigOpv2 = tvIpSigOpv2;
        this.tvMacOutputSs = tvMacOutputSs;
        this.tvNetworkOutputSs = tvNetworkOutputSs;
        this.tvOtherNtwSig = tvOtherNtwSig;
        this.tvSaveSs = tvSaveSs;
        this.tvSignalSs = tvSignalSs;
        this.tvSpeedSs = tvSpeedSs;
        this.tvWifiNameSig = tvWifiNameSig;
        this.connectedWifiText = tvWifiNameSig;
    }
}
