/*
 * Holds a 3D float vector with component-wise addition and subtraction, a dot product and a static
 * face normal built from three points. Each operation returns a new object rather than changing
 * its inputs.
 */
package com.sydalor.gf.base.geometry;

import java.io.Serializable;

public class Vector3 implements Serializable {

	public float x, y, z;

	public Vector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3(Vector3 another) {
		this(another.x, another.y, another.z);
	}

	public Vector3 plus(float dx, float dy, float dz) {
		return new Vector3(this.x + dx, this.y + dy, this.z + dz);
	}

	public Vector3 plus(Vector3 vec) {
		return plus(vec.x, vec.y, vec.z);
	}
	
	public float dot(Vector3 vec) {
		return this.x * vec.x + this.y * vec.y + this.z * vec.z;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		Vector3 anotherPoint3d = (Vector3) obj;
		if ((x == anotherPoint3d.x) && (y == anotherPoint3d.y) && (z == anotherPoint3d.z))
			return true;
		else
			return false;
	}

	/**
	 * Nests the 37-multiplier scheme so x, y and z all affect the hash, following the exact-value
	 * equals above.
	 */
	public int hashCode() {
		Object x2d = new Float(x);
		Object y2d = new Float(y);
		Object z2d = new Float(z);

		return 37 * (37 * x2d.hashCode() + y2d.hashCode()) + z2d.hashCode();
	}

	/**
	 * Cross product of the edges p2 - p1 and p3 - p1, not normalized: (0,0,0), (1,0,0), (0,1,0)
	 * give (0,0,1). Swapping p2 and p3 flips the sign, and collinear points give a zero vector.
	 */
	public static Vector3 normal(Vector3 p1, Vector3 p2, Vector3 p3) {
		Vector3 edge1 = p2.minus(p1);
		Vector3 edge2 = p3.minus(p1);

		float nx = edge1.y * edge2.z - edge2.y * edge1.z;
		float ny = edge1.z * edge2.x - edge2.z * edge1.x;
		float nz = edge1.x * edge2.y - edge2.x * edge1.y;

		return new Vector3(nx, ny, nz);
	}

	public Vector3 minus(Vector3 vec) {
		return new Vector3(this.x - vec.x, this.y - vec.y, this.z - vec.z);
	}

	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName()).append("[").append(x).append(",").append(y).append(",").append(z).append("]");
        return sb.toString();
    }
	
	
	
}
