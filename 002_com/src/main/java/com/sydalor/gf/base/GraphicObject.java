/*
 * Declares the operations a graphic object must offer. It takes four listener types from go.event,
 * accepts and returns geometry values of types el, ol and cl, and returns rc lists, Vectors, a
 * PopupMenu and a Viewport. Two overload sets at the end convert between AWT Point, Rectangle and
 * Dimension values and the el, ol and cl types. Their signatures match Viewport's viewToWorld and
 * worldToView overloads.
 */
package com.sydalor.gf.base;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.dg;
import com.sydalor.gf.go.event.GFGODamageListener;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.go.event.GFGOMetaListener;
import com.sydalor.gf.go.event.GFGOSelectionListener;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.util.Vector;

public interface GraphicObject {

    void з(GFGODamageListener lstnr);

    void І(GFGOHandleListener lstnr);

    void Л(GFGOMetaListener lstnr);

    void Ш(GFGOSelectionListener lstnr);

    void Ц(dg cnctbl);

    Vector М();

    void Њ(dg cnctbl);

    void є(om tool);

    void я(om tool);

    void Й(sf owner);

    void Я(sf owner);

    void ϭ();

    boolean З(el r);

    boolean о(ol p);

    GraphicObject ϱ();

    el л();

    void Ϫ();

    void ѓ(el mBBox);

    rc н();

    ak С();

    rc ϩ();

    ak и();

    void к();

    void б();

    void У(dg cntbl);

    void п(yj hr);

    float Ў();

    ol ж();

    el Г();

    ol Љ();

    cl м();

    float Ё();

    ol Ч();

    ol Ђ();

    ol Џ();

    float Д();

    ol О();

    ol ϰ();

    ol Ϯ();

    void И(yj hr);

    float Н();

    ol Е();

    void у();

    void с();

    void Ϭ();

    /**
     * А, Ѓ and Ѕ each come as three Vector-returning overloads: no argument, an ol point, or a
     * connect a value.
     */
    Vector А();

    Vector А(ol p);

    Vector А(a mt);

    ti Ь();

    rc Б();

    rc Р();

    ne й(om t);

    om ђ();

    PopupMenu а();

    Object Ї();

    sf ϲ();

    ak К();

    Vector Ѓ();

    Vector Ѓ(ol p);

    Vector Ѓ(a mt);

    rc Ы();

    Vector Ѕ();

    Vector Ѕ(ol p);

    Vector Ѕ(a mt);

    /**
     * Returns the Viewport class declared in this package, whose conversion methods have the same
     * signatures as the Х and Ј sets below.
     */
    Viewport ѕ();

    GraphicObject т(ol p);

    rc е(ol p);

    rc П(el r);

    boolean В(GraphicObject o);

    boolean р(el r);

    boolean Ф(el r);

    boolean г();

    boolean Ю();

    void Т();

    void ϳ();

    void Ъ();

    boolean Ќ();

    /**
     * Takes the same four listener types, in the same order, as the first four methods of this
     * interface.
     */
    void д(GFGODamageListener lstnr);

    void Э(GFGOHandleListener lstnr);

    void ϯ(GFGOMetaListener lstnr);

    void в(GFGOSelectionListener lstnr);

    void Ћ();

    void Ж(PopupMenu menu);

    void Щ(Object customData);

    PopupMenu ϫ(xi event);

    void Є();

    //
    // Transformation methods
    //

    el Х(float x, float y, float width, float height);

    /**
     * The Х overloads take AWT or float values and return el, ol or cl, one for one with
     * Viewport's viewToWorld overloads.
     */
    ol Х(int x, int y);

    cl Х(Dimension d);

    ol Х(Point p);

    el Х(Rectangle r);

    /**
     * The Ј overloads return AWT Point, Rectangle or Dimension, one for one with Viewport's
     * worldToView overloads.
     */
    Point Ј(float x, float y);

    Rectangle Ј(float x, float y, float width, float height);

    Dimension Ј(cl size);

    Point Ј(ol p);

    Rectangle Ј(el r);

    Dimension Ј(Dimension d);

    Point Ј(Point p);

    Rectangle Ј(Rectangle r);
}
