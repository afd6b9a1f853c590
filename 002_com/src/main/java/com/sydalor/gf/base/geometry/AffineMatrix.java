/*
 * Represents a 2D affine transform as the top two rows of a 3x3 matrix, with the bottom row fixed
 * at 0,0,1 as toString prints it. The field initializers set up the identity, and the static
 * factories start from it to build rotation, scaling and translation matrices. transform applies
 * the matrix to a point and returns a new Vector2, and concatenate combines two matrices into a
 * new one, so none of these calls change an existing matrix.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Point;
import java.io.Serializable;

public class AffineMatrix implements Serializable {
    
    /**
     * Row-major entries: the first digit is the row and the second the column, so m02 and m12 hold
     * the translation.
     */
    public float m00 = 1.0F, m01 = 0.0F, m02 = 0.0F, 
               m10 = 0.0F, m11 = 1.0F, m12 = 0.0F; 
    
    public AffineMatrix() {
    }

    /**
     * Theta is in radians, as Math.cos and Math.sin take it; for example theta = pi/2 gives m00
     * and m11 near 0, m10 = 1 and m01 = -1, so (1,0) maps to about (0,1).
     */
    public static AffineMatrix rotation(float theta) {
        AffineMatrix xform = new AffineMatrix();
        xform.m00 = (float) Math.cos(theta);
        xform.m11 = xform.m00;
        xform.m10 = (float) Math.sin(theta);
        xform.m01 = -xform.m10;
        return xform;
    }

    public static AffineMatrix scaling(float sx, float sy) {
        AffineMatrix xform = new AffineMatrix();
        xform.m00 = sx;
        xform.m11 = sy;
        return xform;
    }

    public static AffineMatrix translation(float tx, float ty) {
        AffineMatrix xform = new AffineMatrix();
        xform.m02 = tx;
        xform.m12 = ty;
        return xform;
    }
    
    /**
     * Exact comparison, so rotation(0) passes, but float rounding at other angles can leave tiny
     * nonzero entries that fail it.
     */
    public boolean isIdentity() {
        if ((m00 == 1.0 && m01 == 0.0 && m02 == 0.0 &&
             m10 == 0.0 && m11 == 1.0 && m12 == 0.0)) {
        	
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: translation(3,4) maps (1,2) to (1+3, 2+4) = (4,6).
     */
    public Vector2 transform(float x, float y) {
        float xp = m00 * x + m01 * y + m02;
        float yp = m10 * x + m11 * y + m12;
        return new Vector2(xp,yp);    
    }
    
    public Vector2 transform(Vector2 p) {
    	return transform(p.x,p.y);
    }
    
    public Vector2 transform(Point p) {
    	return transform(p.x,p.y);
    }
    
    /**
     * Returns a fresh matrix and leaves both this and M1 unmodified.
     */
    public AffineMatrix concatenate(AffineMatrix M1) {
        AffineMatrix N = new AffineMatrix();
        N.m00 = m00 * M1.m00 + m10 * M1.m01;
        N.m01 = m01 * M1.m00 + m11 * M1.m01;
        N.m02 = m02 * M1.m00 + m12 * M1.m01 + M1.m02;
        N.m10 = m00 * M1.m10 + m10 * M1.m11;
        N.m11 = m01 * M1.m10 + m11 * M1.m11;
        N.m12 = m02 * M1.m10 + m12 * M1.m11 + M1.m12;
        return N;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName()).append("[")
          .append("[").append(m00).append(",").append(m01).append(",").append(m02).append("]")
          .append("[").append(m10).append(",").append(m11).append(",").append(m12).append("]")
          .append("[0,0,1]]");
        return sb.toString();
    }
 
}
