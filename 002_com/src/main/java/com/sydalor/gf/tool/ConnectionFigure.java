/*
 * Figure that is also a gl, so CreationTool passes it the creating event through த instead of
 * placing the start figure itself. Construction binds it to a start jn through initConnection and
 * createConnection. ঢ় makes a fresh copy with no start and passes it to _ৌ_2 with the new target.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.fg;

import java.awt.Color;
import java.awt.Dimension;

public class ConnectionFigure extends uc
    implements gl
{

    protected ConnectionFigure()
    {
        this(null);
    }

    public ConnectionFigure(jn start)
    {
        this(start, uc.Ţ, uc.ţ);
    }

    public ConnectionFigure(jn start, float rWidth, float rHeight)
    {
        this(start, rWidth, rHeight, ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ);
    }

    public ConnectionFigure(jn start, float rWidth, float rHeight, String name, Dimension size, boolean pBase, boolean pFront)
    {
        super(null, rWidth, rHeight, name, size, pBase, pFront);
        initConnection(this, start);
        // Ҽ is assigned after super and initConnection have run, so this colour replaces whatever
        // value they left there.
        Ҽ = new Color(192, 0, 64);
    }

    public void ৱ(yj g, float x, float y)
    {
        ak._ৗ(g.ন(), g.র()._̾(x, y), һ, Ҽ);
    }

    public ak ঢ়(gf target)
    {
        ak connection = new ConnectionFigure();
        return _ৌ_2(connection, target);
    }

    /**
     * The target is cast to jn, so any other gf type throws ClassCastException; a null target
     * makes createConnection return null, and that null is what gets set.
     */
    protected ak initConnection(ak connection, gf target)
    {
        connection._ৃ(createConnection((jn)target));
        return connection;
    }

    protected a createConnection(jn start)
    {
        return start != null ? fg.Ҩ(start, start._້()) : null;
    }

    /**
     * Does nothing when ƽ() is null; otherwise it gives that figure the same value that
     * CreationTool computes for a plain jn from e._ۨ() and the figure's _້().
     */
    public void த(om view, xi e)
    {
        jn target = ƽ();
        if(target != null)
            target.ໃ(e._ۨ().ఋ(target._້()));
    }

}
