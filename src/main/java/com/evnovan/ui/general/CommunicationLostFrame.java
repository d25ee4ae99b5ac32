/*
 * Shows a fixed-size error window naming the agent's address and the time the frame was built,
 * with a Terminate button that hides the frame and asks the loader to close the browser. The
 * window's close control is routed through that same button, so both exits take one path:
 * SymWindow calls doClick, which reaches SymAction and then terminateButton_actionPerformed.
 */
package com.evnovan.ui.general;

import com.evnovan.WizViewLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

public class CommunicationLostFrame extends JFrame
{
	JButton terminateButton = new JButton();
	WizViewLoader loader;


	/**
	 * ipAddress is used only in the title; loader is kept for the Terminate action and is called
	 * there without a null check.
	 */
	public CommunicationLostFrame(String ipAddress, WizViewLoader loader)
	{
		super();
		this.loader = loader;
		SymAction lSymAction = new SymAction();
		SymWindow aSymWindow = new SymWindow();

		this.setTitle("Error [" + ipAddress + "]");
		this.setResizable(false);
		// Default closing is turned off so that SymWindow decides what closing does, instead of
		// Swing hiding the frame.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		this.getContentPane().setLayout(null);
		getContentPane().setBackground(new Color(204,204,204));
		this.setSize(405, 280 + WizViewLoader.FRAME_INSETS.top + WizViewLoader.FRAME_INSETS.bottom);
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((scrSize.width - getWidth()) / 2, (scrSize.height - getHeight())/2);
		addWindowListener(aSymWindow);
		// Any failure while setting the icon is ignored, so the rest of the frame is still built.
		try {this.setIconImage(WizViewLoader.ICON_IMAGE);} catch (Exception e) {};

		Date date = new Date(System.currentTimeMillis());
		// The time is captured once, at construction, and formatted as day/month/year with a
		// 24-hour clock; the label is never refreshed afterwards.
		String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date);

		JLabel label1 = new JLabel();
		label1.setHorizontalTextPosition(JLabel.LEFT);
		label1.setHorizontalAlignment(JLabel.CENTER);
		label1.setText("Communication Lost at");
		getContentPane().add(label1);
		label1.setForeground(Color.red);
		label1.setFont(new Font("Dialog", Font.BOLD, 30));
		label1.setBounds(10,15,384,50);

		JLabel label2 = new JLabel();
		label2.setHorizontalTextPosition(JLabel.LEFT);
		label2.setHorizontalAlignment(JLabel.CENTER);
		label2.setText(currentDateTime);
		getContentPane().add(label2);
		label2.setForeground(Color.red);
		label2.setFont(new Font("Dialog", Font.BOLD, 30));
		label2.setBounds(10,75,384,50);

		JLabel label3 = new JLabel();
		label3.setHorizontalTextPosition(JLabel.LEFT);
		label3.setHorizontalAlignment(JLabel.CENTER);
		label3.setText("Reconnecting...");
		getContentPane().add(label3);
		label3.setForeground(Color.red);
		label3.setFont(new Font("Dialog", Font.BOLD, 30));
		label3.setBounds(10,145,384,50);

		terminateButton.setText("Terminate Application");
		terminateButton.setActionCommand("Terminate Application");
		terminateButton.setForeground(Color.black);
		terminateButton.setFocusPainted(false);
		terminateButton.setFont(new Font("Dialog", Font.PLAIN, 14));
		terminateButton.setBounds(90,220,224,30);
		getContentPane().add(terminateButton);
		terminateButton.addActionListener(lSymAction);


	}

	void terminateButton_actionPerformed(java.awt.event.ActionEvent event)
	{
		this.setVisible(false);
		// The frame is hidden first and then the loader is told to close; the frame itself is not
		// disposed.
		loader.closeBrowser();
	}

	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == terminateButton)
				terminateButton_actionPerformed(event);
		}
	}

	void CommunicationLostFrame_windowClosing(java.awt.event.WindowEvent event)
	{
		// doClick fires the button's action listeners as a real press would, so closing the window
		// also terminates the application.
		terminateButton.doClick();
	}

	class SymWindow extends java.awt.event.WindowAdapter
	{
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == CommunicationLostFrame.this)
				CommunicationLostFrame_windowClosing(event);
		}
	}
}
