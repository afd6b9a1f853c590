/*
 * Builds a binary tree of event listeners, where either child may itself be a chain. Lookups and
 * removal recurse through the tree. Removal rebuilds only the nodes whose subtree changed,
 * creating new instances of the runtime subclass through its no-argument constructor. Saving
 * writes each serializable leaf as a key and listener pair.
 */
package com.sydalor.base.event;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EventListener;

public abstract class ListenerChain
        implements EventListener, Serializable {

  protected EventListener
     first,
     second;

  public ListenerChain() {}

  public ListenerChain(EventListener a, EventListener b) {
    this.first = a;
    this.second = b;
  }

  // Queries

  public boolean contains(EventListener l) {
    if (first == l || second == l)
      return true;

    // Searches nested chains depth-first, the first branch before the second.
    if (first != null && first instanceof ListenerChain) {
      if (((ListenerChain)first).contains(l))
        return true;
    }

    if (second != null && second instanceof ListenerChain) {
      if (((ListenerChain)second).contains(l))
        return true;
    }

    return false;
  }

  static public boolean contains(EventListener x, EventListener y) {
    if (x == y || (x instanceof ListenerChain && ((ListenerChain)x).contains(y)))
      return true;

    return false;
  }

  // Reductions

  public EventListener reduce() {
    // A node with a missing child collapses to the other child, so combining a listener with null
    // yields that listener itself.
    if (first == null)
      return second;
    if (second == null)
      return first;
    return this;
  }

  // Remove

  protected EventListener remove(EventListener l) {
    // A direct child match collapses this node to its sibling and removes only that one
    // occurrence.
    if (l == first)
      return second;
    if (l == second)
      return first;
    EventListener x, y;
    x = first;
    if (first instanceof ListenerChain)
      x = ((ListenerChain)first).remove(l);
    y = second;
    if (second instanceof ListenerChain)
      y = ((ListenerChain)second).remove(l);
    // An unchanged subtree returns this, so callers can tell by identity that nothing was removed.
    // Otherwise a new node of the same runtime class is built, and this node is left unmodified.
    if (x == first && y == second)
      return this;
    else
      try {
        ListenerChain cl = (ListenerChain)getClass().newInstance();
        cl.first = x;
        cl.second = y;
        return cl;
      } catch (NoSuchMethodError exc) {
        System.out.println("Constructor with zero args not defined for "+getClass().getName());
        throw exc;
      } catch (Exception exc) {
        System.out.println("Zero arg constructor for "+getClass().getName()+" is not accessible");
        System.out.println(exc);
        return null;
      }
  }

  static public EventListener remove(EventListener lx, EventListener l) {
    // Removing the whole listener, or removing from null, yields null.
    if (lx == l || lx == null)
      return null;

    if (lx instanceof ListenerChain)
      return ((ListenerChain)lx).remove(l);

    return lx;
  }

  // Save

  static public void save(ObjectOutputStream s, String k, EventListener l)
    throws IOException
  {
    // Null writes nothing, and leaves that are not serializable are skipped.
    if (l == null)
      ;
    else if (l instanceof ListenerChain)
      ((ListenerChain)l).save(s, k);
    else if (l instanceof Serializable) {
      s.writeObject(k);
      s.writeObject(l);
    }
  }

  public void save(ObjectOutputStream s, String k)
    throws IOException
  {
    // Each leaf is written after the same key k, so the stream holds repeated key and listener
    // pairs in tree order.
    if (first instanceof ListenerChain)
      ((ListenerChain)first).save(s, k);
    else if (first instanceof Serializable) {
      s.writeObject(k);
      s.writeObject(first);
    }

    if (second instanceof ListenerChain)
      ((ListenerChain)second).save(s, k);
    else if (second instanceof Serializable) {
      s.writeObject(k);
      s.writeObject(second);
    }
  }

}
