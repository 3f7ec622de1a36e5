package app.layout;

import widget.ConstraintHost;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract, so it is only used through subclasses, which call the protected no-argument
 * constructor.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements ConstraintHost {

    public static final int DEFAULT_VALUE = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }

}
