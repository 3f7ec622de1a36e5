/*
 * Base activity that applies a saved theme style and colours the recent-apps task entry to match.
 * onCreate reads a style resource id from shared preferences into the static currentTheme, falling
 * back to RedAppTheme. applyTaskDescription sets that theme and asks getThemeColorId for the
 * matching colorPrimary resource. The colour is found by reverse lookup in themeColorMap: the
 * ColorKey whose value equals currentTheme gives the resource name. Because currentTheme is
 * static, applyTaskDescription uses whatever value the most recent onCreate stored.
 */
package app.theme;

import androidx.core.content.ContextCompat;

import logging.AppLogger;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.terminalProfile.ColorKey;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.SharedPrefUtil;

import base.BaseActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ThemedActivity extends BaseActivity {
    public static final HashMap themeColorMap = new HashMap();
    /**
     * Static, so every ThemedActivity instance shares it; it holds a style resource id, not a
     * colour.
     */
    public static int currentTheme;

    static {
        // Only the RED entry ends up in themeColorMap; the ANL entry goes into a local map that is not kept.
        HashMap hashMap = new HashMap();
        themeColorMap.put(ColorKey.RED, Integer.valueOf(R.style.RedAppTheme));
        hashMap.put(EntityType.ANL, Integer.valueOf(R.style.GreenAppTheme));
        currentTheme = R.style.RedAppTheme;
    }

    public final int getThemeColorId() {
        int themeColorId;
        String colorName = "Red";
        HashMap hashMap = themeColorMap;
        // A stored theme id with no entry in the map skips the name lookup and falls straight back
        // to colorPrimaryRed.
        if (hashMap.containsValue(currentTheme)) {
            Resources resources = getResources();
            StringBuilder sb = new StringBuilder("colorPrimary");
            int i = currentTheme;
            // If no entry matches, colorName stays "Red" and the lookup below is "colorPrimaryRed".
            Iterator it = hashMap.entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (((Integer) entry.getValue()).intValue() == i) {
                        // Turns the key name (e.g. DARK_RED) into the resource suffix (DarkRed).
                        colorName = ((ColorKey) entry.getKey()).name();
                        if (colorName != null && !colorName.isEmpty()) {
                            String[] split = colorName.toLowerCase().split("_");
                            StringBuilder sb2 = new StringBuilder();
                            for (String part : split) {
                                // Capitalises the first letter of each lower-cased part, so RED
                                // becomes Red and the resource name looked up is colorPrimaryRed.
                                sb2.append(Character.toUpperCase(part.charAt(0)));
                                sb2.append(part.substring(1));
                            }
                            colorName = sb2.toString();
                        }
                        break;
                    }
                } else {
                    break;
                }
            }
            // getIdentifier returns 0 when the package has no colour of that name, and
            // ContextCompat.getColor then throws Resources.NotFoundException in
            // applyTaskDescription.
            themeColorId = resources.getIdentifier(sb.append(colorName).toString(), "color", getPackageName());
        } else {
            themeColorId = R.color.colorPrimaryRed;
        }
        return themeColorId;
    }

    public final void applyTaskDescription() {
        // setTheme only affects views inflated after it runs, so this method needs to be called
        // before setContentView for the style to apply.
        setTheme(currentTheme);
        int color;
        try {
            color = ContextCompat.getColor(this, getThemeColorId());
        } catch (Resources.NotFoundException e) {
            Object[] args = {e.getMessage()};
            AppLogger.instance.d("Color Resource not found: %s", args);
            // Falls back to the red primary colour, the same default that getThemeColorId uses.
            color = ContextCompat.getColor(this, R.color.colorPrimaryRed);
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.anlbank);
        setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.app_name), bitmap, color));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPrefUtil.instance.getClass();
        // The preference holds a style resource id; when none is saved, RedAppTheme is used.
        currentTheme = AppController.sharedPreferences.getInt("PREF_KEY_APP_THEME", R.style.RedAppTheme);
    }
}
