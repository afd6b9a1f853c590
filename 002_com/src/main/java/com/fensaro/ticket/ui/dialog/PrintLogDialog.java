/*
 * Shows the run log returned by RunLog.readLog() as read-only text in a resizable frame, with a
 * Close button in a panel along the top. Both constructors call initialize, which reads the log
 * only once, so the text does not change while the frame is open. The Close button and the
 * window's close box both dispose the frame.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.RunLog;
import com.fensaro.util.CloseableFrame;

import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class PrintLogDialog extends CloseableFrame implements ActionListener, WindowListener {
	/**
	 * Both fields stay null until their lazy getters first build them.
	 */
	Panel panel;
	Button closeButton;
	public PrintLogDialog(Frame parent) {
		super(parent);
		initialize();
	}
	public PrintLogDialog(Frame parent,String title) {
		super(parent,title);
		initialize();
	}
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == closeButton())
		{
			dispose();
		}
	}
	private Panel panel()
	{
		if (panel == null)
		{
			panel = new java.awt.Panel();
			panel.setName("Panel");
			panel.setLayout(new FlowLayout());
			// Going through closeButton() creates the button on first use. The recursive panel()
			// call returns at once because the field was assigned above.
			panel().add(closeButton());
		}
		
		return panel;
	}
	private Button closeButton()
	{
		if (closeButton == null)
		{
			closeButton = new java.awt.Button();
			closeButton.setName("CloseButton");
			closeButton.setLabel("Close");
		}
		
		return closeButton;
	}
	/**
	 * Initialize the class and load the print log into the text area.
	 */
	public void initialize()
	{
		setName("FileViewer");
		setSize(667, 220);
		setResizable(true);
		
		add(panel (), "North");
		add(getTextArea(), "Center");
		// addListeners is inherited from CloseableFrame and runs before this class adds its own
		// window and action listeners below.
		super.addListeners();
		setTitle("TicketBench Print Log");

		getTextArea().setText(RunLog.readLog());
		getTextArea().setEditable(false);
		
		setBackground(Color.lightGray);
		
		
		this.addWindowListener(this);
		
		closeButton().addActionListener(this);
	}
	
	public void windowActivated(WindowEvent windowEvent)
	{
	}
	public void windowClosed(WindowEvent windowEvent) {}
	public void windowClosing(WindowEvent windowEvent) 
	{
		// Closing the window disposes the frame, the same as the Close button in actionPerformed.
		dispose();
	}
	public void windowDeactivated(WindowEvent windowEvent) {}
	public void windowDeiconified(WindowEvent windowEvent) {}
	public void windowIconified(WindowEvent windowEvent) {}
	public void windowOpened(WindowEvent windowEvent) {}
}
