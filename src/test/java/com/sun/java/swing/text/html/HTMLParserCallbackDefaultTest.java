/*
 * Checks that HTMLParserCallbackDefault prints one line per callback while its static bDoDebug
 * flag is set and prints nothing once the flag is cleared. The output is caught by swapping
 * System.out for a buffer.
 */
package com.sun.java.swing.text.html;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class HTMLParserCallbackDefaultTest {
  @Test public void printsCallbacksOnlyWhenDebugging() {
    PrintStream out = System.out;
    boolean debug = HTMLParserCallbackDefault.bDoDebug;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    HTMLParserCallback callback = new HTMLParserCallbackDefault();
    try {
      System.setOut(new PrintStream(printed, true));
      HTMLParserCallbackDefault.bDoDebug = true;
      callback.blockOpenAction("p");
      callback.pcdataAction("Hello");
      callback.attributeAction("align", "left");
      HTMLParserCallbackDefault.bDoDebug = false;
      callback.blockCloseAction("p");
      callback.pcdataAction("unseen");
    } finally {
      System.setOut(out);
      HTMLParserCallbackDefault.bDoDebug = debug;
    }
    String nl = System.lineSeparator();
    assertEquals("BLOCKOPEN:TAG:p" + nl + "PCDATA:Hello" + nl + "Attribute:Name:align:Value:left" + nl,
        printed.toString());
  }
}
