package extender;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welvodex.anp3.R;

/**
 * Applied to each received remote notification before it is shown: the app's notification icon
 * and accent colour, the same icon the notification socket uses for its own notifications.
 */
public final class NotificationExtender implements NotificationCompat.Extender {
    public final Context context;

    public NotificationExtender(Context context) {
        this.context = context;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return builder.setSmallIcon(R.drawable.ic_adc)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimaryRed));
    }
}
