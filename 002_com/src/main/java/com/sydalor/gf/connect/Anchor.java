package com.sydalor.gf.connect;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.connect.event.in;
import com.sydalor.gf.connect.event.qd;
import com.sydalor.gf.connect.event.qk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Anchor is responsible for acting as a location bound to an object.
 * Other objects may connect to anchors to be notified whenever there
 * is a change to an object (i.e. a position or size change).
 */
public abstract class Anchor implements Serializable {
	protected transient qd listener;
	protected boolean listening = false;
	protected static final String CHANGED_LISTENER = "changedL";

	/**
	 * Add a qd to be notified whenever the anchor state changes
	 */
	public void addListener(qd l) {
		// The listening flag makes attach() run only when the listener becomes non-null while not
		// yet listening. It does not run again for each qd added.
		listener = qk.ଆ(listener, l);
		if (listener!= null && !listening) {
			attach();
			listening = true;
		}
	}
	/**
	 * Return a copy of this anchor bound to the new object.
	 * The listener should not be copied.
	 */
	public abstract Anchor copyFor(gf object);
	/**
	 * Return a copy of the state of this anchor (except
	 * for listener and object).
	 */
	protected Anchor copyState(Anchor target) {
		return target;
	}
	/**
	 * Anchors are the same if they are bound to the
	 * same object.
	 */
	public boolean equals(Object obj) {
		if (this ==  obj) return true;
		if (obj == null || this.getClass() != obj.getClass()) return false;
		if (this.getObject() == ((Anchor)obj).getObject())
			return true;
		else return false;
	}
	/**
	 * Return the object that the anchor is bound to
	 */
	public abstract gf getObject();
	/**
	 * Anchor hash codes are the same as the objects that
	 * they mark
	 */
	public int hashCode() {return getObject().hashCode();}
	/**
	 * Attach the anchor to send change notifications.
	 */
	protected abstract void attach();
	/**
	 * Read in the anchor state.  This must service the
	 * readField() method in order to be restored as well.
	 */
	private void readObject(ObjectInputStream s) throws IOException,ClassNotFoundException {
		s.defaultReadObject();
		String name;
		// Name and value objects are read in pairs until the null name that writeObject always
		// writes last.
		while ((name = (String)s.readObject()) != null) {
			// Interning lets readField compare names with ==. CHANGED_LISTENER is a string literal
			// and therefore already interned.
			name =  name.intern();
			Object value = s.readObject();
			readField(name, value);
		}
	}
	/**
	 * Read in a single field by name with its value.  Subclasses must
	 * override,  query super and finally handle the returned flag.
	 * @return  true only if the field was handled, false otherwise.
	 */
	protected boolean readField(String name, Object value) throws IOException {
		if (CHANGED_LISTENER == name) {addListener((qd)value);return true;}
		return false;
	}
	/**
	 * Remove a qd for anchor changes
	 */
	public void removeListener(qd l) {
		listener = qk.ଇ(listener, l);
		// detach() runs only on the change from listening to not listening, so repeated removals
		// never detach twice.
		if (listener == null && listening) {
			detach();
			listening = false;
		}
	}
	/**
	 * Get the location offset from 0,0 for the anchor.  <b>REQUIRED</b><br>
	 */
	public abstract ol getLocation();
	/**
	 * This method must be sent whenever the anchor location changes.
	 */
	protected void fireChanged() {
		// The field is read once into a local, so the null check and the call use the same value
		// even if the field changes between them.
		qd l = listener;
		if (l != null) l.ʒ(new in(this));
	}
	/**
	 * Detach the anchor from sending change notifications
	 */
	protected abstract void detach();
	/**
	 * Write out extra fields.
	 */
	protected void writeFields(ObjectOutputStream s) throws IOException {
		// Overrides must call super and write each extra field as a name followed by its value,
		// matching the pairs readObject expects.
		ed.ɫ(s, CHANGED_LISTENER, listener);
	}
	/**
	 * Write the anchor out to persistent store.  The default method writes
	 * using the "writeFields(s)" method.  This allows derived classes to
	 * easily add new fields without knowing a lot about the serialization
	 * process.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		writeFields(s);
		// The null marks the end of the field pairs, and readObject's loop stops on it.
		s.writeObject(null);
	}

}
