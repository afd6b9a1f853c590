package com.sydalor.gf.connect;

import com.sydalor.gf.base.geometry.ol;

/**
 * Settable handles support setting the entire location of an
 * object rather than relative positioning.  The only requirement
 * here is that the object supports the ability to set a new
 * location.
 */
public abstract class SettableHandle extends Handle {
/**
 * Object handles can simply set their object location.
 */
public abstract void setLocation(ol loc);
}
