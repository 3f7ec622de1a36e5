/*
 * Adapts one float property of a View to FloatPropertyCompat, so dynamic animations can read and
 * write it. The propertyId fixed at construction selects alpha (0), scaleX (1), scaleY (2),
 * rotation (3) or rotationX (4), and any other id means rotationY. getValue and setValue use the
 * same mapping, so a value that is read can be written back to the same property.
 */
package animation;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class ViewProperty extends FloatPropertyCompat {
    public final int propertyId;

    public ViewProperty(int propertyId) {
        super(null);
        this.propertyId = propertyId;
    }

    /**
     * The object passed in must be a View, or the cast throws ClassCastException.
     */
    @Override
    public final float getValue(Object view) {
        float alpha;
        switch (this.propertyId) {
            case 0:
                alpha = ((View) view).getAlpha();
                break;
            case 1:
                alpha = ((View) view).getScaleX();
                break;
            case 2:
                alpha = ((View) view).getScaleY();
                break;
            case 3:
                alpha = ((View) view).getRotation();
                break;
            case 4:
                alpha = ((View) view).getRotationX();
                break;
            // Any id outside 0 to 4, for example 7 or -1, reads rotationY.
            default:
                alpha = ((View) view).getRotationY();
                break;
        }
        return alpha;
    }

    @Override
    public final void setValue(Object view, float value) {
        switch (this.propertyId) {
            case 0:
                float alpha = value;
                ((View) view).setAlpha(alpha);
                return;
            case 1:
                float scaleX = value;
                ((View) view).setScaleX(scaleX);
                return;
            case 2:
                float scaleY = value;
                ((View) view).setScaleY(scaleY);
                return;
            case 3:
                float rotation = value;
                ((View) view).setRotation(rotation);
                return;
            case 4:
                float rotationX = value;
                ((View) view).setRotationX(rotationX);
                return;
            // The setter falls back the same way, so an id outside 0 to 4 writes rotationY,
            // matching getValue.
            default:
                float rotationY = value;
                ((View) view).setRotationY(rotationY);
                return;
        }
    }
}
