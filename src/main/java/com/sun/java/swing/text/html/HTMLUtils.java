/*
 * Turns an HTML colour value into a Color. The value is either '#' and six hex digits or one of
 * sixteen names looked up in a fixed table, and anything else throws HTMLException.
 */
package com.sun.java.swing.text.html;

import java.awt.Color;

/**
 * Helpers for reading HTML attribute values.
 */
class HTMLUtils {
    /**
     * Parallel to colorValues: the name at index i goes with the value at the same index.
     */
    static final String[] colorNames = {
        "black", "silver", "gray", "white", "maroon", "red", "purple", "fuchsia",
        "green", "lime", "olive", "yellow", "navy", "blue", "teal", "aqua"
    };
    static final int[] colorValues = {
        0x000000, 0xc0c0c0, 0x808080, 0xffffff, 0x800000, 0xff0000, 0x800080, 0xff00ff,
        0x008000, 0x00ff00, 0x808000, 0xffff00, 0x000080, 0x0000ff, 0x008080, 0x00ffff
    };

    /**
     * Returns the Color for "#rrggbb" or one of HTML's sixteen colour names.
     */
    static Color stringToColor(String str) throws HTMLException {
        // matches needs the whole string to fit, so no sign or seventh digit can reach parseInt;
        // for example "#12AB34" parses "12AB34" in base 16 to 0x12ab34.
        if (str.matches("#[0-9a-fA-F]{6}")) {
            return new Color(Integer.parseInt(str.substring(1), 16));
        }
        for (int i = 0; i < colorNames.length; i++) {
            // Case is ignored, so "AQUA" and "aqua" give the same Color.
            if (colorNames[i].equalsIgnoreCase(str)) {
                return new Color(colorValues[i]);
            }
        }
        throw new HTMLException("Not an HTML colour: " + str);
    }
}
