/*
 * Lays out the document's root element as a box and paints a background behind its children from
 * the element's bgcolor and background attributes. loadBackground resets all image state, parses
 * the colour with a light gray fallback, and starts an asynchronous image load through the AWT
 * Toolkit. On each paint, paintBackground reloads when either attribute has changed, then either
 * tiles the finished image or fills the colour and draws the partial image with the inner observer
 * attached. The observer runs as image data arrives, records sizes and failure in the view's
 * fields, and sets bImageLoaded and repaints the container once the drawn area matches the
 * reported size.
 */
package com.sun.java.swing.text.html;

import javax.swing.text.AttributeSet;
import javax.swing.text.BoxView;
import javax.swing.text.Document;
import javax.swing.text.Element;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.net.MalformedURLException;
import java.net.URL;

class HTMLRootView extends BoxView {

    /**
     * Set by the observer only once both sizes are known and the drawn area has reached them;
     * paintBackground tiles the image only when this is true.
     */
    boolean bImageLoaded = false;

    /**
     * Set when the observer reports ERROR or ABORT; from then on paint shows only the colour and
     * stops asking for the image's size.
     */
    boolean bImageLoadFailed = false;

    transient Image bgimage;

    HTMLRootImageObserver imageObserver = null;


    /**
     * -1 means not yet known; the observer or paintBackground fills these in once the image
     * reports its size.
     */
    int imgWidth = -1;
    int imgHeight = -1;
    /**
     * Largest width and height seen in SOMEBITS or ALLBITS updates; when they equal imgWidth and
     * imgHeight the load counts as complete.
     */
    int drawWidth = -1;
    int drawHeight = -1;
    transient Color bgcolor;

    class HTMLRootImageObserver implements ImageObserver  {
        public HTMLRootImageObserver()  {
        }

        public boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h) {
            if ((infoflags & (ImageObserver.ERROR | ImageObserver.ABORT)) > 0) {
                bImageLoadFailed = true;
            }
            if ((infoflags & ImageObserver.WIDTH) > 0) {
                imgWidth = w;
            }
            if ((infoflags & ImageObserver.HEIGHT) > 0) {
                imgHeight = h;
            }
            if (((infoflags & ImageObserver.SOMEBITS) > 0) || ((infoflags & ImageObserver.ALLBITS) > 0)) {
				// Keeps the maximum rather than the latest value, so a later smaller update cannot
				// shrink the recorded drawn area.
				drawWidth = w > drawWidth ? w : drawWidth;
                drawHeight = h > drawHeight ? h : drawHeight;
			}
            // Both sizes must be positive before the match is tested, so two -1 values that agree
            // never count as loaded.
            if ((imgWidth > 0) && (imgHeight > 0)) {
                if ((imgWidth == drawWidth) && (imgHeight == drawHeight)) {
                    bImageLoaded = true;
                    getContainer().repaint();

                }
            }
            // Returning false tells the image producer that no more updates are needed; true keeps
            // them coming while loading continues.
            if (bImageLoaded) {
                return false;
            } else {
                return true;
            }
        }
    }

    transient String colorStr;
    transient String imageStr;

    public HTMLRootView(Element e, int axis) {
        super(e, axis);
    }


    /**
     * Resets every size and flag to its unknown value before starting, so state from a previous
     * image never leaks into the new one.
     */
    public void loadBackground(AttributeSet as)  {
        imageStr = (String) as.getAttribute("background");
        colorStr = (String) as.getAttribute("bgcolor");
        bImageLoaded = false;
        bImageLoadFailed = false;
        drawHeight = -1;
        drawWidth = -1;
        imgHeight = -1;
        imgWidth = -1;
        bgimage = null;
        if (colorStr == null) {
            bgcolor = Color.lightGray;
        } else {
            try {
                bgcolor = HTMLUtils.stringToColor(colorStr);
            } catch (HTMLException e) {
                bgcolor = Color.lightGray;
            }
        }
        if (imageStr != null) {
            imageObserver = new HTMLRootImageObserver();
            bgimage = loadImage(imageStr);
            bImageLoaded = false;
        }
    }

    /**
     * Returns an Image whose pixels load in the background; getImage does not wait for the data.
     */
    private Image loadImage(String src) {
        // Resolve the source against the document's base URL when there is one

        if (src == null) {
            return null;
        }
        URL url = null;
        URL base = (URL)getElement().getDocument().getProperty(Document.StreamDescriptionProperty);
        if (base != null) {
            try {
                url = new URL(base, src);
            } catch (MalformedURLException e) {
                // On a bad URL, url stays null and the raw string is used as a file name below.
                System.out.println("Malformed URL:" + base);
            }
        }
        if (url != null) {
            return Toolkit.getDefaultToolkit().getImage(url);
        } else {
            return Toolkit.getDefaultToolkit().getImage(src);
        }
    }

    public void paint(Graphics g, Shape s) {
        paintBackground(g, s);
        super.paint(g, s);
    }

    public void paintBackground(Graphics g, Shape s) {
        AttributeSet opts = getElement().getAttributes();
        String newColorStr = (String) opts.getAttribute("bgcolor");
        String newImageStr = (String) opts.getAttribute("background");

        // Each attribute is compared with the last loaded value, treating null specially, so a
        // change in either one, including removal, triggers a full reload.
        if (newColorStr != null) {
            if (!newColorStr.equals(colorStr)) {
                loadBackground(opts);
            }
        } else if (colorStr != null) {
            loadBackground(opts);
        }

        if (newImageStr != null) {
            if (!newImageStr.equals(imageStr)) {
                loadBackground(opts);
            }
        } else if (imageStr != null) {
            loadBackground(opts);
        }

        Rectangle alloc = s.getBounds();
        // Sizes the box layout to the allocated shape before painting.
        setSize(alloc.width, alloc.height);
        if (bgimage != null) {
            if (bImageLoaded) {
                // Tiles from the origin in image-sized steps, which are positive because
                // bImageLoaded requires both sizes above zero; a width of 300 with imgWidth 128
                // draws columns at x = 0, 128 and 256.
                for (int x = 0 ; x < alloc.width ; x += imgWidth) {
                    for (int y = 0 ; y < alloc.height; y += imgHeight) {
                        g.drawImage(bgimage, x, y, null);
                    }
                }
            } else {
                // Until loading finishes, the colour is filled first and the partial image is
                // drawn over it with the observer attached, so each paint also drives the load.
                paintBGColor(g, s);
                if (!bImageLoadFailed) {
                    g.drawImage(bgimage, 0, 0, imageObserver);
                }
            }
            if (!bImageLoadFailed) {
                // Polls the size through the observer when it is still unknown; getWidth and
                // getHeight return -1 until the image knows them.
                if (imgWidth <= 0) {
                    imgWidth = bgimage.getWidth(imageObserver);
                }
                if (imgHeight <= 0) {
                    imgHeight = bgimage.getHeight(imageObserver);
                }
            }
        } else {
            paintBGColor(g, s);
        }
    }

    /**
     * Fills the whole allocation from its top-left corner, so it also serves as the fallback when
     * the image failed or is absent.
     */
    private void paintBGColor(Graphics g, Shape s) {
        Rectangle alloc = s.getBounds();
        g.setColor(bgcolor);
        g.fillRect(0, 0, alloc.width, alloc.height);
    }

}
