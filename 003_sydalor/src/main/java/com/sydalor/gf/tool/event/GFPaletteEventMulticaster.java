/*
 * Fans each palette notification out to two listeners, a then b; as the class is itself a
 * GFPaletteListener, either half may be another multicaster, forming a chain. add pairs an
 * existing and a new listener and passes the pair through the inherited normalize(), while remove
 * hands off to the inherited removeInternal.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

/**
 * <p>
 * Multicaster for GFPaletteListener.
 * </p>
 * 
 * @see GFPaletteListener
 */
public class GFPaletteEventMulticaster extends OSIEventMulticaster
	implements GFPaletteListener {
    
    static final long serialVersionUID = -1556634972469664120L;
    
/**
 * The order is fixed: a gets the event before b, and an exception thrown by a leaves b uncalled.
 */
public void toolRemoved(GFPaletteToolEvent ev) {
	((GFPaletteListener) a).toolRemoved(ev);
	((GFPaletteListener) b).toolRemoved(ev);
}
public static GFPaletteListener remove(
	GFPaletteListener l,
	GFPaletteListener oldl) {
	return (GFPaletteListener) removeInternal(l, oldl);
}
/**
 * Typical use is listener = add(listener, newListener); the result is cast back, so whatever
 * normalize() returns must implement GFPaletteListener.
 */
public static GFPaletteListener add(GFPaletteListener l, GFPaletteListener newl) {
	return (GFPaletteListener) new GFPaletteEventMulticaster(l, newl).normalize();
}
public GFPaletteEventMulticaster() {
	super();
}
public void toolAdded(GFPaletteToolEvent ev) {
	((GFPaletteListener) a).toolAdded(ev);
	((GFPaletteListener) b).toolAdded(ev);
}
public GFPaletteEventMulticaster(EventListener newa, EventListener newb) {
	super(newa, newb);
}
public void toolCategoryAdded(GFPaletteCategoryEvent ev) {
	((GFPaletteListener) a).toolCategoryAdded(ev);
	((GFPaletteListener) b).toolCategoryAdded(ev);
}
public void toolCategoryRemoved(GFPaletteCategoryEvent ev) {
	((GFPaletteListener) a).toolCategoryRemoved(ev);
	((GFPaletteListener) b).toolCategoryRemoved(ev);
}
public void toolCategorySelected(GFPaletteCategoryEvent ev) {
	((GFPaletteListener) a).toolCategorySelected(ev);
	((GFPaletteListener) b).toolCategorySelected(ev);
}
public void toolSelected(GFPaletteToolEvent ev) {
	((GFPaletteListener) a).toolSelected(ev);
	((GFPaletteListener) b).toolSelected(ev);
}
}
