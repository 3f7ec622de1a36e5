package animation;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class ViewProperty extends FloatPropertyCompat {
    public final int propertyId;

    /**
     * propertyId picks the View property: 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX,
     * any other value rotationY.
     */
    public ViewProperty(int i) {
        super(null);
        this.propertyId = i;
    }

    @Override
    public final float getValue(Object obj) {
        float alpha;
        switch (this.propertyId) {
            case 0:
                alpha = ((View) obj).getAlpha();
                break;
            case 1:
                alpha = ((View) obj).getScaleX();
                break;
            case 2:
                alpha = ((View) obj).getScaleY();
                break;
            case 3:
                alpha = ((View) obj).getRotation();
                break;
            case 4:
                alpha = ((View) obj).getRotationX();
                break;
            default:
                alpha = ((View) obj).getRotationY();
                break;
        }
        return alpha;
    }

    @Override
    public final void setValue(Object obj, float f) {
        switch (this.propertyId) {
            case 0:
                float alpha = f;
                ((View) obj).setAlpha(alpha);
                return;
            case 1:
                float scaleX = f;
                ((View) obj).setScaleX(scaleX);
                return;
            case 2:
                float scaleY = f;
                ((View) obj).setScaleY(scaleY);
                return;
            case 3:
                float rotation = f;
                ((View) obj).setRotation(rotation);
                return;
            case 4:
                float rotationX = f;
                ((View) obj).setRotationX(rotationX);
                return;
            default:
                float rotationY = f;
                ((View) obj).setRotationY(rotationY);
                return;
        }
    }
}
