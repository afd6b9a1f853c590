/*
 * A straight two-point line figure that keeps a model segment, a separately drawn segment, and up
 * to two optional line-end decorations. Every geometry change goes through basicSetLine, which
 * resets the drawn segment to the model and calls lineChanged on each attached end. The public
 * setters bracket the change with beginDamage and endDamage and then fire a reshaped event.
 * setStartPoint and setEndPoint first let a location listener veto or adjust the new bounds. Hit
 * testing, drawing and the display box all use the drawn segment and merge in the ends.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DWorldViewTransform;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GF2DVector;
import com.sydalor.gf.connect.GF2DIndexedPointLocator;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.lineend.GFAbstractLineEnd;
import com.sydalor.gf.go.lineend.GFLineEnd;
import com.sydalor.gf.tool.GF2DPointCreationHandle;
import com.sydalor.gf.tool.GF2DPointHandle;

import java.awt.Color;
import java.awt.Dimension;

public class GFLineGO extends GFAbstractPathGO
                                         implements GF2DIndexedPointGO {
    static final long serialVersionUID = -2712835334157232778L;

    /**
     * lineSegment is the model geometry. displayedLine is what gets drawn and hit-tested; it
     * equals lineSegment after each basicSetLine until setLineEndAttachment replaces one of its
     * endpoints.
     */
    protected GF2DVector lineSegment;
    protected GF2DVector displayedLine;

    /**
     * Slot 0 holds the end at the start point and slot 1 the end at the end point; either slot may
     * be null.
     */
    protected GFLineEnd[] lineEnds = new GFLineEnd[2];

    public int getNumPoints(){
        return 2;
    }

    public GF2DPoint getStartPoint(){
        return lineSegment.p1;
    }

    protected GFGO copyForCreationInto(GFGO copy){
        super.copyForCreationInto(copy);
        GFLineGO cpy = (GFLineGO)copy;
        // The geometry is set before the ends are attached, so each copied end is attached to a
        // line that already has its final points.
        cpy.basicSetLine(lineSegment);

        if (lineEnds[0] != null)
            cpy.setLineEnd(0,lineEnds[0].copyForLine());

        // setLineEnd maps this index through getEndPointForIndex, and any result other than 0
        // lands in slot 1.
        if (lineEnds[1] != null)
            cpy.setLineEnd(-1,
                           lineEnds[1].copyForLine());

        return copy;
    }

    public GFHandle defaultCreationHandle(){
        return new GF2DPointCreationHandle(this, 1);
    }

    /**
     * Tests two copies of the segment shifted diagonally by half the pen width, one toward
     * negative x and y and one toward positive. For example, a width of 4 shifts each copy by 2 on
     * both axes. A hit by either clipped copy counts.
     */
    public boolean intersects(GF2DRectangle aRect){
        float halfPenwidth = getLineWidth() / 2;

        GF2DVector l1 = lineSegment.translateBy(-halfPenwidth, -halfPenwidth);

        if (l1.liangBarskyClipTo(aRect) != null) return true;

        l1 = lineSegment.translateBy(halfPenwidth, halfPenwidth);
        return l1.liangBarskyClipTo(aRect) == null ? false : true;
    }

    public GFGOArray defaultHandles(){
        // One handle for each endpoint index, 0 and 1, each locating its point with no offset.
        GFUnsortedGOArray handles = new GFUnsortedGOArray(2);

        handles.add(new GF2DPointHandle(
                        new GF2DIndexedPointLocator(this, 0, 0f,0f),
                        0, 1,1));

        handles.add(new GF2DPointHandle(
                        new GF2DIndexedPointLocator(this, 1, 0f,0f),
                        1, 1,1));

        return handles;
    }

    public GFLineGO(GF2DVector line){
        basicSetLine(line);
    }

    public GFLineGO(float x1, float y1, float x2, float y2){
        this(new GF2DVector(x1,y1,x2,y2));
    }

    public GFLineGO(GF2DPoint p1, GF2DPoint p2){
        this(new GF2DVector(p1, p2));
    }

    /**
     * Makes a zero-length line at the origin; copyForCreation relies on this and then overwrites
     * the geometry through copyForCreationInto.
     */
    protected GFLineGO(){
        this(0,0,0,0);
    }

    public GF2DVector getLine(){
        return lineSegment;
    }

    public boolean isOpenPathGO(){
        return true;
    }

    /**
     * Sends no damage or events, so callers must bracket it themselves. Resetting displayedLine
     * discards any attachment point, and lineChanged gives each end the chance to recompute it.
     */
    protected void basicSetLine(GF2DVector aSeg){
        lineSegment = aSeg;
        displayedLine = aSeg;

        for (int i=0; i < lineEnds.length; i++)
            if (lineEnds[i] != null) lineEnds[i].lineChanged();
    }

    public boolean containsPoint(GF2DPoint aPoint){

        for (int i=0; i < lineEnds.length; i++)
            if (lineEnds[i] != null && lineEnds[i].containsPoint(aPoint))
                return true;

        // Hit testing happens in view pixels so the tolerance stays constant on screen. The
        // tolerance is half the larger view dimension of the pen, at least 1, plus 4. For a pen 5
        // pixels wide, the integer halving gives 2, so the tolerance is 6.
        GF2DWorldViewTransform vt = getWorldViewTransform();

        GF2DPoint p = new GF2DPoint(vt.world2View(aPoint));

        GF2DVector l = new GF2DVector(
                           vt.world2View(displayedLine.p1),
                           vt.world2View(displayedLine.p2));

        float penWidth = getLineWidth();

        Dimension deltaInView = vt.world2View(
                                    new GF2DDimension(penWidth, penWidth));

        return l.includes(p, Math.max(1, Math.max(deltaInView.width,
                                                  deltaInView.height)/2) + 2 + 2);
    }

    /**
     * Gives the angle, in radians from atan2, of the direction from point index toward its
     * neighbour. A nonzero indexDirection looks forward and is valid only for index 0; zero looks
     * backward and is valid only for index 1. For example, from (0,0) toward (0,1) it returns π/2.
     */
    public float getTangentialTheta(int index, int indexDirection){
        GF2DPoint p, des;

        p = getPoint(index);
        if (indexDirection != 0){
            if (index >= getNumPoints() - 1) throw new IllegalArgumentException();
            des = getPoint(index + 1);
        }
        else {
            if (index == 0) throw new IllegalArgumentException();
            des = getPoint(index - 1);
        }
        des = des.subtract(p);

        return (float)Math.atan2(des.y, des.x);
    }

    /**
     * Any index other than 0 or 1 yields null.
     */
    public GF2DPoint getPoint(int index){
        switch(index){
        case 0: return getStartPoint();
        case 1: return getEndPoint();
        default: return null;
        }
    }

    /**
     * Indices other than 0 and 1 are ignored without error.
     */
    public void setPoint(int index, GF2DPoint p){
        switch (index){
        case 0: setStartPoint(p); break;
        case 1: setEndPoint(p);   break;
        }
    }

    public GF2DPoint getEndPoint(){
        return lineSegment.p2;
    }

    public GFLineEnd getLineEnd(int aWorldEnd){
        int index = GFAbstractLineEnd.getEndPointForIndex(this, aWorldEnd)
                      == 0 ? 0 : 1;

        return lineEnds[index];
    }

    public GFGOArray defaultConnectionHandles(){
        return new GFUnsortedGOArray();
    }

    /**
     * The old end is detached with basicSetLine(null,0) before the new end is stored and attached
     * with its endpoint index. The final basicSetLine(lineSegment) resets the drawn segment and
     * notifies the ends, all inside the damage bracket.
     */
    public void setLineEnd(int endF, GFLineEnd anEnd){
        beginDamage();
        int index = GFAbstractLineEnd.getEndPointForIndex(this, endF)
                      == 0 ? 0 : 1;

        if (lineEnds[index] != null)
            lineEnds[index].basicSetLine(null,0);

        lineEnds[index] = anEnd;

        if (anEnd != null){
            anEnd.basicSetLine(this,
                               GFAbstractLineEnd.getIndexForEndPoint(this,endF));
        }

        basicSetLine(lineSegment);
        endDamage();
    }

    /**
     * Only the drawn segment changes, and the next basicSetLine undoes it. Index 0 moves the start
     * point; any other value moves the end point.
     */
    public void setLineEndAttachment(int indexLineEnd, GF2DPoint p){
        if (indexLineEnd == 0) // the easy case it starts at p1
                displayedLine = new GF2DVector(p, displayedLine.p2);
            else  // the easy end, end at p2
                displayedLine = new GF2DVector(displayedLine.p1, p);
    }

    /**
     * Returns true in all cases and raises no damage or events.
     */
    public boolean basicTranslate(float dx, float dy ){
        basicSetLine(lineSegment.translateBy(dx,dy));
        return true;
    }

    public GFGO copyForCreation() {
        GFGO newCopy = new GFLineGO();

        return copyForCreationInto(newCopy);
    }

    public void display(GFGraphics mgr){

        mgr.setColor(getLineColor());
        mgr.setLineWidth(getLineWidth());
        mgr.setDashArray(getLineDash());

        // The drawn segment is used so that ends which moved an attachment point are not overdrawn
        // by the line; the ends are then painted on top.
        mgr.drawLine(displayedLine);

        for (int i = 0; i < lineEnds.length; i++)
            if (lineEnds[i] != null) lineEnds[i].display(mgr);
    }

    public void displayShape(GFGraphics mgr){

        // color
        mgr.setColor(Color.black);
        // line width
        mgr.setLineWidth(getLineWidth());
        // line dash
        mgr.setDashArray(getLineDash());

        // the line itself
        mgr.drawLine(displayedLine);

        // Same as display, but the shape is drawn in black instead of the line colour.
        for (int i = 0; i < lineEnds.length; i++)
            if (lineEnds[i] != null) lineEnds[i].displayShape(mgr);
    }

    public GF2DRectangle displayBox(){

        float penWidth = getLineWidth();

        // A zero pen width is replaced by one view pixel converted to world units, so that a
        // hairline still has a box with nonzero extent.
        if (penWidth == 0){
            GF2DDimension d = getWorldViewTransform().view2World(new Dimension(1,1));
            penWidth = Math.max(d.width, d.height);
        }

        float halfPenWidth = penWidth/2;
        GF2DRectangle result = new GF2DRectangle(displayedLine.p1, displayedLine.p2);
        result = result.expandBy(halfPenWidth, halfPenWidth);

        for( int i = 0; i < lineEnds.length; i++)
            if (lineEnds[i] != null) result = result.union(lineEnds[i].displayBox());

        return result;
    }

    /**
     * Each axis keeps its direction on its own. For example, a line from (10,0) to (0,5) reshaped
     * to x=20, y=30, w=4, h=6 becomes (24,30) to (20,36).
     */
    public boolean basicReshape(float x, float y, float width, float height){
        // fit the line into the given box while keeping its direction

        float newX1, newX2, newY1, newY2;

        if (lineSegment.p1.x <= lineSegment.p2.x){
            newX1 = x;
            newX2 = x + width;
        } else {
            newX2 = x;
            newX1 = x + width;
        }

        if (lineSegment.p1.y <= lineSegment.p2.y) {
            newY1 = y;
            newY2 = y + height;
        } else {
            newY2 = y;
            newY1 = y + height;
        }

        basicSetLine(new GF2DVector(newX1, newY1, newX2, newY2));
        return true;
    }

    public boolean isHorizontalOrVertical(){
        return lineSegment.isHorizontal() || lineSegment.isVertical()
                   ? true : false;
    }

    /**
     * The array is read and written in place: the listener may veto, in which case nothing changes
     * and no event fires, or it may move either point.
     */
    public void setStartPoint(GF2DPoint startPoint){
        GF2DPoint iot[] = { startPoint, lineSegment.p2 };

        if (triggerAboutToReshapeLineEndsEvent(iot)){
            beginDamage();
            basicSetLine(new GF2DVector(iot[0], iot[1]));
            endDamage();
            triggerReshapedEvent();
        }
    }

    /**
     * Despite its name, the parameter holds the new end point.
     */
    public void setEndPoint(GF2DPoint startPoint){
        GF2DPoint iot[] = { lineSegment.p1, startPoint };

        if (triggerAboutToReshapeLineEndsEvent(iot)){
            beginDamage();
            basicSetLine(new GF2DVector(iot[0], iot[1]));
            endDamage();
            triggerReshapedEvent();
        }
    }

    /**
     * Unlike the point setters, this bypasses the listener, so the change cannot be vetoed or
     * adjusted.
     */
    public void setLine(GF2DVector segment){
        beginDamage();
        basicSetLine(segment);
        endDamage();
        triggerReshapedEvent();
    }

    /**
     * With no listener, the array is left untouched and the change is allowed. Otherwise the two
     * points are turned into an extent box, the listener may veto it or replace it, and the
     * returned box is mapped back so that each point keeps its side. For example, points at x 5
     * and 1 give isleft false and a box at x=1 with width 4. If the listener returns x=0 and width
     * 10, then x1 becomes 10 and x2 becomes 0.
     */
    protected boolean triggerAboutToReshapeLineEndsEvent(GF2DPoint[] ioNewBounds){

        GF2DGOLocationListener localLL = locationListener;

        if (localLL == null) return true;

        boolean isleft = ioNewBounds[0].isLeftOf(ioNewBounds[1]);
        boolean isupper = ioNewBounds[0].isAbove(ioNewBounds[1]);
        GF2DDimension mag = ioNewBounds[0].absExtent(ioNewBounds[1]);

        GF2DRectangle newBounds = new GF2DRectangle(
                                      isleft ? ioNewBounds[0].x : ioNewBounds[1].x,
                                      isupper ? ioNewBounds[0].y : ioNewBounds[1].y,
                                      mag.width, mag.height);

        GF2DGOReshapingEvent evt = new GF2DGOReshapingEvent(this, newBounds);

        localLL.aboutToReshapeGO(evt);

        if (evt.isVetoed()) return false;
        newBounds = evt.getBoundingBox();

        float x1,x2,y1,y2;

        if (isleft) {
                x1 = newBounds.x;
                x2 = newBounds.x + newBounds.width;
        } else {
                x2 = newBounds.x;
                x1 = newBounds.x + newBounds.width;
        }

        if (isupper) {
                y1 = newBounds.y;
                y2 = newBounds.y + newBounds.height;
        } else {
                y2 = newBounds.y;
                y1 = newBounds.y + newBounds.height;
        }

        ioNewBounds[0] = new GF2DPoint(x1, y1);
        ioNewBounds[1] = new GF2DPoint(x2, y2);

        return true;
    }

    public void basicSetAllManagerAttributes(GFDrawingManager diag)
     {
         super.basicSetAllManagerAttributes(diag);
         // The ends are not children in any collection, so the manager attributes must be pushed
         // to them explicitly.
         for (int i = 0; i < lineEnds.length; i++)
         {
             if (lineEnds[i] != null) lineEnds[i].basicSetAllManagerAttributes(diag);
         }
     }

     public void basicSetManager(GFDrawingManager diag)
     {
         super.basicSetManager(diag);

         // The manager is also passed on to each attached end, so the ends share the line's
         // drawing manager.
         for (int i = 0; i < lineEnds.length; i++) {
             if (lineEnds[i] != null) lineEnds[i].basicSetManager(diag);
         }
     }

}
