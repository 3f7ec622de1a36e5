/*
 * Parses the agent's current position from a "lat,lng" string, starts a request for nearby agents,
 * and then draws that position on a Google map. onCreate fills latitude and longitude, shows a
 * progress indicator and requests the map. onMapReady later reads those two fields, and this order
 * holds because parsing runs earlier in onCreate than getMapAsync. backPress leaves for the
 * dashboard.
 */
package com.welvodex.anp3.ui.map;

import P0.AgentsNearMeCallback;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.workers.ToStringHelper;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

import timber.log.Timber;

import dialogs.DialogUtils;

/**
 * Shows the agent's current position on a map as a shaded circle with a marker inside it. The map
 * arrives asynchronously through onMapReady().
 */
public class TheMapActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {

    public GoogleMap map;
    public Double latitude, longitude;
    /**
     * Passed to CircleOptions.radius, whose unit is metres, so the shaded area spans one kilometre
     * around the agent.
     */
    public final double radius = 1000;


    @Override
    public void onClick(View v) {

    }

    /**
     * Finishing after starting the dashboard takes this activity off the back stack, so Back from
     * the dashboard does not return here.
     */
    public void backPress(View view) {
        startActivity(new Intent(TheMapActivity.this, MainDashboardActivity.class));
        finish();
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Relies on latitude and longitude having been parsed in onCreate, which runs before the
        // map is requested. If parsing failed there, nothing is drawn.
        if (latitude == null || longitude == null) {
            return;
        }
        LatLng latLng = new LatLng(latitude, longitude);

        // Circle around the agent's position
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(new LatLng(latitude, longitude));
        circleOptions.radius(radius);
        circleOptions.strokeColor(Color.BLUE);
        // A stroke width of zero leaves no visible outline, so the blue stroke colour never shows.
        circleOptions.strokeWidth(0.0F);
        // The eight-digit form is ARGB: the first two hex digits are alpha, so the fill is
        // translucent over the map.
        circleOptions.fillColor(Color.parseColor("#500084d3"));
        googleMap.addCircle(circleOptions);

        // Marker at the agent's position
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Your are here");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_marker));
        googleMap.addMarker(markerOptions);

        // Move the camera to the agent's position
        CameraPosition position = new CameraPosition(latLng, 13.0F, 0.0F, 0.0F);
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    public LatLng location;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        try {
            // For input "6.6,3.42", split gives ["6.6", "3.42"]. A null string, a missing comma or
            // non-numeric text throws inside this block and shows the alert.
            String theString = AppController.getInstance().getCurrentLocation(this);
            String[] separated = theString.split(",");
            // Latitude is assigned before longitude is parsed, so a failure there can leave only
            // latitude set. onMapReady checks both for that reason.
            latitude = Double.valueOf(separated[0]);
            longitude = Double.valueOf(separated[1]);
            Timber.d("lat of agent => " + latitude);
            Timber.d("lot of agent => " + longitude);
        } catch (Exception e) {
            DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.agent_check_err_msg));
        }

        // The indicator goes to the callback along with this activity, so the callback decides
        // when it ends.
        final com.kaopiz.kprogresshud.KProgressHUD pd = DialogUtils.showProgress(this);

        Timber.d(ToStringHelper.concat("state=> ", SharedPrefUtil.getLoginInfo().getState()));

        Date today = new Date();
        String todaysDate = DateUtils.dateFormat.format(today);

        Date now = new Date();
        String theNow = DateUtils.dateFormat.format(now);


        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // enqueue sends the request off the main thread and returns at once. The result comes back
        // through the callback.
        apiService.getAgentNearMeRequestList("", "Lag", "50").enqueue(new AgentsNearMeCallback(4, this, pd));

        // Requests the map asynchronously; the map arrives through onMapReady()
        MapFragment map = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // The local name map hides the GoogleMap field. That field is set only when onMapReady
        // runs.
        map.getMapAsync(this);

        location = new LatLng(6.6095308, 3.4228440);

        LatLng sydney = new LatLng(6.6095408, 3.4558630);
        LatLng perth = new LatLng(6.6095508, 3.4276630);
        LatLng adelaide = new LatLng(6.6085608, 3.4228730);
        LatLng brisbane = new LatLng(6.6036708, 3.4224630);
        LatLng melbourne = new LatLng(6.6175876, 3.4228730);
        LatLng darwin = new LatLng(6.6087908, 3.4286763);



    }
}
