/*
 * Parent of an object: supplies its view and style and receives its change notices.
 */
package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.el;

public interface GFContext
{
    boolean contains (gf target);
    void setView(om view);
    void updateView ( om view ) ;
    void notifyChanged (el bounds) ;
    om getView () ;
    ce getStyle () ;
}
