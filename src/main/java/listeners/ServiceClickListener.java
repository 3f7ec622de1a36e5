package listeners;

import com.welvodex.anp3.data.model.ServicesItem;

/**
 * Receives taps on service tiles of the service grids.
 */
public interface ServiceClickListener {
    void onServiceClick(ServicesItem item);
}
