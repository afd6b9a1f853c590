/*
 * Represents a 2D float point or vector. plus, minus, divide, scale and translate each return a
 * new Vector2 and leave this one unchanged, though x and y are public and can be set directly.
 * Static helpers compare or pick single coordinates; the instance methods and other geometry
 * classes here reuse them.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Point;
import java.io.Serializable;

public class Vector2 implements Serializable {

	public float x, y;
	
	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}
	public Vector2(Vector2 aPoint2d) {
		this(aPoint2d.x, aPoint2d.y);
	}
	public Vector2(Point point) {
		this((float)point.x, (float) point.y);
	}

	public cl absDiff(Vector2 point) {
		return new cl(Math.abs(x - point.x), Math.abs(y - point.y));
	}
	/**
	 * The static coordinate helpers serve callers such as Ellipse2.intersects that hold bare
	 * floats rather than points.
	 */
	public static float minX(float x1, float x2) {
		return Math.min(x1, x2);
	}
	public Vector2 min(Vector2 aPoint2d) {
		return new Vector2(minX(x, aPoint2d.x),minY(y, aPoint2d.y));
	}
	public static float minY(float y1, float y2) {
		return Math.min(y1, y2);
	}
	/**
	 * Mixes coordinates from both points: (1,2) and (3,5) give the smaller x and the larger y,
	 * (1,5).
	 */
	public Vector2 minXMaxY(Vector2 point2) {
		return new Vector2(minX(x, point2.x), maxY(y, point2.y));
	}

	public static float maxY(float y1, float y2) {
		return Math.max(y1, y2);
	}
	
	public Vector2 plus(float dx, float dy) {
		return new Vector2(x + dx, y + dy);
	}

    public Vector2 plus(cl size) {
        return plus(size.խ, size.ծ);
    }

	public Vector2 plus(Vector2 vec) {
		return plus(vec.x, vec.y);
	}

	public Vector2 divide(float d) {
		
		return this.divide(d, d);
	}
	
	public Vector2 divide(float dx, float dy) {
		return new Vector2(this.x / dx, this.y / dy);
	}
	public float dot(Vector2 vec) {
		return this.x * vec.x + this.y * vec.y;
	}
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		Vector2 anotherPoint2d = (Vector2) obj;
		if ((x == anotherPoint2d.x) && (y == anotherPoint2d.y))
			return true;
		else
			return false;
	}
	
	/**
	 * Combines the Float hash codes as 37 * hash(x) + hash(y), following the exact-value equality
	 * above.
	 */
	public int hashCode() {
		Object x2d = new Float(x);
		Object y2d = new Float(y);

		return 37 * x2d.hashCode() + y2d.hashCode();
	}

	public static boolean lessThanY(float y1, float y2) {
		if (y1 < y2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True only when this y is strictly smaller than the other's; equal y gives false.
	 */
	public boolean isBelow(Vector2 vec) {

		return lessThanY(this.y, vec.y);
	}

	public static boolean greaterThanY(float y1, float y2) {
		if (y1 > y2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True only when this y is strictly greater; equal values give false.
	 */
	public boolean isAbove(Vector2 vec) {
		return greaterThanY(this.y, vec.y);
	}

	public static boolean lessThanX(float x1, float x2) {
		if (x1 < x2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isLeftOf(Vector2 vec) {

		return lessThanX(this.x, vec.x);
	}

	public static boolean greaterThanX(float x1, float x2) {
		if (x1 > x2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isRightOf(Vector2 vec) {
		return greaterThanX(this.x, vec.x);
	}

	/**
	 * Square root of the dot product with itself, so (3,4) gives 5.
	 */
	public float length() {
		return (float) Math.sqrt(this.dot(this));
	}

	public static float maxX(float x1, float x2) {
		return Math.max(x1, x2);
	}

	public Vector2 maxXMinY(Vector2 another) {
		return new Vector2(maxX(this.x, another.x), minY(this.y, another.y));
	}

	public Vector2 max(Vector2 point2) {
		return new Vector2(maxX(x, point2.x), maxY(y, point2.y));
	}

	public Vector2 minus(float dx, float dy) {
		return new Vector2(this.x - dx, this.y - dy);
	}

    public Vector2 minus(cl size) {
        return minus(size.խ, size.ծ);
    }
    public Vector2 minus(Vector2 vec) {
        return minus(vec.x, vec.y);
    }
    /**
     * A zero vector divides 0 by 0 and gets NaN components.
     */
    public Vector2 normalize() {
        return divide(this.length());
    }
    /**
     * Math.round rounds halves up, so (2.5, -2.5) becomes (3, -2).
     */
    public Point toPoint() {
        return new Point(Math.round(x),Math.round(y));
    }
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName()).append("[").append(x).append(",").append(y).append("]");
        return sb.toString();
    }
    public Vector2 translate(float dx, float dy) {
        return this.plus(dx,dy);
    }
    public Vector2 translate(Vector2 offset) {
        return this.plus(offset);
    }

	
	/**
	 * Uniform scaling through the two-factor version.
	 */
	public Vector2 scale(float s) {
		return scale(s, s);
}

	public Vector2 scale(float sx, float sy) {
		return new Vector2(this.x * sx, this.y * sy);
	}
	
}
