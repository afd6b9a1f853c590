/*
 * Checks two rules of the ticket's graphic objects, both with and without the running window. One
 * test drives GOTicketRectangleConstraint by hand with creation events and moves. Another starts
 * the window and clicks each creation tool outside the ticket. The last copies each kind of ticket
 * object and compares each copy with its source.
 */
package com.fensaro.ticket.graphicobjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fensaro.ticket.bo.Project;
import com.fensaro.ticket.bo.Ticket;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawing;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;

import com.fensaro.ticketbench.TicketBenchFixture;
import com.fensaro.ticketbench.fk;

import java.awt.Canvas;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the ticket's objects rest on: they stay inside the ticket, and copies keep them. */
public class TicketObjectRulesTest {

	/** The settings the objects read go to the fixture's temporary user.dir, not into the checkout. */
	@BeforeClass
	public static void inTemporaryUserDir() {
		TicketBenchFixture.closeAll();
	}

	/**
	 * Builds a plain mouse press at (x, y) with no modifiers and a click count of 1, on a
	 * throwaway Canvas, and wraps it as a drawing event of the given manager; the creation events
	 * below take it as their trigger.
	 */
	private static GFDrawingMouseEvent click(GFDrawingManager m, int x, int y) {
		return new GFDrawingMouseEvent(m, new MouseEvent(new Canvas(), MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
	}

	@Test
	public void constraintKeepsObjectsInsideTheTicket() {
		// The sizes follow from the Letter page of 612 by 792 points with 18-point margins: (612 -
		// 2 x 18) / 2 = 288 and (792 - 2 x 18) / 6 = 126.
		Ticket ticket = new Project().getPage().getTicket(); // Letter, 2 x 6 tickets: 288 x 126
		GF2DRectangle rect = ticket.getTicketRectangleGO().getRectangle();
		assertEquals(288f, rect.width, 0f);
		assertEquals(126f, rect.height, 0f);
		GOTicketRectangleConstraint constraint = new GOTicketRectangleConstraint(rect);
		GFDrawingManager manager = new GFDrawingManager(new GFDrawing());
		GFTicketEllipseGO go = new GFTicketEllipseGO(10, 10, 50, 20);
		GFCreationTool tool = new GFCreationTool(go);

		// A press at x = 400 lies past the ticket's right edge and must be vetoed, while one at x
		// = 100 lies within it and must pass.
		GFCreatingGOEvent outside = new GFCreatingGOEvent(tool, go, null, click(manager, 400, 10));
		constraint.toolCreatingGO(outside);
		assertTrue(outside.isVetoed());
		GFCreatingGOEvent inside = new GFCreatingGOEvent(tool, go, null, click(manager, 100, 10));
		constraint.toolCreatingGO(inside);
		assertFalse(inside.isVetoed());

		// Once creation is done the constraint holds the ellipse. A move of 1000 points each way
		// stops at the ticket's right edge, and a move back of the same size stops at its left and
		// top edges, so the box never leaves the rectangle.
		constraint.toolCreatedGO(new GFCreationToolEvent(tool, go));
		manager.add(go);
		go.translate(1000, 1000);
		assertTrue(rect.inside(go.displayBox()));
		assertEquals(rect.x + rect.width, go.displayBox().x + go.displayBox().width, 0.01f);
		go.translate(-1000, -1000);
		assertEquals(rect.x, go.displayBox().x, 0.01f);
		assertEquals(rect.y, go.displayBox().y, 0.01f);
	}

	@Test(timeout = 30000)
	public void creationStartedOutsideTheTicketIsVetoed() {
		fk frame = TicketBenchFixture.start(); // the ticket is 288 x 126
		try {
			// Each of the three tools gets a zero-length drag at (400, 300), which is a click past
			// both the width and the height of the ticket; none of them may leave an object
			// behind.
			for (Class type : new Class[] {GFTicketTextGO.class, GFTicketNumberGO.class, GFTicketImageGO.class}) {
				TicketBenchFixture.useTool(frame, type);
				TicketBenchFixture.drag(frame, 400, 300, 400, 300);
			}
			assertTrue(TicketBenchFixture.objects(frame).isEmpty());
		} finally {
			// Closing in finally leaves no window behind when an assertion fails.
			TicketBenchFixture.closeAll();
		}
	}

	@Test
	public void copiesKeepTheirClassAndShape() {
		GF2DGO[] gos = {
			new GFTicketEllipseGO(10, 10, 50, 20),
			new GFTicketRectangleGO(5, 6, 70, 30),
			new GFTicketRoundedRectangleGO(5, 6, 70, 30, 8, 8),
			new GFTicketLineGO(1, 2, 90, 40),
			new GFTicketTextGO(20, 30, "Admit one", new Font("Serif", Font.BOLD, 14), null),
			new GFTicketImageGO(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), 40, 50),
		};
		// Each copy must be a new object of the same class with an equal display box, and the
		// class name in the message tells which kind failed.
		for (GF2DGO go : gos) {
			GFGO copy = go.copyForCreation();
			assertNotSame(go, copy);
			assertSame(go.getClass(), copy.getClass());
			assertEquals(go.getClass().getName(), go.displayBox(), copy.displayBox());
		}
		// Index 4 is the text object, whose copy must also carry its text and its font.
		GFTextGO text = (GFTextGO) gos[4].copyForCreation();
		assertEquals("Admit one", text.getText());
		assertEquals(new Font("Serif", Font.BOLD, 14), text.getFont());
	}
}
