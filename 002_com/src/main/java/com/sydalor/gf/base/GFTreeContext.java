package com.sydalor.gf.base;

import com.sydalor.java.util.p;
import com.sydalor.java.util.vk;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A context that holds its nodes in a tree and keeps a selection.
 */
public interface GFTreeContext extends GFContext
{
    void insert(gf node);
    void replace ( gf node , gf newNode ) ;
	/**
	 * The add, remove, toggle and set families each take an array, a count-limited array, a
	 * GFElementList, a vk or a Vector.
	 */
	void add ( Object [] nodes);
	/**
	 * Only the first count entries of nodes are meant to take part.
	 */
	void add ( Object [] nodes, int count);
	void add (GFElementList nodes);
	void add (vk nodes);
	void add (Vector nodes);
	void remove ( Object [] nodes);
	void remove ( Object [] nodes, int count);
	void remove (GFElementList nodes);
	void remove (vk nodes);
	void remove (Vector nodes);
 	void toggle ( Object [] nodes);
 	void toggle ( Object [] nodes, int count);
 	void toggle (GFElementList nodes);
 	void toggle (vk nodes);
 	void toggle (Vector nodes);

    void swap ( gf node1, gf node2);

    void bringToFront ( gf node);

    /**
     * Send the node to the back
     * @param node gf
     */
    void sendToBack ( gf node);

    void setRoot( jn root); 

	/**
	 * Return true if the node is selected
	 * @param node gf
	 * @return boolean
	 */
	boolean isSelected ( gf node); 

    Enumeration elements ();
    jn getRoot ();
    
    p getInfo ();

    GFElementList getSelection ();
    boolean isSelf ( gf node); 
    boolean isEditable( gf node);
    jn getModel ();
	/**
	 * GFBaseObject.isInTree asks the tree through this method, so the implementation decides
	 * membership.
	 */
	boolean isInTree ( gf node);
    void clear ();
    void set ( Object [] nodes);
    void set ( Object [] nodes, int count);
    void set (GFElementList nodes);
    void set (vk nodes);
    void set (Vector nodes);
    void setModel ( jn model);

}
