/*
 * Tool that routes events to what lies under them. In Ǫ, an ak from e._ۤ() takes priority and goes
 * to ȁ; otherwise a figure from e._ँ() goes to handleFigureTools. ɒ passes the figure under the
 * event to handleFigure. handleFigureTools calls ɝ, gathers the non-null К() results of the
 * figures in Ɛ.ร(), and hands them to ǯ.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.tool.event.gd;
import com.sydalor.java.util.oi;
import com.sydalor.java.util.vk;

public class ToolCollector extends dd
{

    public ToolCollector()
    {
    }

    protected void ɒ(xi e)
    {
        gf figure = e._ँ();
        if(figure != null)
        {
            handleFigure(figure, e);
            // The event is marked through ϊ(true) only when a figure was found.
            e.ϊ(true);
        }
    }

    protected void Ǫ(xi e)
    {
        ak ct = e._ۤ();
        if(ct != null)
        {
            ȁ(ct, e);
            e.ϊ(true);
            return;
        }
        gf figure = e._ँ();
        if(figure != null)
        {
            handleFigureTools(figure, e);
            e.ϊ(true);
            return;
        }
    }

    public void handleFigure(gf target, xi e)
    {
        // reacts to a double click only
        if(e._ۧ() == 2)
            target.у();
    }

    protected void handleFigureTools(gf target, xi e)
    {
        ɝ(target, e);
        gd tools[] = collectTools(Ɛ.ร());
        if(tools != null)
            ǯ(tools, e);
    }

    /**
     * Fills a full-size array, then trims it: with 3 figures of which 2 return a К(), a copy of
     * length 2 is returned. With no hits, an empty array rather than null is returned, so
     * handleFigureTools still calls ǯ.
     */
    public gd[] collectTools(rc figures)
    {
        int size = figures.ƣ();
        gd[] tools;
        int index;
        int numHits = 0;
        tools = new gd[size];
        for(index = 0; index < size; index++)
        {
            ak ct = figures.Ƣ(index).К();
            if(ct != null)
            {
                tools[numHits] = ct;
                numHits++;
            }
        }

        if(numHits == size)
            return tools;
        gd[] dest = new gd[numHits];
        System.arraycopy(tools, 0, dest, 0, numHits);
        return dest;
    }

    public gd[] collectTools(vk figures)
    {
        int size = figures.É();
        gd[] tools;
        oi it;
        int numHits = 0;
        tools = new gd[size];
        for(it = figures.Ì(); it.Ί();)
        {
            ak ct = ((gf)it.___69()).К();
            if(ct != null)
            {
                tools[numHits] = ct;
                numHits++;
            }
        }

        // Unlike the rc overload, no hits gives null here, and handleFigureTools then skips ǯ.
        if(numHits == 0)
            return null;
        if(numHits == size)
            return tools;
        gd[] dest = new gd[numHits];
        System.arraycopy(tools, 0, dest, 0, numHits);
        return dest;
    }
}
