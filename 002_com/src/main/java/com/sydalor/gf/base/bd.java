package com.sydalor.gf.base;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.go.event.GFCompositeGOChildEvent;
import com.sydalor.gf.go.event.GFCompositeGOListener;
import com.sydalor.gf.go.event.GFGOEventMulticaster;
import com.sydalor.gf.tool.zl;
import com.sydalor.java.util.oi;
import com.sydalor.java.util.p;
import com.sydalor.java.util.vk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
* Details of GOs which are composite GOs.
* <p>
* IS-A: ti
*/
public class bd extends pk
        implements ti {

  /**
   * Created by Ǣ() during construction. Every child operation assumes it is non-null.
   */
  protected wm store;

  /**
  * When true, finds return the composite itself instead of its children.
  */
  protected boolean selectAsGroup;

  /**
  * The compositeGO listener.
  */
  protected transient GFCompositeGOListener compositeListener;
  /**
   * ວ compares keys by identity, so the key used on reading must be this same constant, as ສ
   * writes it.
   */
  protected static final String COMPOSITE_GOL_KEY = "compositeGOL";

  public bd() {
    // The store must exist before the other constructors add children.
    Ǣ();
    selectAsGroup = false;
  }

  /**
  * Create with children.
  */
  public bd(rc children) {
    this();
    ڳ(children);
  }

  /**
  * Create with children.
  */
  public bd(vk children) {
    this();
    ڳ(children);
  }

  /**
  * Add to children in front.
  */
  public void ھ(gf child) {
    ڲ(child);
  }

  /**
  * Replace child.
  */
  public void ڼ(gf oldChild,gf newChild) {
    // Both children must be acceptable to ۂ, and newChild may be null. Only oldChild is offered
    // for veto, and the store changes before listeners are told.
    if (oldChild == null || !ۂ(oldChild))
      return;
    if (newChild != null && !ۂ(newChild))
      return;

    // First see if we have a VETO!.
    if (!ǚ(oldChild))
      return;

    // OK, now replace.
    store.ປ((jn)oldChild,(jn)newChild);
    Ǡ(oldChild);
    oldChild.л();
  }

  public void ڳ(Object[] objects) {
    ڱ(objects);
  }

  /**
   * Only the first limit entries are used, and a limit larger than the array throws. Entries that
   * are not gf are skipped.
   */
  public void ڳ(Object[] objects, int limit) {
    ڱ(objects,limit);
  }
  /**
  * Add to children in front.
  */
  public void ڳ(rc children) {
    ڱ(children);
  }
  /**
  * Add to children in front.
  */
  public void ڳ(vk children) {
    ڱ(children);
  }
  /**
  * Add to children in front.
  */
  public void ڳ(Vector children) {
    ڱ(children);
  }

  public void ڰ(Object[] objects) {
    ڰ(objects,objects.length);
  }

  public void ڰ(Object[] objects, int limit) {
    // This walks from the last element to the first, and entries that are not gf are skipped.
    for(int i = limit - 1;i >= 0;i--) {
      Object tmp = objects[i];
      if (tmp instanceof gf)
        ڽ((gf)tmp);
    }
  }

  /**
  * Add to children in back.
  */
  public void ڰ(rc children) {
    gf[] nodes = children.ƚ();
    // The count comes from ƣ(), not from nodes.length.
    for(int i = children.ƣ() - 1;i >= 0;i--) {
      ڽ(nodes[i]);
    }
  }
  /**
  * Add to children in back.
  */
  public void ڰ(vk children) {
    ڰ(children.À());
  }
  /**
  * Add to children in back.
  */
  public void ڰ(Vector children) {
    for(int i = children.size() - 1;i >= 0;i--) {
      Object tmp = children.elementAt(i);
      if (tmp instanceof gf)
        ڽ((gf)tmp);
    }
  }

  public void ڱ(Object[] objects) {
    ڱ(objects,objects.length);
  }

  public void ڱ(Object[] objects,int limit){
    for(int i = 0;i < limit;i++) {
      Object tmp = objects[i];
      if (tmp instanceof gf)
        ڲ((gf)tmp);
    }
  }
  /**
  * Add to children in front.
  */
  public void ڱ(rc children) {
    int n = children.ƣ();
    gf[] nodes = children.ƚ();
    for(int i = 0;i < n;i++) {
      ڲ(nodes[i]);
    }
  }

  /**
  * Add to children in front.
  */
  public void ڱ(vk children) {
    oi iterator = children.Ì();
    while(iterator.Ί()) {
      Object tmp = iterator.___69();
      if (tmp instanceof gf)
        ڲ((gf)tmp);
    }
  }

  /**
  * Add to children in front.
  */
  public void ڱ(Vector children) {
    for(int i = 0;i < children.size();i++) {
      Object tmp = children.elementAt(i);
      if (tmp instanceof gf)
        ڲ((gf)tmp);
    }
  }

  public void ۃ(gf oldChild,gf newChild) {
    if (oldChild == null || !ۂ(oldChild))
      return;
    if (newChild != null && !ۂ(newChild))
      return;

    // First see if we have a VETO!
    if (!ǚ(oldChild))
      return;

    store.ຝ((jn)oldChild,(jn)newChild);
    Ǡ(oldChild);
    oldChild.л();
  }

  public void Ǟ(GFCompositeGOListener l) {
    compositeListener = GFGOEventMulticaster.add(compositeListener,l);
  }

  /**
  * Add to children in back.
  */
  public void ڽ(gf child) {
    // A null or unacceptable child is ignored silently. A veto leaves the store untouched, and the
    // event fires only after the store changes.
    if (child == null || !ۂ(child))
      return;

    // First see if we have a VETO!
    if (!ǚ(child))
      return;

    jn c = (jn)child;
    // OK, now add.
    store.ຖ(c);
    Ǡ(c);
    c.л();
  }

  /**
  * Add to children in front.
  */
  public void ڲ(gf child) {
    if(child == null || !ۂ(child))
      return;

    // First see if we have a VETO!
    if (!ǚ(child))
      return;

    jn c = (jn)child;

    // OK, now add.
    store.ຕ(c);
    Ǡ(c);
    c.л();
  }

  /**
   * There is no veto here, and the removed event fires only if the store actually held the child.
   */
  public boolean ё(gf child) {
    if (child == null || !ۂ(child))
      return false;

    jn c = (jn)child;
    boolean result = store.ຍ(c);
    if (result)
      ǡ(child);
    return result;
  }

  /**
  * Called when added to a figure.
  */
  public void є(om ofc) {
    super.є(ofc);

    oi iterator = ۅ().Ì();
    while (iterator.Ί()) {
      ((gf)iterator.___69()).є(ofc);
    }
  }

  public void я(om ofc) {
    super.я(ofc);

    jn child = ہ();
    while(child != null) {
      child.я(ofc);
      child = child.ແ();
    }
  }

  public boolean Ⴊ(float x, float y) {
    // A zero offset skips the walk over the children. The result is always true.
    if (x == 0.0f && y == 0.0f)
      return true;
    jn child = ہ();
    while(child != null) {
      child.ໃ(x,y);
      child = child.ແ();
    }
    return true;
  }

  /**
  * Add this child again in front, unless Ⴌ() holds for it.
  */
  public void ڵ(jn child) {
    // Only a current child is re-added, and it is skipped when Ⴌ() holds.
    if (!ۀ(child) || child.Ⴌ())
      return;

    ڲ(child);
  }

  public boolean ۂ(gf child) {
    // Only jn children are accepted, and never hk.
    if (child instanceof jn && !(child instanceof hk))
      return true;
    return false;
  }

  public boolean о(ol p) {
    if (т(p) != null)
      return true;
    else
      return false;
  }


  public Enumeration ڷ() {
    return store.___56();
  }
  public gf ϱ() {
    return य़(new bd());
  }

  protected gf य़(gf go) {
    super.य़(go);

    bd comp = (bd)go;
    jn child = ہ();
    while(child != null) {
      // Each child is cloned and added through ھ. selectAsGroup is copied afterwards.
      comp.ھ(child.ϱ());
      child = child.ແ();
    }
    comp.selectAsGroup = selectAsGroup;
    return go;
  }

  public ak С() {
    return new zl(this);
  }


  /**
  * Paint the children the canvas asks for.
  */
  public void п(yj canvas) {

    // Only the children the store returns for canvas.ব() are painted.
    rc children = store.ຊ(canvas.ব());
    gf[] nodes = children.ƚ();
    int n = children.ƣ();
    gf node = null;

    for(int i = 0;i < n;i++) {
      node = nodes[i];
      node.п(canvas);
    }
  }

  /**
  * Return the bounds.
  */
  public el Г() {
    // With no children, this returns el.ஒ() unchanged.
    el bounds = el.ஒ();
    jn child  = ہ();
    while (child != null) {
      bounds = bounds.ଢ଼(child.Г());
      child = child.ແ();
    }
    return bounds;
  }

  /**
  * Draw the outline of every child.
  */
  public void И(yj canvas) {
    jn child = ہ();
    while(child != null) {
      child.И(canvas);
      child = child.ແ();
    }
  }

  /**
  * Return the first child figure or null.
  */
  public jn ہ() {
    return store._๎();
  }

  /**
  * Return all children.
  */
  public p ۅ() {
    return store.ນ();
  }

  public rc ڻ() {
    return store.ຜ();
  }


  /**
  * Group stuff.
  */
  public boolean Ǥ() {
    return selectAsGroup;
  }

  /**
  * Find.
  */
  public gf т(ol p) {
    gf retVal = store.___55(p);
    // In group mode, any hit on a child returns this composite.
    if (Ǥ())
      return retVal == null ? null : this;
    else
      return retVal;
  }

  /**
  * Find.
  */
  public rc ǜ(el r) {
    // Unlike П, this ignores selectAsGroup and always returns the children found.
    return store.ດ(r);
  }

  /**
  * Find.
  */
  public rc е(ol p) {
    rc result = store.ຈ(p);
    if (Ǥ()) {
      // In group mode, the result holds at most this composite, and only when a child matched.
      hj aResult = new hj();
      if (result.ƣ() > 0)
        aResult.ƥ(this);
      return aResult;
    }
    return result;
  }

  /**
  * Find.
  */
  public rc П(el r) {
    rc result = store.ຄ(r);

    if (Ǥ()) {
      hj aResult = new hj();
      if (result.ƣ() > 0)
        aResult.ƥ(this);

      return aResult;
    }
    return result;
  }

  /**
  * Returns true if I reference the GO.
  */
  public boolean В(gf toFind) {
    if (this == toFind)
      return true;

    jn child = ہ();
    while(child != null) {
      if (child.В(toFind))
        return true;
      child = child.ແ();
    }
    return false;
  }

  protected void Ǣ() {
    store = new fl(this);
  }

  public boolean р(el r) {
    if (П(r).ƣ() > 0)
      return true;
    return false;
  }

  /**
  * Returns true if the p is my child.
  */
  public boolean ۀ(gf p) {
    // p must not be null.
    if (p.Ь() == this)
      return true;
    else
      return false;
  }

  public jn ں() {
    return store.___57();
  }


  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

    in.defaultReadObject();

    // Children are linked back to this composite after reading. compositeListener is transient and
    // comes back through ວ.
    oi iterator = ۅ().Ì();
    while ( iterator.Ί()) {
      ((gf)iterator.___69()).Я(this);
    }
  }

  protected boolean ວ(String key, Object value) throws IOException {

    if(super.ວ(key,value))
      return true;

    if (COMPOSITE_GOL_KEY == key) {
      Ǟ((GFCompositeGOListener)value);
      return true;
    }
    return false;
  }

  public void ϳ() {
    // The store is cleared before the superclass runs its own step.
    store.ກ();
    super.ϳ();
  }

  /**
  * Remove this child.
  */
  public boolean ڴ(gf child) {
    if (!ۂ(child))
      return false;

    gf jn = child;

    // The child must belong to this composite and must not be vetoed. Otherwise nothing changes
    // and the result is false.
    if (!ۀ(jn)
      || !ǝ(child))
      return false;

    // Steps run between к() and с(). These calls nest when ڶ removes several children.
    к();

    jn.Є();
    jn.Ϫ();
    jn.б();

    // ё takes the child out of the store and fires the removed event.
    ё(jn);

    с();

    return true;
  }

  public void ڶ() {
    // Every ڶ overload routes through ڴ, so each child can veto its own removal.
    ڶ(ۅ());
  }

  public void ڶ(Object[] objects) {
    ڶ(objects,objects.length);
  }

  public void ڶ(Object[] objects,int limit) {
    к();

    for(int i = 0;i < limit;i++) {
      Object tmp = objects[i];
      if (tmp instanceof gf)
        ڴ((gf)tmp);
    }

    с();
  }

  public void ڶ(rc nodes) {
    к();
    int n = nodes.ƣ();
    gf[] result = nodes.ƚ();
    for(int i = 0;i < n;i++) {
      ڴ(result[i]);
    }
    с();
  }

  public void ڶ(vk children) {
    к();

    oi iterator = children.Ì();
    while( iterator.Ί()) {
      Object tmp = iterator.___69();
      if (tmp instanceof gf)
        ڴ((gf)tmp);
    }
    с();
  }

  public void ڶ(Vector children) {
    к();

    for(int i = 0;i < children.size();i++) {
      Object tmp = children.elementAt(i);
      if (tmp instanceof gf)
        ڴ((gf)tmp);
    }
    с();
  }

  public void Ǜ(GFCompositeGOListener l) {
    compositeListener = GFGOEventMulticaster.remove(compositeListener,l);
  }

  /**
  * Add this child again in back, unless Ⴁ() holds for it.
  */
  public void ۄ(jn child) {
    if (!ۀ(child) || child.Ⴁ())
      return;

    ڽ(child);
  }

  public void ǣ(boolean selectAsGroup) {
    this.selectAsGroup = selectAsGroup;
  }

  // notification methods.

  /**
  * Fire the before_add event - return false if vetoed.
  */
  protected boolean ǚ(gf go) {
    // The field is read once into a local, so the same listener is used for the whole firing. With
    // no listener, nothing is vetoed.
    GFCompositeGOListener l = compositeListener;
    if (l != null) {
      GFCompositeGOChildEvent e = new GFCompositeGOChildEvent(this,go);
      l._॑(e);
      return !e.isVetoed();
    }
    else {
      return true;
    }
  }

  /**
  * Fire the before_remove event - return false if vetoed.
  */
  protected boolean ǝ(gf go) {
    GFCompositeGOListener l = compositeListener;
    if (l != null) {
      GFCompositeGOChildEvent e = new GFCompositeGOChildEvent(this,go);
      l.ॐ(e);
      return !e.isVetoed();
    }
    else {
      return true;
    }
  }

  /**
  * Fire the child_added event.
  */
  protected void Ǡ(gf go) {
    GFCompositeGOListener l = compositeListener;
    if (l != null)
      l._्(new GFCompositeGOChildEvent(this,go));
  }

  /**
  * Fire the child_removed event.
  */
  protected void ǡ(gf go) {
    GFCompositeGOListener l = compositeListener;
    if(l != null)
      l._॒(new GFCompositeGOChildEvent(this,go));
  }

  /**
  * Dissolve the composite, handing all its children to its own composite.
  */
  public void ǟ() {
    ti result = Ь();
    if (result != null) {
      jn go = Ր;
      // The children are captured before this composite is removed from its owner. Without an
      // owner, nothing happens.
      p children = ۅ();
      result.ڴ(this);

      oi it = children.Ì();
      while( it.Ί()) {
        result.ۃ((gf)it.___69(),go);
      }
    }
  }

  protected void ສ(ObjectOutputStream out) throws IOException {
    super.ສ(out);
    // The listener field is transient, so it is written under COMPOSITE_GOL_KEY for ວ to restore.
    ed.ɫ(out,COMPOSITE_GOL_KEY,compositeListener);
  }
}
