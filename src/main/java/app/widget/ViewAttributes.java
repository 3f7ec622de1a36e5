/*
 * Declares one public array of seventeen attribute resource ids, listed in ascending order, and
 * nothing else.
 */
package app.widget;

public abstract class ViewAttributes {

    public static final int[] attrs = {
            0x01010130,
            0x01010152,
            0x0101038c,
            0x7f040000,
            0x7f040001,
            0x7f040002,
            0x7f040003,
            0x7f040004,
            0x7f040005,
            0x7f040006,
            0x7f040007,
            0x7f040008,
            0x7f040009,
            0x7f04000a,
            0x7f04000b,
            0x7f04000c,
            0x7f04000d
    };
}
