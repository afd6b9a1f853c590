/*
 * Lays out the editor's network nodes with a force-directed loop on a background thread.
 * startBalancing creates the thread, whose run method calls stepNetwork repeatedly while the
 * volatile balancing flag stays set. stepNetwork clears the flag itself once every node's force is
 * small, and stopBalancing clears it and waits for the thread to die. Each step pulls nodes toward
 * the view center, pushes connected nodes apart, pulls them together by connection weight, then
 * moves each node a tenth of its net force and redraws.
 */
package com.sydalor.gf.example.networkeditor;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;

import java.util.Enumeration;

class GFNetworkBalancer implements Runnable {
    protected NetworkEditor editor;

    protected Thread balancingThread;

    protected volatile boolean balancing = false;

    GFNetworkBalancer(NetworkEditor editor) {
        this.editor = editor;
    }

    public synchronized void startBalancing() {
        if (balancingThread != null) return;
        balancing = true;
        editor.updateBalanceButtons();
        balancingThread = new Thread(this, "Network Balancer");
        balancingThread.start();
    }

    /**
     * wait releases this object's monitor between polls, so the thread can finish while the caller
     * waits.
     */
    public synchronized void stopBalancing() {
        if (balancingThread == null) return;
        Thread localThread = balancingThread;
        balancing = false;
        while (localThread.isAlive()) {
            try {
                wait(50L);
            } catch (InterruptedException ex) {}
        }
    }

    public boolean isBalancing() {
        return (balancing);
    }

    public void stepNetwork() {
        int maxN = editor.nodes.size();
        if (maxN == 0) return;
        GF2DPoint[] delta = new GF2DPoint[maxN];
        GF2DPoint zero = new GF2DPoint(0.0f, 0.0f);
        GF2DPoint center = editor.getManager().getWorldPort().center();
        // Repulsion shrinks as the node count grows: with 4 nodes it is 2000000 / 2 = 1000000.
        float repulsion = (float) (2000000.0 / Math.sqrt(maxN));

        for (int i = 0; i < maxN; i++) {
            delta[i] = zero;
        }

        for (int i = 0; i < maxN; i++) {
            Thread.yield();

            GFNetworkNode n1 = (GFNetworkNode) editor.nodes.elementAt(i);
            GFGO go1 = editor.getNodeGO(n1);
            GF2DPoint center1 = go1.displayCenter();
            // Starts from forces that earlier nodes already pushed onto this node from their own
            // connection loops.
            GF2DPoint deltaCenter = delta[i];

            // pull every node towards the center of the view
            if (!center1.equals(center)) {
                GF2DPoint deltaMag = center.subtract(center1);
                deltaMag = deltaMag.unit();
                deltaMag = deltaMag.multiply(10.0f);
                deltaCenter = deltaCenter.add(deltaMag);
            }

            Enumeration conns = n1.getConnections();

            while (conns.hasMoreElements()) {

                Thread.yield();

                GFNetworkNode n2 = (GFNetworkNode) conns.nextElement();
                GFGO go2 = editor.getNodeGO(n2);
                int i2 = editor.nodes.indexOf(n2);
                GF2DPoint center2 = go2.displayCenter();
                // repulsion from each connected node, reduced by the weighted attraction
                GF2DPoint delCenter = center1.subtract(center2);

                if (!delCenter.equals(zero)) {
                    GF2DPoint cross = delCenter;
                    GF2DPoint deltaMag = cross.unit();
                    deltaMag = deltaMag.multiply(repulsion);
                    // Repulsion falls off with the squared distance: at distance 100 it is 1000000
                    // / 10000 = 100, and a weight of 30 leaves a net push of 70.
                    deltaMag = deltaMag.divide(cross.dotProduct(cross));
                    int weight = n1.getWeight(n2);
                    if (weight != 0) {
                        GF2DPoint attraction = cross.unit();
                        attraction = attraction.multiply(weight);
                        deltaMag = deltaMag.subtract(attraction);
                    }

                    deltaCenter = deltaCenter.add(deltaMag);
                    // The neighbour receives the equal and opposite force.
                    delta[i2] = delta[i2].subtract(deltaMag);
                }

            }

            delta[i] = deltaCenter;

        }

        // Balancing ends when no force component reaches 10, since a node would then move less
        // than one unit; for example, a largest component of 9 stops it.
        float maxDelta = 0.0f;

        for (int i = 0; i < maxN; i++) {
            maxDelta = Math.max(maxDelta, Math.abs(delta[i].x));
            maxDelta = Math.max(maxDelta, Math.abs(delta[i].y));
        }

        // Stop balancing once the network has reached equilibrium
        if ((maxDelta / 10.0f) < 1.0f) {
            balancing = false;
            return;
        }

        for (int i = 0; i < maxN; i++) {
            Thread.yield();
            GFNetworkNode node = (GFNetworkNode) editor.nodes.elementAt(i);
            GF2DGO nodeGO = editor.getNodeGO(node);

            // move each node by a tenth of its accumulated force
            synchronized (nodeGO) {
                // A force of (50, -20) moves the node by (5, -2).
                GF2DPoint deltaMag = delta[i].divide(10.0f);
                nodeGO.translate(deltaMag);
            }
        }

        editor.getManager().redraw();
    }

    public void run() {
        // Minimum priority and the yields throughout the step keep the user interface responsive
        // while balancing runs.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

        while (balancing) {
            stepNetwork();
            Thread.currentThread().yield();
        }

        // Clearing the reference lets startBalancing start a new thread and ends the wait loop in
        // stopBalancing.
        balancingThread = null;
        editor.updateBalanceButtons();
    }
}
