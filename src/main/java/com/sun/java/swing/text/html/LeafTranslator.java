package com.sun.java.swing.text.html;

import javax.swing.text.Element;

import java.io.Writer;

/**
 * Translates leaf elements to HTML.
 */

interface LeafTranslator {
    /**
     * Translates one Leaf Element to HTML and writes it to the given Writer.
     */
    public void translate(Writer w, Element p, Element e);
}
