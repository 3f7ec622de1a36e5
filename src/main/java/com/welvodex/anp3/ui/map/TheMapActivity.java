package com.welvodex.anp3.ui.map;

import I3.c_2;

import M3.a_2;

import O1.j;

import P0.m_2;

import R3.d_2;
import R3.g_2;
import R3.i_2;

import U3.b_2;

import V3.e_2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.workers.ToStringHelper;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import i.l_2;

import java.util.Date;

import z3.F_2;

/**
 * Shows the agent's current position on a map as a shaded circle with a marker inside it. The map
 * arrives asynchronously through n().
 */
public class TheMapActivity extends l_2 implements View.OnClickListener, b_2 {

    public j map;
    public Double latitude, longitude;
    public final double radius = 1000;


    @Override
    public void onClick(View v) {

    }

    /**
     * Finishing after starting the dashboard keeps this screen off the back stack.
     */
    public void backPress(View view) {
        startActivity(new Intent(TheMapActivity.this, MainDashboardActivity.class));
        finish();
    }

    @Override
    public final void n(j googleMap) {
        a_2 mapDelegate = (e_2) googleMap.s;
        map = googleMap;
        // Relies on latitude and longitude having been parsed in onCreate, which runs before the
        // map is requested.
        LatLng latLng = new LatLng(latitude, longitude);

        // Circle around the agent's position
        W3.a_2 circleOptions = new W3.a_2();
        g_2 circle = null;
        // Every field is first given a default, and the assignments below then override r, s, t, u
        // and v.
        circleOptions.r = null;
        circleOptions.s = 0.0;
        circleOptions.t = 10.0F;
        circleOptions.u = Color.BLACK;
        circleOptions.v = 0;
        circleOptions.w = 0.0F;
        circleOptions.x = true;
        circleOptions.y = false;
        circleOptions.z = null;
        circleOptions.r = new LatLng(latitude, longitude);
        circleOptions.s = radius;
        circleOptions.u = Color.BLUE;
        circleOptions.t = 0.0F;
        // The colour is ARGB: alpha 0x50 (80/255, about 31% opacity) over blue-ish 0084d3, so the
        // map stays visible under the fill.
        circleOptions.v = Color.parseColor("#500084d3");
        try {
            Parcel parcel = mapDelegate.W();
            R3.a_2.a(parcel, circleOptions);
            Parcel reply = mapDelegate.T(parcel, 35);
            IBinder circleBinder = reply.readStrongBinder();
            if (circleBinder != null) {
                IInterface circleInterface = circleBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                // A binder from the same process returns its local object directly. Any other
                // binder is wrapped in a proxy.
                circle = circleInterface instanceof g_2 ? (g_2) circleInterface
                        : new R3.e_2(circleBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 3);
            }
            reply.recycle();
            F_2.i(circle);
        } catch (RemoteException e) {
            // RemoteException is checked, so it is rethrown unchecked because the callback cannot
            // declare it.
            throw new RuntimeRemoteException(e);
        }

        // Marker at the agent's position
        W3.b_2 markerOptions = new W3.b_2();
        markerOptions.v = 0.5F;
        markerOptions.w = 1.0F;
        markerOptions.y = true;
        markerOptions.z = false;
        markerOptions.A = 0.0F;
        markerOptions.B = 0.5F;
        markerOptions.C = 0.0F;
        markerOptions.D = 1.0F;
        markerOptions.r = latLng;
        markerOptions.s = "Your are here";
        j markerIcon;
        try {
            d_2 bitmapFactoryDelegate = K4.b_2.b;
            F_2.j(bitmapFactoryDelegate, "IBitmapDescriptorFactory is not initialized");
            a_2 bitmapFactory = (R3.b_2) bitmapFactoryDelegate;
            Parcel parcel = bitmapFactory.W();
            // The icon is passed by drawable resource id, not as a bitmap.
            parcel.writeInt(R.drawable.ic_car_marker);
            Parcel reply = bitmapFactory.T(parcel, 1);
            I3.a_2 iconWrapper = c_2.T(reply.readStrongBinder());
            reply.recycle();
            markerIcon = new j(iconWrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        markerOptions.u = markerIcon;
        try {
            Parcel parcel = mapDelegate.W();
            R3.a_2.a(parcel, markerOptions);
            Parcel reply = mapDelegate.T(parcel, 11);
            IBinder markerBinder = reply.readStrongBinder();
            if (markerBinder != null) {
                IInterface markerInterface = markerBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (markerInterface instanceof i_2) {
                    i_2 marker = (i_2) markerInterface;
                }
            }
            reply.recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Move the camera to the agent's position
        CameraPosition position = new CameraPosition(latLng, 13.0F, 0.0F, 0.0F);
        I3.a_2 cameraUpdate;
        try {
            a_2 cameraFactory = a.a_2.a;
            F_2.j(cameraFactory, "CameraUpdateFactory is not initialized");
            Parcel parcel = cameraFactory.W();
            R3.a_2.a(parcel, position);
            Parcel reply = cameraFactory.T(parcel, 7);
            cameraUpdate = c_2.T(reply.readStrongBinder());
            reply.recycle();
            F_2.i(cameraUpdate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            Parcel parcel = mapDelegate.W();
            R3.a_2.b(parcel, cameraUpdate);
            mapDelegate.Y(parcel, 5);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public LatLng location;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the MapFragment with id map, which is looked up below.
        setContentView(R.layout.activity_maps);

        try {
            // Expects "lat,lng", for example "6.6,3.42" giving 6.6 and 3.42. A null string, a
            // missing comma or a non-number is caught below, shows the error dialog and leaves
            // both values null.
            String theString = AppController.getInstance().getCurrentLocation(this);
            String[] separated = theString.split(",");
            latitude = Double.valueOf(separated[0]);
            longitude = Double.valueOf(separated[1]);
            a7.a_2 logger = a7.c_2.a;
            logger.b("lat of agent => " + latitude);
            logger.b("lot of agent => " + longitude);
        } catch (Exception e) {
            D3.a_2.x(this, getString(R.string.app_name), getString(R.string.agent_check_err_msg));
        }

        // The progress display is handed to the near-me request callback below.
        final com.kaopiz.kprogresshud.f_2 pd = D3.a_2.B(this);

        a7.c_2.a.b(ToStringHelper.concat("state=> ", SharedPrefUtil.getLoginInfo().getState()));

        Date today = new Date();
        String todaysDate = DateUtils.dateFormat.format(today);

        Date now = new Date();
        String theNow = DateUtils.dateFormat.format(now);


        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiService.getAgentNearMeRequestList("", "Lag", "50").B(new m_2(4, this, pd));

        // Requests the map asynchronously; the map arrives through n()
        MapFragment map = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // onCreate runs on the main thread, so this requirement holds here.
        F_2.e("getMapAsync must be called on the main thread.");
        U3.f_2 fragmentHelper = map.r;
        I3.b_2 lifecycleDelegate = fragmentHelper.a;
        // If the fragment's delegate does not exist yet, this activity is stored in h for later
        // delivery. Otherwise the callback is registered with the delegate at once.
        if (lifecycleDelegate != null) {
            U3.e_2 fragmentDelegate = (U3.e_2) lifecycleDelegate;
            try {
                a_2 delegate = fragmentDelegate.b;
                U3.d_2 callbackWrapper = new U3.d_2(this, 0);
                Parcel parcel = delegate.W();
                R3.a_2.b(parcel, callbackWrapper);
                delegate.Y(parcel, 12);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            fragmentHelper.h.add(this);
        }

        location = new LatLng(6.6095308, 3.4228440);

        LatLng sydney = new LatLng(6.6095408, 3.4558630);
        LatLng perth = new LatLng(6.6095508, 3.4276630);
        LatLng adelaide = new LatLng(6.6085608, 3.4228730);
        LatLng brisbane = new LatLng(6.6036708, 3.4224630);
        LatLng melbourne = new LatLng(6.6175876, 3.4228730);
        LatLng darwin = new LatLng(6.6087908, 3.4286763);



    }
}
