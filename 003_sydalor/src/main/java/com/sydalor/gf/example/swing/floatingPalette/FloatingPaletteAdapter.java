/*
 * Wraps a graphic object in a gray, white-edged rectangle frame and groups both in a composite
 * that this adapter then listens to. Just before the composite is reshaped, the frame takes the
 * new bounds and the wrapped object takes them inset by 5, so the frame border matches the
 * expandBy(5, 5) used at creation. Handle requests get no ordinary handles and a single
 * FloatingPaletteHandle at the composite's center, which decides between moving and resizing.
 */
package com.sydalor.gf.example.swing.floatingPalette;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFHostGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * A GFGO event listener that will manipulate a GFCompositeGO to simulate
 * a floating palette.
 */
class FloatingPaletteAdapter implements GF2DGOLocationListener, GFGOHandleListener {
    
    /**
     * The composite that owns the frame and the wrapped object; every listener registration of
     * this adapter is made on it.
     */
    GFCompositeGO compositeGO;
    GF2DGO wrapperedGO;
    GFRectangleGO frameGO;
    
    /**
     * newPalette discards the new instance, so the listener registrations made here are its only
     * link to the composite.
     */
    private FloatingPaletteAdapter(GFCompositeGO composite, GF2DGO wrapperedGO, GFRectangleGO palette) {
        this.compositeGO = composite;
        this.wrapperedGO = wrapperedGO;
        this.frameGO = palette;
        compositeGO.setGroupMode(true);	// prevent child selections
        compositeGO.addHandleListener(this);
        compositeGO.addLocationListener(this);
    }

    static public GF2DGO newPalette(GF2DGO wrapperedGO) {
        // The frame is the wrapped object's display box grown by expandBy(5, 5), the inverse of
        // the insetBy(5, 5) applied on reshape.
        GFRectangleGO frameGO = new GFRectangleGO(wrapperedGO.displayBox().expandBy(5, 5));
        GFCompositeGO composite = new GFCompositeGO();
        frameGO.setLineColor(Color.white);
        frameGO.setFillColor(Color.gray);
        // The frame is added before the wrapped object, so it comes first in the composite's child
        // order.
        composite.add(frameGO);
        composite.add(wrapperedGO);
        new FloatingPaletteAdapter(composite, wrapperedGO, frameGO);
        return composite;
    }

    static public GF2DGO newPalette(Component comp) {
        Point ulc = comp.getLocation();
        Dimension dim = comp.getSize();
        // A component that has not been laid out can report zero width or height. Its preferred
        // size is used instead, while the location still comes from getLocation.
        if (dim.width == 0 || dim.height == 0) dim = comp.getPreferredSize();
        GF2DRectangle location = new GF2DRectangle(ulc.x, ulc.y, dim.width, dim.height);
        GFHostGO hostGO = new GFHostGO(comp, location);
        return newPalette(hostGO);
    }
    
    //--------------------------------------------------------
    // GF2DGOLocationListener interface
    //--------------------------------------------------------
    public void aboutToReshapeGO(GF2DGOReshapingEvent event) {
        // Both child reshapes sit between beginDamage and endDamage so they are reported to the
        // composite as one change instead of two.
        compositeGO.beginDamage();
        GF2DRectangle bbox = event.getBoundingBox();
        frameGO.reshape(bbox);
        wrapperedGO.reshape(bbox.insetBy(5, 5));
        compositeGO.endDamage();
    }

    /**
     * Rotation and translation are left empty, because only a reshape changes the frame-to-content
     * inset that this adapter maintains.
     */
    public void aboutToRotateGO(GF2DGORotatingEvent event) {
        // empty
    }

    public void aboutToTranslateGO(GF2DGOTranslatingEvent event) {
        // empty
    }

    public void goReshaped(GF2DGOEvent event) {
        // empty
    }

    public void goRotated(GF2DGOEvent event) {
        // empty
    }

    public void goTranslated(GF2DGOEvent event) {
        // empty
    }
    
    //--------------------------------------------------------
    // GFGOHandleListener interface
    //--------------------------------------------------------
    public void goNeedsEndConnectionHandles(GFGOHandleEvent event) {
        // empty
    }

    public void goNeedsHandles(GFGOHandleEvent event) {
        // This is an empty array, not null, so the palette shows no resize handles. Resizing goes
        // through the position handle's edge logic instead.
        event.setHandles(new GFHandle[0]);
    }

    public void goNeedsPositionHandle(GFGOHandleEvent event) {
        GFHandle handle = FloatingPaletteHandle.centerOf(compositeGO);
        event.setHandle(handle);
    }

    public void goNeedsStartConnectionHandles(GFGOHandleEvent event) {
        // empty
    }
}
