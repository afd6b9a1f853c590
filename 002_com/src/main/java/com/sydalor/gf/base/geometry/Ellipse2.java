/*
 * Models an axis-aligned ellipse stored as the upper-left corner of its bounding box plus an
 * extent; the center and half-axes are derived on demand rather than stored. Containment uses the
 * standard ellipse inequality. intersects first narrows to a box computed from the bounds and the
 * given rectangle, then probes that box's edge lines with intersectionsAtY and intersectionsAtX.
 * expand and translate return new ellipses.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Rectangle;
import java.io.Serializable;

public class Ellipse2 implements Serializable {

	protected Vector2 corner;
	protected cl extent;

	public Ellipse2() {
		this(0, 0, 0, 0);
	}

	public Ellipse2(float x, float y, float ext_x, float ext_y) {
		this(new Vector2(x,y), new cl(ext_x, ext_y));
	}

	/**
	 * Keeps the passed objects as given, without copying them.
	 */
	public Ellipse2(Vector2 upperleft, cl anExtent) {
		corner = upperleft;
		extent = anExtent;
	}

	public Ellipse2(Vector2 aCorner, Vector2 oppositeCorner) {
		this(new el(aCorner, oppositeCorner));
	}

	public Ellipse2(el aBox) {
		this(aBox.இ(), aBox.ஆ());
	}

	public Ellipse2(Rectangle rect) {
		this(rect.x, rect.y, rect.width, rect.height);
	}

	public Vector2 center() {
		return corner.plus(extent._ି(2));
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		Ellipse2 anEllipse = (Ellipse2) obj;
		// Equality and hashCode both use center and extent, so ellipses that compare equal also
		// hash alike.
		if (center().equals(anEllipse.center()) && (extent().equals(anEllipse.extent()))) {
			return true;
		} else {
			return false;
		}
	}

	public Ellipse2 expand(float dx, float dy) {
		return new Ellipse2(corner.translate(-dx, -dy), extent.ଽ(2 * dx, 2 * dy));
	}

	public cl extent() {
		return extent;
	}

	public el bounds() {
		return new el(corner, extent);
	}

	public int hashCode() {
		return 37 * center().hashCode() + extent().hashCode();
	}

	/**
	 * Returns the crossing points of the horizontal line at y, or null when it misses. Example:
	 * corner (0,0) and extent values 10 and 6 give halves 5 and 3 and center (5,3); y = 3 yields x
	 * = 10 and 0, y = 6 touches at x = 5, and y = 7 gives y_part 16/9 > 1, so null.
	 */
	public bg intersectionsAtY(float y) {
		float e_w = extent.խ / 2;
		float e_h = extent.ծ / 2;
		float e_x = corner.x + e_w;
		float e_y = corner.y + e_h;

		float dy = y - e_y; 
		float dy2 = dy * dy;
		float e_h2 = e_h * e_h;

		float y_part = dy2 / e_h2; 		
		float difference = 1 - y_part; 	

		// the horizontal line misses the ellipse
		if (y_part > 1) {
			return null; 				
		}

		// difference is not negative here because y_part is at most 1, so the square root is real.
		float x_part = (float) Math.sqrt(difference * e_w * e_w);
		
		float x1 = e_x + x_part;
		float x2 = e_x - x_part;
		
		bg retval = new bg(x1, y, x2, y);
		return retval;
	}

	/**
	 * Inclusive test: points exactly on the outline, where the sum equals 1, count as inside.
	 */
	public boolean contains(float x, float y) {
		float ext_x = extent.խ / 2;
		float ext_y = extent.ծ / 2;
		float e_x = corner.x + ext_x;
		float e_y = corner.y + ext_y;
		float dx = x - e_x;
		float dy = y - e_y;
		dx = dx * dx / (ext_x * ext_x);
		dy = dy * dy / (ext_y * ext_y);
		if (dx + dy <= 1) {
			return true;
		} else {
			return false;
		}
	}

	public boolean contains(Vector2 p) {
		return contains(p.x, p.y);
	}

	/**
	 * Tries horizontal probe lines first, then vertical ones, and returns true at the first
	 * overlap found.
	 */
	public boolean intersects(el rect) {

		el intersection = this.bounds().ଡ଼(rect);
		if (intersection._ୌ())
			return false; 			

		float ys[] = { intersection.ஏ(), intersection._ୋ() };
		for (int i = 0; i < ys.length; i++) {
			bg line_int = this.intersectionsAtY(ys[i]);
			if (line_int != null) { 	
				// Range overlap: the larger of the lower candidates must not exceed the smaller of
				// the upper ones, and equal values count as touching.
				float min_x = Vector2.maxX(intersection.ஐ(), line_int.ѿ().x);
				float max_x = Vector2.minX(intersection.அ(), line_int.Ѿ().x);
				if (!Vector2.greaterThanX(min_x, max_x)) {
					return true; 		
				}
			}
		}

		float xs[] = { intersection.ஐ(), intersection.அ() };
		for (int i = 0; i < xs.length; i++) {
			bg line_int = this.intersectionsAtX(xs[i]);
			if (line_int != null) { 	
				float min_y = Vector2.maxY(intersection.ஏ(), line_int.ѿ().y);
				float max_y = Vector2.minY(intersection._ୋ(), line_int.Ѿ().y);
				if (!Vector2.greaterThanY(min_y, max_y)) {
					return true; 		
				}
			}
		}

		return false;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(this.getClass().getName()).append("[").append("ctr=").append(this.center()).append(", ").append(
				"ext=").append(this.extent()).append("]");
		return sb.toString();
	}

	public Ellipse2 translate(float delta_x, float delta_y) {
		return new Ellipse2(corner.translate(delta_x, delta_y), extent);
	}

	/**
	 * Vertical counterpart of intersectionsAtY: it returns a segment at x whose two y values are
	 * the center plus and minus the half-height, or null when the line misses.
	 */
	public bg intersectionsAtX(float x) {

		float e_w = extent.խ / 2;
		float e_h = extent.ծ / 2;
		float e_w2 = e_w * e_w;
		float e_x = corner.x + e_w;
		float e_y = corner.y + e_h;

		float dx = x - e_x; 
		float dx2 = dx * dx;					

		float x_part = dx2 / e_w2;
		float difference = 1 - x_part; 	

		// the vertical line misses the ellipse
		if (x_part > 1) {
			return null; 		
		} else {
			float y_part = (float) Math.sqrt(difference * e_h * e_h);
			float y1 = e_y + y_part;
			float y2 = e_y - y_part;

			bg retval = new bg(x, y1, x, y2);
			return retval;
		}
	}

}
