/*
 * Starts each AWT example through Examples.start, which runs its main and returns its applet, then
 * drives it and checks what it shows. tearDown's close stops the applets and disposes every
 * window. It fails the test if the example printed a missing-file message or an uncaught exception
 * was recorded, and it clears both records for the next test.
 */
package com.sydalor.gf.example;

import static com.sydalor.gf.example.Examples.*;
import static org.junit.Assert.*;

import com.sydalor.base.example.OSIExampleApplet;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.example.demo3d.Demo3D;
import com.sydalor.gf.example.draw.AnimatedPolylineGO;
import com.sydalor.gf.example.draw.DrawingEditor;
import com.sydalor.gf.example.networkeditor.GFNetworkNode;
import com.sydalor.gf.example.networkeditor.NetworkEditor;
import com.sydalor.gf.go.GFButtonGO;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.TextField;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** The AWT examples outside the how-tos, each started as its main does. */
public class ExamplesTest {
	@After
	public void tearDown() throws Exception {
		close();
	}

	/** The applet sits in a window titled with its class, with the File menu of the examples. */
	static void assertExampleWindow(Component applet, Frame frame) {
		// The frame is titled with the applet's class name, and its first menu runs from Print
		// Component down to Quit.
		assertEquals(applet.getClass().getName(), frame.getTitle());
		Menu file = frame.getMenuBar().getMenu(0);
		assertEquals("File", file.getLabel());
		assertEquals("Print Component", file.getItem(0).getLabel());
		assertEquals("Quit", file.getItem(file.getItemCount() - 1).getLabel());
	}

	@Test
	public void osiExampleAppletRunsInItsFrame() throws Exception {
		OSIExampleApplet a = start(OSIExampleApplet.class);
		// For OSIExampleApplet the frame is its direct parent, whereas GFExampleApplet reports its
		// frame through getFrame.
		assertExampleWindow(a, (Frame) a.getParent());
	}

	@Test
	public void gfExampleAppletFindsItsFrame() throws Exception {
		GFExampleApplet a = start(GFExampleApplet.class);
		assertExampleWindow(a, a.getFrame());
	}

	@Test
	public void demo3DTurnsItsCubeUntilAnimationIsOff() throws Exception {
		Demo3D d = start(Demo3D.class);
		assertEquals(5, d.getManager().getContents().size());
		// Before and after 300 ms the cube's display box must differ as text, which shows that the
		// animation thread keeps turning it.
		String box = d.animatedGO.displayBox().toString();
		Thread.sleep(300);
		assertNotEquals(box, d.animatedGO.displayBox().toString());
		// use flips the animation checkbox and sends the item event, after which the example must
		// have dropped its animation thread.
		use(d.animationCheckbox);
		assertNull(d.animationThread);
	}

	@Test
	public void drawingEditorAnimatesAndScales() throws Exception {
		DrawingEditor d = start(DrawingEditor.class);
		GFDrawingManager m = d.getManager();
		// The polyline is expected first in the contents and the button GO second.
		AnimatedPolylineGO polyline = (AnimatedPolylineGO) m.getContents().elementAt(0);
		assertTrue(m.getContents().elementAt(1) instanceof GFButtonGO);
		String points = polyline.getPoint(0).toString();
		Thread.sleep(300);
		assertNotEquals(points, polyline.getPoint(0).toString());
		// The new scale goes in through the text field and the Set Scale button; it must show both
		// as the scale and as a world port twice as wide, within one unit.
		float width = m.getWorldPort().width;
		TextField scale = field(d, "scaleTextField");
		scale.setText("2.0");
		use(control(d, "Set Scale"));
		assertEquals(2, m.getWorld2ViewXScale(), 0.001);
		assertEquals(width * 2, m.getWorldPort().width, 1);
	}

	@Test
	public void networkEditorAddsANamedNodeAndConnectsTheSelectedTwo() throws Exception {
		NetworkEditor n = start(NetworkEditor.class);
		GFDrawingManager m = n.getManager();
		// The counts 5, 8 and 8 are the example's starting contents; connecting two nodes must add
		// 3 more GOs.
		assertEquals(5 + 8 + 8, m.getContents().size());
		TextField name = field(n, "nameField");
		name.setText("Boston");
		use(control(n, "Add Node:"));
		// The node just added is the last GO of the contents, and its meta object is the
		// GFNetworkNode named from the field.
		GFGO boston = m.getContents().elementAt(m.getContents().size() - 1);
		GFNetworkNode node = (GFNetworkNode) boston.getMetaObject();
		assertEquals("Boston", node.getName());
		// The second node of the editor's list is looked up through nodeGODict, so that both node
		// GOs are selected before Connect Nodes is pressed.
		GFNetworkNode chicago = (GFNetworkNode) ((List<?>) field(n, "nodes")).get(1);
		m.select(boston);
		m.select((GFGO) ((Map<?, ?>) field(n, "nodeGODict")).get(chicago));
		use(control(n, "Connect Nodes"));
		assertTrue(node.isConnected(chicago));
		assertEquals(5 + 8 + 8 + 3, m.getContents().size());
	}
}
