/*
 * Tool that, on the event passed to Ǫ, copies a prototype figure, picks a connector for it, and
 * lets creation listeners replace or veto both. It then adds them to Ɛ and reports the creation.
 * The new figure and connector stay in target and targetConnector until Ȍ removes the connector
 * from Ɛ. If Ɛ.В accepts the figure, Ȍ calls Ћ() on it and fires creation-ended. Listeners are
 * merged through jl; because the field is transient, ສ and ວ carry them under
 * CREATION_LISTENER_KEY.
 */
package com.sydalor.gf.tool;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.tool.event.dj;
import com.sydalor.gf.tool.event.hh;
import com.sydalor.gf.tool.event.jl;
import com.sydalor.gf.tool.event.tk;

import java.awt.Cursor;
import java.awt.Image;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class CreationTool extends dd {
    /**
     * These are shared prototypes: createFigure never adds them directly but calls ঢ় on them,
     * which in ConnectionFigure and RectangleFigure returns a new instance.
     */
    public static final ak PLAIN_CONNECTOR = new lf();
    public static final ak FIGURE_CONNECTOR = new ConnectionFigure();
    public static final ak PJ_CONNECTOR = new pj(null, 1);
    public static final ak ON_CONNECTOR = new on(null);
    /**
     * Copied through ϱ() on each creation; when it is null, no figure is made, but a configured
     * connector is still asked for one.
     */
    protected gf figure;
    protected ak connector;
    protected gf target;
    protected ak targetConnector;
    protected transient hh creationListeners;
    protected static final String CREATION_LISTENER_KEY = "creationL";

    public CreationTool() {
        this(null, null);
    }

    public CreationTool(gf figure) {
        this(figure, null);
    }

    public CreationTool(gf figure, ak connector) {
        setFigure(figure);
        setConnector(connector);
    }

    public CreationTool(gf figure, ak connector, Image icon) {
        this(figure, connector);
        ਈ(icon);
    }

    public CreationTool(gf figure, ak connector, String name) {
        this(figure, connector);
        ਈ(name);
    }

    public CreationTool(ak connector) {
        this(null, connector);
    }

    public CreationTool(Image icon) {
        this(null, null, icon);
    }

    public CreationTool(String name) {
        this(null, null, name);
    }

    public void addCreationListener(hh newCreationListener) {
        creationListeners = jl.வ(creationListeners, newCreationListener);
    }

    protected void Ǫ(xi event) {
        createFigure(event);
        event.ϊ(true);
    }

    protected void Ȍ() {
        if (targetConnector != null) {
            Ɛ.ڴ(targetConnector);
            targetConnector = null;
        }

        if (target != null) {
            if (Ɛ.В(target)) {
                target.Ћ();
                fireCreationEnded(target);
            }

            target = null;
        }
    }

    public ak getConnector() {
        return connector;
    }

    public Cursor ɐ() {
        // Type 1 is Cursor.CROSSHAIR_CURSOR.
        return Cursor.getPredefinedCursor(1);
    }

    public String _ਂ() {
        // Needs a figure. A RectangleFigure prototype yields
        // "com.sydalor.gf.tool.RectangleFigure.gif".
        return (new StringBuffer(String.valueOf(getFigure().getClass().getName()))).append(".gif").toString();
    }

    public gf getFigure() {
        return figure;
    }

    protected void createFigure(xi event) {
        // A configured connector takes priority and is bound to the new figure through ঢ়, even
        // when that figure is null. Otherwise the figure's own С() is used, and with neither the
        // connector stays null.
        target = figure == null ? null : figure.ϱ();
        if (connector != null) {
            targetConnector = connector.ঢ়(target);
        } else if (target != null) {
            targetConnector = target.С();
        } else {
            targetConnector = null;
        }

        // listeners may replace the new figure and its connector or veto the creation
        tk creationEvent = newCreationEvent(target, targetConnector, event);
        target = creationEvent.ऍ();
        targetConnector = creationEvent.ଌ();
        // A vetoed creation returns before anything is added to Ɛ, but target and targetConnector
        // stay set, so Ȍ still processes them.
        if (creationEvent.ଉ()) {
            return;
        }

        Ɛ.ട();
        // When the connector is a gl, its த does this placement further down, so the figure is
        // positioned here only in the other case.
        if (!(targetConnector instanceof gl) && (target instanceof jn)) {
            jn pfig = (jn)target;
            pfig.ໃ(event._ۨ().ఋ(pfig._້()));
        }

        // Without a connector, only the figure is added, and ȁ is not called.
        if (targetConnector == null) {
            Ɛ.ھ(target);
            fireCreated(target);
            return;
        }

        // A listener may have swapped in a different figure, or the connector may have come from
        // С(); rebinding through ঢ় ties the connector that gets added to the figure that gets
        // added.
        if (targetConnector.ৠ() != target) {
            targetConnector = targetConnector.ঢ়(target);
        }

        if (targetConnector instanceof gl) {
            ((gl)targetConnector).த(Ɛ, event);
        }

        // The figure is added before its connector, and listeners hear of the creation before ȁ
        // passes the connector the event.
        Ɛ.ھ(target);
        Ɛ.ھ(targetConnector);
        fireCreated(target);
        ȁ(targetConnector, event);
    }

    protected boolean ວ(String key, Object data) throws IOException {
        if (super.ວ(key, data)) {
            return true;
        }
        if (CREATION_LISTENER_KEY == key) {
            addCreationListener((hh)data);
            return true;
        } else {
            return false;
        }
    }

    public void removeCreationListener(hh newCreationListener) {
        creationListeners = jl.ஷ(creationListeners, newCreationListener);
    }

    public void setConnector(ak newConnector) {
        connector = newConnector;
    }

    public void setFigure(gf newFigure) {
        figure = newFigure;
    }

    public void fireCreated(gf gf) {
        hh b = creationListeners;
        if (b != null) {
            b._ָ(new dj(this, gf));
        }
    }

    /**
     * Listeners receive the event before anything is added and may change or veto it, so the
     * caller reads the outcome back from the returned object.
     */
    public tk newCreationEvent(gf target, ak ct, xi e) {
        tk ce = new tk(this, target, ct, e);
        hh b = creationListeners;
        if (b != null) {
            b._ֶ(ce);
        }
        return ce;
    }

    public void fireCreationEnded(gf gf) {
        hh b = creationListeners;
        if (b != null) {
            b._ַ(new dj(this, gf));
        }
    }

    protected void ສ(ObjectOutputStream s) throws IOException {
        super.ສ(s);
        ed.ɫ(s, CREATION_LISTENER_KEY, creationListeners);
    }
}
