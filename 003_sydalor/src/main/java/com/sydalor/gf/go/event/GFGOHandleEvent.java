/*
 * Carries the handles a graphic object offers, kept in a GFUnsortedGOArray. Each constructor and
 * set method first replaces that array with a new empty one, then fills it through addHandle,
 * which drops nulls. The GFGOArray forms also skip elements that are not GFHandle.
 */
package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;

public class GFGOHandleEvent extends GFGOEvent 
{
	static final long serialVersionUID = -3891947687019458950L;
	/**
     * The array of GFHandle
     * @see #setHandles
     */
  	protected GFGOArray handles;

	public GFHandle getHandle() {
		// Returns the first handle, or null when nothing was kept, for example after a constructor
		// got only a null handle.
		return (handles.size() > 0) ?
			(GFHandle) handles.elements()[0] : null;
	}
	public void addHandles(GFHandle[] handles) {
		// A null array throws NullPointerException here.
		for (int i = 0; i < handles.length; i++) {
			addHandle(handles[i]);
		}	
	}
	public void setHandles(GFGOArray h) {
		handles = new GFUnsortedGOArray();
		addHandles(h);
	}
	public void addHandle(GFHandle handle) {
		if (handle!= null) {
			handles.add(handle);
		}
	}
	public void setHandle(GFHandle handle) {
		handles = new GFUnsortedGOArray();
		addHandle(handle);
	}
	public GFGOHandleEvent(GFGO source, GFHandle[] h) {
		super(source);
		setHandles(h);
	}
	public GFGOArray getHandles() {
		return handles;
	}

    public GFGOHandleEvent(GFGO source, GFGOArray h) {
        super(source);
        setHandles(h);
    }
    public void addHandles(GFGOArray h) {
        for (int i=0; i< h.size(); i++) {
			if (h.elementAt(i) instanceof GFHandle)
            addHandle((GFHandle)h.elementAt(i));
        }
    }
    public void setHandles(GFHandle[] handles) {
        this.handles = new GFUnsortedGOArray();
        addHandles(handles);
    }
	public GFGOHandleEvent(GFGO source, GFHandle handle) {
		super(source);
		setHandle(handle);
	}
}
