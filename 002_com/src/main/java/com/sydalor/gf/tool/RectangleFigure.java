/*
 * Figure drawn as a box spanned by startPoint and endPoint, which ప and ర set from the event
 * position. Г() computes the box lazily and caches it in bounds. Every method that changes a point
 * resets bounds to null so it is recomputed. With the float constructor, the box is widened around
 * its centre to keep the given aspect ratio.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.yj;

import java.awt.Color;

public class RectangleFigure extends ak
{
    protected Color primaryColor;
    protected Color secondaryColor;
    protected ol startPoint;
    protected ol endPoint;
    protected el bounds;
    protected Color fillColor;
    protected Color lineColor;
    protected boolean fixedAspect;
    protected float aspectRatio;

    public RectangleFigure()
    {
        this(ak.Ҷ, ak.ҷ);
    }

    public RectangleFigure(boolean pBase, boolean pFront)
    {
        super(null, ak.ҵ, ak.Ҵ, pBase, pFront);
        primaryColor = new Color(192, 0, 64);
        secondaryColor = Color.white;
        startPoint = new ol(0.0F, 0.0F);
        endPoint = new ol(0.0F, 0.0F);
        bounds = null;
        fillColor = primaryColor;
        lineColor = secondaryColor;
        fixedAspect = false;
        aspectRatio = 1.0F;
    }

    public RectangleFigure(float pRatio)
    {
        this(ak.Ҷ, ak.ҷ);
        aspectRatio = pRatio;
        fixedAspect = true;
    }

    public boolean Ⴊ(float x, float y)
    {
        startPoint = startPoint._ఁ(x, y);
        endPoint = endPoint._ఁ(x, y);
        bounds = null;
        return true;
    }

    /**
     * Example with aspectRatio 2: ձ 100 and ղ 20 give 5 > 2, so ղ becomes 50 and հ moves back by
     * 15; ձ 20 and ղ 40 give 0.5, so ձ becomes 80 and կ moves back by 30. If ղ is 0, the float
     * division gives infinity, or NaN when both are 0, and NaN takes the else branch.
     */
    protected el computeBounds()
    {
        el b = new el(startPoint.ఏ(endPoint), startPoint.ఙ(endPoint));
        // with a fixed aspect ratio, grow the short side around the centre
        if(fixedAspect)
            if(b.ձ / b.ղ > aspectRatio)
            {
                float h = b.ձ / aspectRatio;
                b.հ -= (h - b.ղ) / 2.0F;
                b.ղ = h;
            } else
            {
                float w = b.ղ * aspectRatio;
                b.կ -= (w - b.ձ) / 2.0F;
                b.ձ = w;
            }
        return b;
    }

    public ak ঢ়(gf target)
    {
        ak connection = new RectangleFigure();
        return _ৌ_2(connection, target);
    }

    /**
     * Only the colours and the aspect settings are copied; the clone keeps its own start point,
     * end point and bounds.
     */
    protected ak _ৌ(ak clone)
    {
        RectangleFigure r = (RectangleFigure)clone;
        super._ৌ(clone);
        r.fillColor = new Color(fillColor.getRGB());
        r.lineColor = new Color(lineColor.getRGB());
        r.fixedAspect = fixedAspect;
        r.aspectRatio = aspectRatio;
        return clone;
    }

    public void п(yj g)
    {
        g.প(0.0F);
        g.ড(fillColor);
        g.ঝ(lineColor);
        g.ঋ(Г());
        g._়();
    }

    /**
     * Cached until a point changes, since ప, ర and Ⴊ all reset bounds to null.
     */
    public el Г()
    {
        if(bounds == null)
            bounds = computeBounds();
        return bounds;
    }

    public cl м()
    {
        return Г().ஆ();
    }

    public void И(yj g)
    {
    }

    public void ప(xi e)
    {
        super.ప(e);
        startPoint = new ol(e._ۨ());
        // Both points start at the press position, so the box has no extent until ర moves
        // endPoint.
        endPoint = startPoint;
        bounds = null;
        e.ϊ(true);
    }

    public void ర(xi e)
    {
        super.ర(e);
        ϭ();
        endPoint = new ol(e._ۨ());
        bounds = null;
        Ϭ();
        e.ϊ(true);
    }
}
