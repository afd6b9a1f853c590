/*
 * Callback contract for receivers of CsiEvent notifications, with the single method eventOccurred.
 */
package com.fensaro.util;

import java.util.EventListener;

public interface CsiEventListener extends EventListener {
    abstract public void eventOccurred( CsiEvent AE );
}
