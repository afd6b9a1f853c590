package com.sydalor.gf.base;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOEventMulticaster;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;
import com.sydalor.gf.tool.GF2DReshapeHandle;
import com.sydalor.gf.tool.GF2DXlateHandle;
import com.sydalor.gf.tool.GFConnectionHandle;

import java.io.IOException;
import java.io.ObjectOutputStream;

public abstract class GF2DGraphicObject extends GFGraphicObject implements GF2DGO {
    static final long serialVersionUID = -4574171081729620194L;
    /**
     * the next graphics object. 
     */
    public GF2DGO nextGO;
    public GF2DGO prevGO;
    /**
     * the objects z order.
     */
    public float zOrderIndex;
    /**
     * support for location events.
     */
    protected transient GF2DGOLocationListener locationListener;
    /**
     * keys for serializable location event listeners.
     */
    protected static final String locationListenerK = "locationL";
/**
 * add a location listener.
 */
public void addLocationListener(GF2DGOLocationListener locationListener) {
    // The multicaster chains listeners, so several may be registered at once.
    this.locationListener = GF2DGOEventMulticaster.add(this.locationListener,locationListener);
}
/***
 * bring forward.
 */
public void bringForward() {
    // Without a container there is nothing to reorder, so this does nothing.
    GFGOContainer container = getContainer();
    if (container != null) {
        container.bringForward(this);
    }
}
/**
 * bring to front.
 */
public void bringToFront() {
    GFGOContainer container = getContainer();
    if (container != null) {
        container.bringToFront(this);
    }
}
/**
 * The creation origin is the center of the display bounds.
 */
public GF2DPoint creationOrigin() {
    return displayCenter();
}
/**
 * Indicate whether go1 is in back of go2, given they have the same parent object.
 */
public boolean isInBackOf(GF2DGO go) {
    // Compares the z order of the two children directly under the common parent, so nested objects
    // are ordered through their ancestors. Objects without a common composite parent are neither
    // in back nor in front.
    GF2DGO[] in_common = getCommonParent(go);
    if (in_common != null) {
        return in_common[1].getZOrderIndex() < in_common[2].getZOrderIndex();
    }
    return false;
}
public boolean isInFrontOf(GF2DGO go) {
    GF2DGO[] in_common = getCommonParent(go);
    if (in_common != null) {
        return in_common[1].getZOrderIndex() > in_common[2].getZOrderIndex();
    }
    return false;
}
/***
 * send backward.
 */
public void sendBackward() {
    GFGOContainer container = getContainer();
    if (container != null) {
        container.sendBackward(this);
    }
}
/**
 * send to back.
 */
public void sendToBack() {
    GFGOContainer container = getContainer();
    if (container != null) {
        container.sendToBack(this);
    }
}
/**
 * Indicate whether this object is first in its container.
 * True if it has no container.
 */
public boolean isFirst() {
    GFGOContainer container = getContainer();
    // An object with no container counts as first.
    return container != null ? container.firstGO() == this : true;
}
/**
 * Indicate whether this object is last in its container.
 * True if it has no container.
 */
public boolean isLast() {
    GFGOContainer container = getContainer();
    return container != null ? container.lastGO() == this : true;
}
/**
 * Translate this object's bottom, left corner to the indicated location.
 */
public void translateLeftBottom(float leftX, float bottomY) {
      // Moves by the gap between the current and wanted corner. For example, a corner at (10,20)
      // moved to (15,5) gives translate(5,-15). This goes through translate, so listeners may
      // still veto or change it.
      GF2DPoint curLeftBottom = this.displayLeftBottom();
      this.translate(leftX - curLeftBottom.x, bottomY - curLeftBottom.y);
}
/**
 * Translate this object's bottom, left corner to the indicated location.
 */
public void translateLeftBottom(GF2DPoint leftBottomPoint) {
      this.translateLeftBottom(leftBottomPoint.x,leftBottomPoint.y);
}
/**
 * Translate this object's top, left corner to the indicated location.
 */
public void translateLeftTop(float leftX, float topY) {
      GF2DPoint curLeftTop = this.displayLeftTop();
      this.translate(leftX-curLeftTop.x,topY-curLeftTop.y);
}
/**
 * Translate this object's top, left corner to the indicated location.
 */
public void translateLeftTop(GF2DPoint leftTopPoint) {
      this.translateLeftTop(leftTopPoint.x,leftTopPoint.y);
}
/**
 * Translate this object's bottom, right corner to the indicated location.
 */
public void translateRightBottom(float rightX, float bottomY) {
      GF2DPoint curRightBottom = this.displayRightBottom();
      this.translate(rightX - curRightBottom.x, bottomY - curRightBottom.y);
}
/**
 * Translate this object's bottom, right corner to the indicated location.
 */
public void translateRightBottom(GF2DPoint rightBottomPoint) {
      this.translateRightBottom(rightBottomPoint.x,rightBottomPoint.y);
}
/**
 * Translate this object's top, right corner to the indicated location.
 */
public void translateRightTop(float rightX, float topY) {
        GF2DPoint curRightTop = this.displayRightTop();
        this.translate(rightX - curRightTop.x, topY - curRightTop.y);
}
/**
 * Translate this object's top, right corner to the indicated location.
 */
public void translateRightTop(GF2DPoint rightTopPoint) {
        this.translateRightTop(rightTopPoint.x,rightTopPoint.y);
}
/**
 * Translate this object's center to the indicated location.
 */
public void translateCenter(float xc, float yc) {
        GF2DPoint curCenter = this.displayCenter();
        this.translate(xc-curCenter.x,yc-curCenter.y);
}
/**
 * Translate this object's center to the indicated location.
 */
public void translateCenter(GF2DPoint centerPoint) {
        this.translateCenter(centerPoint.x,centerPoint.y);
}
/**
 * Translate this object by the indicated offset.
 */
public void translate(GF2DPoint point) {
      this.translate(point.x,point.y);
}
/**
 * The movable axis is the top, left corner.
 */
public GF2DPoint translationOrigin() {
    return displayLeftTop();
}
/**
 * Reshape to the indicated bounds unless a listener vetoes it.
 */
public void reshape(float x, float y, float width, float height) {
    // Listeners may veto the reshape or replace its bounds, so basicReshape gets the event's
    // bounding box rather than the arguments. The reshaped event fires only when basicReshape
    // reports a change, and the default basicReshape never does.
    GF2DGOReshapingEvent reshapingEvent = triggerAboutToReshapeEvent(
            new GF2DRectangle(x,y,width,height));
    if (reshapingEvent.isVetoed()) {
        return;
    }
    GF2DRectangle newRect = reshapingEvent.getBoundingBox();
    this.beginDamage();
    boolean result = basicReshape(newRect.x,newRect.y,newRect.width,newRect.height);
    this.endDamage();
    if (result) {
        triggerReshapedEvent();
    }
}
/**
 * Perform the actual reshape.
 * Subclasses should override.
 * @returns true if change in shape occurs.
 */
public boolean basicReshape(float x, float y, float w, float h) {
    return false;
}
/**
 * Get the next GO in the z order of the composite object.
 */
public GF2DGO getNextGO() {
    return this.nextGO;
}
/**
 * Get the previous GO in the z order of the composite object.
 */
public GF2DGO getPrevGO() {
    return this.prevGO;
}
/**
 * Return the nearest common parent object in the compositetree structure for two objects.
 * Null otherwise. Return here an array of three GF2DGOs.
 * The first element holds the parent, the second holds the potentially compatible
 * representative of this graphic object, the third holds the potentially compatible
 * representative of the other graphic object.
 * Objects are compatible if they or one of their ancestors are directly
 * contained in compositr parents.
 */
public GF2DGO[] getCommonParent(GF2DGO go) {
    // Climbs this object's parent chain and, for each step, climbs go's chain again from the
    // start, stopping at the first composite parent both share. The result is {parent, this side's
    // child of that parent, go side's child of that parent}. It is null as soon as either chain
    // reaches a parent that is not a GFCompositeGO.
    GF2DGO curGO1 = this;
    GF2DGO curGO2 =  null;
    GFGOParent curParent1 = curGO1.getParent();
    GFGOParent curParent2 = null;
    boolean found = false;

    while (!found && (curParent1 instanceof GFCompositeGO)) {
        curGO2 = go;
        curParent2 = curGO2.getParent();
        while (!found && (curParent2 instanceof GFCompositeGO)) {
            found = curParent1 == curParent2;
            if (!found) {
                curGO2 = (GF2DGO) curParent2;
                curParent2 = curGO2.getParent();
            }
        }
        if (!found) {
            curGO1 = (GF2DGO) curParent1;
            curParent1 = curGO1.getParent();
        }
    }
    return found ? new GF2DGO[] {(GF2DGO) curParent1,curGO1, curGO2} : null;
}
/**
 * The default handles are the reshape handles.
 */
public GFGOArray defaultHandles() {
    return defaultReshapeHandles();
}
/**
 * Provides the position handle (or position at connect time) for this graphic object.
 * Default handle is centered.
 */
public GFHandle defaultPositionHandle() {
    return GF2DXlateHandle.centerOf(this);
}
/**
 * Provides the connection handles for this graphic object.
 * Default is centered.
 */
public GFGOArray defaultConnectionHandles() {
    GFUnsortedGOArray result = new GFUnsortedGOArray();
    result.add(GFConnectionHandle.centerOf(this));
    return result;
}
/**
 * Provides the default array of reshape handles, one at each corner.
 */
public GFGOArray defaultReshapeHandles() {
    return GF2DReshapeHandle.allCornersOf(this);
}
/**
 * Rotate display around the indicated point according to the specified angle.
 */
public void rotate(float angle, float x, float y) {
    this.rotate(angle,  new GF2DPoint(x,y));
}
/**
 * Rotate display around the point according to the specified angle. Identity default.
 * Subclasses should override.
 * return true if rotation occurs.
 */
public boolean basicRotate(float degrees, GF2DPoint pt) {
    return false;
}
/**
 * the basic translation operator. Return true if translation occurs.
 */
public boolean basicTranslate(float dx, float dy) {
    return false;
}
/**
 * Set the next GO in the z order of the composite object.
 */
public void basicSetNextGO(GF2DGO go) {
    // Sets only this object's link; the neighbour's prevGO is left for the caller to keep
    // consistent.
    this.nextGO = go;
}
public void basicSetPrevGO(GF2DGO go) {
    this.prevGO = go;
}
public void basicSetZOrderIndex(float zo) {
    this.zOrderIndex = zo;
}
/**
 * Get the Z order index.
 */
public float getZOrderIndex() {
    return this.zOrderIndex;
}
protected GF2DGORotatingEvent triggerAboutToRotateEvent(float radians, GF2DPoint rotationAxis) {
    GF2DGORotatingEvent rotatingEvent = new GF2DGORotatingEvent(this,radians,rotationAxis);
    // Reads the field once, so the null check and the call see the same listener.
    GF2DGOLocationListener listener = this.locationListener;
    if (listener != null) {
        listener.aboutToRotateGO(rotatingEvent);
    }
    return rotatingEvent;
}
protected GF2DGOTranslatingEvent triggerAboutToTranslateEvent(float deltaX, float deltaY) {
    GF2DGOTranslatingEvent translatingEvent = new GF2DGOTranslatingEvent(this,deltaX,deltaY);
    GF2DGOLocationListener listener = this.locationListener;
    if (listener != null) {
        listener.aboutToTranslateGO(translatingEvent);
    }
    return translatingEvent;
}
protected GF2DGOReshapingEvent triggerAboutToReshapeEvent(GF2DRectangle bbox) {
    GF2DGOReshapingEvent reshapingEvent = new GF2DGOReshapingEvent(this,bbox);
    GF2DGOLocationListener listener = this.locationListener;
    if (listener != null) {
        listener.aboutToReshapeGO(reshapingEvent);
    }
    return reshapingEvent;
}
protected void triggerRotatedEvent() {
    GF2DGOLocationListener listener = this.locationListener;
    if (listener != null) {
        listener.goRotated(new GF2DGOEvent(this));
    }
}
protected void triggerReshapedEvent() {
    GF2DGOLocationListener listener = this.locationListener;
    if (listener != null) {
        listener.goReshaped(new GF2DGOEvent(this));
    }
}
protected void triggerTranslatedEvent() {
    GF2DGOLocationListener listener = this.locationListener;
    if (listener != null) {
        listener.goTranslated(new GF2DGOEvent(this));
    }
}
/**
 * Reshape using the indicated bounding rectangle.
 */
public void reshape(GF2DRectangle bbox) {
        this.reshape(bbox.x,bbox.y,bbox.width,bbox.height);
}
/**
 * Rotate display around the point according to the specified angle.
 */
public void rotate(float degrees, GF2DPoint pt) {
    // The rotation and axis passed to basicRotate come from the event, not from the arguments.
    GF2DGORotatingEvent rotatingEvent = this.triggerAboutToRotateEvent(degrees,pt);
    if (rotatingEvent.isVetoed()) {
        return;
    }
    this.beginDamage();
    boolean result = this.basicRotate(rotatingEvent.getRotation(),rotatingEvent.getRotationAxis());
    this.endDamage();
    if (result) {
       this.triggerRotatedEvent();
    }
}
/**
 * Perform a translation using values returned from translate event.
 * Translating event may specify xy delta values and veto flag.
 */
public void translate(float deltaX, float deltaY) {
    // The translation applied is the one left in the event, which listeners may alter or veto. The
    // variable foul holds whether basicTranslate moved the object, and only then does the
    // translated event fire.
    GF2DGOTranslatingEvent translatingEvent = this.triggerAboutToTranslateEvent(deltaX,deltaY);
    if (translatingEvent.isVetoed()) {
        return;
    }
    this.beginDamage();
    boolean foul = this.basicTranslate(translatingEvent.getXTranslation(),translatingEvent.getYTranslation());
    this.endDamage();
    if (foul) {
        this.triggerTranslatedEvent();
    }
}
/**
 * remove the location event listener.
 */
public void removeLocationListener(GF2DGOLocationListener locationListener) {
    this.locationListener = GF2DGOEventMulticaster.remove(this.locationListener,locationListener);
}
/**
 * add this listener to the list in the case that the objects currently being
  * registered.
  */
protected boolean registerEventListener(String key, Object L) throws IOException {
    // Superclass keys take precedence over the location key.
    if (super.registerEventListener(key,L)) {
        return true;
    }
    else if (locationListenerK == key) {
        this.addLocationListener((GF2DGOLocationListener) L);
        return true;
    }
    return false;
}
/**
 * If appropriate, translate the center to origin and draw.
 */
public void displayCenteredAt(GFGraphics graphics, GF2DPoint origin) {
      // basicTranslate skips the events and the damage bracketing, so listeners never see this
      // temporary move. The second basicTranslate undoes the first, leaving the object where it
      // was.
      GF2DPoint delta = origin.subtract(this.displayCenter());
      this.basicTranslate(delta.x, delta.y);
      this.display(graphics);
      this.basicTranslate(-delta.x,-delta.y);
}
/**
 * If appropriate, translate the center to origin and draw.
 */
public void displayShapeCenteredAt(GFGraphics graphics, GF2DPoint origin) {
      GF2DPoint delta = origin.subtract(this.displayCenter());
      this.basicTranslate(delta.x, delta.y);
      this.displayShape(graphics);
      this.basicTranslate(-delta.x,-delta.y);
}
/**
 * Recursively write out the serializable listeners in the listener list.
 */
protected void writeEventListeners(ObjectOutputStream s) throws IOException {
     super.writeEventListeners(s);
     // Superclass listeners are written first; registerEventListener restores this entry by the
     // same key.
     OSIEventMulticaster.save(s,locationListenerK,locationListener);
}
}
