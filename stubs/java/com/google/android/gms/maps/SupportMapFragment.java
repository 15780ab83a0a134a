// Stand-in for the Google Maps SDK's SupportMapFragment, which needs Google Play services;
// renders the map as text: a header line with the camera target and zoom, then one row per
// marker (title and snippet). Tapping a row is that marker's info-window click.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private LinearLayout rows;

    public SupportMapFragment() {
        map.setOnChange(this::render);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        render();
        return rows;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> ready = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : ready) {
            callback.onMapReady(map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rows = null;
    }

    /** Calls back at once if the view exists, otherwise once it has been created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) {
            callback.onMapReady(map);
        } else {
            pending.add(callback);
        }
    }

    private void render() {
        if (rows == null) {
            return;
        }
        rows.removeAllViews();
        LatLng target = map.getCameraTarget();
        TextView header = new TextView(rows.getContext());
        header.setText("Map: " + target.latitude + ", " + target.longitude
                + " zoom " + map.getCameraZoom());
        rows.addView(header);
        for (Marker marker : map.getMarkers()) {
            TextView row = new TextView(rows.getContext());
            String snippet = marker.getSnippet();
            row.setText(snippet == null ? marker.getTitle() : marker.getTitle() + "\n" + snippet);
            row.setOnClickListener(v -> map.performInfoWindowClick(marker));
            rows.addView(row);
        }
    }
}
