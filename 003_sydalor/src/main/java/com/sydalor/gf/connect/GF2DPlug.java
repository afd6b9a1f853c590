/*
 * Abstract two-dimensional plug: a connector passes it the locator's point, and subclasses move
 * their target there through setPoint.
 */
package com.sydalor.gf.connect;

import com.sydalor.gf.base.geometry.GF2DPoint;

/* *****************************************
 * GF2DPlug
 * *****************************************/ 
abstract public class GF2DPlug extends GFPlug
{
    static final long serialVersionUID = -4490372202046028595L;

public abstract void setPoint(GF2DPoint theLocation);
}
