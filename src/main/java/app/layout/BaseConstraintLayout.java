package app.layout;

import widget.ConstraintHost;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract, so it is only used through subclasses, which pass their context to the protected
 * constructor.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements ConstraintHost {

    public static final int DEFAULT_VALUE = 0;

    protected BaseConstraintLayout(Context context) {
        super(context, null);
    }

}
