/*
 * Five public static int arrays, each a fixed ordered group of resource ids; the arrays themselves
 * are not locked, so any write to an element is seen by every reader.
 */
package ui.attrs;

// Styleable attribute resource ids.
public abstract class StyleableAttrs {
    public static final int[] mainAttrs = {16842960, 2130969043, 2130969099, 2130969110, 2130969388, 2130969732,
            2130969733, 2130969734, 2130969735, 2130969736, 2130969773};
    public static final int[] secondaryAttrs = {16842755, 16843245, 2130968651, 2130969683};
    public static final int[] tertiaryAttrs = {16844014, 2130968592, 2130969574, 2130970093};
    public static final int[] singleAttr = {2130969851};
    /**
     * 16842960 also appears in mainAttrs, so the same id sits in two groups at different
     * positions.
     */
    public static final int[] tripleAttrs = {16842753, 16842960, 2130969779};
}
