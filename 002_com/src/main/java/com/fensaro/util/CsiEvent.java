package com.fensaro.util;

import java.util.EventObject;

public class CsiEvent extends EventObject {

    //
    // Construct this event with passed Object as source.
    //
    public CsiEvent( Object obj ) {
		// EventObject throws IllegalArgumentException when obj is null.
		super( obj );
    }
}
