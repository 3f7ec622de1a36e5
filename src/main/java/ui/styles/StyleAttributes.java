/*
 * Holds a fixed array of style attribute ids in the order shown.
 */
package ui.styles;

public abstract class StyleAttributes {
    public static final int[] ATTRIBUTES = {16842948, 16842987, 16842993, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969392, 2130969774, 2130969834, 2130969849};
}
