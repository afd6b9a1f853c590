package com.sydalor.base.image;

import java.awt.Component;

class OSIPeerCreator implements Runnable {
	protected Component	comp;

	public void run() {
		// Force the peer to be created, then notify all waiters that
		// it is available.
		synchronized (comp) {
			// Holding comp's lock during addNotify means threads waiting on comp are woken only
			// after the peer exists.
			comp.addNotify();
			comp.notifyAll();
		}
	}

	public OSIPeerCreator(Component comp) {
		this.comp = comp;
	}

	public void start() {
		// addNotify runs on this new thread, not the caller's, so the caller can go on and wait on
		// comp.
		new Thread(this, "OSIImage Peer Creator").start();
	}
}
