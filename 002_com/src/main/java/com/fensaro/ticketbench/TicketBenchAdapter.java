package com.fensaro.ticketbench;

import java.util.Observer;
import java.util.Observable;

/**
 * The frame's observer of its project (Project(TicketBenchAdapter) registers it): every change of
 * the project, its page or its ticket is passed on to the frame's project-changed handler
 * projectChanged().
 */
public class TicketBenchAdapter implements Observer {

	fk frame;

	public TicketBenchAdapter(fk frame) {
		this.frame = frame;
	}

	public void update(Observable o, Object arg) {
		frame.projectChanged();
	}
}
