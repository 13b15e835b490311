/*
 * Lists the saved spot records read from the local database, or shows an empty-state panel when
 * there are none. getPageName inflates the layout, checks that each required child view is
 * present, builds the binding and sets it as the content. initViews wires the back and delete-all
 * controls and then calls loadSpots, so it needs binding to have been set by getPageName first.
 * Each call to loadSpots reads the whole table again and replaces the spots field.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.DatabaseHelper;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.MajorModel;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.Collections;

import views.ViewFinder;

import app.ratedialog.ClickHandler;
import app.ratedialog.DialogFactory;

import app.wifi.ui.MajorRoomAdapter;

import app.ads.BaseAdActivity;

import databinding.SavedSpotBinding;

import ext.ViewExtensions;

public class SavedSpotActivity extends BaseAdActivity implements MajorRoomAdapter.MajorRoomListener {
    public static final int lastPosition = 0;
    public SavedSpotBinding binding;
    /**
     * Replaced entirely by loadSpots, so this starting empty list is only seen before the first
     * load.
     */
    public ArrayList<MajorModel> spots = new ArrayList<>();


    @Override
    public final String getPageName() {
        View view = getLayoutInflater().inflate(R.layout.activity_saved_spot, null, false);
        // id of the first required view that is missing from the layout
        int missingId;
        // Labelled block: each check stores its id in missingId before the lookup, so a break
        // leaves missingId naming the first absent view. For example, if adText is absent the
        // checks stop there, and the exception reports that id's full resource name in
        // package:id/adText form. Views that are checked but not passed to the binding only have
        // to exist.
        lookup:
        {
            missingId = R.id.adContainer;
            if ((CardView) ViewFinder.findChildViewById(view, R.id.adContainer) == null) break lookup;
            missingId = R.id.adText;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.adText) == null) break lookup;
            missingId = R.id.id_saveFileView1;
            View idSaveFileView1 = ViewFinder.findChildViewById(view, R.id.id_saveFileView1);
            if (idSaveFileView1 == null) break lookup;
            missingId = R.id.id_txt_no_spots;
            LinearLayout idTxtNoSpots = (LinearLayout) ViewFinder.findChildViewById(view, R.id.id_txt_no_spots);
            if (idTxtNoSpots == null) break lookup;
            missingId = R.id.id_txt_saveFileView;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.id_txt_saveFileView) == null) break lookup;
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_back);
            if (ivBack == null) break lookup;
            missingId = R.id.iv_delete_all;
            ImageView ivDeleteAll = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_delete_all);
            if (ivDeleteAll == null) break lookup;
            missingId = R.id.nativeTemplate;
            if ((TemplateView) ViewFinder.findChildViewById(view, R.id.nativeTemplate) == null) break lookup;
            missingId = R.id.rv_major_model;
            RecyclerView rvMajorModel = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_major_model);
            if (rvMajorModel == null) break lookup;

            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException before the content is set.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new SavedSpotBinding(root, idSaveFileView1, idTxtNoSpots, ivBack, ivDeleteAll, rvMajorModel);
            setContentView(root);
            return "saved_spots";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        // Reads binding, so getPageName must already have run.
        binding.ivBack.setOnClickListener(new ClickHandler(this,1));
        ViewExtensions.setClickListener(binding.ivDeleteAll, new DialogFactory(this, 0));
        loadSpots();

    }
    public final void loadSpots() {
        // The cast only succeeds if the DAO returns an ArrayList; any other List type throws
        // ClassCastException here.
        spots = (ArrayList<MajorModel>) DatabaseHelper.getInstance(this).getMajorModelDao().getAll();
        if (spots.size() > 0) {
            // Reversed in place so the last row the DAO returns is shown first: rows A, B, C
            // display as C, B, A.
            Collections.reverse(spots);
            // This activity is passed to the adapter as its listener.
            MajorRoomAdapter adapter = new MajorRoomAdapter(spots, this);
            binding.rvMajorModel.setAdapter(adapter);
            binding.idTxtNoSpots.setVisibility(View.GONE);
            Log.e("SPOTS", spots.toString());

        } else {
            // With no rows, the list and the delete-all icon are both hidden and the empty-state
            // layout is shown instead.
            binding.rvMajorModel.setVisibility(View.GONE);
            binding.idTxtNoSpots.setVisibility(View.VISIBLE);
            binding.ivDeleteAll.setVisibility(View.GONE);

        }
    }
}
