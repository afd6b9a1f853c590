package com.sydalor.base.image;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.base.image.event.OSIImageEvent;
import com.sydalor.base.image.event.OSIImageEventMulticaster;
import com.sydalor.base.image.event.OSIImageListener;
import com.sydalor.base.lang.OSIPlatform;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ColorModel;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;

/**
 * A wrapper for image class, a simple version of Java's ImageIcon.
 */
public class OSIImage implements Serializable, ImageObserver {

    static final long serialVersionUID = -201L;

    /**
     * Not serialized; readObject rebuilds it from the saved pixel data.
     */
    protected transient Image image;

    /**
     * Bit flags below. Every assignment stores a single flag, and 0 means no update has arrived
     * yet.
     */
    protected int loadStatus = 0;

    protected int width = -1;

    protected int height = -1;

    protected boolean animated = false;

    protected String locationStr = null;

    protected String comment = null;

    /**
     * One hidden Frame shared by all instances for creating and preparing images.
     */
    protected static Component component = new Frame();

    static {
        OSIPeerCreator peerCreator = new OSIPeerCreator(component);
        peerCreator.start();
    }

/* loadStatus values */
    public static final int LOADING = 1;

    public static final int ABORTED = 2;

    public static final int ERRORED = 4;

    public static final int COMPLETE = 8;

    /**
     * The terminal states: 2 | 4 | 8 = 14.
     */
    public static final int DONE = ABORTED | ERRORED | COMPLETE;

    protected static boolean isJDK102;

    static {
        // On older AWT, imageUpdate reads missing sizes from the image itself on ALLBITS and on
        // partial updates.
        isJDK102 = !OSIPlatform.isJDK11AWTSupported();
    }

    protected static final String INTERRUPTED_STR = "Interrupted while loading image";

    protected static final String GRABPIXELS_STR = "Failed to grab image pixel data";

    // Listeners notified of image loading events
    protected transient OSIImageListener imageListener;

    /**
     * registerEventListener compares against this with ==. That matches only because readObject
     * interns the symbol read from the stream.
     */
    protected static final String imageListenerK = "imageL";

    /**
     * Triggers an image loading event
     */
    protected void triggerImageLoadingEvent(int loadStatus) {
        // Copied to a local so a concurrent remove cannot clear the field between the check and
        // the call.
        OSIImageListener listener = imageListener;
        if (listener != null) {
            listener.osiImageLoading(new OSIImageEvent(this, loadStatus));
        }
    }

    /**
     * Gets the underlying image for this image.
     */
    public Image getImage() {
        return image;
    }

    /**
     * Creates an image, loaded by the specified file/URL, with specified
     * dimension.
     */
    public OSIImage(String file, Dimension dimension) {
        this(file, dimension.width, dimension.height);
    }

    /**
     * Gets a description of the image.
     */
    public synchronized String getDescription() {
        String desc = basicGetDescription();
        // Blocks until some description exists or loading is done. An interrupt is reported and
        // the wait resumes. notifyAll passes the wake-up on to other waiters.
        while (desc.length() <= 0 && (loadStatus & DONE) == 0) {
            try {
                wait();
            } catch (InterruptedException ex) {
                reportException(ex);
            }
            desc = basicGetDescription();
        }
        notifyAll();
        return desc;
    }

    /**
     * Determines if there was an error in loading the image.
     *
     * @return true iff there is an error in loading the image
     */
    public boolean isError() {
        return (loadStatus & (ERRORED | ABORTED)) != 0;
    }

    /**
     * Determines if the image is still loading.
     *
     * @return true iff the image is still loading.
     */
    public boolean isLoading() {
        return (loadStatus & LOADING) != 0;
    }

    /**
     * Creates an offscreen image with given width and height. If the shared
     * component can't create it yet, waits until the component is valid and
     * tries again.
     */
    protected static Image createImage(int width, int height) {
        // Null is returned while the shared component cannot create images yet. This waits on its
        // monitor until the component is valid, retries once, and may still return null.
        Image image = component.createImage(width, height);
        if (image == null) {
            synchronized (component) {
                while (!component.isValid()) {
                    try {
                        component.wait();
                    } catch (InterruptedException ex) {
                    }
                }
                component.notifyAll();
            }
            image = component.createImage(width, height);
        }
        if (image == null) {
            System.out.println("Failed to create offscreen image " + width + "x" + height);
        }
        return image;
    }

    /**
     * Creates an image, loaded by the specified file/URL.
     *
     * @param file file or URL to load image from
     */
    public OSIImage(String file) {
        this(file, -1, -1);
    }

    /**
     * Waits until the image is done loading
     */
    public synchronized void waitForImageLoaded() {
        // Unlike the size getters, an interrupt ends the wait, so the image may not be done when
        // this returns.
        while ((loadStatus & DONE) == 0) {
            try {
                wait();
            } catch (InterruptedException ex) {
                reportException(ex);
                return;
            }
        }
    }

    /**
     * Copies an OSIImage and creates a new one with specified dimension.
     */
    public OSIImage(OSIImage image, Dimension dimension) {
        this(image, dimension.width, dimension.height);
    }

    /**
     * Creates an offscreen image with specified dimension.
     */
    public OSIImage(Dimension dimension) {
        this(dimension.width, dimension.height);
    }

    /**
     * Creates an image from the specified image producer.
     *
     * @param producer image producer
     * @return the image created from the image producer
     */
    protected static Image createImage(ImageProducer producer) {
        Image image = component.createImage(producer);
        if (image == null) {
            synchronized (component) {
                while (!component.isValid()) {
                    try {
                        component.wait();
                    } catch (InterruptedException ex) {
                    }
                }
                component.notifyAll();
            }
            image = component.createImage(producer);
        }
        if (image == null) {
            System.out.println("Failed to create image from " + producer);
        }
        return image;
    }

    /**
     * Creates an image, loaded by specified file/URL, with specified width and
     * height.
     *
     * @param file file or URL to load image from
     * @param width width of the image
     * @param height height of the image
     */
    public OSIImage(String file, int width, int height) {
        try {
            this.image = Toolkit.getDefaultToolkit().getImage(file);
            this.locationStr = file;
            this.width = width;
            this.height = height;
            startLoadingImage();
        } catch (Exception ex) {
            System.out.println("Error loading image " + file);
            System.out.println(ex);
            // Falls back to a 1x1 image marked ERRORED. Fields assigned before the failure keep
            // their values.
            this.image = createImage(1, 1);
            loadStatus = ERRORED;
        }
    }

    /**
     * Adds an OSIImageListener for image loading events.
     *
     * @param listener the listener to add
     */
    public synchronized void addImageListener(OSIImageListener listener) {
        // Decided before the add: true only for an animated image that had no listener.
        // imageUpdate stopped asking for frames while none was registered.
        boolean startLoadingImage = animated && imageListener == null;
        imageListener = OSIImageEventMulticaster.add(imageListener, listener);
        if (startLoadingImage) {
            /* Animated images stop updating without listeners; restart loading */
            startLoadingImage();
        }
    }

    /**
     * Determines if loading has finished, successfully or not.
     *
     * @return true iff the image is loaded, aborted or errored.
     */
    public boolean isDone() {
        return (loadStatus & DONE) != 0;
    }

    /**
     * Install event listeners
     */                                                                            
    protected boolean registerEventListener(String symbol, Object listener) throws java.io.IOException {                                                                          
        // Identity comparison; see imageListenerK.
        if (imageListenerK == symbol) {
            addImageListener((OSIImageListener)listener);
            return true;
        }
        return false;
    }                                                                              

    /**
     * Gets a description of the image without waiting: the location passed to
     * the constructor, else the image comment, else an empty string.
     */
    public String basicGetDescription() {
        if (locationStr != null) {
            return locationStr;
        } else if (comment != null) {
            return comment;
        } else {
            return "";
        }
    }

    /**
     * Retrieve the size of the image
     */
    public Dimension getSize() {
        return new Dimension(getWidth(), getHeight());
    }

    /**
     * Reports unexpected exception
     */
    protected void reportException(InterruptedException ex) {
        System.out.println(INTERRUPTED_STR + " " + basicGetDescription());
    }

    /**
     * Draws this image at the given position, scaled to its width and height.
     * Nothing is drawn while either is unknown.
     */
    public void draw(Graphics g, int x, int y) {
        // A null observer is passed, so drawing here does not feed imageUpdate.
        if (width != -1 && height != -1) {
            g.drawImage(image, x, y, width, height, null);
        }
    }

    /**
     * Gets the height of the image in screen coordinates.
     *
     * @return height of the displayable image
     */
    public synchronized int getHeight() {
        // Returns -1 if loading ends without a height, e.g. on error.
        while (height == -1 && (loadStatus & DONE) == 0) {
            try {
                wait();
            } catch (InterruptedException ex) {
                reportException(ex);
            }
        }
        notifyAll();
        return height;
    }

    /**
     * Creates an image from an awt image with specified width and height. If
     * width and height are -1, no scaling is done.
     *
     * @param image AWT image created from file, URL, or image producer
     * @param width width of the image
     * @param height height of the image
     */
    public OSIImage(Image image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
        startLoadingImage();
    }

    /**
     * Write all OSIImage registered listeners to ObjectOutputStream.
     */                                                                            
    protected void writeEventListeners(ObjectOutputStream output) throws java.io.IOException {                                                                          
        OSIEventMulticaster.save(output, imageListenerK, imageListener);
    }                                                                                                                                       

    /**
     * Creates an image from an image producer.
     *
     * @param producer image producer
     */
    public OSIImage(ImageProducer producer) {
        this(createImage(producer));
    }

    /**
     * Gets the graphics context for the underlying Image
     */
    public Graphics getGraphics() {
        return image.getGraphics();
    }

    /**
     * Starts loading the image
     */
    protected void startLoadingImage() {
        // A true result means the image is already fully prepared. Otherwise loadStatus stays as
        // is until AWT calls imageUpdate.
        if (component.prepareImage(image, width, height, this)) {
            loadStatus = COMPLETE;
            if (width == -1) {
                width = image.getWidth(this);
            }
            if (height == -1) {
                height = image.getHeight(this);
            }
        }
    }

    /**
     * Returns the width without waiting for the image to load.
     *
     * @return width of the image, or -1 if not yet known
     */
    public int basicGetWidth() {
        return width;
    }

    /**
     * Creates an image from an AWT image.
     *
     * @param image AWT image created from file, URL, or image producer
     */
    public OSIImage(Image image) {
        this(image, -1, -1);
    }

    /**
     * Gets the width of the image in screen coordinates, waiting until it is
     * known or loading is done.
     *
     * @return width of the displayable image
     */
    public synchronized int getWidth() {
        while (width == -1 && (loadStatus & DONE) == 0) {
            try {
                wait();
            } catch (InterruptedException ex) {
                reportException(ex);
            }
        }
        notifyAll();
        return width;
    }

    /**
     * Creates an image, loaded by the specified file/URL, with specified
     * dimension.
     */
    public OSIImage(URL url, Dimension dimension) {
        this(url, dimension.width, dimension.height);
    }

    /**
     * Creates an image from an AWT image with a specified dimension. If width
     * is -1 then the with will be derived from the AWT image.
     *
     * @param image AWT image created from file, URL, or image producer
     * @param dimension dimension of the OSIImage in screen coordinates.
     */
    public OSIImage(Image image, Dimension dimension) {
        this(image, dimension.width, dimension.height);
    }

    /**
     * Creates an image, loaded by the specified file/URL, with specified width
     * and height.
     *
     * @param url URL to load image from
     * @param width width of the image
     * @param height height of the image
     */
    public OSIImage(URL url, int width, int height) {
        this.image = Toolkit.getDefaultToolkit().getImage(url);
        this.locationStr = url.toExternalForm();
        this.width = width;
        this.height = height;
        startLoadingImage();
    }

    /**
     * Creates an offscreen image with specified width and height.
     */
    public OSIImage(int width, int height) {
        // Sizes are reset to -1 so that, once prepareImage reports the image ready, they are read
        // from the created image.
        image = createImage(width, height);
        this.width = -1;
        this.height = -1;
        startLoadingImage();
    }

    /**
     * Returns string representation of the OSIImage
     */
    public String toString() {
        String status = "Not Loading";
        if (isLoading()) {
            status = "Loading";
        } else if (isLoaded()) {
            status = "Loaded";
        } else if (isError()) {
            status = "Error";
        }
        // isLoading is checked before isLoaded.
        return getClass().getName() +
               "[" + basicGetDescription() +
               ", width=" + width +
               ", height=" + height +
               ", " + status +
               "]";
    }

    /**
     * Copies an OSIImage and creates a new one with specified dimension.
     *
     * @param image OSIImage to copy
     * @param width width of the new OSIImage
     * @param height height of the new OSIImage
     */
    public OSIImage(OSIImage image, int width, int height) {
        // Locks the source so its image, sizes and status are read together. Its imageUpdate also
        // runs under that lock.
        synchronized (image) {
            this.image = image.image;
            this.width = width;
            this.height = height;
            if (image.isError()) {
                loadStatus = image.loadStatus;
            }
        }
        // An errored source is not reloaded. Otherwise loading restarts with this instance as
        // observer and the new explicit size.
        if (!isError()) {
            startLoadingImage();
        }
    }

    /**
     * Writes the image pixel data and registered listeners
     *
     * @see java.io.Serializable
     */
    private void writeObject(ObjectOutputStream output) throws java.io.IOException {
        /* Assure image is loaded before writing it out */
        waitForImageLoaded();
        // Stream layout, which readObject must mirror in the same order: default fields, width,
        // height, pixels or null, then symbol and listener pairs ended by null.
        output.defaultWriteObject();
        if ((loadStatus & COMPLETE) != 0) {
            int width = image.getWidth(this);
            int height = image.getHeight(this);
            // One int per pixel with scanline length width, e.g. 3x2 gives 6 ints.
            int[] pixels = new int[width * height];
            PixelGrabber grabber = new PixelGrabber(image, 0, 0, width, height, pixels, 0, width);
            try {
                if (!grabber.grabPixels()) {
                    throw new java.io.IOException(GRABPIXELS_STR + " " + basicGetDescription());
                }
            } catch (InterruptedException ex) {
                throw new java.io.IOException(INTERRUPTED_STR + " " + basicGetDescription());
            }
            output.writeInt(width);
            output.writeInt(height);
            output.writeObject(pixels);
        } else {
            // An image that did not complete is written without pixels; the reader then makes a
            // blank image.
            output.writeInt(0);
            output.writeInt(0);
            output.writeObject(null);
        }
        writeEventListeners(output);
        // Terminates the symbol and listener pairs.
        output.writeObject(null);
    }

    /**
     * Creates an image, loaded by the specified file/URL.
     *
     * @param url URL to load image from
     */
    public OSIImage(URL url) {
        this(url, -1, -1);
    }

    /**
     * Determines if the image has been completely loaded.
     *
     * @return true iff the image has been completely loaded.
     */
    public boolean isLoaded() {
        return (loadStatus & COMPLETE) != 0;
    }

    /**
     * Removes an OSIImageListener for image loading events.
     *
     * @param listener the OSIImageListener to remove
     */
    public synchronized void removeImageListener(OSIImageListener listener) {
        imageListener = OSIImageEventMulticaster.remove(imageListener, listener);
    }

    /**
     * updates information while image is loading.
     */
    public boolean imageUpdate(Image image, int infoflags, int x, int y, int width, int height) {
        // The return value tells AWT whether to keep sending updates. It is true only while
        // partially loading, or for animated frames while a listener is registered.
        boolean notify = false;
        int eventMask = 0;

        // State changes happen under the lock. The event at the end is fired after the lock is
        // released.
        synchronized (this) {
            if ((infoflags & ERROR) != 0) {
                loadStatus = ERRORED;
                eventMask = ERRORED;
                System.out.println("Error loading image " + basicGetDescription());
            } else if ((infoflags & ABORT) != 0) {
                loadStatus = ABORTED;
                eventMask = ABORTED;
                System.out.println("Abort loading image " + basicGetDescription());
            } else {
                // Sizes given to the constructor are kept; only the unknown -1 sizes are filled
                // from updates.
                if (this.width == -1 && (infoflags & WIDTH) != 0) {
                    this.width = width;
                }
                if (this.height == -1 && (infoflags & HEIGHT) != 0) {
                    this.height = height;
                }

                if ((infoflags & PROPERTIES) != 0) {
                    // Supplies the description when no location string was given.
                    Object comment = image.getProperty("comment", this);
                    if (comment instanceof String) {
                        this.comment = (String) comment;
                    }
                }
                if ((infoflags & FRAMEBITS) != 0) {
                    // We assume that ALLBITS goes together with FRAMEBITS, however this may not be so
                    animated = true;
                    if (this.width == -1) {
                        this.width = this.image.getWidth(this);
                    }
                    if (this.height == -1) {
                        this.height = this.image.getHeight(this);
                    }
                    loadStatus = COMPLETE;
                    eventMask = FRAMEBITS;
                    notify = imageListener != null;
                } else if ((infoflags & ALLBITS) != 0) {
                    if (isJDK102) {
                        if (this.width == -1) {
                            this.width = this.image.getWidth(this);
                        }
                        if (this.height == -1) {
                            this.height = this.image.getHeight(this);
                        }
                    }
                    loadStatus = COMPLETE;
                    eventMask = COMPLETE;
                } else {
                    if (isJDK102) {
                        if (this.width == -1) {
                            this.width = this.image.getWidth(this);
                        }
                        if (this.height == -1) {
                            this.height = this.image.getHeight(this);
                        }
                    }
                    loadStatus = LOADING;
                    eventMask = LOADING;
                    notify = true;
                }
            }
            // Wakes threads blocked in getWidth, getHeight, getDescription and waitForImageLoaded.
            notifyAll();
        }
        if (eventMask != 0) {
            triggerImageLoadingEvent(eventMask);
        }
        return notify;
    }

    /**
     * Safely reconstruct an OSIImage
     *
     * @see java.io.Serializable
     */
    private void readObject(ObjectInputStream input) throws java.io.IOException, ClassNotFoundException {
        input.defaultReadObject();

        int width = input.readInt();
        int height = input.readInt();
        Object o = input.readObject();
        if (o != null) {
            int[] pixels = (int[])o;
            ColorModel colorModel = ColorModel.getRGBdefault();
            // The int[] from PixelGrabber is in the default RGB model, so the same model and a
            // scanline of width rebuild the image.
            image = createImage(new MemoryImageSource(width, height, colorModel, pixels, 0, width));
        } else {
            // With no pixels, a blank image of the saved size is made if it is known, else 1x1.
            if (this.width != -1 && this.height != -1) {
                image = createImage(this.width, this.height);
            } else {
                image = createImage(1, 1);
            }
        }
        while (null != (o = input.readObject())) {
            // Interned so the identity check in registerEventListener matches the constant.
            String symbol = ((String)o).intern();
            o = input.readObject();
            registerEventListener(symbol, o);
        }
    }

    /**
     * Returns basic height of the OSIImage.
     */
    public int basicGetHeight() {
        return height;
    }

}
