/*
 * Draws an image as a graphic object placed at an origin and sized by an extent. The image can
 * come from an oe, an AWT Image, a location string, or a location resolved against a base URL.
 * When no extent is given, the extent is read from the loaded image's size. Otherwise the cached
 * image is built at the requested size. Painting rebuilds the cache whenever its size no longer
 * matches the display size, then hands drawing to the parent class.
 */
package com.sydalor.gf.go;

import com.sydalor.base.image.oe;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.yj;

import java.awt.Dimension;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

public class GFImageGO extends GFCachedGO {

	/**
	 * Size of the object in user units; it is zero after the no-argument constructor or after a
	 * malformed URL.
	 */
	protected cl extent;

	/**
	 * Builds an empty target for ϱ, which then fills it through य़.
	 */
	protected GFImageGO() {
		this.extent = new cl( 0, 0 );
	}

	public GFImageGO( oe image ) {
		this(image, new ol(0, 0));
	}

	public GFImageGO( oe image, float x, float y ) {
		this(image, new ol(x, y));
	}

	public GFImageGO( oe image, float x, float y, float w, float h ) {
		this(image, new ol(x, y), new cl(w, h));
	}

	public GFImageGO( oe image, ol origin ) {
		this(image, origin, null);
	}

	/**
	 * With a null extent, the image is cached unchanged and the extent takes the image's size.
	 * Otherwise a new oe is built at extent._ା(), so the cache already matches the requested size.
	 */
	public GFImageGO( oe image, ol origin, cl extent ) {
		this.origin = origin;
		if (extent == null) {
			this.extent = new cl( image.ά() );
			this.setCachedImage(image);
		} else {
			this.extent = extent;
			this.setCachedImage(new oe(image, extent._ା()));
		}
	}

	public GFImageGO( oe image, el bbox ) {
		this(image, bbox.இ(), bbox.ஆ());
	}

	public GFImageGO( Image image ) {
		this(image, new ol(0, 0));
	}

	public GFImageGO( Image image, float x, float y ) {
		this(image, new ol(x, y));
	}

	public GFImageGO( Image image, float x, float y, float w, float h ) {
		this(image, new ol(x, y), new cl(w, h));
	}

	public GFImageGO( Image image, ol origin ) {
		this(image, origin, null);
	}

	public GFImageGO( Image image, ol origin, cl extent ) {
		this.origin = origin;

		oe cache = null;
		if (extent == null) {
			cache = new oe(image);
			this.extent = new cl( cache.ά() );
		} else {
			cache = new oe(image, extent._ା());
			this.extent = extent;
		}
		this.setCachedImage(cache);
	}

	public GFImageGO( Image image, el bbox ) {
		this(image, bbox.இ(), bbox.ஆ());
	}

	public GFImageGO( String location ) {
		this(location, new ol(0, 0));
	}

	public GFImageGO( String location, float x, float y ) {
		this(location, new ol(x, y));
	}

	public GFImageGO( String location, float x, float y, float w, float h ) {
		this(location, new ol(x, y), new cl(w, h));
	}

	public GFImageGO( String location, ol origin ) {
		this(location, origin, null);
	}

	public GFImageGO( String location, ol origin, cl extent ) {
		this.origin = origin;
		oe cache = null;
		if (extent == null) {
			cache = new oe(location);
			this.extent = (cl) new cl( cache.ά() );
		} else {
			cache = new oe(location, extent._ା());
			this.extent = extent;
		}
		this.setCachedImage(cache);
	}

	public GFImageGO( String location, el bbox ) {
		this(location, bbox.இ(), bbox.ஆ());
	}

	public GFImageGO( URL base, String location ) {
		this(base, location, new ol(0, 0));
	}

	public GFImageGO( URL base, String location, float x, float y ) {
		this(base, location, new ol(x, y));
	}

	public GFImageGO( URL base, String location, float x, float y, float w, float h ) {
		this(base, location, new ol(x, y), new cl(w, h));
	}

	public GFImageGO( URL base, String location, ol origin ) {
		this(base, location, origin, null);
	}

	/**
	 * The location is resolved relative to base. On MalformedURLException no cached image is set,
	 * the extent is zeroed and the exception is only printed.
	 */
	public GFImageGO( URL base, String location, ol origin, cl extent ) {
		this.origin = origin;
		oe cache = null;
		try {
			URL url = new URL(base, location);

			if (extent == null) {
				cache = new oe(url);
				this.extent = (cl) new cl( cache.ά() );
			} else {
				cache = new oe(url, extent._ା());
				this.extent = extent;
			}
			this.setCachedImage(cache);
		} catch (MalformedURLException ex) {
			this.extent = new cl( 0, 0);
			System.out.println(ex);
		}
	}

	public GFImageGO( URL base, String location, el bbox ) {
		this(base, location, bbox.இ(), bbox.ஆ());
	}

	
	@Override
    public boolean _໌(float x, float y, float w, float h) {
		origin = new ol( x, y );
		extent = new cl( w, h );
		return true;
	}

	protected gf य़( gf copy ) {
		super.य़(copy);
		((GFImageGO)copy).extent = extent;

		return copy;
	}

	@Override
    public gf ϱ() {
		return this.य़( new GFImageGO() );
	}

	@Override
    public void п( yj view ) {
		if (image == null) {
			return;
		}
		Dimension d = getDisplaySize();
		Dimension cacheSize = getImageSize();
		// A negative cached width or height skips painting entirely. Example: a 100x50 cache with
		// a 200x50 display size is rebuilt as a 200x50 oe before drawing.
		if (cacheSize.width >= 0 && cacheSize.height >= 0) {

			if (!cacheSize.equals(d)) {
				//Si la taille a changé, il faut redimensionner l'image
				oe newImage = new oe(image, d.width, d.height);
				this.setCachedImage(newImage);
			}
			super.п(view);
		}
	}

	public cl м() {
		return extent;
	}

	protected Dimension getDisplaySize() {
		// The base size is converted to whole-pixel dimensions so it can be compared with
		// getImageSize.
		return toDimension(this.getBaseSize());
	}
}
