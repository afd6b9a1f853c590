package com.fensaro.ticketbench;

import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.graphicobjects.*;
import com.fensaro.ticket.bo.ProjectManager;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFImageGO;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EditingTest {
	fk frame;

	@Before
	public void setUp() {
		frame = start();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	GFGO create(Class type, float x1, float y1, float x2, float y2) {
		useTool(frame, type);
		int before = objects(frame).size();
		drag(frame, x1, y1, x2, y2);
		List<GFGO> now = objects(frame);
		assertEquals(type.getSimpleName(), before + 1, now.size());
		GFGO go = now.get(now.size() - 1);
		// The image tool's copy is a GFImageGO, as GFImageGO.copyForCreation makes it.
		assertTrue(now.toString(), (type == GFTicketImageGO.class ? GFImageGO.class : type).isInstance(go));
		return go;
	}

	@Test
	public void eachKindOfObjectIsCreatedInsideTheTicket() throws Exception {
		create(GFTicketTextGO.class, 20, 20, 20, 20);
		create(GFTicketNumberGO.class, 120, 20, 120, 20);
		create(GFTicketLineGO.class, 10, 50, 100, 60);
		create(GFTicketRectangleGO.class, 110, 50, 150, 90);
		create(GFTicketRoundedRectangleGO.class, 160, 50, 200, 90);
		create(GFTicketEllipseGO.class, 210, 50, 250, 90);
		File gif = new File(ProjectManager.getImageDirectory(), "logo.gif");
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_BYTE_INDEXED), "gif", gif);
		Thread chooser = answer("Open an image", d -> {
			sleep(500);
			((java.awt.FileDialog) d).setFile("logo.gif");
			sleep(200);
			d.setVisible(false);
		});
		GFGO image = create(GFTicketImageGO.class, 20, 90, 50, 110);
		chooser.join(1000);
		assertFalse("the file dialog was answered", chooser.isAlive());
		assertNotNull(((GFImageGO) image).getImage());
		for (GFGO go : objects(frame))
			assertTrue(go + " inside the ticket", frame.ticketGO.displayBox().insetBy(-1, -1).inside(((GF2DGO) go).displayBox()));
		// Started outside the ticket, nothing is created.
		useTool(frame, GFTicketRectangleGO.class);
		drag(frame, 400, 300, 450, 350);
		assertEquals(7, objects(frame).size());
	}
}
