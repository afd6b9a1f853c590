package com.sydalor.gf.base.geometry;

import java.awt.Point;
import java.io.Serializable;

/**
 <p> This is the 2D affine transformation matrix.  The way to use this matrix is
 as follows; premultiply the (x,y,1) column matrix with the following matrix: </p>
 <pre>

 [ sxr11 r12   tx ]    note: as the z-component of the column matrix
 [ r21   syr22 ty ]          is assumed to be one, the third column
 [ 0     0     1  ]          is multiplied in and contributes the
                             tx and ty components

 </pre>

 <p> The resulting (x,y) values are used as the transformed
 coordinates. </p>
 */
public class GF2DMatrix implements Serializable
{
static final long serialVersionUID = -6953491047020043980L;
/**
 * The defaults form the identity matrix.
 */
public float sxr11 = 1,r12 = 0,tx = 0;
public float r21 = 0,syr22 = 1,ty = 0;

/**
 * Angle in radians. With y pointing down, a positive angle turns clockwise on screen: pi/2 maps
 * (1,0) to (0,1).
 */
public static GF2DMatrix rotation(float angle)
  {
    GF2DMatrix result = new GF2DMatrix( );
    result.sxr11 = (float) Math.cos(angle);
    result.syr22 = result.sxr11;
    result.r21 = (float) Math.sin(angle);
    result.r12 = -result.r21;

    return result;
  }

/**
 * Moves the pivot to the origin, rotates, then moves it back. The zero-pivot case skips the two
 * extra products.
 */
public static GF2DMatrix rotation(float angle,float px,float py)
  {
    return ((px == 0) && (py == 0)) ?
        rotation(angle) :
        translation(-px,-py).multiply(rotation(angle)).multiply(
            translation(px,py));
  }

public static GF2DMatrix scaling(float sx,float sy)
  {
    GF2DMatrix result = new GF2DMatrix( );

    result.sxr11 = sx;
    result.syr22 = sy;

    return result;
  }

public static GF2DMatrix translation(float dx,float dy)
  {
    GF2DMatrix result = new GF2DMatrix( );

    result.tx = dx; result.ty = dy;

    return result;
  }

public GF2DPoint multiply(Point aPoint)
  {
    return multiply(aPoint.x,aPoint.y);
  }

public GF2DPoint multiply(GF2DPoint aPoint)
  {
    return multiply(aPoint.x,aPoint.y);
  }

/**
 * Example: translation(5,2) maps (1,1) to (6,3).
 */
public GF2DPoint multiply(float x,float y)
  {
    float wx = sxr11 * x + r12 * y + tx;
    float wy = r21 * x + syr22 * y + ty;

    return new GF2DPoint(wx,wy);
  }

/**
 * a.multiply(b) is the matrix that applies a first and then b (the product b·a).
 */
public GF2DMatrix multiply(GF2DMatrix theProduct)
  {
    GF2DMatrix result = new GF2DMatrix( );
    result.sxr11 = (sxr11 * theProduct.sxr11) + (r21 * theProduct.r12);
    result.r12 = (r12 * theProduct.sxr11) + (syr22 * theProduct.r12);
    result.tx = (tx * theProduct.sxr11) + (ty * theProduct.r12) + theProduct.tx;
    result.r21 = (sxr11 * theProduct.r21) + (r21 * theProduct.syr22);
    result.syr22 = (r12 * theProduct.r21) + (syr22 * theProduct.syr22);
    result.ty = (tx * theProduct.r21) + (ty * theProduct.syr22) + theProduct.ty;
    return result;
  }

/**
 * Exact float comparison, so any rounding residue counts as not identity.
 */
public boolean isUnity( )
  { return ((sxr11 == 1) && (r12 == 0) && (tx == 0) && (r21 == 0) && (syr22 == 1) && (ty == 0)); }

public String toString( )
  {
    StringBuffer b = new StringBuffer( );
    b.append(getClass().getName()).append("[[");
    b.append(sxr11).append(",");
    b.append(r12).append(",");
    b.append(tx).append("]");
    b.append("[");
    b.append(r21).append(",");
    b.append(syr22).append(",");
    b.append(ty).append("]");
    b.append("[0,0,1]]");
    return b.toString();
  }
}
