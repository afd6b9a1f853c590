/*
 * Wraps an image as a drawable figure placed at a world-coordinate origin with a world extent.
 * Each source (file name, URL, AWT image or OSIImage) is turned into an OSIImage, either at its
 * natural size when no extent is given or scaled to the given extent, and stored through
 * basicSetImage. The overloads all delegate to the constructors that take origin and extent
 * objects. When painted, the stored image is replaced by a rescaled copy whenever its pixel size
 * differs from the view size of the image extent under the current world-to-view transform.
 */
package com.sydalor.gf.go;

import com.sydalor.base.image.OSIImage;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Dimension;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

public class GFImageGO extends GFCachedGO {

	static final long serialVersionUID = 1806830229327248271L;

	// This is the dimension of the display
	protected GF2DDimension extent;
	
public GFImageGO(String fileName, GF2DPoint origin) {
	this(fileName, origin, null);
}
	public GF2DDimension displayExtent() {
		return extent;
	}
public GFImageGO(String fileName) {
    this(fileName, new GF2DPoint(0.0f, 0.0f));
}
	protected GFGO copyForCreationInto(GFGO copy) {
		// The copy receives the same GF2DDimension object as this one, not a new one.
		super.copyForCreationInto(copy);
		((GFImageGO)copy).extent = extent;
		return copy;
	}
public GFImageGO(String fileName, float originX, float originY) {
    this(fileName, new GF2DPoint(originX, originY));
}
	public GFImageGO (OSIImage osiImage) {
		this(osiImage, new GF2DPoint(0.0f, 0.0f));
	}
public GFImageGO(URL baseURL,
				 String urlFileName,
				 float originX, float originY,
				 float displayWidth, float displayHeight) {
	this(baseURL, urlFileName,
		 new GF2DPoint(originX, originY),
		 new GF2DDimension(displayWidth, displayHeight));
}
	public GFImageGO(OSIImage osiImage, float originX, float originY) {
		this(osiImage, new GF2DPoint(originX, originY));
	}
	/**
	 * Uses this object's own world-to-view transform, whereas display uses the transform of the
	 * graphics it paints on.
	 */
	protected Dimension getImageViewExtent() {
		return worldToView(getImageExtent());
	}
/**
 * @param origin - the logical coordinate of the upper left corner of the image
 * @param extent - the logical width and height of the image
 */
public GFImageGO(String fileName, GF2DPoint origin, GF2DDimension extent) {
	this.origin = origin;
	OSIImage osiImage;

	// A null extent keeps the image at its natural pixel size and makes that size the world
	// extent. Otherwise the file is loaded at extent.toDimension() and the given extent is kept as
	// is.
	if (extent == null) {
		osiImage = new OSIImage(fileName);
		this.extent = new GF2DDimension(osiImage.getSize());
	}
	else {
		osiImage = new OSIImage(fileName, extent.toDimension());
		this.extent = extent;
	}

	basicSetImage(osiImage);
}
public GFImageGO(URL baseURL,
				 String urlFileName,
				 GF2DRectangle frame) {	 
	
	this(baseURL, urlFileName, frame.leftTop(), frame.extent());
}
	public GFGO copyForCreation() {
		return copyForCreationInto(new GFImageGO());
	}
public GFImageGO(URL baseURL,
				 String urlFileName,
				 float originX, float originY) {
	this(baseURL, urlFileName, new GF2DPoint(originX, originY));
}
public GFImageGO(String fileName, GF2DRectangle frame) {
	this(fileName, frame.leftTop(), frame.extent());
}
/**
 * Used by copyForCreation; the zero extent stays until copyForCreationInto copies the source's
 * extent.
 */
protected GFImageGO() {
	super();
	extent = new GF2DDimension(0.0f, 0.0f);
}
public GFImageGO(Image awtImage, GF2DRectangle frame) {
	this(awtImage, frame.leftTop(), frame.extent());
}
public GFImageGO(OSIImage osiImage, GF2DPoint origin) {
	this(osiImage, origin, null);
}
public GFImageGO(OSIImage osiImage, GF2DPoint origin, GF2DDimension extent) {
	this.origin = origin;

	// With no extent the passed OSIImage is stored unchanged; with one, a scaled copy at the
	// extent's size is stored instead.
	if (extent == null) {
		this.extent = new GF2DDimension(osiImage.getSize());
		basicSetImage(osiImage);	
	}
	else {
		this.extent = extent;
		basicSetImage(new OSIImage(osiImage, extent.toDimension()));
	}
}
public GFImageGO(Image awtImage) {
	this(awtImage, new GF2DPoint(0.0f, 0.0f));
}
/**
 * Parameters are in world coordinates
 */
public boolean basicReshape(float x, float y, float width, float height) {
    // Only position and size change here; the image is not rescaled until display finds that its
    // size differs from the view extent.
    origin = new GF2DPoint(x, y);
    extent = new GF2DDimension(width, height);
	return true;
}
public GFImageGO (Image awtImage, GF2DPoint origin, GF2DDimension extent) {
	this.origin = origin;
	OSIImage osiImage;

	if (extent == null) {
		osiImage = new OSIImage(awtImage);
		this.extent = new GF2DDimension(osiImage.getSize());
	}
	else {
		osiImage = new OSIImage(awtImage, extent.toDimension());
		this.extent = extent;
	}
	basicSetImage(osiImage);
}
public GFImageGO(String fileName,
				 float originX, float originY,
				 float width, float height) {
	this(fileName, new GF2DPoint(originX, originY), new GF2DDimension(width, height));
}
public GFImageGO(Image awtImage, float originX, float originY, float width, float height) {
	this(awtImage, new GF2DPoint(originX, originY), new GF2DDimension(width, height));
}
public GFImageGO(OSIImage osiImage, float originX, float originY, float width, float height) {
	this(osiImage, new GF2DPoint(originX, originY), new GF2DDimension(width, height));
}
public GFImageGO (OSIImage osiImage, GF2DRectangle frame) {
	this(osiImage, frame.leftTop(), frame.extent());
}
public GFImageGO(Image awtImage, GF2DPoint origin) {
	this(awtImage, origin, null);
}
public GFImageGO(Image awtImage, float originX, float originY) {
    this(awtImage, new GF2DPoint(originX, originY));
}
public void display(GFGraphics graphics) {
	if (image == null)
		return;
	Dimension vExtent = graphics.getWorldViewTransform().world2View(getImageExtent());
	Dimension imageSize = getImageSize();
	// nothing is drawn for a negative image size
	if (imageSize.width < 0 || imageSize.height < 0)
		return;
	// For example, if the image extent maps to 200x100 view pixels while the stored image is
	// 100x50, a 200x100 copy scaled from the current image replaces it before painting. When the
	// sizes match, the stored image is used unchanged.
	if (!imageSize.equals(vExtent)) {
		OSIImage scaledImage = new OSIImage (image, vExtent.width, vExtent.height);
		basicSetImage(scaledImage);
	}
	super.display(graphics);
}
/*
 * Loads the image from urlFileName resolved against baseURL.
 */
public GFImageGO(URL baseURL,
				 String urlFileName,
				 GF2DPoint origin,
				 GF2DDimension extent) {
	this.origin = origin;
	OSIImage osiImage;
	URL url;
	// The URL is resolved relative to baseURL and then loaded the same way as a file name, with or
	// without an extent.
	try {
		url = new URL(baseURL, urlFileName);

		if (extent == null) {
			osiImage = new OSIImage(url);
			this.extent = new GF2DDimension(osiImage.getSize());
		}
		else {
			osiImage = new OSIImage(url, extent.toDimension());
			this.extent = extent;
		}
		basicSetImage(osiImage);
	}
	catch (MalformedURLException exception) {
		// A malformed URL is printed instead of thrown, so construction still succeeds. It leaves
		// a zero extent, and basicSetImage is never called.
		this.extent = new GF2DDimension(0.0f, 0.0f);		
		System.out.println(exception);
	}
}
public GFImageGO(URL baseURL,
				 String urlFileName,
				 GF2DPoint origin) {
	this(baseURL, urlFileName, origin, null);
}
public GFImageGO(URL baseURL, String urlFileName) {
	this(baseURL, urlFileName, new GF2DPoint(0.0f, 0.0f));
}
}
