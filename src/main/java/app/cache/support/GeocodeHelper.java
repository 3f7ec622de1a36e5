/*
 * Turns a latitude and longitude into an address and reports it to a GeocodeCallback, using either
 * the platform Geocoder or a Retrofit web request. The constructor fixes the context and the key
 * once, and every reverseGeocode call reuses them. When a Geocoder is present, the lookup runs as
 * a ReverseGeocodeTask on the app's background executor. Otherwise an HTTP geocode call is
 * enqueued, and a TaggedCallback forwards its result to the same callback.
 */
package app.cache.support;

import com.welvodex.anp3.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import android.content.Context;
import android.location.Geocoder;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.utils.GeocodeCallback;
import com.welvodex.anp3.utils.ReverseGeocodeTask;
import com.google.android.libraries.places.api.Places;
import com.google.gson.Gson;

import app.savings.TaggedCallback;

import java.util.Locale;

public final class GeocodeHelper {
    public final Context context;
    public final String apiKey;

    /**
     * Mode 1 stores the application context and reads the key from string resources. Any other
     * mode keeps the given context and uses a fixed literal as the key.
     */
    public GeocodeHelper(Context context, int i) {
        switch (i) {
            default:
                this.context = context;
                this.apiKey = "image_manager_disk_cache";
                break;

            case 1:
                this.context = context.getApplicationContext();
                this.apiKey = context.getString(R.string.api_key_value);
        }
    }

    public void reverseGeocode(double latitude, double longitude, GeocodeCallback callback) {
        if (!Geocoder.isPresent()) {
            // If Geocoder is unavailable, use the fallback method
            String latLngString = latitude + "," + longitude;

            Retrofit.Builder retrofit = new Retrofit.Builder();
            retrofit.baseUrl("https://maps.googleapis.com/maps/api/geocode/");
            retrofit.addConverterFactory(GsonConverterFactory.create(new Gson()));

            ApiInterface apiInterface = retrofit.build().create(ApiInterface.class);
            apiInterface.fetchRealAddress(latLngString, this.apiKey)
                    .enqueue(new TaggedCallback(11, callback));

        } else {
            // The isInitialized guard means Places is set up only on the first call; later calls
            // reuse that setup.
            if (!Places.isInitialized()) {
                Places.initialize(this.context, this.apiKey);
            }

            Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
            AppExecutor.getInstance().forBackgroundTasks()
                    .execute(new ReverseGeocodeTask(geocoder, latitude, longitude, callback));
        }
    }
}
