package com.sydalor.gf.example.networkeditor;

import java.util.Enumeration;
import java.util.Hashtable;

// A network node together with its weighted connections to other nodes
public class GFNetworkNode {

	// The name of the network node.
	protected String name;

	// The connected nodes, with their weights as values
	protected Hashtable<GFNetworkNode, Integer> weights;

	// Check whether a network node is connected with another node or not	
	public boolean isConnected(GFNetworkNode n) {
		return weights.containsKey(n);
	}

	// return the name of the node
	public String getName() {
		return name;
	}

	// return a list of network nodes connected to a current node
	public Enumeration getConnections() {
		// Only the connected nodes are returned; use getWeight for their weights.
		return weights.keys();
	}

	// NetworkNode constructor
	public GFNetworkNode(String name) {
		this.name = name;
		weights = new Hashtable<GFNetworkNode, Integer>();
	}

	// Get the weight of the connection to a node
	public int getWeight(GFNetworkNode n) {
		Integer weight = weights.get(n);
		// A missing connection reads as weight 0, the same as a new unweighted connection.
		if (weight == null) System.out.println("Attempt to retreive weight for nonexistent connection");
		return (weight == null) ? 0 : weight.intValue();
	}

	// Connects this node to another one, in this direction only
	protected void basicConnect(GFNetworkNode n) {
		if ((n == this) || isConnected(n)) return;
		// New connections start at weight 0, and a pair that is already connected keeps its
		// weight.
		weights.put(n, new Integer(0));
	}

	// Connects both nodes to each other; a node is never connected to itself
	public void connect(GFNetworkNode n) {
		if (n == this) return;
		basicConnect(n);
		n.basicConnect(this);
	}

	 // We set the weight to both nodes   
	public void setWeight(GFNetworkNode n, int weight) {
		basicSetWeight(n, weight);
		n.basicSetWeight(this, weight);
	}

// Sets the weight of the connection to a node, in this direction only
	protected void basicSetWeight(GFNetworkNode n, int weight) {
		// put also adds the entry, so setWeight connects two nodes that were not connected before.
		weights.put(n, new Integer(weight));
	}

}
