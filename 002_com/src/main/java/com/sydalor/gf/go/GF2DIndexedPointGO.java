package com.sydalor.gf.go;

import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.go.lineend.GFLineEnd;

/**
This interface is implemented by graphic objects which have
an ordered collection of 2D points, ie a sequence of points like a polygon.
Points are referenced by their index.
*/

public interface GF2DIndexedPointGO extends jn {

/**
 * Points form an ordered sequence and every other method here addresses them by index.
 */
public int getPointCount();

public ol getPoint(int i);

public float getCoordinate(int i, int coordinate);

public void setLineEnd(int i, GFLineEnd end);

public void setPoint(int i, ol p);

public void insertPoint(int at, ol where);

}
