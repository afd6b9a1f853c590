package com.sydalor.gf.base;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class GFEventModel implements Serializable
/**
 * Adds lightweight event registration to subclasses.
 * Writing and registering the event listeners is left to the subclasses.
 */
{
final static long serialVersionUID =7805751656913311865L;

protected void writeEventListeners(ObjectOutputStream stream) throws IOException { }

private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException  { 
  Object nextEntry;
  stream.defaultReadObject();
  // Entries are read as (name, listener) pairs until the null that writeObject appends. So
  // writeEventListeners must write whole pairs and never a null name.
  while (null != (nextEntry = stream.readObject())) {    // null is the sentinel
    // Event names are stored interned.
    String eventName = ((String) nextEntry).intern();
    Object listener = stream.readObject();
    // The base method returns false, so entries are read and dropped unless a subclass registers
    // them.
    registerEventListener( eventName , listener );
  }
}

protected boolean registerEventListener(String eventName, Object listener) throws IOException
{ return false ; }

private void writeObject(ObjectOutputStream stream) throws IOException {
  stream.defaultWriteObject();
  writeEventListeners(stream);
  stream.writeObject(null);    // sentinel ending the listener entries
}

}
