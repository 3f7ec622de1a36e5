/*
 * Turns a status row into one large tap target. Each of the seven static handlers takes the row
 * and calls performClick on it, so a tap on any inner part bound to one of them ends in the single
 * click listener set on the row. The handlers hold no state and differ only in name.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A status row whose inner parts each pass their click on to the row's own click listener.
 */
public class MonnifyTransactionStatusButton extends ConstraintLayout {
    public MonnifyTransactionStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Code-only constructor; it behaves like inflating with no attributes.
     */
    public MonnifyTransactionStatusButton(Context context) {
        this(context, null);
    }

    /**
     * performClick calls the row's OnClickListener when one is set, so listeners belong on the row
     * and not on its parts. The six handlers below work the same way.
     */
    public static void onClickAction0(MonnifyTransactionStatusButton button, View view) {
        button.performClick();
    }

    public static void onClickAction1(MonnifyTransactionStatusButton button, View view) {
        button.performClick();
    }

    public static void onClickAction2(MonnifyTransactionStatusButton button, View view) {
        button.performClick();
    }

    public static void onClickAction3(MonnifyTransactionStatusButton button, View view) {
        button.performClick();
    }

    public static void onClickAction4(MonnifyTransactionStatusButton button, View view) {
        button.performClick();
    }

    public static void onClickAction5(MonnifyTransactionStatusButton button, View view) {
        button.performClick();
    }

    public static void onClickAction6(MonnifyTransactionStatusButton button, View view) {
        button.performClick();
    }
}
