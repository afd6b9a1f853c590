package com.sydalor.gf.go;

import com.sydalor.gf.base.aj;
import com.sydalor.gf.base.event.eg;
import com.sydalor.gf.base.event.ud;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.gh;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.hk;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.pk;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.connect.fg;
import com.sydalor.gf.tool.lc;
import com.sydalor.java.osi.ch;
import com.sydalor.java.osi.hl;
import com.sydalor.java.osi.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * GFHostGO (GF host graphic object) represents a component graphic object in GF. The GraphicObject
 * contains a wrapped host component which is placed at the GFHostGO's
 * display box.
 * <p>
 * A contained component is added to the GFHostGO through specification in the
 * constructor. Only a single component is allowed and the component must
 * be specified when the GFHostGO is created.
 * <p>
 * When the contained component's events are absorbed by GFHostGO (done by
 * subscribing to the component's listener mechanism), they are translated and
 * passed to the parent as tool events if tool events are enabled. Tool events
 * are disabled by default. If host events are disabled, the contained
 * component's events are consumed. The tool event controller is configurable
 * independent of the host events. So, you can choose to enable
 * one and/or the other.
 *
 * @see eg
 */

public class GFHostGO extends pk implements eg,
        MouseListener, MouseMotionListener, KeyListener, hk {
    public static Font defaultFont = new Font("Helvetica", Font.PLAIN, 12);
    /**
     * The wrapper is built by hl.ள from the component in the constructor. All sizing, font and
     * listener calls go through it.
     */
    protected ui wrapper;      // Wraps the hosted component
    /**
     * Null until setHostConstraint is called. It is passed to the layout in શ.
     */
    protected Object hostConstraint;  // Constraint placed on the GFHostGO's top-level component
    /**
     * Starts as the wrapper's ۍ() unless a non-null box is given to the constructor.
     */
    protected el displayBox;           // Display box specified for the GFHostGO
    /**
     * Taken from the wrapper at construction. While it is null, applyFont does nothing.
     */
    protected Font font;                        // Font specified for host

    /**
     * With these defaults no listeners are registered. Listening is on exactly when
     * toolEventsEnabled is true or hostEventsEnabled is false.
     */
    protected boolean toolEventsEnabled = false;
    protected boolean hostEventsEnabled = true;

    /**
     * Constructor GFHostGO(Component).
     * Create a GFHostGO with the component set to the specified component.
     * The display box is set to the component's bounds.
     *
     * @param component The component which will live inside the GFHostGO's wrapper.
     */

    public GFHostGO(Component component) {
        wrapper = hl.ள(component);
        displayBox = new el(wrapper.ۍ());
        font = wrapper._ۖ();
    }

    /**
     * Constructor GFHostGO(Component, el).
     * Create a GFHostGO with the component set to the specified component and
     * displayBox set to the specified displayBox.
     *
     * @param component  The component which will live inside the GFHostGO's wrapper.
     * @param displayBox The displayBox which will be associated with the GFHostGO.
     */

    public GFHostGO(Component component, el displayBox) {
        // this(component) sets displayBox first. A null argument keeps that box and skips
        // updateBounds.
        this(component);
        if (displayBox != null) {
            this.displayBox = displayBox;
            updateBounds();
        }
    }

    /**
     * Constructor GFHostGO(Component, el, Font).
     * Create a GfmHotGO with displayBox set to the specified elRectangle and font set to the specified font. The
     * component being hosted is specified though component.
     *
     * @param component  The component which will live inside the GFHostGO's wrapper.
     * @param displayBox The displayBox which will be associated with the GFHostGO.
     * @param font       Font to be associated with the GFHostGO.
     */

    public GFHostGO(Component component, el displayBox, Font font) {
        // A null font keeps the font read from the wrapper.
        this(component, displayBox);
        if (font != null) {
            this.font = font;
            applyFont();
        }
    }

    /**
     * Layout contained graphic component.
     * The wrapper bounds are updated and the hosted component is added to the
     * specified layout using the host constraint.
     *
     * @param layout The layout the hosted component is added to.
     */

    public void શ(aj layout) {
        // Uses the layout passed in rather than ϲ().
        updateBounds(layout);
        // ے is turned off around the layout add only when ___64() is false and ە() is true. It is
        // restored afterwards, and bounds are then reapplied against ϲ().
        boolean flag = !wrapper.___64() && wrapper.ە();
        if (flag)
            wrapper.ے(false);
        // The constraint may be null. The position comes from layout.उ for the same component.
        layout.ई(વ(),
                getHostConstraint(), layout.उ(વ()));
        if (flag) {
            wrapper.ے(true);
            updateBounds();
        }
    }


    /**
     * Set bounds of the region specified by (x, y, width, height).
     *
     * @param x      x-component of upper-left corner of the bounds for the GFHostGO.
     * @param y      y-component of upper-left corner of the bounds for the GFHostGO.
     * @param width  Width of the bounds for the GFHostGO.
     * @param height Height of the bounds for the GFHostGO.
     * @return boolean 'true' The bounds were successfully changed.
     */

    public boolean _໌(float x, float y, float width, float height) {
        // Replaces displayBox and pushes it to the wrapper. Always returns true.
        displayBox = new el(x, y, width, height);
        updateBounds();
        return true;
    }

    /**
     * Set the font to be associated with the GFHostGO.
     *
     * @param font Font to be updated for the GFHostGO.
     */

    protected void updateFont(Font font) {
        this.font = font;
        applyFont();
    }

    /**
     * Set a GraphicObject's parent.
     * When the parent changes, the GFHostGO is detached from the old parent
     * and attached to the new one before the parent is set.
     * <p>
     *
     * @param p The new parent.
     */

    public void я(om p) {
        // Detach and attach happen before super.я, so ђ() still returns the old parent during both
        // calls. When the parent is unchanged, only super.я runs.
        om oldParent = ђ();
        om newParent = p;
        if (oldParent != newParent) {
            if (oldParent != null) {
                oldParent.ฌ(this);
            }
            if (newParent != null) {
                newParent.യ(this);
            }
        }
        super.я(p);
    }


    /**
     * GFHostGO movement.
     * Move the GFHostGO by (dx, dy).
     */

    public boolean Ⴊ(float dx, float dy) {
        // Moves through _໌, so the wrapper bounds are refreshed as well. The size is kept.
        return _໌(displayBox.կ + dx, displayBox.հ + dy,
                displayBox.ձ, displayBox.ղ);
    }

    /**
     * Convert Point from the tool scene graph space specified by (x, y) into the host
     * graphic component's space.
     *
     * @param x,y The point to convert.
     * @return Point The converted point.
     */

    protected Point toWrapper(int x, int y) {
        return toWrapper(new Point(x, y));
    }

    /**
     * Convert specified Rectangle into the host wrapper coordinate space.
     * Only the origin is converted; the size is kept.
     *
     * @param x x-component.
     * @param y y-component.
     * @param width Width.
     * @param height Height.
     * @return Rectangle The converted rectangle.
     */

    protected Rectangle toWrapper(int x, int y, int width, int height) {
        // Only the origin is converted; the width and height pass through as given.
        return new Rectangle(toWrapper(x, y), new Dimension(width, height));
    }

    protected Point toWrapper(Point point) {
        // ϲ() must return null or an aj, otherwise this cast throws ClassCastException.
        aj layout = (aj)ϲ();
        Point point1;
        if (layout == null) {
            point1 = point;
        } else {
            // The layout conversion is applied before the wrapper's ۈ. fromWrapper applies the two
            // in the reverse order.
            point1 = layout._ः_3(point);
        }
        return wrapper.ۈ(point1.x, point1.y);
    }

    protected Rectangle toWrapper(Rectangle rectangle) {
        return toWrapper(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    protected Point fromTool(int x, int y) {
        // With no parent the transform is null and the point passes through unchanged. The same
        // holds for every fromTool and toTool overload.
        ch transform = getTransform();
        return transform == null ? new Point(x, y)
                : transform.Շ(x, y);
    }

    protected Rectangle fromTool(int x, int y, int width, int height) {
        ch transform = getTransform();
        return transform == null ? new Rectangle(x, y, width, height)
                : transform.Շ(x, y, width, height);
    }

    protected Point fromTool(Point point) {
        ch transform = getTransform();
        return transform == null ? point
                : transform.Շ(point);
    }

    protected Rectangle fromTool(Rectangle rectangle) {
        ch transform = getTransform();
        return transform == null ? rectangle
                : transform.Շ(rectangle);
    }

    /**
     * Clone the GFHostGO object.
     * Create a new instance of the GFHostGO object with the exact
     * same values.
     * @return gf The cloned GFHostGO object.
     */

    public gf ϱ() {
        // The copy wraps the component returned by ۋ(), so displayBox and font come from that
        // component. hostConstraint and the event flags start at their defaults unless य़ sets
        // them.
        return य़(new GFHostGO(wrapper.ۋ()));
    }

    /**
     * Supply a standard set of handles.
     * One handle is placed at each corner of the GFHostGO, offset outwards
     * by half the handle size.
     *
     * @return rc The handles for the GFHostGO.
     */

    public rc ໝ() {
        // Half the handle size. An 8 by 8 handle gives an offset of 4 on each axis, pushing every
        // handle outwards from its corner.
        cl offset = lc.ţ(this).м()._ି(2.0F);
        hj handles = new hj(5);
        // The corners are added in this order: (0,0), (1,0), (1,1), (0,1). Each offset sign points
        // away from the box.
        handles.ƥ(new lc(new fg(this,
                0.0F, 0.0F, -offset.խ, -offset.ծ), 1.0F, 1.0F, -1.0F, -1.0F));
        handles.ƥ(new lc(new fg(this,
                1.0F, 0.0F, offset.խ, -offset.ծ), 0.0F, 1.0F, 1.0F, -1.0F));
        handles.ƥ(new lc(new fg(this,
                1.0F, 1.0F, offset.խ, offset.ծ), 0.0F, 0.0F, 1.0F, 1.0F));
        handles.ƥ(new lc(new fg(this,
                0.0F, 1.0F, -offset.խ, offset.ծ), 1.0F, 0.0F, -1.0F, 1.0F));
        return handles;
    }

    /**
     * Draw the GFHostGO.
     * Manufacture a scoped Graphics to pass down so the host
     * doesn't change the default transform for the graphic object.
     *
     * @param canvas The scene graph space canvas.
     */

    public void п(yj canvas) {
        // Nothing is drawn unless ___64() is true.
        if (wrapper.___64()) {
            aj layout = (aj)ϲ();
            Rectangle rectangle = Ј(displayBox);
            // Graphics.create gives a separate Graphics translated and clipped to the rectangle,
            // so the host cannot change the canvas's own state.
            Graphics graphics = canvas.ন().create(rectangle.x, rectangle.y,
                    rectangle.width, rectangle.height);
            try {
                wrapper.ێ(graphics);
            } catch (IllegalArgumentException illegalargumentexception) {
                // Only IllegalArgumentException is reported and swallowed. Other exceptions
                // propagate after the finally block.
                System.out.println("GFHostGO#display: " + illegalargumentexception);
            } finally {
                // Disposed in all cases, including when ێ throws.
                graphics.dispose();
            }
        }
    }


    /**
     * Get the el of the GFHostGO component.
     * The bounds of an GFHostGO is the displayBox set for it.
     *
     * @return el The el for the GFHostGO.
     */

    public el Г() {
        // Returns the stored el itself, not a copy.
        return displayBox;
    }

    /**
     * Get the GFHostGO size.
     * The size of the GFHostGO is easily identifiable for a component graphic
     * object. It is merely the width and height of the bounding box of the
     * component graphic object.
     *
     * @return cl The size of the GFHostGO.
     */

    public cl м() {
        return displayBox.ஆ();
    }

    /**
     * Display the GFHostGO in black. Only the outline
     * of the component graphic object's bounding box is shown.
     *
     * @param canvas The scene graph space canvas.
     */

    public void И(yj canvas) {
        // Only the outline of the bounds is drawn, never the hosted component.
        canvas.ড(Color.black);
        canvas.আ(Г());
    }

    /**
     * Handle a OSI or utility gf event.
     * Handle an GFEvent. GFEvent handling refreshes the GFHostGO.
     *
     * @param event The GFEvent to be handled.
     */

    public void Ҟ(ud event) {
        // Every event, whatever its type, causes a full refresh of bounds and font.
        refresh();
    }

    /**
     * Null when there is no parent, which makes every tool-space conversion the identity.
     */
    protected gh getTransform() {
        om parent = ђ();
        return parent != null ? parent.ŭ() : null;
    }


    /**
     * Get the font associated with the GFHostGO.
     *
     * @return Font Font to be associated with the GFHostGO.
     */

    public Font getFont() {
        return font;
    }

    /**
     * Get the component contained in the GFHostGO. The Component is
     * returned.
     *
     * @return Component The top-level host component.
     */

    public Component વ() {
        return wrapper._ۗ();
    }

    /**
     * Get the host component constraint.
     * Get the host constraint for the GFHostGO that will be specified through
     * the aj interface.
     *
     * @return Object The constraint.
     */

    public Object getHostConstraint() {
        return hostConstraint;
    }

    /**
     * Get whether host events are enabled.
     *
     * @return boolean 'true' Host events are enabled.
     */

    public boolean getHostEventsEnabled() {
        return hostEventsEnabled;
    }


    /**
     * Get the hostWrapper.
     *
     * @return ui The hostWrapper.
     */

    public ui getHostWrapper() {
        return wrapper;
    }

    /**
     * Get whether tool events are enabled.
     *
     * @return boolean 'true' Tool events are enabled.
     */

    public boolean getToolEventsEnabled() {
        return toolEventsEnabled;
    }


    /**
     * Convert Point from the GF host component space into the tool space. If there is
     * a layout, apply it to the preliminarily converted host component
     * point.
     *
     * @param x,y The point to convert.
     * @return Point The converted point.
     */

    protected Point fromWrapper(int x, int y) {
        Point point = wrapper.ۉ(x, y);
        aj layout = (aj)ϲ();
        if (layout != null) {
            point = layout.आ(point);
        }
        return point;
    }

    /**
     * Convert specified Rectangle from the wrapper coordinate space.
     * This is a utility to convert from the host wrapper space into the
     * tool space. Only the origin is converted; the size is kept.
     *
     * @param x x-component.
     * @param y y-component.
     * @param width Width.
     * @param height Height.
     * @return Rectangle The converted rectangle.
     */

    protected Rectangle fromWrapper(int x, int y, int width, int height) {
        return new Rectangle(fromWrapper(x, y), new Dimension(width, height));
    }

    protected Point fromWrapper(Point point) {
        return fromWrapper(point.x, point.y);
    }

    protected Rectangle fromWrapper(Rectangle rectangle) {
        return fromWrapper(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }


    /**
     * Receive a pressed virtual key event from the screen.
     */

    public void keyPressed(KeyEvent keyevent) {
        // The translated copy is sent to the parent before the original is consumed. The parent
        // must be set while tool events are enabled, otherwise ђ() is null here.
        if (getToolEventsEnabled())
            ђ().ധ(translate(keyevent));
        if (!getHostEventsEnabled())
            keyevent.consume();
    }

    /**
     * Receive a key released event from the screen.
     */

    public void keyReleased(KeyEvent keyevent) {
        if (getToolEventsEnabled())
            ђ().ധ(translate(keyevent));
        if (!getHostEventsEnabled())
            keyevent.consume();
    }

    /**
     * Receive a key typed event from the screen.
     */

    public void keyTyped(KeyEvent keyevent) {
        if (getToolEventsEnabled())
            ђ().ധ(translate(keyevent));
        if (!getHostEventsEnabled())
            keyevent.consume();
    }

    /**
     * Receive a mouse clicked event from the screen.
     */

    public void mouseClicked(MouseEvent mouseevent) {
        if (getToolEventsEnabled())
            ђ().ฏ(translate(mouseevent));
        if (!getHostEventsEnabled())
            mouseevent.consume();
    }

    /**
     * Receive a mouse dragged event from the screen.
     */

    public void mouseDragged(MouseEvent mouseevent) {
        if (getToolEventsEnabled())
            ђ().ฏ(translate(mouseevent));
        if (!getHostEventsEnabled())
            mouseevent.consume();
    }

    /**
     * Receive a mouse entered event from the screen.
     */

    public void mouseEntered(MouseEvent mouseevent) {
        if (getToolEventsEnabled())
            ђ().ฏ(translate(mouseevent));
        if (!getHostEventsEnabled())
            mouseevent.consume();
    }

    /**
     * Receive a mouse exited event from the screen.
     */

    public void mouseExited(MouseEvent mouseevent) {
        if (getToolEventsEnabled())
            ђ().ฏ(translate(mouseevent));
        if (!getHostEventsEnabled())
            mouseevent.consume();
    }

    /**
     * Receive a mouse moved event from the screen.
     */

    public void mouseMoved(MouseEvent mouseevent) {
        if (getToolEventsEnabled())
            ђ().ฏ(translate(mouseevent));
        if (!getHostEventsEnabled())
            mouseevent.consume();
    }

    /**
     * Receive a mouse pressed event from the screen.
     */

    public void mousePressed(MouseEvent mouseevent) {
        if (getToolEventsEnabled())
            ђ().ฏ(translate(mouseevent));
        if (!getHostEventsEnabled())
            mouseevent.consume();
    }

    /**
     * Receive a mouse released event from the screen.
     */

    public void mouseReleased(MouseEvent mouseevent) {
        if (getToolEventsEnabled())
            ђ().ฏ(translate(mouseevent));
        if (!getHostEventsEnabled())
            mouseevent.consume();
    }

    /**
     * Removes the component from it's current layout.
     */

    public void ળ(aj layout) {
        layout.अ(વ());
    }

    /**
     * Set the font for the GFHostGO.
     *
     * @param font Font to be updated for the GFHostGO.
     */

    public void setFont(Font font) {
        updateFont(font);
    }

    /**
     * Set the host component constraint.
     * Set the host constraint for the GFHostGO. When the G host is layed out
     * the top-level host component will be added to the layout
     * using the host constraint.
     *
     * @param constraint The host constraint to be assigned to the GFHostGO.
     */

    public void setHostConstraint(Object constraint) {
        hostConstraint = constraint;
    }


    /**
     * Set whether host events are enabled. If 'false', hostEvents
     * are consumed by the GFHostGO.
     *
     * @param flag 'true' Host events are enabled.
     */

    public void setHostEventsEnabled(boolean flag) {
        // Keeps the listening rule: with tool events off, listening is the opposite of host
        // events. With tool events on, listening is already on and stays on.
        if (hostEventsEnabled != flag) {
            if (!getToolEventsEnabled())
                setListening(!flag);
            hostEventsEnabled = flag;
        }
    }

    public void setHostWrapper(ui uicomponent) {
        boolean listening = getToolEventsEnabled() || !getHostEventsEnabled();
        if (listening)
            setListening(false);
        this.wrapper = uicomponent;
        if (listening)
            setListening(true);
    }


    /**
     * Set whether tool events are enabled. If 'true', events of the
     * hosted component are passed to the parent as tool events.
     *
     * @param flag 'true' Tool events are enabled.
     */

    public void setToolEventsEnabled(boolean flag) {
        // When host events are off, listening is already on for consuming, so only the flag
        // changes.
        if (toolEventsEnabled != flag) {
            boolean hevEnabled = getHostEventsEnabled();
            if (hevEnabled)
                setListening(flag);
            toolEventsEnabled = flag;
        }
    }


    protected KeyEvent translate(KeyEvent keyevent) {
        // A copy with the transform as its source. EventObject rejects a null source, so a parent
        // with a non-null ŭ() is required.
        return new KeyEvent(getTransform(), keyevent.getID(), keyevent.getWhen(),
                keyevent.getModifiers(), keyevent.getKeyCode(), keyevent.getKeyChar());
    }

    protected MouseEvent translate(MouseEvent mouseevent) {
        // Coordinates go from the wrapper, through the layout, into tool space. The time,
        // modifiers, click count and popup flag are kept.
        Point point = fromTool(fromWrapper(mouseevent.getX(), mouseevent.getY()));
        return new MouseEvent(getTransform(), mouseevent.getID(), mouseevent.getWhen(),
                mouseevent.getModifiers(), point.x, point.y,
                mouseevent.getClickCount(), mouseevent.isPopupTrigger());
    }


    /**
     * Update the component graphic object's bounds. The bounds of the component graphic
     * object will be set to the current displayBox. The host component
     * will be set to the graphic object's calculated bounds in
     * display coordinates.
     */

    protected void refresh() {
        // Bounds are set before the font is applied.
        updateBounds();
        applyFont();
    }

    protected void updateBounds() {
        updateBounds((aj)ϲ());
    }

    protected void updateBounds(aj layout) {
        // The order is displayBox, then Ј, then tool space, then the optional layout adjustment,
        // then the wrapper's ې. Changing the order changes the coordinate space.
        Rectangle rectangle = toTool(Ј(displayBox));
        if (layout != null)
            rectangle = layout._ः_4(rectangle);
        wrapper.ې(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    /**
     * Set up the host component font.
     */

    protected void applyFont() {
        if (getFont() != null) {
            // The font is passed through yj.শ together with ѕ() before it reaches the wrapper.
            wrapper.ۊ(yj.শ(getFont(), ѕ()));
        }
    }


    /**
     * Start or stop listening to the hosted component's events.
     *
     * @param flag 'true' the GFHostGO is added as listener, otherwise removed.
     */

    protected void setListening(boolean flag) {
        // Adds or removes the same three registrations. The two enable setters call this only when
        // the combined state flips, so each listener is registered at most once.
        if (flag) {
            wrapper.ۆ(this);
            wrapper.ۓ(this);
            wrapper.ۑ(this);
        } else {
            wrapper.ۇ(this);
            wrapper._ۘ(this);
            wrapper.ی(this);
        }
    }

    /** TOOL SPACE CONVERSIONS */

    /**
     * Convert the Point specified by (x, y) into tool coordinate space.
     * GFHostGO specifies the host's screen space in the scene graph space.
     *
     * @param x,y The point to convert.
     * @return Point The converted point.
     */

    protected Point toTool(int x, int y) {
        ch transform = getTransform();
        return transform == null ? new Point(x, y)
                : transform.Ռ(x, y);
    }

    /**
     * Convert the Rectangle specified by (x, y, width, height) into the scene graph
     * coordinate space.
     * GFHostGO specifies the host's screen space in the scene graph space.
     *
     * @param x x-component.
     * @param y y-component.
     * @param width Width.
     * @param height Height.
     * @return Rectangle The converted rectangle.
     */

    protected Rectangle toTool(int x, int y, int width, int height) {
        ch transform = getTransform();
        return transform == null ? new Rectangle(x, y, width, height) :
                transform.Ռ(x, y, width, height);
    }

    /**
     * Convert the Point into tool coordinate space.
     * GFHostGO specifies the host's screen space in the scene graph space.
     *
     * @param point The point to convert.
     * @return Point The converted point.
     */

    protected Point toTool(Point point) {
        ch transform = getTransform();
        return transform == null ? point :
                transform.Ռ(point);
    }

    /**
     * Convert the Rectangle into the tool coordinate space.
     * GFHostGO specifies the host's screen space in the scene graph space.
     *
     * @param rectangle The rectangle to convert.
     * @return Rectangle The converted rectangle.
     */

    protected Rectangle toTool(Rectangle rectangle) {
        ch transform = getTransform();
        return transform == null ? rectangle :
                transform.Ռ(rectangle);
    }

}
