/*
 * Gets a one-off device location: the constructor stores a context and an activity and calls
 * getLocation at once. getLocation records which providers are enabled and asks for location
 * permission if it is missing. It then briefly registers for updates from the network provider
 * and, when that yields nothing, from GPS, reads the last known location and unregisters. The
 * fields hold the outcome, and the returned Location may be null. showGpsSettingsDialog offers a
 * Settings or Cancel choice, and the LocationListener callbacks do nothing.
 */
package com.welvodex.anp3.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import base.BaseActivity;

import androidx.appcompat.app.AlertDialog;

public final class GpsLocationTracker extends BaseActivity implements LocationListener {
  public final Context context;
  public final Activity activity;
  public boolean gpsEnabled = false;
  public boolean networkEnabled = false;
  public boolean providerAvailable = false;
  public LocationManager locationManager;
  public Location lastLocation;

  public GpsLocationTracker(Context context, Activity activity) {
    this.context = context;
    this.activity = activity;
    getLocation();
  }

  public final Location getLocation() {
    Context context = this.context;

    try {
      LocationManager mgr = (LocationManager) context.getSystemService("location");
      this.locationManager = mgr;
      this.gpsEnabled = mgr.isProviderEnabled("gps");
      this.networkEnabled = this.locationManager.isProviderEnabled("network");
      // The permission request is asynchronous, so on a first run the calls below still lack
      // permission; the SecurityException they raise is caught and the previous lastLocation, null
      // at first, is returned.
      if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context,
        "android.permission.ACCESS_FINE_LOCATION") != 0) {
        ActivityCompat.requestPermissions(
          this.activity,
          new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"},
          22);
      }

      // The network provider is tried first; GPS only when no location is known yet.
      if (this.gpsEnabled || this.networkEnabled) {
        // Stays false when neither provider is enabled, and removeUpdates still runs below in that
        // case.
        this.providerAvailable = true;
        Location location2;
        if (this.networkEnabled) {
          // Asks for updates at most every 60 s and every 10 m of movement; the registration lasts
          // only until removeUpdates below.
          this.locationManager.requestLocationUpdates("network",60000L,
            10.0F, this);
          Log.d("Network", "Network");
          LocationManager manager = this.locationManager;
          if (manager != null) {
            location2 = manager.getLastKnownLocation("network");
            this.lastLocation = location2;
            if (location2 != null) {
              location2.getLatitude();
              this.lastLocation.getLongitude();
            }
          }
        }

        if (this.gpsEnabled && this.lastLocation == null) {
          this.locationManager.requestLocationUpdates("gps", 60000L,
            10.0F, this);
          Log.d("GPS Enabled", "GPS Enabled");
          LocationManager manager = this.locationManager;
          if (manager != null) {
            location2 = manager.getLastKnownLocation("gps");
            this.lastLocation = location2;
            if (location2 != null) {
              location2.getLatitude();
              this.lastLocation.getLongitude();
            }
          }
        }
      }
      // Only the single reading above is used, so the listener is not kept registered.
      this.locationManager.removeUpdates(this);
    } catch (SecurityException e) {
      e.printStackTrace();
    }

    // May be null when no provider is enabled or when neither provider has a last known location.
    return this.lastLocation;
  }

  public final void showGpsSettingsDialog() {
    try {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setTitle("GPS is settings");
      builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
      // The positive button's behaviour lives in LocationSettingsClickListener, while Cancel only
      // cancels the dialog through CancelDialogListener.
      builder.setPositiveButton("Settings", new LocationSettingsClickListener(this, 1));
      builder.setNegativeButton("Cancel", new CancelDialogListener());
      builder.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onLocationChanged(Location location) {
  }

  @Override
  public final void onProviderDisabled(String provider) {
  }

  @Override
  public final void onProviderEnabled(String provider) {
  }

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {
  }
}
