package com.sydalor.gf.example.networkeditor;

/**
 * Names the directed connection from node1 to node2. It is the meta object of the connection's
 * line and weight label GOs and a key of NetworkEditor's tables; equality is identity.
 */
public class GFNetworkConnectionID {
	GFNetworkNode node1;
	GFNetworkNode node2;

	public GFNetworkConnectionID(GFNetworkNode node1, GFNetworkNode node2) {
		this.node1 = node1;
		this.node2 = node2;
	}
}
