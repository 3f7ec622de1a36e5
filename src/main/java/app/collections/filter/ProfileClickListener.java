package app.collections.filter;

import android.app.DatePickerDialog;
import android.view.View;

import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.more.ProfileActivity;
import com.welvodex.anp3.utils.DatePickerListener;

import java.util.Calendar;

/**
 * Action 0 opens the date-of-birth picker, 1 closes the screen, and 2 and 3 (the CAC field and
 * its upload button) choose the CAC document image, which is uploaded once picked.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int action;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(activity,
                        new DatePickerListener(calendar, activity.binding.dobField, 2),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
            case 1:
                activity.finish();
                return;
            default:
                // The picked image comes back to onActivityResult under request code 100.
                ImagePickerActivity.showImagePickerOptions(activity, "Upload CAC Document", new UploadCallback(activity));
                return;
        }
    }
}
