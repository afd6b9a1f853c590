package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFCompositeGO;

/**
 * An event which indicates that the structure of a GFCompositeGO will change.
 *
 */

public class GFCompositeGOEvent 
extends java.util.EventObject {
	static final long serialVersionUID = -850743853939895205L;
/**
 * Constructs a new instance of the receiver.
 * @param go instance of a GFCompositeGO
 * @return None
 */

public GFCompositeGOEvent(GFCompositeGO go) {
  // EventObject throws IllegalArgumentException for a null go.
  super(go);
}
/**
 * Answer the receiver's GFCompositeGO
 * @param None
 * @return A GFCompositeGO
 */

public GFCompositeGO getCompositeGO(){
  // The cast holds because the constructor accepts only a GFCompositeGO.
  return (GFCompositeGO)getSource();
}
}
