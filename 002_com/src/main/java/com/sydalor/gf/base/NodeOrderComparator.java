package com.sydalor.gf.base;

import com.sydalor.java.util.il;

/**
 * Comparator used to sort Node elements.
 * <p>
 * The two Nodes must have the same parent list.
 * This comparator works only if NodeList respects the Node order invariant on elements position.
 */
public class NodeOrderComparator implements il {

    /**
     * Compares two Nodes.
     *
     * @return 0 if n1 equals n2, -1 if n1 preceeds n2 in the parent list, +1 otherwise.
     * @pre (n1!=null && n2!=null)
     */
    public int ழ(Object element1, Object element2) {
        jn n1 = (jn) element1;
        jn n2 = (jn) element2;

        if (n1.equals(n2))
            return 0;

        // p is null when the nodes share no container. Otherwise entries 1 and 2 are compared by
        // their order values.
        jn[] p = n1.ໂ(n2);
        if (p == null) {
            throw new IllegalStateException(n1
                    + " and "
                    + n2
                    + " do not belong to the same container");
        }

        // A lower order value means earlier in the list. This method never returns 0 once the
        // nodes differ.
        return p[1].Ⴂ() < p[2].Ⴂ() ? -1 : 1;
    }
}
