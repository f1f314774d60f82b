/*
 * Tests HTMLRootView's background painting and HTMLUtils.stringToColor. Each view sits over a
 * styled document whose root element carries one attribute and whose stream property gives the
 * base URL. The view is parented under a text pane's root view before loadBackground reads that
 * attribute. Painting into a 20 by 20 image and reading its bottom-right pixel shows which
 * background was drawn.
 */
package com.sun.java.swing.text.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.net.URL;
import javax.imageio.ImageIO;
import javax.swing.JTextPane;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.View;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HTMLRootViewTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** A root view over a document whose root element has the attribute, hosted in a text pane. */
  static HTMLRootView view(final String name, final String value, URL base) {
    DefaultStyledDocument doc = new DefaultStyledDocument() {
      {
        // Changing an element's attributes needs the document's write lock, taken and released
        // around the change.
        writeLock();
        ((AbstractElement)getDefaultRootElement()).addAttribute(name, value);
        writeUnlock();
      }
    };
    doc.putProperty("stream", base);
    JTextPane host = new JTextPane(doc);
    Element root = doc.getDefaultRootElement();
    HTMLRootView view = new HTMLRootView(root, View.Y_AXIS);
    view.setParent(host.getUI().getRootView(host));
    view.loadBackground(root.getAttributes());
    return view;
  }

  static int paintedCorner(HTMLRootView view) {
    BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setClip(0, 0, 20, 20);
    view.paint(g, new Rectangle(0, 0, 20, 20));
    g.dispose();
    return image.getRGB(19, 19);
  }

  @Test public void paintsBackgroundColourOrTiledImage() throws Exception {
    assertEquals(Color.red.getRGB(), paintedCorner(view("bgcolor", "#ff0000", null)));
    // A bgcolor value that cannot be read is expected to leave a light gray background.
    assertEquals(Color.lightGray.getRGB(), paintedCorner(view("bgcolor", "not-a-colour", null)));

    BufferedImage tile = new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB);
    Graphics g = tile.getGraphics();
    g.setColor(Color.blue);
    g.fillRect(0, 0, 3, 3);
    ImageIO.write(tile, "png", tmp.newFile("tile.png"));
    HTMLRootView view = view("background", "tile.png", tmp.getRoot().toURI().toURL());
    // The first paint's result is ignored; the loop then waits up to about five seconds, 200 tries
    // of 25 ms, for bImageLoaded before painting again.
    paintedCorner(view);
    for (int i = 0; i < 200 && !view.bImageLoaded; ++i)
      Thread.sleep(25);
    assertEquals(Color.blue.getRGB(), paintedCorner(view));
  }

  @Test public void stringToColorTakesHexAndTheSixteenNamesOnly() throws Exception {
    assertEquals(new Color(0x12ab34), HTMLUtils.stringToColor("#12AB34"));
    assertEquals(new Color(0x000080), HTMLUtils.stringToColor("Navy"));
    assertEquals(new Color(0x00ffff), HTMLUtils.stringToColor("AQUA"));
    assertEquals(new Color(0xc0c0c0), HTMLUtils.stringToColor("silver"));
    // Each breaks a rule: too few digits, a non-hex digit, a minus sign, no leading '#', or a name
    // outside the sixteen.
    String[] bad = {"#12ab3", "#12ab3g", "#-12ab3", "12ab34", "orange", ""};
    for (int i = 0; i < bad.length; ++i) {
      try {
        HTMLUtils.stringToColor(bad[i]);
        fail("took " + bad[i]);
      } catch (HTMLException e) {
      }
    }
  }
}
