package com.sydalor.gf.base;

import java.awt.Component;

/**
 * A ComponentNode is a type of node that holds a jdk Component.
 *
 */
public interface ComponentNode extends jn {

    /**
     * શ and ળ both take an aj listener. વ returns the held Component.
     */
    void શ(aj listener);

    Component વ();

    void ળ(aj listener);
}
