package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.xj;
import com.sydalor.base.image.oe;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.go.GFImageGO;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;

/**
 * Every constructor only forwards to GFImageGO. No serialVersionUID is declared, so Java derives
 * it from the class shape. Adding or removing constructors or members changes it, and previously
 * saved image objects then fail to load.
 */
public class GFTicketImageGO extends GFImageGO {
	protected GFTicketImageGO() {
		super();
	}
	public GFTicketImageGO(oe source) {
		super(source);
	}
	public GFTicketImageGO(oe source, float x, float y) {
		super(source, x, y);
	}
	public GFTicketImageGO(oe source, float x, float y, float width, float height) {
		super(source, x, y, width, height);
	}
	public GFTicketImageGO(oe source, ol origin) {
		super(source, origin);
	}
	public GFTicketImageGO(oe source, ol origin, cl size) {
		super(source, origin, size);
	}
	public GFTicketImageGO(oe source, el bounds) {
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
	public GFTicketImageGO(Image image, ol origin) {
		super(image, origin);
	}
	public GFTicketImageGO(Image image, ol origin, cl size) {
		super(image, origin, size);
	}
	public GFTicketImageGO(Image image, el bounds) {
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
	public GFTicketImageGO(String resourceName, ol origin) {
		super(resourceName, origin);
	}
	public GFTicketImageGO(String resourceName, ol origin, cl size) {
		super(resourceName, origin, size);
	}
	public GFTicketImageGO(String resourceName, el bounds) {
		super(resourceName, bounds);
	}
	public GFTicketImageGO(URL codeBase, String resourceName) {
		super(codeBase, resourceName);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, float x, float y) {
		super(codeBase, resourceName, x, y);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, float x, float y, float width, float height) {
		super(codeBase, resourceName, x, y, width, height);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, ol origin) {
		super(codeBase, resourceName, origin);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, ol origin, cl size) {
		super(codeBase, resourceName, origin, size);
	}
	public GFTicketImageGO(URL codeBase, String resourceName, el bounds) {
		super(codeBase, resourceName, bounds);
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// After default fields are read, the image is attached again through fk.ઢ(). This requires
		// fk.ઢ() to be available at load time.
		in.defaultReadObject();
		Ⴎ(new xj(fk.ઢ()));
		Ⴎ(fk.ઢ().ઙ());
	}
}
