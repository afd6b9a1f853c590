/*
 * Ticket version of the image graphic object. It can be built from an OSIImage, an AWT Image, a
 * resource name, or a code base URL with a resource name, each with optional position, size or
 * bounds, and all of these go straight to GFImageGO. A copy made for creation starts from the
 * protected empty constructor and is filled by the inherited copyForCreationInto. Deserialization
 * registers the frame location listener and the constraint again, as the other ticket shape
 * classes do.
 */
package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.FrameLocationListener;
import com.sydalor.base.image.OSIImage;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GFImageGO;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;

public class GFTicketImageGO extends GFImageGO {
	/**
	 * This empty object is used by copyForCreation; its image and geometry come from the inherited
	 * copyForCreationInto.
	 */
	protected GFTicketImageGO() {
		super();
	}
	/**
	 * The OSIImage constructors, like the Image, resource-name and URL groups below, differ only
	 * in how placement is given. It can be a point x, y, an origin, a full box x, y, width,
	 * height, an origin with a size, or a GF2DRectangle.
	 */
	public GFTicketImageGO(OSIImage source) {
		super(source);
	}
	public GFTicketImageGO(OSIImage source, float x, float y) {
		super(source, x, y);
	}
	public GFTicketImageGO(OSIImage source, float x, float y, float width, float height) {
		super(source, x, y, width, height);
	}
	public GFTicketImageGO(OSIImage source, GF2DPoint origin) {
		super(source, origin);
	}
	public GFTicketImageGO(OSIImage source, GF2DPoint origin, GF2DDimension size) {
		super(source, origin, size);
	}
	public GFTicketImageGO(OSIImage source, GF2DRectangle bounds) {
		super(source, bounds);
	}
	public GFTicketImageGO(Image image) {
		super(image);
	}
	public GFTicketImageGO(Image image, float x, float y) {
		super(image, x, y);
	}
	public GFTicketImageGO(Image image, float x, float y, float width, float height) {
		super(image, x, y, width, height);
	}
	public GFTicketImageGO(Image image, GF2DPoint origin) {
		super(image, origin);
	}
	public GFTicketImageGO(Image image, GF2DPoint origin, GF2DDimension size) {
		super(image, origin, size);
	}
	public GFTicketImageGO(Image image, GF2DRectangle bounds) {
		super(image, bounds);
	}
	public GFTicketImageGO(String resourceName) {
		super(resourceName);
	}
	public GFTicketImageGO(String resourceName, float x, float y) {
		super(resourceName, x, y);
	}
	public GFTicketImageGO(String resourceName, float x, float y, float width, float height) {
		super(resourceName, x, y, width, height);
	}
	public GFTicketImageGO(String resourceName, GF2DPoint origin) {
		super(resourceName, origin);
	}
	public GFTicketImageGO(String resourceName, GF2DPoint origin, GF2DDimension size) {
		super(resourceName, origin, size);
	}
	public GFTicketImageGO(String resourceName, GF2DRectangle bounds) {
		super(resourceName, bounds);
	}
	/**
	 * These take a code base URL together with the resource name, in the same five placement forms
	 * as the other groups.
	 */
	public GFTicketImageGO(URL codeBase, String resourceName) {
		super(codeBase, resourceName);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, float x, float y) {
		super(codeBase, resourceName, x, y);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, float x, float y, float width, float height) {
		super(codeBase, resourceName, x, y, width, height);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, GF2DPoint origin) {
		super(codeBase, resourceName, origin);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, GF2DPoint origin, GF2DDimension size) {
		super(codeBase, resourceName, origin, size);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, GF2DRectangle bounds) {
		super(codeBase, resourceName, bounds);
	}
	/**
	 * Keeps the copy a GFTicketImageGO, as the other ticket objects keep theirs.
	 */
	public GFGO copyForCreation() {
		return copyForCreationInto(new GFTicketImageGO());
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// After default fields are read, the image is attached again through fk.getInstance(). This
		// requires fk.getInstance() to be available at load time.
		in.defaultReadObject();
		// The frame location listener is added before the constraint, the same order used by the
		// ellipse, line, rectangle and number objects.
		addLocationListener(new FrameLocationListener(fk.getInstance()));
		addLocationListener(fk.getInstance().getConstraint());
	}
}
