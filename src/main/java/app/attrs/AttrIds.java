/*
 * Groups five public arrays of integer attribute identifiers, each built once in a fixed order
 * when the class initializes; the array references are final but their elements can still be
 * changed by any caller.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] styleAttrs;
    public static final int[] colorAttrs;
    public static final int[] dialogAttrs;
    public static final int[] textAttrs;
    public static final int[] viewAttrs;

    static {
        styleAttrs = new int[]{16843173, 16843551, 16844359, 2130968638, 2130969378};
        colorAttrs = new int[]{2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193};
        dialogAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969185, 2130969194, 2130969195, 2130969196, 2130970067};
        textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        // viewAttrs starts with the same value as the first entry of styleAttrs.
        viewAttrs = new int[]{16843173, 16844052};
    }
}
